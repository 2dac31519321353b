package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class kanji2_f_m extends Activity {

	private kanji_f_m_amd kanji_f_m_amd;

	/*表示局面 座標配列の1番目の添字として使う*/
	public int dispXY=0;
	
	// 選択中のカテゴリ番号（前へ・次へシルシの表示判定に使う）
	private int cate_gImNO = 0;
	
	
	/********************************************/
	/*画像表示の座標設定*/
	/********************************************/	
	/* [表示局面][X座標, Y座標, X座標, Y座標, ...]
	 * 0と1は同じ座標、それ以外の局面は2の座標を使う
	 * */
	
	private int[][] game01XY =null;
	/**
	 * Uses the same row layout as game01XY. Rows 0 and 2 to 6 are read, so at least seven rows are
	 * needed.
	 */
	private int[][] level01XY =null;
	/**
	 * Each row holds three x,y pairs: the previous arrow, the next arrow, then the third image,
	 * which is always drawn. Rows 0 and 2 to 6 are read.
	 */
	private int[][] yaji =null;
	/**************************************************/
	//画像の配列設定
	/***************************************************/
	
	private Bitmap[] game01Image = null;
	private Bitmap[] level01Image = null;
	/**
	 * Index 0 is the previous arrow and 1 the next arrow. Index 2 is drawn whenever any arrow area
	 * is drawn.
	 */
	private Bitmap[] yajiImage = null;
	/***********************************************************************************/
	/*描画処理*******************************************************************************/
	/***************************************************/
	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback, Runnable{
	/*****************************************/
	/*画像を処理*/
	/*****************************************/
	private void select_drawimg(Canvas canvas, Paint mPaint,int categoryIndex){
		// カテゴリごとに3枚ずつ画像をずらす
		int gImNO = 0;
		// Category 0, 1 and 2 map to image offsets 0, 3 and 6. Any other index keeps offset 0 and
		// draws category 0's images. Category 2 reads game01Image[6] to [8], so the array needs at
		// least nine entries.
		if(categoryIndex == 0){
			gImNO = 0;
		}
		else if(categoryIndex == 1){
			gImNO = gImNO + 3;
		}
		else if(categoryIndex == 2){
			gImNO = gImNO + 6;
		}
		// Phases 0 and 1 both read row 0 of game01XY, so row 1 is never read here. Each row holds
		// three x,y pairs, one per image: indexes 0-1, 2-3, 4-5.
		if (dispXY == 0 || dispXY == 1) {
				canvas.drawBitmap(game01Image[0 + gImNO], game01XY[0][0],
						game01XY[0][1], mPaint);
				canvas.drawBitmap(game01Image[1 + gImNO], game01XY[0][2],
						game01XY[0][3], mPaint);
				canvas.drawBitmap(game01Image[2 + gImNO], game01XY[0][4],
						game01XY[0][5], mPaint);

		} else if (dispXY == 2) {

			canvas.drawBitmap(game01Image[0 + gImNO], game01XY[2][0],
					game01XY[2][1], mPaint);
			canvas.drawBitmap(game01Image[1 + gImNO], game01XY[2][2],
					game01XY[2][3], mPaint);
			canvas.drawBitmap(game01Image[2 + gImNO], game01XY[2][4],
					game01XY[2][5], mPaint);
		} else if (dispXY == 3) {

			canvas.drawBitmap(game01Image[0 + gImNO], game01XY[3][0],
					game01XY[3][1], mPaint);
			canvas.drawBitmap(game01Image[1 + gImNO], game01XY[3][2],
					game01XY[3][3], mPaint);
			canvas.drawBitmap(game01Image[2 + gImNO], game01XY[3][4],
					game01XY[3][5], mPaint);
		} else if (dispXY == 4) {

			canvas.drawBitmap(game01Image[0 + gImNO], game01XY[4][0],
					game01XY[4][1], mPaint);
			canvas.drawBitmap(game01Image[1 + gImNO], game01XY[4][2],
					game01XY[4][3], mPaint);
			canvas.drawBitmap(game01Image[2 + gImNO], game01XY[4][4],
					game01XY[4][5], mPaint);
		} else if (dispXY == 5) {

			canvas.drawBitmap(game01Image[0 + gImNO], game01XY[5][0],
					game01XY[5][1], mPaint);
			canvas.drawBitmap(game01Image[1 + gImNO], game01XY[5][2],
					game01XY[5][3], mPaint);
			canvas.drawBitmap(game01Image[2 + gImNO], game01XY[5][4],
					game01XY[5][5], mPaint);
		} else if (dispXY == 6) {

			canvas.drawBitmap(game01Image[0 + gImNO], game01XY[6][0],
					game01XY[6][1], mPaint);
			canvas.drawBitmap(game01Image[1 + gImNO], game01XY[6][2],
					game01XY[6][3], mPaint);
			canvas.drawBitmap(game01Image[2 + gImNO], game01XY[6][4],
					game01XY[6][5], mPaint);
		} else { // それ以外の場合
			// Any phase outside 0 to 6, negative ones included, falls back to row 2's coordinates.
			canvas.drawBitmap(game01Image[0 + gImNO], game01XY[2][0],
					game01XY[2][1], mPaint);
			canvas.drawBitmap(game01Image[1 + gImNO], game01XY[2][2],
					game01XY[2][3], mPaint);
			canvas.drawBitmap(game01Image[2 + gImNO], game01XY[2][4],
					game01XY[2][5], mPaint);

		}
	}

	/******************************************/
	/********ヤジシルシエリア表示*********************/
	/*******************************************/
	private void yaji_drawimg(Canvas canvas, Paint mPaint, int iyaji){

		// yajiImage[2] is drawn in every case, and only iyaji == 1 adds the arrows. Any other
		// iyaji value shows no arrows.
		if (dispXY == 0 || dispXY == 1) {
			if (iyaji == 1) {
				// The previous arrow is hidden on the first category (cate_gImNO 0) and the next
				// arrow on the last (2). When cate_gImNO is 1, both are drawn. select_drawimg
				// never changes cate_gImNO, so whoever sets the category must keep it in step with
				// the categoryIndex being drawn.
				if (cate_gImNO > 0)
					canvas.drawBitmap(yajiImage[0], yaji[0][0], yaji[0][1], mPaint);// 前へシルシ
				if (cate_gImNO < 2)
					canvas.drawBitmap(yajiImage[1], yaji[0][2], yaji[0][3], mPaint);// 次へシルシ
			}
			canvas.drawBitmap(yajiImage[2], yaji[0][4], yaji[0][5], mPaint);
		}
		else if (dispXY == 2) {
			if (iyaji == 1) {
				if (cate_gImNO > 0)
					canvas.drawBitmap(yajiImage[0], yaji[2][0], yaji[2][1], mPaint);// 前へシルシ
				if (cate_gImNO < 4)
					canvas.drawBitmap(yajiImage[1], yaji[2][2], yaji[2][3], mPaint);// 次へシルシ
			}
			canvas.drawBitmap(yajiImage[2], yaji[2][4], yaji[2][5], mPaint);

		} else if (dispXY == 3) {
			if (iyaji == 1) {
				if (cate_gImNO > 0)
					canvas.drawBitmap(yajiImage[0], yaji[3][0], yaji[3][1], mPaint);// 前へシルシ
				if (cate_gImNO < 2)
					canvas.drawBitmap(yajiImage[1], yaji[3][2], yaji[3][3], mPaint);// 次へシルシ
			}
			canvas.drawBitmap(yajiImage[2], yaji[3][4],yaji[3][5], mPaint);

		} else if (dispXY == 4) {
			if (iyaji == 1) {
				if (cate_gImNO > 0)
					canvas.drawBitmap(yajiImage[0], yaji[4][0], yaji[4][1], mPaint);// 前へシルシ
				if (cate_gImNO < 2)
					canvas.drawBitmap(yajiImage[1], yaji[4][2], yaji[4][3], mPaint);// 次へシルシ
			}
			canvas.drawBitmap(yajiImage[2], yaji[4][4], yaji[4][5], mPaint);

		} else if (dispXY == 5) {
			if (iyaji == 1) {
				if (cate_gImNO > 0)
					canvas.drawBitmap(yajiImage[0], yaji[5][0], yaji[5][1], mPaint);// 前へシルシ
				if (cate_gImNO < 2)
					canvas.drawBitmap(yajiImage[1], yaji[5][2], yaji[5][3], mPaint);// 次へシルシ
			}
			canvas.drawBitmap(yajiImage[2],yaji[5][4], yaji[5][5], mPaint);

		} else if (dispXY == 6) {
			if (iyaji == 1) {
				if (cate_gImNO > 0)
					canvas.drawBitmap(yajiImage[0], yaji[6][0], yaji[6][1], mPaint);// 前へシルシ
				if (cate_gImNO < 2)
					canvas.drawBitmap(yajiImage[1], yaji[6][2], yaji[6][3], mPaint);// 次へシルシ
			}
			canvas.drawBitmap(yajiImage[2], yaji[6][4], yaji[6][5], mPaint);

		} else { // それ以外の場合
			if (iyaji == 1) {
				if (cate_gImNO > 0)
					canvas.drawBitmap(yajiImage[0], yaji[2][0], yaji[2][1], mPaint);// 前へシルシ
				if (cate_gImNO < 2)
					canvas.drawBitmap(yajiImage[1], yaji[2][2], yaji[2][3], mPaint);// 次へシルシ
			}
			canvas.drawBitmap(yajiImage[2], yaji[2][4], yaji[2][5], mPaint);

		}
	}
	/******************************************/
	/********ヤジシルシエリア表示（全表示）*********************/
	/*******************************************/
	private void kakunin_yaji_drawimg(Canvas canvas, Paint mPaint){
		if (dispXY == 0 || dispXY == 1) {

			// Unlike yaji_drawimg, both arrows are drawn here without checking cate_gImNO or any
			// flag.
			canvas.drawBitmap(yajiImage[0], yaji[0][0], yaji[0][1],mPaint);// 前へシルシ
			canvas.drawBitmap(yajiImage[1], yaji[0][2], yaji[0][3],mPaint);// 次へシルシ

			canvas.drawBitmap(yajiImage[2], yaji[0][4], yaji[0][5],mPaint);
		} 
		else if (dispXY == 2) {

			canvas.drawBitmap(yajiImage[0], yaji[2][0], yaji[2][1],mPaint);// 前へシルシ
			canvas.drawBitmap(yajiImage[1], yaji[2][2], yaji[2][3],mPaint);// 次へシルシ
	
			canvas.drawBitmap(yajiImage[2], yaji[2][4], yaji[2][5],mPaint);

		} else if (dispXY == 3) {

			canvas.drawBitmap(yajiImage[0], yaji[3][0], yaji[3][1],mPaint);// 前へシルシ
			canvas.drawBitmap(yajiImage[1], yaji[3][2], yaji[3][3],mPaint);// 次へシルシ

			canvas.drawBitmap(yajiImage[2], yaji[3][4], yaji[3][5],mPaint);

		} else if (dispXY == 4) {

			canvas.drawBitmap(yajiImage[0], yaji[4][0], yaji[4][1],mPaint);// 前へシルシ
			canvas.drawBitmap(yajiImage[1], yaji[4][2], yaji[4][3],mPaint);// 次へシルシ

			canvas.drawBitmap(yajiImage[2], yaji[4][4], yaji[4][5],mPaint);

		} else if (dispXY == 5) {
			canvas.drawBitmap(yajiImage[0],	yaji[5][0], yaji[5][1], mPaint);// 前へシルシ
			canvas.drawBitmap(yajiImage[1],yaji[5][2], yaji[5][3], mPaint);// 次へシルシ

			canvas.drawBitmap(yajiImage[2], yaji[5][4], yaji[5][5], mPaint);

		} else if (dispXY == 6) {
			canvas.drawBitmap(yajiImage[0], yaji[6][0], yaji[6][1], mPaint);// 前へシルシ
			canvas.drawBitmap(yajiImage[1], yaji[6][2], yaji[6][3], mPaint);// 次へシルシ

			canvas.drawBitmap(yajiImage[2], yaji[6][4], yaji[6][5], mPaint);
		} else { // それ以外の場合
			canvas.drawBitmap(yajiImage[0], yaji[2][0], yaji[2][1], mPaint);// 前へシルシ
			canvas.drawBitmap(yajiImage[1], yaji[2][2], yaji[2][3], mPaint);// 次へシルシ

			canvas.drawBitmap(yajiImage[2], yaji[2][4], yaji[2][5], mPaint);
		}
	}
		
	/******************************************/
	/********レベル表示*********************/
	/*******************************************/
	private void level_drawimg (Canvas canvas, Paint mPaint){
		if (dispXY == 0 || dispXY == 1) {
			// Only level01Image[0] is drawn, so each level01XY row needs one x,y pair. The
			// phase-to-row mapping, including the fallback to row 2, matches select_drawimg.
			canvas.drawBitmap(level01Image[0], level01XY[0][0],
					level01XY[0][1], mPaint);
			
		} else if (dispXY == 2) {
			canvas.drawBitmap(level01Image[0], level01XY[2][0],
					level01XY[2][1], mPaint);
		} else if (dispXY == 3) {
			canvas.drawBitmap(level01Image[0], level01XY[3][0],
					level01XY[3][1], mPaint);
		} else if (dispXY == 4) {
			canvas.drawBitmap(level01Image[0], level01XY[4][0],
					level01XY[4][1], mPaint);
		} else if (dispXY == 5) {
			canvas.drawBitmap(level01Image[0], level01XY[5][0],
					level01XY[5][1], mPaint);
		} else if (dispXY == 6) {
			canvas.drawBitmap(level01Image[0], level01XY[6][0],
					level01XY[6][1], mPaint);
		} else { // それ以外の場合
			canvas.drawBitmap(level01Image[0], level01XY[2][0],
					level01XY[2][1], mPaint);
		}

	}

	}
	
	/***********************************************************************************/
	/********描画処理終了***************************************/
	/**********************************************************************************/
	
}
