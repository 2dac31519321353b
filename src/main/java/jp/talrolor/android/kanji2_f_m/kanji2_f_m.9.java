package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class kanji2_f_m extends Activity {

	private kanji_f_m_amd kanji_f_m_amd;
	public int dispXY;										//画面の種類

	private int categoriNO;									//カテゴリNO
	private int levelNO;									//レベルNO
	private int problem_no;									//問題数
	private int problem_timer;								//問題タイマー
	private int[] ans_kanji_no;								//答え漢字載せるNO
	private int[][] problem_kanjiXY;						//問題漢字の表示位置

	private int timerNO;									//5のときはタイマーを表示しない

	/**
	 * Surface view for the quiz screen; this part draws the current problem's large kanji, the
	 * progress count and the timer.
	 */
	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback,Runnable{

		/************************************** 問題大画像 **************************************/

		private void problem_kanji_drawimg(Canvas canvas,Paint mPaint){

			kanji kanjimente = new kanji();

			String timero1,timero0;
			// 600 units make one minute field; the rest is split into a tens part and a last
			// digit. For example, 725 gives 1, then 125, so "12" and "5", drawn as "1:12．5".
			int kanji_timer = problem_timer/600;

			int timari = problem_timer%600;
			timero1 = String.valueOf(timari/10);//2桁目
			timero0 = String.valueOf(timari%10);//1桁目

			// Screen types 0 and 1 share one layout and read row 0 of problem_kanjiXY; row 1 is
			// not read here.
			if(dispXY==0 || dispXY==1){
				problem_kanji_set_drawimg(canvas, mPaint, 90,problem_kanjiXY[0][0],problem_kanjiXY[0][1],kanjimente.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(23);
				// Progress as current problem over the problem count for this category and level,
				// e.g. "3/10".
				canvas.drawText(String.valueOf(problem_no)+"/"+kanjimente.levelcnt[categoriNO][levelNO],350,120,mPaint);

				mPaint.setTextSize(30);
				if(timerNO!=5){
					// Under one minute, the minute field and colon are left out, so 125 draws as
					// "12．5".
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(String.valueOf(kanji_timer))+":"+String.valueOf(timero1)+"．"+String.valueOf(timero0), 190, 270, mPaint);
					}

					else {
						canvas.drawText(String.valueOf(String.valueOf(timero1))+"．"+String.valueOf(timero0), 190, 270, mPaint);
					}
				}

			}
			else if(dispXY==2){
				problem_kanji_set_drawimg(canvas, mPaint, 70, problem_kanjiXY[2][0],problem_kanjiXY[2][1],kanjimente.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(18);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanjimente.levelcnt[categoriNO][levelNO],200,110,mPaint);

				mPaint.setTextSize(25);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(String.valueOf(kanji_timer))+":"+String.valueOf(timero1)+"．"+String.valueOf(timero0), 130, 230, mPaint);
					}

					else {
						canvas.drawText(String.valueOf(String.valueOf(timero1))+"．"+String.valueOf(timero0), 130, 230, mPaint);
					}
				}

			}

			else if(dispXY==3){
				problem_kanji_set_drawimg(canvas, mPaint, 40, problem_kanjiXY[3][0],problem_kanjiXY[3][1],kanjimente.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(10);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanjimente.levelcnt[categoriNO][levelNO],170,60,mPaint);

				mPaint.setTextSize(20);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(String.valueOf(kanji_timer))+":"+String.valueOf(timero1)+"．"+String.valueOf(timero0), 90, 140, mPaint);
					}

					else {
						canvas.drawText(String.valueOf(String.valueOf(timero1))+"．"+String.valueOf(timero0), 90, 140, mPaint);
					}
				}

			}

			else if(dispXY==4){
				problem_kanji_set_drawimg(canvas, mPaint, 108, problem_kanjiXY[4][0],problem_kanjiXY[4][1],kanjimente.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(23);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanjimente.levelcnt[categoriNO][levelNO],420,144,mPaint);

				mPaint.setTextSize(30);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(String.valueOf(kanji_timer))+":"+String.valueOf(timero1)+"．"+String.valueOf(timero0), 228, 324, mPaint);
					}

					else {
						canvas.drawText(String.valueOf(String.valueOf(timero1))+"．"+String.valueOf(timero0), 228, 324, mPaint);
					}
				}

			}

			else if(dispXY==5){
				problem_kanji_set_drawimg(canvas, mPaint, 115, problem_kanjiXY[5][0],problem_kanjiXY[5][1],kanjimente.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(27);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanjimente.levelcnt[categoriNO][levelNO],448,153,mPaint);

				mPaint.setTextSize(34);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(String.valueOf(kanji_timer))+":"+String.valueOf(timero1)+"．"+String.valueOf(timero0), 243, 345, mPaint);
					}

					else {
						canvas.drawText(String.valueOf(String.valueOf(timero1))+"．"+String.valueOf(timero0), 243, 345, mPaint);
					}
				}

			}

			else if(dispXY==6){
				problem_kanji_set_drawimg(canvas, mPaint, 144, problem_kanjiXY[6][0],problem_kanjiXY[6][1],kanjimente.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(30);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanjimente.levelcnt[categoriNO][levelNO],560,192,mPaint);

				mPaint.setTextSize(38);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(String.valueOf(kanji_timer))+":"+String.valueOf(timero1)+"．"+String.valueOf(timero0), 304, 432, mPaint);
					}

					else {
						canvas.drawText(String.valueOf(String.valueOf(timero1))+"．"+String.valueOf(timero0), 304, 432, mPaint);
					}
				}

			}

			else{//その他は2と同じ配置
				problem_kanji_set_drawimg(canvas, mPaint, 70, problem_kanjiXY[2][0],problem_kanjiXY[2][1],kanjimente.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(18);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanjimente.levelcnt[categoriNO][levelNO],200,110,mPaint);

				mPaint.setTextSize(25);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(String.valueOf(kanji_timer))+":"+String.valueOf(timero1)+"．"+String.valueOf(timero0), 130, 230, mPaint);
					}

					else {
						canvas.drawText(String.valueOf(String.valueOf(timero1))+"．"+String.valueOf(timero0), 130, 230, mPaint);
					}
				}

			}

		}
		/********************************** 問題大画像終わり ***********************************/
	}



}
