package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Activity that holds the state the inner view reads while drawing. The view reads these fields
 * directly each time it draws, so a change here shows up on the next draw.
 */
public class kanji2_f_m extends Activity {
	private kanji_f_m_amd kanji_f_m_amd;

	private Bitmap batu_Image; // ×の表示
	private Bitmap maru_Image; // ◎の表示
	/**
	 * Its width and height are used to center the ◎ and × marks on each button, so it must be
	 * loaded before the first draw.
	 */
	private Bitmap ansbottonImage; // ANSボタン用のBitmap

	/**
	 * Selects the layout row of problemXY and problemXY_botton. Values 0 to 6 have their own
	 * branch, value 1 uses the row 0 coordinates, and any other value falls back to row 2. It is
	 * public, so it can be set from outside; the new value takes effect on the next draw.
	 */
	public int dispXY;

	/**
	 * Per-button × flag. Entry i belongs to button i, and only the value 1 draws a mark. The draw
	 * code reads entries 0 to 3, so the array needs at least four entries.
	 */
	private int[] batu_flg;
	/**
	 * Per-button ◎ flag with the same rules as batu_flg: only 1 draws, and at least four entries
	 * are needed.
	 */
	private int[] maru_flg;

	/**
	 * First index into kanji_no. It is not range-checked before use.
	 */
	private int categoriNO;

	/**
	 * One-based. The draw code reads kana_ans[problem_no - 1], so 0 or any value above
	 * kana_ans.length throws ArrayIndexOutOfBoundsException.
	 */
	private int problem_no;

	/**
	 * One row per problem with four entries. Each entry is an index into kanji_no[categoriNO], and
	 * column 0 of that entry is the string drawn for that answer.
	 */
	private int[][] kana_ans;

	/**
	 * One row per layout, chosen by dispXY. Each row holds four (x, y) text positions, with answer
	 * i at [2i] and [2i + 1]. The y value is the text baseline, as Canvas.drawText uses it, not
	 * the top edge. Rows 0 and 2 to 6 are read, each up to index 7.
	 */
	private int[][] problemXY;
	/**
	 * Same row and pair layout as problemXY, but giving the top-left corners of the four ANS
	 * buttons. The marks are centered on these corners plus half the button size.
	 */
	private int[][] problemXY_botton;

	/**
	 * A non-static inner class, so it reads the Activity's fields directly without copying them.
	 */
	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback, Runnable {

		/**
		 * Draws in a fixed order: the four buttons, then the four answer strings, then the ◎
		 * marks, then the × marks. Later draws paint over earlier ones, so a mark covers its
		 * string, and a button with both flags set to 1 shows × on top. The text size set on
		 * mPaint stays in effect after this returns.
		 */
		private void problem2_kana_drawimg(Canvas canvas, Paint mPaint) {

			// A new instance is made on every call, only to read its kanji_no table.
			kanji kyousinsift = new kanji();

			// 画面の種類(dispXY)ごとの配置で、ANSボタン4つ・解答の文字・○×の印を描画する
			if (dispXY == 0) {
				// Button i is placed at [row][2i], [row][2i + 1]. The buttons are drawn first so
				// the text and marks land on top of them.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][0], problemXY_botton[0][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][2], problemXY_botton[0][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][4], problemXY_botton[0][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][6], problemXY_botton[0][7], mPaint);
				// This changes the caller's Paint, not a copy. Whatever the caller draws next with
				// mPaint uses this size unless it is reset.
				mPaint.setTextSize(30);
				// kana_ans[problem_no - 1][k] chooses which entry of kanji_no[categoriNO] is shown
				// as answer k. Every index on this path must be in range, or the draw throws.
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[0][0],
						problemXY[0][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[0][2],
						problemXY[0][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[0][4],
						problemXY[0][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[0][6],
						problemXY[0][7], mPaint);
				// Centers the mark on the button: x = buttonX + buttonWidth / 2 - markWidth / 2,
				// using integer division, and the same for y. Example: a button at x 100 with
				// width 81 and a mark of width 40 gives 100 + 40 - 20 = 120. Odd widths drop the
				// half pixel.
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				// The × marks come after the ◎ marks, so when both flags of a button are 1, the ×
				// covers the ◎.
				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
			} else if (dispXY == 1) {

				// Uses row 0 of both coordinate tables and size 30, so it draws exactly like
				// dispXY 0. Editing row 0 moves both layouts.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][0], problemXY_botton[0][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][2], problemXY_botton[0][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][4], problemXY_botton[0][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][6], problemXY_botton[0][7], mPaint);
				// Same size as dispXY 0. A change to either size would make the two layouts differ
				// only in text.
				mPaint.setTextSize(30);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[0][0],
						problemXY[0][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[0][2],
						problemXY[0][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[0][4],
						problemXY[0][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[0][6],
						problemXY[0][7], mPaint);
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}

			} else if (dispXY == 2) {

				// Row 2 with text size 22. The final else branch uses the same row and size, so
				// changing row 2 also moves every unlisted dispXY value.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][0], problemXY_botton[2][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][2], problemXY_botton[2][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][4], problemXY_botton[2][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][6], problemXY_botton[2][7], mPaint);
				// Size 22 is matched in the fallback branch.
				mPaint.setTextSize(22);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[2][0],
						problemXY[2][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[2][2],
						problemXY[2][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[2][4],
						problemXY[2][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[2][6],
						problemXY[2][7], mPaint);
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}

				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}

			} else if (dispXY == 3) {

				canvas.drawBitmap(ansbottonImage, problemXY_botton[3][0], problemXY_botton[3][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[3][2], problemXY_botton[3][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[3][4], problemXY_botton[3][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[3][6], problemXY_botton[3][7], mPaint);
				// The smallest text size of all layouts. The row 3 text positions are spaced for
				// it.
				mPaint.setTextSize(16);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[3][0],
						problemXY[3][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[3][2],
						problemXY[3][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[3][4],
						problemXY[3][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[3][6],
						problemXY[3][7], mPaint);
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[3][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[3][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[3][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[3][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[3][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[3][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[3][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[3][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}

				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[3][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[3][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[3][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[3][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[3][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[3][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[3][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[3][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}

			} else if (dispXY == 4) {

				// Row 4 with size 30, the same size as rows 0 and 1 but with its own coordinates.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][0], problemXY_botton[4][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][2], problemXY_botton[4][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][4], problemXY_botton[4][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][6], problemXY_botton[4][7], mPaint);
				mPaint.setTextSize(30);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[4][0],
						problemXY[4][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[4][2],
						problemXY[4][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[4][4],
						problemXY[4][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[4][6],
						problemXY[4][7], mPaint);
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[4][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[4][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[4][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[4][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[4][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[4][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[4][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[4][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}

				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[4][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[4][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[4][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[4][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[4][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[4][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[4][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[4][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}

			} else if (dispXY == 5) {

				canvas.drawBitmap(ansbottonImage, problemXY_botton[5][0], problemXY_botton[5][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[5][2], problemXY_botton[5][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[5][4], problemXY_botton[5][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[5][6], problemXY_botton[5][7], mPaint);
				// Size 34, between row 4 and row 6.
				mPaint.setTextSize(34);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[5][0],
						problemXY[5][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[5][2],
						problemXY[5][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[5][4],
						problemXY[5][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[5][6],
						problemXY[5][7], mPaint);
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[5][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[5][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[5][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[5][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[5][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[5][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[5][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[5][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}

				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[5][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[5][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[5][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[5][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[5][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[5][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[5][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[5][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}

			} else if (dispXY == 6) {
				// Row 6 is the last row read. problemXY and problemXY_botton need at least seven
				// rows for this branch.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][0], problemXY_botton[6][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][2], problemXY_botton[6][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][4], problemXY_botton[6][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][6], problemXY_botton[6][7], mPaint);
				// The largest text size of all layouts.
				mPaint.setTextSize(38);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[6][0],
						problemXY[6][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[6][2],
						problemXY[6][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[6][4],
						problemXY[6][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[6][6],
						problemXY[6][7], mPaint);
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[6][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[6][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[6][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[6][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[6][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[6][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[6][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[6][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}

				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[6][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[6][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[6][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[6][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[6][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[6][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[6][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[6][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}

			} else {
				// Any dispXY outside 0 to 6, including negative values, ends here and draws
				// exactly like dispXY 2.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][0], problemXY_botton[2][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][2], problemXY_botton[2][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][4], problemXY_botton[2][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][6], problemXY_botton[2][7], mPaint);
				// Keep this size equal to the one in the dispXY 2 branch, or the fallback no
				// longer matches it.
				mPaint.setTextSize(22);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[2][0],
						problemXY[2][1], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[2][2],
						problemXY[2][3], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[2][4],
						problemXY[2][5], mPaint);
				canvas.drawText(kyousinsift.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[2][6],
						problemXY[2][7], mPaint);
				if (maru_flg[0] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][0] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][1] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][2] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][3] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][4] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][5] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[2][6] + ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[2][7] + ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][0] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][1] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][2] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][3] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][4] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][5] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[2][6] + ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[2][7] + ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}

			}
		}

	}

}
