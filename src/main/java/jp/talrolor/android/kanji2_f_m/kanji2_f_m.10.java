package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Activity holding the quiz state that the nested view draws from. The view reads these fields
 * directly instead of receiving them as parameters.
 */
public class kanji2_f_m extends Activity {

	/**
	 * Button background image. Its width and height also decide where the circle and cross marks
	 * are centred.
	 */
	private Bitmap ansbottonImage;
	private Bitmap maru_Image;
	private Bitmap batu_Image;
	private kanji_f_m_amd kanji_f_m_amd;
	/**
	 * Layout selector, read on every draw. Values 0 to 6 each have a branch, with 0 and 1 sharing
	 * one.
	 */
	public int dispXY;
	/**
	 * Current problem number, counted from 1.
	 */
	private int problem_no;
	private int categoriNO;
	/**
	 * One row per problem. Each row holds four indices into kanji_no[categoriNO], one per answer
	 * button, in button order.
	 */
	private int kana_ans[][];
	/**
	 * One entry per answer button, indices 0 to 3; a value of 1 shows the circle mark on that
	 * button. At least four entries are read.
	 */
	private int maru_flg[];
	/**
	 * Same layout as maru_flg, for the cross mark.
	 */
	private int batu_flg[];
	/**
	 * Text positions per layout, with row dispXY used directly except that dispXY 1 uses row 0.
	 * Each row is eight values forming four x, y pairs. dispXY 6 reads row 6, so seven rows are
	 * needed for every layout to draw.
	 */
	private int problemXY[][];
	/**
	 * Top-left button corners per layout, indexed the same way as problemXY.
	 */
	private int problemXY_botton[][];
	/**
	 * Non-static inner class, so it exists only with an enclosing kanji2_f_m instance and reads
	 * that Activity's fields.
	 */
	public class kanji_f_m_amd extends SurfaceView implements
			SurfaceHolder.Callback, Runnable {
		/*
		 * Draws the four answer buttons, the kana of each answer, and the
		 * correct / wrong marks, using the layout chosen by dispXY
		 * (0 and 1 share one layout; unknown values fall back to layout 2).
		 */
		private void problem_kana_drawimg(Canvas canvas, Paint mPaint) {
			// A new kanji instance is made on each call; only its kanji_no table is read.
			kanji kanji1 = new kanji();
			// Both 0 and 1 select row 0 of the position tables; row 1 is never read here.
			if (dispXY == 0 || dispXY == 1) {
				// Each row of problemXY_botton holds four x, y pairs, the top-left corners of the
				// four buttons in order. Columns 0 and 1 belong to the first button, 2 and 3 to
				// the second, and so on. The same column pair in problemXY places that button's
				// kana, and the same index into maru_flg and batu_flg marks it.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][0],
						problemXY_botton[0][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][2],
						problemXY_botton[0][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][4],
						problemXY_botton[0][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][6],
						problemXY_botton[0][7], mPaint);
				// setTextSize changes the Paint the caller passed in. The size stays set after
				// this method returns, so later drawing with the same Paint uses it unless that
				// drawing sets its own size.
				mPaint.setTextSize(30);
				// problem_no counts from 1, so row problem_no - 1 is read. A problem_no of 0, or
				// one above kana_ans.length, throws ArrayIndexOutOfBoundsException. Each of the
				// four values in that row indexes kanji_no[categoriNO], and column 1 of the chosen
				// entry is the text drawn. drawText takes y as the text baseline and x according
				// to the Paint's alignment, so these positions differ from the button corners.
				canvas.drawText(
						kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][0]][1],
						problemXY[0][0], problemXY[0][1], mPaint);
				canvas.drawText(
						kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][1]][1],
						problemXY[0][2], problemXY[0][3], mPaint);
				canvas.drawText(
						kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][2]][1],
						problemXY[0][4], problemXY[0][5], mPaint);
				canvas.drawText(
						kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][3]][1],
						problemXY[0][6], problemXY[0][7], mPaint);

				// Marks are drawn after the buttons and the kana, so they paint over both. Drawing
				// them earlier would let the button image hide them. A flag shows its mark only
				// when it equals exactly 1; 0 or any other value draws nothing.
				if (maru_flg[0] == 1) {
					// The mark is centred on its button: the button's left edge plus half the
					// button width minus half the mark width, each half taken with integer
					// division. A 120-pixel button at x 40 with a 50-pixel mark gives 40 + 60 - 25
					// = 75. An odd width such as 121 halves to 60, so the mark can sit up to a
					// pixel off centre. The y coordinate uses the heights in the same way.
					canvas.drawBitmap(maru_Image, problemXY_botton[0][0]
							+ ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][1]
							+ ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[1] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][2]
							+ ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][3]
							+ ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[2] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][4]
							+ ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][5]
							+ ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}
				if (maru_flg[3] == 1) {
					canvas.drawBitmap(maru_Image, problemXY_botton[0][6]
							+ ansbottonImage.getWidth() / 2
							- maru_Image.getWidth() / 2, problemXY_botton[0][7]
							+ ansbottonImage.getHeight() / 2
							- maru_Image.getHeight() / 2, mPaint);
				}

				// Cross marks are drawn after all circle marks. If both flags for one button are
				// 1, the cross covers the circle, so this order decides which mark shows.
				if (batu_flg[0] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][0]
							+ ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][1]
							+ ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[1] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][2]
							+ ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][3]
							+ ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[2] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][4]
							+ ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][5]
							+ ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
				if (batu_flg[3] == 1) {
					canvas.drawBitmap(batu_Image, problemXY_botton[0][6]
							+ ansbottonImage.getWidth() / 2
							- batu_Image.getWidth() / 2, problemXY_botton[0][7]
							+ ansbottonImage.getHeight() / 2
							- batu_Image.getHeight() / 2, mPaint);
				}
			} else {
				if (dispXY == 2) {
					canvas.drawBitmap(ansbottonImage, problemXY_botton[2][0],
							problemXY_botton[2][1], mPaint);
					canvas.drawBitmap(ansbottonImage, problemXY_botton[2][2],
							problemXY_botton[2][3], mPaint);
					canvas.drawBitmap(ansbottonImage, problemXY_botton[2][4],
							problemXY_botton[2][5], mPaint);
					canvas.drawBitmap(ansbottonImage, problemXY_botton[2][6],
							problemXY_botton[2][7], mPaint);
					// Layout 2 uses text size 22 with the positions in row 2.
					mPaint.setTextSize(22);
					canvas.drawText(
							kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][0]][1],
							problemXY[2][0], problemXY[2][1], mPaint);
					canvas.drawText(
							kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][1]][1],
							problemXY[2][2], problemXY[2][3], mPaint);
					canvas.drawText(
							kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][2]][1],
							problemXY[2][4], problemXY[2][5], mPaint);
					canvas.drawText(
							kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][3]][1],
							problemXY[2][6], problemXY[2][7], mPaint);

					if (maru_flg[0] == 1) {
						canvas.drawBitmap(maru_Image, problemXY_botton[2][0]
								+ ansbottonImage.getWidth() / 2
								- maru_Image.getWidth() / 2,
								problemXY_botton[2][1]
										+ ansbottonImage.getHeight() / 2
										- maru_Image.getHeight() / 2, mPaint);
					}
					if (maru_flg[1] == 1) {
						canvas.drawBitmap(maru_Image, problemXY_botton[2][2]
								+ ansbottonImage.getWidth() / 2
								- maru_Image.getWidth() / 2,
								problemXY_botton[2][3]
										+ ansbottonImage.getHeight() / 2
										- maru_Image.getHeight() / 2, mPaint);
					}
					if (maru_flg[2] == 1) {
						canvas.drawBitmap(maru_Image, problemXY_botton[2][4]
								+ ansbottonImage.getWidth() / 2
								- maru_Image.getWidth() / 2,
								problemXY_botton[2][5]
										+ ansbottonImage.getHeight() / 2
										- maru_Image.getHeight() / 2, mPaint);
					}
					if (maru_flg[3] == 1) {
						canvas.drawBitmap(maru_Image, problemXY_botton[2][6]
								+ ansbottonImage.getWidth() / 2
								- maru_Image.getWidth() / 2,
								problemXY_botton[2][7]
										+ ansbottonImage.getHeight() / 2
										- maru_Image.getHeight() / 2, mPaint);
					}

					if (batu_flg[0] == 1) {
						canvas.drawBitmap(batu_Image, problemXY_botton[2][0]
								+ ansbottonImage.getWidth() / 2
								- batu_Image.getWidth() / 2,
								problemXY_botton[2][1]
										+ ansbottonImage.getHeight() / 2
										- batu_Image.getHeight() / 2, mPaint);
					}
					if (batu_flg[1] == 1) {
						canvas.drawBitmap(batu_Image, problemXY_botton[2][2]
								+ ansbottonImage.getWidth() / 2
								- batu_Image.getWidth() / 2,
								problemXY_botton[2][3]
										+ ansbottonImage.getHeight() / 2
										- batu_Image.getHeight() / 2, mPaint);
					}
					if (batu_flg[2] == 1) {
						canvas.drawBitmap(batu_Image, problemXY_botton[2][4]
								+ ansbottonImage.getWidth() / 2
								- batu_Image.getWidth() / 2,
								problemXY_botton[2][5]
										+ ansbottonImage.getHeight() / 2
										- batu_Image.getHeight() / 2, mPaint);
					}
					if (batu_flg[3] == 1) {
						canvas.drawBitmap(batu_Image, problemXY_botton[2][6]
								+ ansbottonImage.getWidth() / 2
								- batu_Image.getWidth() / 2,
								problemXY_botton[2][7]
										+ ansbottonImage.getHeight() / 2
										- batu_Image.getHeight() / 2, mPaint);
					}
				} else {
					if (dispXY == 3) {
						canvas.drawBitmap(ansbottonImage, problemXY_botton[3][0],
								problemXY_botton[3][1], mPaint);
						canvas.drawBitmap(ansbottonImage, problemXY_botton[3][2],
								problemXY_botton[3][3], mPaint);
						canvas.drawBitmap(ansbottonImage, problemXY_botton[3][4],
								problemXY_botton[3][5], mPaint);
						canvas.drawBitmap(ansbottonImage, problemXY_botton[3][6],
								problemXY_botton[3][7], mPaint);
						// Layout 3 uses the smallest text size here, 16.
						mPaint.setTextSize(16);
						canvas.drawText(
								kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][0]][1],
								problemXY[3][0], problemXY[3][1], mPaint);
						canvas.drawText(
								kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][1]][1],
								problemXY[3][2], problemXY[3][3], mPaint);
						canvas.drawText(
								kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][2]][1],
								problemXY[3][4], problemXY[3][5], mPaint);
						canvas.drawText(
								kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][3]][1],
								problemXY[3][6], problemXY[3][7], mPaint);

						if (maru_flg[0] == 1) {
							canvas.drawBitmap(maru_Image,
									problemXY_botton[3][0]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
									problemXY_botton[3][1]
											+ ansbottonImage.getHeight() / 2
											- maru_Image.getHeight() / 2, mPaint);
						}
						if (maru_flg[1] == 1) {
							canvas.drawBitmap(maru_Image,
									problemXY_botton[3][2]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
									problemXY_botton[3][3]
											+ ansbottonImage.getHeight() / 2
											- maru_Image.getHeight() / 2, mPaint);
						}
						if (maru_flg[2] == 1) {
							canvas.drawBitmap(maru_Image,
									problemXY_botton[3][4]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
									problemXY_botton[3][5]
											+ ansbottonImage.getHeight() / 2
											- maru_Image.getHeight() / 2, mPaint);
						}
						if (maru_flg[3] == 1) {
							canvas.drawBitmap(maru_Image,
									problemXY_botton[3][6]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
									problemXY_botton[3][7]
											+ ansbottonImage.getHeight() / 2
											- maru_Image.getHeight() / 2, mPaint);
						}

						if (batu_flg[0] == 1) {
							canvas.drawBitmap(batu_Image,
									problemXY_botton[3][0]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
									problemXY_botton[3][1]
											+ ansbottonImage.getHeight() / 2
											- batu_Image.getHeight() / 2, mPaint);
						}
						if (batu_flg[1] == 1) {
							canvas.drawBitmap(batu_Image,
									problemXY_botton[3][2]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
									problemXY_botton[3][3]
											+ ansbottonImage.getHeight() / 2
											- batu_Image.getHeight() / 2, mPaint);
						}
						if (batu_flg[2] == 1) {
							canvas.drawBitmap(batu_Image,
									problemXY_botton[3][4]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
									problemXY_botton[3][5]
											+ ansbottonImage.getHeight() / 2
											- batu_Image.getHeight() / 2, mPaint);
						}
						if (batu_flg[3] == 1) {
							canvas.drawBitmap(batu_Image,
									problemXY_botton[3][6]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
									problemXY_botton[3][7]
											+ ansbottonImage.getHeight() / 2
											- batu_Image.getHeight() / 2, mPaint);
						}
					} else {
						if (dispXY == 4) {
							canvas.drawBitmap(ansbottonImage, problemXY_botton[4][0],
									problemXY_botton[4][1], mPaint);
							canvas.drawBitmap(ansbottonImage, problemXY_botton[4][2],
									problemXY_botton[4][3], mPaint);
							canvas.drawBitmap(ansbottonImage, problemXY_botton[4][4],
									problemXY_botton[4][5], mPaint);
							canvas.drawBitmap(ansbottonImage, problemXY_botton[4][6],
									problemXY_botton[4][7], mPaint);
							// Layout 4 uses text size 22, like layout 2, but with its own
							// positions in row 4.
							mPaint.setTextSize(22);
							canvas.drawText(
									kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][0]][1],
									problemXY[4][0], problemXY[4][1], mPaint);
							canvas.drawText(
									kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][1]][1],
									problemXY[4][2], problemXY[4][3], mPaint);
							canvas.drawText(
									kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][2]][1],
									problemXY[4][4], problemXY[4][5], mPaint);
							canvas.drawText(
									kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][3]][1],
									problemXY[4][6], problemXY[4][7], mPaint);

							if (maru_flg[0] == 1) {
								canvas.drawBitmap(maru_Image,
										problemXY_botton[4][0]
												+ ansbottonImage.getWidth() / 2
												- maru_Image.getWidth() / 2,
										problemXY_botton[4][1]
												+ ansbottonImage.getHeight() / 2
												- maru_Image.getHeight() / 2, mPaint);
							}
							if (maru_flg[1] == 1) {
								canvas.drawBitmap(maru_Image,
										problemXY_botton[4][2]
												+ ansbottonImage.getWidth() / 2
												- maru_Image.getWidth() / 2,
										problemXY_botton[4][3]
												+ ansbottonImage.getHeight() / 2
												- maru_Image.getHeight() / 2, mPaint);
							}
							if (maru_flg[2] == 1) {
								canvas.drawBitmap(maru_Image,
										problemXY_botton[4][4]
												+ ansbottonImage.getWidth() / 2
												- maru_Image.getWidth() / 2,
										problemXY_botton[4][5]
												+ ansbottonImage.getHeight() / 2
												- maru_Image.getHeight() / 2, mPaint);
							}
							if (maru_flg[3] == 1) {
								canvas.drawBitmap(maru_Image,
										problemXY_botton[4][6]
												+ ansbottonImage.getWidth() / 2
												- maru_Image.getWidth() / 2,
										problemXY_botton[4][7]
												+ ansbottonImage.getHeight() / 2
												- maru_Image.getHeight() / 2, mPaint);
							}

							if (batu_flg[0] == 1) {
								canvas.drawBitmap(batu_Image,
										problemXY_botton[4][0]
												+ ansbottonImage.getWidth() / 2
												- batu_Image.getWidth() / 2,
										problemXY_botton[4][1]
												+ ansbottonImage.getHeight() / 2
												- batu_Image.getHeight() / 2, mPaint);
							}
							if (batu_flg[1] == 1) {
								canvas.drawBitmap(batu_Image,
										problemXY_botton[4][2]
												+ ansbottonImage.getWidth() / 2
												- batu_Image.getWidth() / 2,
										problemXY_botton[4][3]
												+ ansbottonImage.getHeight() / 2
												- batu_Image.getHeight() / 2, mPaint);
							}
							if (batu_flg[2] == 1) {
								canvas.drawBitmap(batu_Image,
										problemXY_botton[4][4]
												+ ansbottonImage.getWidth() / 2
												- batu_Image.getWidth() / 2,
										problemXY_botton[4][5]
												+ ansbottonImage.getHeight() / 2
												- batu_Image.getHeight() / 2, mPaint);
							}
							if (batu_flg[3] == 1) {
								canvas.drawBitmap(batu_Image,
										problemXY_botton[4][6]
												+ ansbottonImage.getWidth() / 2
												- batu_Image.getWidth() / 2,
										problemXY_botton[4][7]
												+ ansbottonImage.getHeight() / 2
												- batu_Image.getHeight() / 2, mPaint);
							}
						} else {
							if (dispXY == 5) {
								canvas.drawBitmap(ansbottonImage,
										problemXY_botton[5][0],
										problemXY_botton[5][1], mPaint);
								canvas.drawBitmap(ansbottonImage,
										problemXY_botton[5][2],
										problemXY_botton[5][3], mPaint);
								canvas.drawBitmap(ansbottonImage,
										problemXY_botton[5][4],
										problemXY_botton[5][5], mPaint);
								canvas.drawBitmap(ansbottonImage,
										problemXY_botton[5][6],
										problemXY_botton[5][7], mPaint);
								// Layout 5 uses text size 26 with the positions in row 5.
								mPaint.setTextSize(26);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][0]][1],
										problemXY[5][0], problemXY[5][1], mPaint);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][1]][1],
										problemXY[5][2], problemXY[5][3], mPaint);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][2]][1],
										problemXY[5][4], problemXY[5][5], mPaint);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][3]][1],
										problemXY[5][6], problemXY[5][7], mPaint);

								if (maru_flg[0] == 1) {
									canvas.drawBitmap(maru_Image,
											problemXY_botton[5][0]
													+ ansbottonImage.getWidth()
													/ 2 - maru_Image.getWidth() / 2,
											problemXY_botton[5][1]
													+ ansbottonImage.getHeight()
													/ 2 - maru_Image.getHeight() / 2,
											mPaint);
								}
								if (maru_flg[1] == 1) {
									canvas.drawBitmap(maru_Image,
											problemXY_botton[5][2]
													+ ansbottonImage.getWidth()
													/ 2 - maru_Image.getWidth() / 2,
											problemXY_botton[5][3]
													+ ansbottonImage.getHeight()
													/ 2 - maru_Image.getHeight() / 2,
											mPaint);
								}
								if (maru_flg[2] == 1) {
									canvas.drawBitmap(maru_Image,
											problemXY_botton[5][4]
													+ ansbottonImage.getWidth()
													/ 2 - maru_Image.getWidth() / 2,
											problemXY_botton[5][5]
													+ ansbottonImage.getHeight()
													/ 2 - maru_Image.getHeight() / 2,
											mPaint);
								}
								if (maru_flg[3] == 1) {
									canvas.drawBitmap(maru_Image,
											problemXY_botton[5][6]
													+ ansbottonImage.getWidth()
													/ 2 - maru_Image.getWidth() / 2,
											problemXY_botton[5][7]
													+ ansbottonImage.getHeight()
													/ 2 - maru_Image.getHeight() / 2,
											mPaint);
								}

								if (batu_flg[0] == 1) {
									canvas.drawBitmap(batu_Image,
											problemXY_botton[5][0]
													+ ansbottonImage.getWidth()
													/ 2 - batu_Image.getWidth() / 2,
											problemXY_botton[5][1]
													+ ansbottonImage.getHeight()
													/ 2 - batu_Image.getHeight() / 2,
											mPaint);
								}
								if (batu_flg[1] == 1) {
									canvas.drawBitmap(batu_Image,
											problemXY_botton[5][2]
													+ ansbottonImage.getWidth()
													/ 2 - batu_Image.getWidth() / 2,
											problemXY_botton[5][3]
													+ ansbottonImage.getHeight()
													/ 2 - batu_Image.getHeight() / 2,
											mPaint);
								}
								if (batu_flg[2] == 1) {
									canvas.drawBitmap(batu_Image,
											problemXY_botton[5][4]
													+ ansbottonImage.getWidth()
													/ 2 - batu_Image.getWidth() / 2,
											problemXY_botton[5][5]
													+ ansbottonImage.getHeight()
													/ 2 - batu_Image.getHeight() / 2,
											mPaint);
								}
								if (batu_flg[3] == 1) {
									canvas.drawBitmap(batu_Image,
											problemXY_botton[5][6]
													+ ansbottonImage.getWidth()
													/ 2 - batu_Image.getWidth() / 2,
											problemXY_botton[5][7]
													+ ansbottonImage.getHeight()
													/ 2 - batu_Image.getHeight() / 2,
											mPaint);
								}
							}else{
								if (dispXY == 6) {
									canvas.drawBitmap(ansbottonImage,
											problemXY_botton[6][0],
											problemXY_botton[6][1], mPaint);
									canvas.drawBitmap(ansbottonImage,
											problemXY_botton[6][2],
											problemXY_botton[6][3], mPaint);
									canvas.drawBitmap(ansbottonImage,
											problemXY_botton[6][4],
											problemXY_botton[6][5], mPaint);
									canvas.drawBitmap(ansbottonImage,
											problemXY_botton[6][6],
											problemXY_botton[6][7], mPaint);
									// Layout 6 uses text size 30, like layouts 0 and 1, but with
									// its own positions in row 6.
									mPaint.setTextSize(30);
									canvas.drawText(
											kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][0]][1],
											problemXY[6][0], problemXY[6][1], mPaint);
									canvas.drawText(
											kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][1]][1],
											problemXY[6][2], problemXY[6][3], mPaint);
									canvas.drawText(
											kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][2]][1],
											problemXY[6][4], problemXY[6][5], mPaint);
									canvas.drawText(
											kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][3]][1],
											problemXY[6][6], problemXY[6][7], mPaint);

									if (maru_flg[0] == 1) {
										canvas.drawBitmap(maru_Image,
												problemXY_botton[6][0]
														+ ansbottonImage.getWidth()
														/ 2 - maru_Image.getWidth() / 2,
												problemXY_botton[6][1]
														+ ansbottonImage.getHeight()
														/ 2 - maru_Image.getHeight() / 2,
												mPaint);
									}
									if (maru_flg[1] == 1) {
										canvas.drawBitmap(maru_Image,
												problemXY_botton[6][2]
														+ ansbottonImage.getWidth()
														/ 2 - maru_Image.getWidth() / 2,
												problemXY_botton[6][3]
														+ ansbottonImage.getHeight()
														/ 2 - maru_Image.getHeight() / 2,
												mPaint);
									}
									if (maru_flg[2] == 1) {
										canvas.drawBitmap(maru_Image,
												problemXY_botton[6][4]
														+ ansbottonImage.getWidth()
														/ 2 - maru_Image.getWidth() / 2,
												problemXY_botton[6][5]
														+ ansbottonImage.getHeight()
														/ 2 - maru_Image.getHeight() / 2,
												mPaint);
									}
									if (maru_flg[3] == 1) {
										canvas.drawBitmap(maru_Image,
												problemXY_botton[6][6]
														+ ansbottonImage.getWidth()
														/ 2 - maru_Image.getWidth() / 2,
												problemXY_botton[6][7]
														+ ansbottonImage.getHeight()
														/ 2 - maru_Image.getHeight() / 2,
												mPaint);
									}

									if (batu_flg[0] == 1) {
										canvas.drawBitmap(batu_Image,
												problemXY_botton[6][0]
														+ ansbottonImage.getWidth()
														/ 2 - batu_Image.getWidth() / 2,
												problemXY_botton[6][1]
														+ ansbottonImage.getHeight()
														/ 2 - batu_Image.getHeight() / 2,
												mPaint);
									}
									if (batu_flg[1] == 1) {
										canvas.drawBitmap(batu_Image,
												problemXY_botton[6][2]
														+ ansbottonImage.getWidth()
														/ 2 - batu_Image.getWidth() / 2,
												problemXY_botton[6][3]
														+ ansbottonImage.getHeight()
														/ 2 - batu_Image.getHeight() / 2,
												mPaint);
									}
									if (batu_flg[2] == 1) {
										canvas.drawBitmap(batu_Image,
												problemXY_botton[6][4]
														+ ansbottonImage.getWidth()
														/ 2 - batu_Image.getWidth() / 2,
												problemXY_botton[6][5]
														+ ansbottonImage.getHeight()
														/ 2 - batu_Image.getHeight() / 2,
												mPaint);
									}
									if (batu_flg[3] == 1) {
										canvas.drawBitmap(batu_Image,
												problemXY_botton[6][6]
														+ ansbottonImage.getWidth()
														/ 2 - batu_Image.getWidth() / 2,
												problemXY_botton[6][7]
														+ ansbottonImage.getHeight()
														/ 2 - batu_Image.getHeight() / 2,
												mPaint);
									}
								}else{
								// Any dispXY outside 0 to 6, negatives included, lands here and
								// repeats layout 2: row 2 and text size 22. A change to layout 2
								// has to be made in both places for the two to stay alike.
								canvas.drawBitmap(ansbottonImage, problemXY_botton[2][0],
										problemXY_botton[2][1], mPaint);
								canvas.drawBitmap(ansbottonImage, problemXY_botton[2][2],
										problemXY_botton[2][3], mPaint);
								canvas.drawBitmap(ansbottonImage, problemXY_botton[2][4],
										problemXY_botton[2][5], mPaint);
								canvas.drawBitmap(ansbottonImage, problemXY_botton[2][6],
										problemXY_botton[2][7], mPaint);
								mPaint.setTextSize(22);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][0]][1],
										problemXY[2][0], problemXY[2][1], mPaint);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][1]][1],
										problemXY[2][2], problemXY[2][3], mPaint);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][2]][1],
										problemXY[2][4], problemXY[2][5], mPaint);
								canvas.drawText(
										kanji1.kanji_no[categoriNO][kana_ans[(problem_no - 1)][3]][1],
										problemXY[2][6], problemXY[2][7], mPaint);

								if (maru_flg[0] == 1) {
									canvas.drawBitmap(maru_Image, problemXY_botton[2][0]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
											problemXY_botton[2][1]
													+ ansbottonImage.getHeight() / 2
													- maru_Image.getHeight() / 2,
													mPaint);
								}
								if (maru_flg[1] == 1) {
									canvas.drawBitmap(maru_Image, problemXY_botton[2][2]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
											problemXY_botton[2][3]
													+ ansbottonImage.getHeight() / 2
													- maru_Image.getHeight() / 2,
													mPaint);
								}
								if (maru_flg[2] == 1) {
									canvas.drawBitmap(maru_Image, problemXY_botton[2][4]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
											problemXY_botton[2][5]
													+ ansbottonImage.getHeight() / 2
													- maru_Image.getHeight() / 2,
													mPaint);
								}
								if (maru_flg[3] == 1) {
									canvas.drawBitmap(maru_Image, problemXY_botton[2][6]
											+ ansbottonImage.getWidth() / 2
											- maru_Image.getWidth() / 2,
											problemXY_botton[2][7]
													+ ansbottonImage.getHeight() / 2
													- maru_Image.getHeight() / 2,
													mPaint);
								}

								if (batu_flg[0] == 1) {
									canvas.drawBitmap(batu_Image, problemXY_botton[2][0]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
											problemXY_botton[2][1]
													+ ansbottonImage.getHeight() / 2
													- batu_Image.getHeight() / 2,
													mPaint);
								}
								if (batu_flg[1] == 1) {
									canvas.drawBitmap(batu_Image, problemXY_botton[2][2]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
											problemXY_botton[2][3]
													+ ansbottonImage.getHeight() / 2
													- batu_Image.getHeight() / 2,
													mPaint);
								}
								if (batu_flg[2] == 1) {
									canvas.drawBitmap(batu_Image, problemXY_botton[2][4]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
											problemXY_botton[2][5]
													+ ansbottonImage.getHeight() / 2
													- batu_Image.getHeight() / 2,
													mPaint);
								}
								if (batu_flg[3] == 1) {
									canvas.drawBitmap(batu_Image, problemXY_botton[2][6]
											+ ansbottonImage.getWidth() / 2
											- batu_Image.getWidth() / 2,
											problemXY_botton[2][7]
													+ ansbottonImage.getHeight() / 2
													- batu_Image.getHeight() / 2,
													mPaint);
								     }
									}
								}
							}
						}
					}
				}
			}
		}
}
