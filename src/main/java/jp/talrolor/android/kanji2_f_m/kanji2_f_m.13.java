package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class kanji2_f_m extends Activity {
	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback,Runnable {
		
		private void kanji_yomi_drawimg( Canvas canvas, Paint mPaint ) {
			kanji kanji1 = new kanji();
			
			if ( dispXY == 0 || dispXY == 1) {
			// Element 0 of each kanji_no entry is the kanji itself. Elements 1 and after are its
			// readings.
			kanji_set_drawimg(  canvas, mPaint, 90, kanjiXY[0][0], kanjiXY[0][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
	        // ia and ib index one x,y pair in the kanji_yomiXY row, so each row needs at least 10
	        // values for 5 readings.
	        int ia = 0, ib = 1;
	        for (int ii = 0; ii < 5; ii++) {
	        	// Entries with fewer than 5 readings simply draw fewer. Readings beyond the fifth
	        	// are never drawn.
	        	if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
	        		kanji_yomi_set_drawimg( canvas, mPaint, 30, kanji_yomiXY[0][ia], kanji_yomiXY[0][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
	        		ia = ia + 2; 
	        		ib = ib + 2;
	        	} 
	        }
	        
	        // This changes the caller's Paint, and the new size stays set after the method
	        // returns.
	        mPaint.setTextSize(24);
	        // The position is shown 1-based. Index 0 of 20 entries shows "1/20".
	        canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 280, 160, mPaint );
	        
			} else if ( dispXY == 2 ){
				kanji_set_drawimg(  canvas, mPaint, 70, kanjiXY[2][0], kanjiXY[2][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
		        int ia = 0, ib = 1;
		        for (int ii = 0; ii < 5; ii++) {
		        	if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
		        		kanji_yomi_set_drawimg( canvas, mPaint, 16, kanji_yomiXY[2][ia], kanji_yomiXY[2][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
		        		ia = ia + 2; 
		        		ib = ib + 2;
		        	} 
		        }
		        
		        mPaint.setTextSize(18);
		        canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 200, 120, mPaint );
		        
			} else if ( dispXY == 3 ){
				kanji_set_drawimg(  canvas, mPaint, 35, kanjiXY[3][0], kanjiXY[3][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
			    int ia = 0, ib = 1;
			    for (int ii = 0; ii < 5; ii++) {
			     if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
			      kanji_yomi_set_drawimg( canvas, mPaint, 10, kanji_yomiXY[3][ia], kanji_yomiXY[3][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
			      ia = ia + 2; 
			      ib = ib + 2;
			     } 
			    }
			    
			    mPaint.setTextSize(10);
			    canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 250, 100, mPaint );
				
			} else if ( dispXY == 4 ){
				kanji_set_drawimg(  canvas, mPaint, 108, kanjiXY[4][0], kanjiXY[4][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
			    int ia = 0, ib = 1;
			    for (int ii = 0; ii < 5; ii++) {
			     if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
			      kanji_yomi_set_drawimg( canvas, mPaint, 36, kanji_yomiXY[4][ia], kanji_yomiXY[4][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
			      ia = ia + 2; 
			      ib = ib + 2;
			     } 
			    }
			    
			    mPaint.setTextSize(24);
			    canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 336, 192, mPaint );
				
			} else if ( dispXY == 5 ){
				kanji_set_drawimg(  canvas, mPaint, 115, kanjiXY[5][0], kanjiXY[5][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
			    int ia = 0, ib = 1;
			    for (int ii = 0; ii < 5; ii++) {
			     if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
			      kanji_yomi_set_drawimg( canvas, mPaint, 38, kanji_yomiXY[5][ia], kanji_yomiXY[5][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
			      ia = ia + 2; 
			      ib = ib + 2;
			     } 
			    }
			    
			    mPaint.setTextSize(26);
			    canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 358, 204, mPaint );
				
			} else if ( dispXY == 6 ){
				kanji_set_drawimg(  canvas, mPaint, 144, kanjiXY[6][0], kanjiXY[6][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
			    int ia = 0, ib = 1;
			    for (int ii = 0; ii < 5; ii++) {
			     if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
			      kanji_yomi_set_drawimg( canvas, mPaint, 48, kanji_yomiXY[6][ia], kanji_yomiXY[6][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
			      ia = ia + 2; 
			      ib = ib + 2;
			     } 
			    }
			    
			    mPaint.setTextSize(30);
			    canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 448, 256, mPaint );
				
			} else { //それ以外の表示モードは2と同じ
				kanji_set_drawimg(  canvas, mPaint, 70, kanjiXY[2][0], kanjiXY[2][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
		        int ia = 0, ib = 1;
		        for (int ii = 0; ii < 5; ii++) {
		        	if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
		        		kanji_yomi_set_drawimg( canvas, mPaint, 16, kanji_yomiXY[2][ia], kanji_yomiXY[2][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
		        		ia = ia + 2; 
		        		ib = ib + 2;
		        	} 
		        }
		        
		        mPaint.setTextSize(18);
		        canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 200, 120, mPaint );
			}

		}
		
		private void kanji_set_drawimg( Canvas canvas, Paint mPaint, int textsize, int X1, int Y1, String text ) {
	        //漢字を出力
			new kanji();
	        float x, y ;			//座標をつかさどる
	        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	        // paintの設定 -------------------------------
	        paint.setTextSize( textsize );
	        paint.setColor( Color.BLACK );
	        // 文字サイズの測定 ---------------------------
	        Paint.FontMetrics fm = paint.getFontMetrics();
	        // テキストの横幅を測定
	        float fw = paint.measureText(text );
	        // テキストの縦・横位置を決定
	        x = X1;
	        y = Y1;
	        // Centres the text horizontally on X1.
	        x -= fw / 2f;
	        // Ascent is negative, so this centres the glyphs vertically on Y1. With ascent -80 and
	        // descent 20, y moves down by 30.
	        y -= (fm.ascent + fm.descent) / 2f;
	        // 背景を作る ---------------------------------
	        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
	        p2.setTextSize(textsize+5 );
	        p2.setARGB( 180, 255, 255, 0 );
	        // Leaves 5 pixels of padding around the text for the translucent yellow box (alpha
	        // 180).
	        float fx = x - 5 ;
	        float fy = y + fm.ascent - 5 ;
	        float fx2 = x + fw + 5 ;
	        float fy2 = y + fm.descent + 5 ;
	        RectF fr = new RectF( fx, fy, fx2, fy2 );
	        // 背景を描画する ----------------------------
	        canvas.drawRoundRect(fr, 5, 5, p2);
	        // テキストを描画する ------------------------
	        canvas.drawText( text, x, y, paint );
			
		}
		
		private void kanji_yomi_set_drawimg( Canvas canvas, Paint mPaint, int textsize, int X1, int Y1, String text ) {
	        //漢字を出力
			new kanji();
	        float x, y ;			//座標をつかさどる
	        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	        // paintの設定 -------------------------------
	        paint.setTextSize( textsize );
	        paint.setColor( Color.BLACK );
	        // 文字サイズの測定 ---------------------------
	        Paint.FontMetrics fm = paint.getFontMetrics();
	        // テキストの横幅を測定
	        float fw = paint.measureText(text );
	        // テキストの縦・横位置を決定
	        x = X1;
	        y = Y1;
	        x -= fw / 2f;
	        // Centres the reading on Y1 the same way as the kanji.
	        y -= (fm.ascent + fm.descent) / 2f;
	        // 背景を作る ---------------------------------
	        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
	        p2.setTextSize(textsize+5 );
	        p2.setARGB( 180, 255, 255, 0 );
	        float fx = x - 5 ;
	        float fy = y + fm.ascent - 5 ;
	        float fx2 = x + fw + 5 ;
	        float fy2 = y + fm.descent + 5 ;
	        RectF fr = new RectF( fx, fy, fx2, fy2 );
	        // 背景を描画する ----------------------------
	        canvas.drawRoundRect(fr, 5, 5, p2);
	        // テキストを描画する ------------------------
	        canvas.drawText( text, x, y, paint );
			
		}
		
		private boolean sethighscore( Context context, long ritu, int high_ritu, int delayTime, int high_scoretime, int categoriNO, int levelNO, int kanji_kanaNO, int timerNO ) {
			//率と時間をファイルに保存する
			if ( ( ritu >= high_ritu ) || ( high_ritu == 0 ) ) {		//率が記録以上か、記録がない時
				// An equal rate is saved only when its time is strictly shorter than the stored
				// time. A stored time of 0 counts as no recorded time, so an equal rate is saved
				// then too.
				if ( ( high_ritu == ritu ) && ( high_scoretime <= delayTime ) && ( high_scoretime != 0 ) ) {		//同じ率で時間が前の記録より速くない時
					return false;
				}
				// The same key order must be used in gethighscore. For example, category 1, level
				// 2, kana mode 0 and timer 1 give "1_2_0_1_" followed by hsfilename.
				String fileName = categoriNO + "_" + levelNO + "_" + kanji_kanaNO + "_" + timerNO + "_" + hsfilename ;
				// Stored as "rate,time" with no line break, such as "85,1200". Readers split on
				// the comma.
				String data = String.valueOf(ritu) + "," + String.valueOf(delayTime);
				try {
		            //ファイルオープン(ないなら生成)
		            OutputStream fo = context.openFileOutput(fileName, Context.MODE_PRIVATE);
		            //ライター生成
		            PrintWriter writer = new PrintWriter(
		                    new OutputStreamWriter(fo, "UTF-8")
		                );
		            //ファイル書き込み
		            writer.append(data);

		            //ファイルクローズ
		            writer.close();
		        } catch (IOException e) {
		            // ファイル書き込み失敗
		            e.printStackTrace();
		        }
			}
			// True is also returned when nothing is written, or when the write fails and is only
			// logged. Only the equal-rate, not-faster case returns false.
			return true;
		}
		private String gethighscore( Context context, int categoriNO, int levelNO, int kanji_kanaNO, int timerNO ) {
			String fileName = categoriNO + "_" + levelNO + "_" + kanji_kanaNO + "_" + timerNO + "_" + hsfilename ;
			String data = "";
			try {
	            //ファイルオープン
	            InputStream fi = context.openFileInput(fileName);
	            //リーダ生成(文字コード指定)
	            BufferedReader reader = new BufferedReader(
	                    new InputStreamReader(fi, "UTF-8")
	                );
	            //ファイル読み込み
	            String str;
	            //１行ずつ読む
	            while ((str = reader.readLine()) != null) {
	            	// Only the last line is kept. An empty file therefore gives "".
	            	data = str; //上書きでよい
	            }

	        } catch (IOException e) {
	            //ファイル読み込み失敗
	            e.printStackTrace();
	        } 
			// "" is returned when the file does not exist yet, since openFileInput throws
			// FileNotFoundException, an IOException. Callers must treat "" as no record.
			return data;
		}
		public boolean existsFile(Context context, String name) {
            // This is the same directory that openFileOutput writes to, so the names built above
            // can be checked here.
            File file = new File(context.getFilesDir().getAbsolutePath() + "/" + name);
            return file.exists();
		}
		 
	}
	private kanji_f_m_amd kanji_f_m_amd;
	/**
	 * Selects the layout row in kanjiXY and kanji_yomiXY.
	 */
	public int dispXY;
	private int categoriNO;
	private String hsfilename;
	private int show_kanji_no;
	/**
	 * One {x, y} row per layout, indexed by dispXY.
	 */
	private int[][] kanjiXY;		//漢字の座標
	private int[][] kanji_yomiXY;		//ルビの座標
	
}
