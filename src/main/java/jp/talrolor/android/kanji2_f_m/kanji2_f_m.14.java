package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class kanji2_f_m extends Activity {
	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback, Runnable {

		// Draws the stored best rate and time for both kanji/kana modes and every timer setting,
		// at the positions and text size chosen by the display setting.
		private void max_ritu_time(Canvas canvas,Paint mPaint,int icategoriNO,int iilevelNO,int ikanji_kanaNO,int itimerNO){
		// Both modes and timers 0–4 are always visited, so each layout needs at least five rows of
		// eight coordinates.
		for(int iloopikanji_kanaNO = 0; iloopikanji_kanaNO <=1; iloopikanji_kanaNO ++){
            for(int itimer=0;itimer<=4;itimer++){
				// Each mode/timer slot has its own file named category_level_mode_timer_ plus
				// hsfilename. Slots with no file are left blank.
				if (existsFile(super.getContext(), icategoriNO + "_" + iilevelNO + "_" + iloopikanji_kanaNO +"_" + itimer +"_" + hsfilename)){
					// The record must be "rate,time" with integer fields. Fewer than two fields or
					// a non-integer value throws here, and nothing further is drawn.
					String[] llg=gethighscore(super.getContext(),icategoriNO,iilevelNO,iloopikanji_kanaNO,itimer).split(",");
					int high_ritu=Integer.valueOf(llg[0]);
					int high_scoretime = Integer.valueOf(llg[1]);
					Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			    	textPaint.setColor(Color.RED);
					// the time is stored in tenths of a second
					int m = high_scoretime / 600;
					// A stored 1234 gives m=2 and s=34, so ss=3 and ms=4, and the text is "2：3．4".
					// Seconds are not zero-padded, and the separators are full-width characters.
					int s = high_scoretime % 600;
					int ss = s / 10;
					int ms = s % 10;

					String tm = String.valueOf(m)+"：" + String.valueOf(ss)+"．" + String.valueOf(ms);
	
					// Only the text size depends on dispXY: 26 for 0, 1 and 4; 17 for 2; 13 for 3;
					// 30 for 5; 34 for 6; 17 otherwise. Every branch indexes
					// tmlist_loadXY[dispXY], so dispXY must be a valid index into that table.
					if(dispXY==0 || dispXY==1){
						textPaint.setTextSize(26.0F);
						textPaint.setColor(Color.RED);
						textPaint.setTextSize(26.0F);

						// Each row holds four x,y pairs. Indices 0–3 place the rate and time for
						// mode 0, and 4–7 place them for mode 1.
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu)+"", (int) (tmlist_loadXY [dispXY][itimer][0]),(int) (tmlist_loadXY [dispXY][itimer][1]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY [dispXY][itimer][2]), (int) (tmlist_loadXY [dispXY][itimer][3]), textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu)+"", (int) ( tmlist_loadXY[dispXY][itimer][4]),(int) ( tmlist_loadXY[dispXY][itimer][5]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY[dispXY][itimer][6]), (int) (tmlist_loadXY [dispXY][itimer][7]), textPaint);
						}
					}else if(dispXY==2){
						textPaint.setTextSize(17.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu)+"", (int) (tmlist_loadXY [dispXY][itimer][0]),(int) (tmlist_loadXY [dispXY][itimer][1]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY [dispXY][itimer][2]),(int) (tmlist_loadXY [dispXY][itimer][3]), textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu)+"", (int) ( tmlist_loadXY[dispXY][itimer][4]),(int) ( tmlist_loadXY[dispXY][itimer][5]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY[dispXY][itimer][6]), (int) (tmlist_loadXY [dispXY][itimer][7]), textPaint);
						}
					}else if(dispXY==3){
						textPaint.setTextSize(13.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu)+"", (int) (tmlist_loadXY [dispXY][itimer][0]),(int) (tmlist_loadXY [dispXY][itimer][1]), textPaint);
							canvas.drawText(tm, (int) (tmlist_loadXY [dispXY][itimer][2]),(int) (tmlist_loadXY [dispXY][itimer][3]), textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu)+"", (int) ( tmlist_loadXY[dispXY][itimer][4]),(int) ( tmlist_loadXY[dispXY][itimer][5]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY[dispXY][itimer][6]), (int) (tmlist_loadXY [dispXY][itimer][7]), textPaint);
						}
					}else if(dispXY==4){
						textPaint.setTextSize(26.0F);
						textPaint.setColor(Color.RED);
						textPaint.setTextSize(26.0F);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu)+"", (int) (tmlist_loadXY [dispXY][itimer][0]),(int) (tmlist_loadXY [dispXY][itimer][1]), textPaint);
							canvas.drawText(tm, (int) (tmlist_loadXY [dispXY][itimer][2]),(int) (tmlist_loadXY [dispXY][itimer][3]), textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu)+"", (int) ( tmlist_loadXY[dispXY][itimer][4]),(int) ( tmlist_loadXY[dispXY][itimer][5]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY[dispXY][itimer][6]),(int) (tmlist_loadXY [dispXY][itimer][7]), textPaint);
						}
					}else if(dispXY==5){
						textPaint.setTextSize(30.0F);
						textPaint.setColor(Color.RED);
						textPaint.setTextSize(30.0F);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu)+"", (int) (tmlist_loadXY [dispXY][itimer][0]),(int) (tmlist_loadXY [dispXY][itimer][1]), textPaint);
							canvas.drawText(tm, (int) (tmlist_loadXY [dispXY][itimer][2]),(int) (tmlist_loadXY [dispXY][itimer][3]), textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu)+"", (int) ( tmlist_loadXY[dispXY][itimer][4]),(int) ( tmlist_loadXY[dispXY][itimer][5]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY[dispXY][itimer][6]),(int) (tmlist_loadXY [dispXY][itimer][7]), textPaint);
						}
					}else if(dispXY==6){
						textPaint.setTextSize(34.0F);
						textPaint.setColor(Color.RED);
						textPaint.setTextSize(34.0F);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu)+"", (int) (tmlist_loadXY [dispXY][itimer][0]),(int) (tmlist_loadXY [dispXY][itimer][1]), textPaint);
							canvas.drawText(tm, (int) (tmlist_loadXY [dispXY][itimer][2]),(int) (tmlist_loadXY [dispXY][itimer][3]), textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu)+"", (int) ( tmlist_loadXY[dispXY][itimer][4]),(int) ( tmlist_loadXY[dispXY][itimer][5]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY[dispXY][itimer][6]),(int) (tmlist_loadXY [dispXY][itimer][7]), textPaint);
						}
					}else{
						textPaint.setTextSize(17.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu)+"", (int) (tmlist_loadXY [dispXY][itimer][0]),(int) (tmlist_loadXY [dispXY][itimer][1]), textPaint);
							canvas.drawText(tm, (int) (tmlist_loadXY [dispXY][itimer][2]),(int) (tmlist_loadXY [dispXY][itimer][3]), textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu)+"", (int) ( tmlist_loadXY[dispXY][itimer][4]),(int) ( tmlist_loadXY[dispXY][itimer][5]), textPaint);
							canvas.drawText(tm, (int) ( tmlist_loadXY[dispXY][itimer][6]), (int) (tmlist_loadXY [dispXY][itimer][7]), textPaint);
						}
					}
				}
			}
          }
		}
	}

	private kanji_f_m_amd kanji_f_m_amd;
	/**
	 * Chooses the layout row in tmlist_loadXY and the text size in max_ritu_time.
	 */
	public int dispXY;
	private String hsfilename;
	/**
	 * Indexed [dispXY][timer][0..7] as x,y pairs for rate and time in each mode.
	 */
	private int[][][] tmlist_loadXY;
}
