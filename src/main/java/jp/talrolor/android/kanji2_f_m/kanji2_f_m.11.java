package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Quiz screen activity; the fields below hold the current question and display state that the
 * inner view reads when drawing.
 */
public class kanji2_f_m extends Activity {

	private kanji_f_m_amd kanji_f_m_amd;
	/**
	 * Layout modes 0 to 6 each use their own sizes and positions; any other value falls back to
	 * the mode 2 layout.
	 */
	public int dispXY; 		// 表示モード
	private int categoriNO;
	private int levelNO;
	/**
	 * One-based, so the question's kanji index is ans_kanji_no[problem_no - 1]; a value of 0 would
	 * index -1.
	 */
	private int problem_no; //問題番号
	/**
	 * Counted in tenths of a second, since 600 units make one minute and the last digit is shown
	 * after the point.
	 */
	private int problem_timer;  //問題ごとの時間
	private int[] ans_kanji_no; //出題漢字
	private int[][] problem_kanjiXY;
	private int timerNO; //タイマータイプ

	/* ------------------------------------------ */
	/*                出題実行クラス            */
	/* ------------------------------------------ */
	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback,Runnable{




		/* -------------------------------------------------- */
		/* 	   漢字セット(画像化して問題漢字として表示)       */
		/* 		引数　Canvas ,Paintcanvas,表示サイズ　　       */
		/* 		　　　x,y ,描画する漢字文字列					*/
		/* -------------------------------------------------- */
		private void problem_kanji_set_drawimg(Canvas canvas,Paint mPaint , int textsize,int X1,int Y1,String text ){

			kanji kanji = new kanji();



			// テキストを描画するためのペンを定義する
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// Draws the text centred on (X1, Y1) over a rounded, semi-transparent yellow box.
			paint.setTextSize(textsize);

			// テキストカラーを変更する
			paint.setColor(Color.BLACK);

			// テキストを矩形に合わせるためのパラメータを取得する
			Paint.FontMetrics fontMetrics = paint.getFontMetrics();

			// テキストを描画する位置と幅を指定する
			int x = X1;
			int y = Y1;
			float width = paint.measureText(text);

			// Shift left by half the measured width so X1 is the horizontal centre.
			float x1 = x - width / 2;
			// Ascent is negative and descent positive, so this puts the baseline where the glyphs
			// centre on Y1. With ascent -80 and descent 20, y1 = Y1 + 30.
			float y1 = y - (fontMetrics.ascent + fontMetrics.descent) / 2;

			// 吹き出し文字のフォントと色を指定します。
			Paint bpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			bpaint.setTextSize(textsize + 5);
			bpaint.setARGB(180, 255, 255, 0);

			// RectFを定義する
			float left = x1 - 5;
			float right = x1 + width + 5;
			// The box spans the font's full ascent-to-descent height plus a 5 px margin on every
			// side, so it does not depend on which glyphs are in the text.
			float top = y1 + fontMetrics.ascent - 5;
			float bottom = y1 + fontMetrics.descent + 5;
			// The box is drawn before the text so the text stays on top.
			RectF rect = new RectF(left, top, right, bottom);

			// 文字列を描画する前に角丸四角形を描画する
			canvas.drawRoundRect(rect, 5, 5, bpaint);

			// テキストを描画する
			canvas.drawText(text, x1, y1, paint);

		}

		/* -------------------------------------------------- */
		/*         表示ルーチン                               */
		/*         引数　Canvas,PainCanvasオブジェクト　       */
		/* -------------------------------------------------- */
		private void problem2_kanji_drawimg(Canvas canvas,Paint mPaint ) {
			// Draws the question kanji, the "current/total" counter and the timer at the positions
			// for the current dispXY. This changes mPaint's text size for the caller.
			int ikanalen;		//文字数
			int ikana_size;		//漢字サイズ

			kanji kanji1 = new kanji();

			int s_viewtime;		//分
			int viewtime;		//秒
			int v_sec;
			int v_mils;

			// Splits the tenths count for display. For example, 754 gives 1 minute, 154 left over,
			// 15 seconds and 4 tenths, shown as "1:15．4".
			s_viewtime = problem_timer / 600;
			viewtime = problem_timer % 600;
			v_sec = viewtime / 10;
			v_mils = viewtime % 10;

			// Modes 0 and 1 share row 0 of problem_kanjiXY; every other mode uses its own row.
			if(dispXY == 0 || dispXY == 1){
				// Counts the characters of column 1 of the entry; five or more switch to the
				// smaller size below so longer words fit the box.
				ikanalen = String.valueOf(kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1]).length();
				ikana_size = 90;
				if(ikanalen >= 5){ikana_size = 50;}

				problem_kanji_set_drawimg( canvas,mPaint, ikana_size,
						problem_kanjiXY[0][0],problem_kanjiXY[0][1],
						kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no - 1 ]][1]);

				//問題番号表示
				mPaint.setTextSize(23);
				canvas.drawText(problem_no +"/" + kanji1.levelcnt[categoriNO][levelNO],350,120,mPaint);
				//タイマー表示
				mPaint.setTextSize(30);
				// Timer type 5 shows no timer.
				if(timerNO !=5 ){
					// The minute part is shown only from one minute on; below that only seconds
					// and tenths appear.
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + String.valueOf(v_sec) + "．" +String.valueOf(v_mils),190,270,mPaint);
					}else{
						canvas.drawText(String.valueOf(v_sec) + "．" + String.valueOf(v_mils),190,270,mPaint);
					}
				}
			}else if(dispXY == 2){
				ikanalen = String.valueOf(kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1]).length();
				ikana_size = 70;
				if(ikanalen >= 5){ikana_size = 50;}

				problem_kanji_set_drawimg( canvas,mPaint, ikana_size,
						problem_kanjiXY[2][0],problem_kanjiXY[2][1],
						kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no - 1 ]][1]);

				//問題番号表示
				mPaint.setTextSize(18);
				canvas.drawText(problem_no + "/" + kanji1.levelcnt[categoriNO][levelNO],200,110,mPaint);

				//タイマー表示
				mPaint.setTextSize(25);
				if(timerNO !=5 ){
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + String.valueOf(v_sec) + "．" +String.valueOf(v_mils),130,230,mPaint);
					}else{
						canvas.drawText(String.valueOf(v_sec) + "．" + String.valueOf(v_mils),130,230,mPaint);
					}
				}
			} else if(dispXY == 3){
				ikanalen = String.valueOf(kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1]).length();
				ikana_size = 40;
				if(ikanalen >= 5){ikana_size = 25;}

				problem_kanji_set_drawimg( canvas,mPaint, ikana_size,
						problem_kanjiXY[3][0],problem_kanjiXY[3][1],
						kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no - 1 ]][1]);


				//問題番号表示
				mPaint.setTextSize(10);
				canvas.drawText(problem_no + "/" + kanji1.levelcnt[categoriNO][levelNO],170,60,mPaint);

				//タイマー表示
				mPaint.setTextSize(20);
				if(timerNO !=5 ){
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + String.valueOf(v_sec) + "．" +String.valueOf(v_mils),90,140,mPaint);
					}else{
						canvas.drawText(String.valueOf(v_sec) + "．" + String.valueOf(v_mils),90,140,mPaint);
					}
				}
			}else if(dispXY ==4){
				ikanalen = String.valueOf(kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1]).length();
				ikana_size = 108;
				if(ikanalen >= 5){ikana_size = 60;}

				problem_kanji_set_drawimg( canvas,mPaint, ikana_size,
						problem_kanjiXY[4][0],problem_kanjiXY[4][1],
						kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no - 1 ]][1]);

				//問題番号表示
				mPaint.setTextSize(23);
				canvas.drawText(problem_no + "/" + kanji1.levelcnt[categoriNO][levelNO],420,144,mPaint);

				//タイマー表示
				mPaint.setTextSize(30);
				if(timerNO !=5 ){
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + String.valueOf(v_sec) + "．" +String.valueOf(v_mils),228,324,mPaint);
					}else{
						canvas.drawText(String.valueOf(v_sec) + "．" + String.valueOf(v_mils),228,324,mPaint);
					}
				}

			}  else if(dispXY ==5){
				ikanalen = String.valueOf(kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1]).length();
				ikana_size = 115;
				if(ikanalen >= 5){ikana_size = 64;}

				problem_kanji_set_drawimg( canvas,mPaint, ikana_size,
						problem_kanjiXY[5][0],problem_kanjiXY[5][1],
						kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no - 1 ]][1]);

				//問題番号表示
				mPaint.setTextSize(26);
				canvas.drawText(problem_no + "/" + kanji1.levelcnt[categoriNO][levelNO],448,153,mPaint);

				//タイマー表示
				mPaint.setTextSize(34);
				if(timerNO !=5 ){
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + String.valueOf(v_sec) + "．" +String.valueOf(v_mils),243,345,mPaint);
					}else{
						canvas.drawText(String.valueOf(v_sec) + "．" + String.valueOf(v_mils),243,345,mPaint);
					}
				}

			}  else if(dispXY ==6){
				ikanalen = String.valueOf(kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1]).length();
				ikana_size = 144;
				if(ikanalen >= 5){ikana_size = 80;}

				problem_kanji_set_drawimg( canvas,mPaint, ikana_size,
						problem_kanjiXY[6][0],problem_kanjiXY[6][1],
						kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no - 1 ]][1]);

				//問題番号表示
				mPaint.setTextSize(30);
				canvas.drawText(problem_no + "/" + kanji1.levelcnt[categoriNO][levelNO],560,192,mPaint);

				//タイマー表示
				mPaint.setTextSize(38);
				if(timerNO !=5 ){
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + String.valueOf(v_sec) + "．" +String.valueOf(v_mils),304,432,mPaint);
					}else{
						canvas.drawText(String.valueOf(v_sec) + "．" + String.valueOf(v_mils),304,432,mPaint);
					}
				}


			}else{
				//漢字表示サイズ設定

				ikanalen = String.valueOf(kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1]).length();
				// Same size, position and row 2 coordinates as mode 2.
				ikana_size = 70;
				if(ikanalen >= 5){ikana_size = 50;}

				problem_kanji_set_drawimg( canvas,mPaint, ikana_size,
						problem_kanjiXY[2][0],problem_kanjiXY[2][1],
						kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no - 1 ]][1]);

				//問題番号表示
				mPaint.setTextSize(18);
				canvas.drawText(problem_no + "/" + kanji1.levelcnt[categoriNO][levelNO],200,110,mPaint);

				//タイマー表示
				mPaint.setTextSize(25);
				if(timerNO !=5 ){
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + String.valueOf(v_sec) + "．" +String.valueOf(v_mils),130,230,mPaint);
					}else{
						canvas.drawText(String.valueOf(v_sec) + "．" + String.valueOf(v_mils),130,230,mPaint);
					}
				}
			}
		}
    }
}
