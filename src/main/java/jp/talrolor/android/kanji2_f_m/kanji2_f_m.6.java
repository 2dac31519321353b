package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

// This file is an excerpt of the kanji2_f_m activity. It holds the state fields and the
// inner drawing surface class, whose doDraw method paints each page of the quiz.
// Members used here but declared elsewhere in the class:
//   private void adv_show(Canvas canvas, Paint mPaint, int dispXY)
//   private void move()
//   public void start()
//   private void select_drawimg(Canvas canvas, Paint mPaint, int ino1)
//   private void yaji_drawimg(Canvas canvas, Paint mPaint, int iyaji)
//   private void kakunin_yaji_drawimg(Canvas canvas, Paint mPaint)
//   private void level_drawimg(Canvas canvas, Paint mPaint)
//   private void problem2_kana_drawimg(Canvas canvas, Paint mPaint)
//   private void kanji_yomi_drawimg(Canvas canvas, Paint mPaint)
//   private String gethighscore(Context context, int categoriNO, int levelNO, int kanji_kanaNO, int timerNO)
//   public boolean existsFile(Context context, String fileName)
public class kanji2_f_m extends Activity {

	private Bitmap backImage;
	private Bitmap checkImage;
	private Bitmap endImage;
	private int mHeight;
	private int mSound;
	private int mWidth;
	private Bitmap numberquestionImage;
	private Bitmap resetImage;
	private Bitmap soundImage;
	private Bitmap startImage;
	private Bitmap timerImage;
	private Bitmap titleImage;
	private Bitmap tmlistImage;
	/**
	 * Two entries, indexed by mSound.
	 */
	private Bitmap[] sound_on_offImage = new Bitmap[2];
	private int[][] soundXY;
	private int[][] sound_on_offXY;
	private kanji_f_m_amd kanji_f_m_amd;
	private int page;
	public int dispXY;
	private double timers;
	private int delayTime;
	private int time_stop;
	private int time_stop_def;
	private int ans_ok_no;
	/**
	 * Four entries, one per answer choice, cleared when the next question starts.
	 */
	private int[] maru_flg;
	private int[] batu_flg;
	private int categoriNO;
	private int cate_gImNO;
	private int levelNO;
	private String hsfilename;
	private int problem_no;
	private int problem_timer;
	private int set_problem_timer;
	/**
	 * Indexed by problem_no - 1 and compared against each of the four kana_ans entries for the
	 * same question.
	 */
	private int[] ans_kanji_no;
	private int[][] kana_ans;
	private int show_kanji_no;
	/**
	 * This and the other ...XY tables are indexed [dispXY row][0 = x, 1 = y].
	 */
	private int[][] titleXY;
	private int[][] startXY;
	private int[][] resetXY;
	private int[][] checkXY;
	private int[][] timerXY;
	private Bitmap[][] timer10_120_offImage;
	private int timer10_flg;
	private int timer20_flg;
	private int timer30_flg;
	private int timer60_flg;
	private int timer120_flg;
	private int timeroff_flg;
	private int[][] timer10XY;
	private int[][] timer20XY;
	private int[][] timer30XY;
	private int[][] timer60XY;
	private int[][] timer120XY;
	private int[][] timeroffXY;
	private Bitmap[][] yomi_kanjiImage;
	private int yomi_quiz_flg;
	private int kanji_quiz_flg;
	private int kanji_kanaNO;
	private int[][] yomi_quizXY;
	private int[][] kanji_quizXY;
	private int[][] nqXY;
	private Bitmap[][] nq0Image;
	private int nq10_flg;
	private int nq20_flg;
	private int nq30_flg;
	private int nq50_flg;
	private int timerNO;
	private int[][] nq10XY;
	private int[][] nq20XY;
	private int[][] nq30XY;
	private int[][] nq50XY;
	private int[][] tmlistXY;
	private Bitmap[] backimgImage;

	/**
	 * SurfaceView that paints the activity's pages from the activity's fields. doDraw renders one
	 * frame for the current page value.
	 */
	public class kanji_f_m_amd extends SurfaceView implements
			SurfaceHolder.Callback, Runnable {

		public SurfaceHolder mHolder;

		/**
		 * Draws one frame. page selects the screen: 0 the menu with timer, quiz-kind,
		 * question-count and sound buttons, 1 and 5 the kanji select, 2 category and level, 3 the
		 * quiz, 4 the results, and 6 the kanji readings. Page 3 also advances the quiz state, so
		 * the drawing rate sets the pace of the clocks.
		 */
		private void doDraw() {
			// A fresh kanji object is built on each draw. Here it is used only to read levelcnt
			// for the current category and level.
			kanji kanjiInfo = new kanji();

			// Everything up to unlockCanvasAndPost goes into one frame. Each page first fills with
			// white and then draws backimgImage[1], so nothing from the previous frame shows
			// through.
			Canvas canvas = mHolder.lockCanvas();
			Paint mPaint = new Paint();

			if (page == 0) {
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				// dispXY picks a row of every layout table, with [row][0] as x and [row][1] as y.
				// Values 0 and 1 share row 0, 2 through 6 each use their own row, and any other
				// value falls back to row 2. Row 1 is never read on this page.
				if (dispXY == 0 || dispXY == 1) {
					canvas.drawBitmap(
							titleImage,
							titleXY[0][0],
							titleXY[0][1],
							mPaint);

					canvas.drawBitmap(
							startImage,
							startXY[0][0],
							startXY[0][1],
							mPaint);

					canvas.drawBitmap(
							resetImage,
							resetXY[0][0],
							resetXY[0][1],
							mPaint);

					canvas.drawBitmap(
							checkImage,
							checkXY[0][0],
							checkXY[0][1],
							mPaint);

					canvas.drawBitmap(
							timerImage,
							timerXY[0][0],
							timerXY[0][1],
							mPaint);

					// Each *_flg value is the first index into its two-dimensional image table,
					// and the second index fixes which button is drawn. The flags must stay within
					// the first dimension's bounds.
					canvas.drawBitmap(
							timer10_120_offImage[timer10_flg][0],
							timer10XY[0][0],
							timer10XY[0][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer20_flg][1],
							timer20XY[0][0],
							timer20XY[0][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer30_flg][2],
							timer30XY[0][0],
							timer30XY[0][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer60_flg][3],
							timer60XY[0][0],
							timer60XY[0][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer120_flg][4],
							timer120XY[0][0],
							timer120XY[0][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timeroff_flg][5],
							timeroffXY[0][0],
							timeroffXY[0][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[yomi_quiz_flg][0],
							yomi_quizXY[0][0],
							yomi_quizXY[0][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[kanji_quiz_flg][1],
							kanji_quizXY[0][0],
							kanji_quizXY[0][1],
							mPaint);

					canvas.drawBitmap(
							numberquestionImage,
							nqXY[0][0],
							nqXY[0][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq10_flg][0],
							nq10XY[0][0],
							nq10XY[0][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq20_flg][1],
							nq20XY[0][0],
							nq20XY[0][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq30_flg][2],
							nq30XY[0][0],
							nq30XY[0][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq50_flg][3],
							nq50XY[0][0],
							nq50XY[0][1],
							mPaint);

					canvas.drawBitmap(
							soundImage,
							soundXY[0][0],
							soundXY[0][1],
							mPaint);

					// mSound indexes a two-entry array, so it must be 0 or 1.
					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[0][0],
							sound_on_offXY[0][1],
							mPaint);

				} else if (dispXY == 2) {
					canvas.drawBitmap(
							titleImage,
							titleXY[2][0],
							titleXY[2][1],
							mPaint);

					canvas.drawBitmap(
							startImage,
							startXY[2][0],
							startXY[2][1],
							mPaint);

					canvas.drawBitmap(
							resetImage,
							resetXY[2][0],
							resetXY[2][1],
							mPaint);

					canvas.drawBitmap(
							checkImage,
							checkXY[2][0],
							checkXY[2][1],
							mPaint);

					canvas.drawBitmap(
							timerImage,
							timerXY[2][0],
							timerXY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer10_flg][0],
							timer10XY[2][0],
							timer10XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer20_flg][1],
							timer20XY[2][0],
							timer20XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer30_flg][2],
							timer30XY[2][0],
							timer30XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer60_flg][3],
							timer60XY[2][0],
							timer60XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer120_flg][4],
							timer120XY[2][0],
							timer120XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timeroff_flg][5],
							timeroffXY[2][0],
							timeroffXY[2][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[yomi_quiz_flg][0],
							yomi_quizXY[2][0],
							yomi_quizXY[2][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[kanji_quiz_flg][1],
							kanji_quizXY[2][0],
							kanji_quizXY[2][1],
							mPaint);

					canvas.drawBitmap(
							numberquestionImage,
							nqXY[2][0],
							nqXY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq10_flg][0],
							nq10XY[2][0],
							nq10XY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq20_flg][1],
							nq20XY[2][0],
							nq20XY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq30_flg][2],
							nq30XY[2][0],
							nq30XY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq50_flg][3],
							nq50XY[2][0],
							nq50XY[2][1],
							mPaint);

					canvas.drawBitmap(
							soundImage,
							soundXY[2][0],
							soundXY[2][1],
							mPaint);

					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[2][0],
							sound_on_offXY[2][1],
							mPaint);

				} else if (dispXY == 3) {
					canvas.drawBitmap(
							titleImage,
							titleXY[3][0],
							titleXY[3][1],
							mPaint);

					canvas.drawBitmap(
							startImage,
							startXY[3][0],
							startXY[3][1],
							mPaint);

					canvas.drawBitmap(
							resetImage,
							resetXY[3][0],
							resetXY[3][1],
							mPaint);

					canvas.drawBitmap(
							checkImage,
							checkXY[3][0],
							checkXY[3][1],
							mPaint);

					canvas.drawBitmap(
							timerImage,
							timerXY[3][0],
							timerXY[3][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer10_flg][0],
							timer10XY[3][0],
							timer10XY[3][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer20_flg][1],
							timer20XY[3][0],
							timer20XY[3][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer30_flg][2],
							timer30XY[3][0],
							timer30XY[3][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer60_flg][3],
							timer60XY[3][0],
							timer60XY[3][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer120_flg][4],
							timer120XY[3][0],
							timer120XY[3][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timeroff_flg][5],
							timeroffXY[3][0],
							timeroffXY[3][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[yomi_quiz_flg][0],
							yomi_quizXY[3][0],
							yomi_quizXY[3][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[kanji_quiz_flg][1],
							kanji_quizXY[3][0],
							kanji_quizXY[3][1],
							mPaint);

					canvas.drawBitmap(
							numberquestionImage,
							nqXY[3][0],
							nqXY[3][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq10_flg][0],
							nq10XY[3][0],
							nq10XY[3][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq20_flg][1],
							nq20XY[3][0],
							nq20XY[3][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq30_flg][2],
							nq30XY[3][0],
							nq30XY[3][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq50_flg][3],
							nq50XY[3][0],
							nq50XY[3][1],
							mPaint);

					canvas.drawBitmap(
							soundImage,
							soundXY[3][0],
							soundXY[3][1],
							mPaint);

					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[3][0],
							sound_on_offXY[3][1],
							mPaint);
				} else if (dispXY == 4) {
					canvas.drawBitmap(
							titleImage,
							titleXY[4][0],
							titleXY[4][1],
							mPaint);

					canvas.drawBitmap(
							startImage,
							startXY[4][0],
							startXY[4][1],
							mPaint);

					canvas.drawBitmap(
							resetImage,
							resetXY[4][0],
							resetXY[4][1],
							mPaint);

					canvas.drawBitmap(
							checkImage,
							checkXY[4][0],
							checkXY[4][1],
							mPaint);

					canvas.drawBitmap(
							timerImage,
							timerXY[4][0],
							timerXY[4][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer10_flg][0],
							timer10XY[4][0],
							timer10XY[4][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer20_flg][1],
							timer20XY[4][0],
							timer20XY[4][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer30_flg][2],
							timer30XY[4][0],
							timer30XY[4][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer60_flg][3],
							timer60XY[4][0],
							timer60XY[4][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer120_flg][4],
							timer120XY[4][0],
							timer120XY[4][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timeroff_flg][5],
							timeroffXY[4][0],
							timeroffXY[4][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[yomi_quiz_flg][0],
							yomi_quizXY[4][0],
							yomi_quizXY[4][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[kanji_quiz_flg][1],
							kanji_quizXY[4][0],
							kanji_quizXY[4][1],
							mPaint);

					canvas.drawBitmap(
							numberquestionImage,
							nqXY[4][0],
							nqXY[4][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq10_flg][0],
							nq10XY[4][0],
							nq10XY[4][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq20_flg][1],
							nq20XY[4][0],
							nq20XY[4][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq30_flg][2],
							nq30XY[4][0],
							nq30XY[4][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq50_flg][3],
							nq50XY[4][0],
							nq50XY[4][1],
							mPaint);

					canvas.drawBitmap(
							soundImage,
							soundXY[4][0],
							soundXY[4][1],
							mPaint);

					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[4][0],
							sound_on_offXY[4][1],
							mPaint);
				}

				else if (dispXY == 5) {
					canvas.drawBitmap(
							titleImage,
							titleXY[5][0],
							titleXY[5][1],
							mPaint);

					canvas.drawBitmap(
							startImage,
							startXY[5][0],
							startXY[5][1],
							mPaint);

					canvas.drawBitmap(
							resetImage,
							resetXY[5][0],
							resetXY[5][1],
							mPaint);

					canvas.drawBitmap(
							checkImage,
							checkXY[5][0],
							checkXY[5][1],
							mPaint);

					canvas.drawBitmap(
							timerImage,
							timerXY[5][0],
							timerXY[5][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer10_flg][0],
							timer10XY[5][0],
							timer10XY[5][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer20_flg][1],
							timer20XY[5][0],
							timer20XY[5][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer30_flg][2],
							timer30XY[5][0],
							timer30XY[5][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer60_flg][3],
							timer60XY[5][0],
							timer60XY[5][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer120_flg][4],
							timer120XY[5][0],
							timer120XY[5][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timeroff_flg][5],
							timeroffXY[5][0],
							timeroffXY[5][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[yomi_quiz_flg][0],
							yomi_quizXY[5][0],
							yomi_quizXY[5][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[kanji_quiz_flg][1],
							kanji_quizXY[5][0],
							kanji_quizXY[5][1],
							mPaint);

					canvas.drawBitmap(
							numberquestionImage,
							nqXY[5][0],
							nqXY[5][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq10_flg][0],
							nq10XY[5][0],
							nq10XY[5][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq20_flg][1],
							nq20XY[5][0],
							nq20XY[5][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq30_flg][2],
							nq30XY[5][0],
							nq30XY[5][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq50_flg][3],
							nq50XY[5][0],
							nq50XY[5][1],
							mPaint);

					canvas.drawBitmap(
							soundImage,
							soundXY[5][0],
							soundXY[5][1],
							mPaint);

					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[5][0],
							sound_on_offXY[5][1],
							mPaint);
				}

				else if (dispXY == 6) {
					canvas.drawBitmap(
							titleImage,
							titleXY[6][0],
							titleXY[6][1],
							mPaint);

					canvas.drawBitmap(
							startImage,
							startXY[6][0],
							startXY[6][1],
							mPaint);

					canvas.drawBitmap(
							resetImage,
							resetXY[6][0],
							resetXY[6][1],
							mPaint);

					canvas.drawBitmap(
							checkImage,
							checkXY[6][0],
							checkXY[6][1],
							mPaint);

					canvas.drawBitmap(
							timerImage,
							timerXY[6][0],
							timerXY[6][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer10_flg][0],
							timer10XY[6][0],
							timer10XY[6][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer20_flg][1],
							timer20XY[6][0],
							timer20XY[6][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer30_flg][2],
							timer30XY[6][0],
							timer30XY[6][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer60_flg][3],
							timer60XY[6][0],
							timer60XY[6][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer120_flg][4],
							timer120XY[6][0],
							timer120XY[6][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timeroff_flg][5],
							timeroffXY[6][0],
							timeroffXY[6][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[yomi_quiz_flg][0],
							yomi_quizXY[6][0],
							yomi_quizXY[6][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[kanji_quiz_flg][1],
							kanji_quizXY[6][0],
							kanji_quizXY[6][1],
							mPaint);

					canvas.drawBitmap(
							numberquestionImage,
							nqXY[6][0],
							nqXY[6][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq10_flg][0],
							nq10XY[6][0],
							nq10XY[6][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq20_flg][1],
							nq20XY[6][0],
							nq20XY[6][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq30_flg][2],
							nq30XY[6][0],
							nq30XY[6][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq50_flg][3],
							nq50XY[6][0],
							nq50XY[6][1],
							mPaint);

					canvas.drawBitmap(
							soundImage,
							soundXY[6][0],
							soundXY[6][1],
							mPaint);

					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[6][0],
							sound_on_offXY[6][1],
							mPaint);

				} else {
					canvas.drawBitmap(
							titleImage,
							titleXY[2][0],
							titleXY[2][1],
							mPaint);

					canvas.drawBitmap(
							startImage,
							startXY[2][0],
							startXY[2][1],
							mPaint);

					canvas.drawBitmap(
							resetImage,
							resetXY[2][0],
							resetXY[2][1],
							mPaint);

					canvas.drawBitmap(
							checkImage,
							checkXY[2][0],
							checkXY[2][1],
							mPaint);

					canvas.drawBitmap(
							timerImage,
							timerXY[2][0],
							timerXY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer10_flg][0],
							timer10XY[2][0],
							timer10XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer20_flg][1],
							timer20XY[2][0],
							timer20XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer30_flg][2],
							timer30XY[2][0],
							timer30XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer60_flg][3],
							timer60XY[2][0],
							timer60XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timer120_flg][4],
							timer120XY[2][0],
							timer120XY[2][1],
							mPaint);

					canvas.drawBitmap(
							timer10_120_offImage[timeroff_flg][5],
							timeroffXY[2][0],
							timeroffXY[2][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[yomi_quiz_flg][0],
							yomi_quizXY[2][0],
							yomi_quizXY[2][1],
							mPaint);

					canvas.drawBitmap(
							yomi_kanjiImage[kanji_quiz_flg][1],
							kanji_quizXY[2][0],
							kanji_quizXY[2][1],
							mPaint);

					canvas.drawBitmap(
							numberquestionImage,
							nqXY[2][0],
							nqXY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq10_flg][0],
							nq10XY[2][0],
							nq10XY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq20_flg][1],
							nq20XY[2][0],
							nq20XY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq30_flg][2],
							nq30XY[2][0],
							nq30XY[2][1],
							mPaint);

					canvas.drawBitmap(
							nq0Image[nq50_flg][3],
							nq50XY[2][0],
							nq50XY[2][1],
							mPaint);

					canvas.drawBitmap(
							soundImage,
							soundXY[2][0],
							soundXY[2][1],
							mPaint);

					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[2][0],
							sound_on_offXY[2][1],
							mPaint);
				}

			} else if (page == 1) {// 漢字セレクト
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				yaji_drawimg(canvas, mPaint, 1);

				select_drawimg(canvas, mPaint, cate_gImNO);

			} else if (page == 2) {// カテゴリー選択×レベル選択
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				yaji_drawimg(canvas, mPaint, 2);

				level_drawimg(canvas, mPaint);

            	// tmlistXY is indexed by dispXY directly, with no fallback to row 2 as the page 0
            	// layouts have. It therefore needs a row for every dispXY value that can occur.
            	canvas.drawBitmap(
            			tmlistImage,
            			tmlistXY[dispXY][0],
            			tmlistXY[dispXY][1],
            			mPaint);

				max_ritu_time(canvas, mPaint, categoriNO, levelNO,kanji_kanaNO,timerNO);

			} else if (page == 3) {// クイズ

				// move() runs only while timers is positive, and start() only when it is exactly
				// 0.0 by double equality. Neither is called when timers is negative.
				if (timers > 0) move();
				if (timers == 0) start();

				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);

				adv_show(canvas, mPaint, dispXY);

				// ＥＮＤ

				if (dispXY == 0 || dispXY == 1) {
					// endImage sits at the left edge, and only its y offset depends on the layout.
					canvas.drawBitmap(endImage, 0, 60, mPaint);
				} else if (dispXY == 2) {
					canvas.drawBitmap(endImage, 0, 50, mPaint);
				} else if (dispXY == 3) {
					canvas.drawBitmap(endImage, 0, 30, mPaint);
				} else if (dispXY == 4) {
					canvas.drawBitmap(endImage, 0, 72, mPaint);
				} else if (dispXY == 5) {
					canvas.drawBitmap(endImage, 0, 76, mPaint);
				} else if (dispXY == 6) {
					canvas.drawBitmap(endImage, 0, 96, mPaint);
				} else {
					canvas.drawBitmap(endImage, 0, 50, mPaint);
				}

				// カウントダウンとスタート表示
				if (timers > 0) {
					if (0 < timers && timers < 6) {
						Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						// Size 30 stays in effect for the dispXY branches below that do not set
						// their own size.
						textPaint.setTextSize(30);
						textPaint.setColor(Color.WHITE);
						// The cast truncates, so timers 3.7 shows "3秒前". Below 1.0 the value is 0
						// and no seconds text is drawn.
						int timerss = Double.valueOf(timers).intValue();
						if (timerss > 0) {
							if (dispXY == 0 || dispXY == 1) {
								textPaint.setTextSize(35);
								canvas.drawText(String.valueOf(timerss) + "秒前",
										mWidth / 2 - 40, 320, textPaint);
							} else if (dispXY == 2) {
								canvas.drawText(String.valueOf(timerss) + "秒前",
										115, 220, textPaint);
							} else if (dispXY == 3) {
								textPaint.setTextSize(20);
								canvas.drawText(String.valueOf(timerss) + "秒前",
										mWidth / 2 - 30, 150, textPaint);
							} else if (dispXY == 4) {
								textPaint.setTextSize(35);
								canvas.drawText(String.valueOf(timerss) + "秒前",
										mWidth / 2 - 48, 384, textPaint);
							} else if (dispXY == 5) {
								textPaint.setTextSize(37);
								canvas.drawText(String.valueOf(timerss) + "秒前",
										mWidth / 2 - 51, 409, textPaint);
							} else if (dispXY == 6) {
								textPaint.setTextSize(40);
								canvas.drawText(String.valueOf(timerss) + "秒前",
										mWidth / 2 - 64, 512, textPaint);
							} else {
								canvas.drawText(String.valueOf(timerss) + "秒前",
										115, 220, textPaint);
							}
						}

						// The start text covers 0.1 <= timers < 0.9. Between 0.9 and 1.0, and
						// below 0.1, nothing is drawn in the countdown area.
						if (0.1 <= timers && timers < 0.9) {
							if (dispXY == 0 || dispXY == 1) {
								textPaint.setTextSize(35);
								canvas.drawText("スタート！", mWidth / 2 - 70, 320,textPaint);
							} else if (dispXY == 2) {
								canvas.drawText("スタート！", 90, 220, textPaint);
							} else if (dispXY == 3) {
								canvas.drawText("スタート！", mWidth / 2 - 70, 150,textPaint);
							} else if (dispXY == 4) {
								textPaint.setTextSize(35);
								canvas.drawText("スタート！", mWidth / 2 - 84, 384,textPaint);
							} else if (dispXY == 5) {
								textPaint.setTextSize(37);
								canvas.drawText("スタート！", mWidth / 2 - 89, 409,textPaint);
							} else if (dispXY == 6) {
								textPaint.setTextSize(40);
								canvas.drawText("スタート！", mWidth / 2 - 112, 512,textPaint);
							} else {
								canvas.drawText("スタート！", 90, 220, textPaint);
							}
						}
					}
				}

				if (timers <= 0) {
					// problem_timer counts down one step per drawn frame. The else branch clamps
					// any negative value back to 0.
					if (problem_timer > 0) {
						problem_timer--;
					} else if (problem_timer <= 0) {
						problem_timer = 0;
						// When a question's clock runs out, time_stop opens a reveal interval of
						// time_stop_def frames. Checking time_stop == 0 first makes the choice
						// marking run once per question, not on every frame of the reveal.
						if (time_stop == 0) {
							time_stop = time_stop_def;
							// problem_no is 1-based, so problem_no - 1 indexes the current
							// question. Each of the four choices whose kana_ans value equals
							// ans_kanji_no for that question gets its maru_flg entry set to 1.
							if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) { maru_flg[0] = 1; }
							if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) { maru_flg[1] = 1; }
							if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) { maru_flg[2] = 1; }
							if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) { maru_flg[3] = 1; }
						}
					}
					// This also runs in the frame where time_stop was just set, so the reveal
					// lasts time_stop_def frames counting that one. With a time_stop_def of 1 the
					// question advances in the same frame its clock ran out.
					if (time_stop > 0) {
						time_stop--;
						if (time_stop <= 0) {
							// Advancing reloads the clock from set_problem_timer and clears all
							// four maru_flg and batu_flg entries, so marks never carry over into
							// the next question.
							problem_no++;
							problem_timer = set_problem_timer;
							for (int i = 0; i < 4; i++) {
								maru_flg[i] = 0;
							}
							for (int i = 0; i < 4; i++) {
								batu_flg[i] = 0;
							}
						}
					} else {
						time_stop = 0;
					}

					// A frame where both counters are zero draws the background and end image but
					// no question.
					if (problem_timer > 0 || time_stop > 0) {

						if (yomi_quiz_flg == 1) {
							// 読みクイズ
							problem_kanji_drawimg(canvas, mPaint);

							problem_kana_drawimg(canvas, mPaint);
						}

						if (kanji_quiz_flg == 1) {
							// 漢字クイズ
							problem2_kanji_drawimg(canvas, mPaint);

							problem2_kana_drawimg(canvas, mPaint);
						}
					} 
					// The result arithmetic below treats delayTime as tenths of a second, so 6000
					// ends a run at ten minutes whatever the question count.
					if (delayTime >= 6000) page = 4;
					
					// problem_no passes levelcnt only after the last question's reveal has ended.
					// For example, with 10 questions the switch happens when problem_no becomes
					// 11. The new page is drawn on the next call.
					if (kanjiInfo.levelcnt[categoriNO][levelNO] < problem_no) {
						// クイズが終了
						page = 4;
					}
				}

			} else if (page == 4) { // 結果発表
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);

				adv_show(canvas, mPaint, dispXY);

				if (dispXY == 0 || dispXY == 1) {
					// backImage is right-aligned against mWidth. The y offsets match those of
					// endImage on the quiz page, except dispXY 3, which uses 50 here and 30 there.
					canvas.drawBitmap(backImage, mWidth - backImage.getWidth(),
							60, mPaint);
				} else if (dispXY == 2 || dispXY == 3) {
					canvas.drawBitmap(backImage, mWidth - backImage.getWidth(),
							50, mPaint);
				} else if (dispXY == 4) {
					canvas.drawBitmap(backImage, mWidth - backImage.getWidth(),
							72, mPaint);
				} else if (dispXY == 5) {
					canvas.drawBitmap(backImage, mWidth - backImage.getWidth(),
							76, mPaint);
				} else if (dispXY == 6) {
					canvas.drawBitmap(backImage, mWidth - backImage.getWidth(),
							96, mPaint);
				} else {
					canvas.drawBitmap(backImage, mWidth - backImage.getWidth(),
							50, mPaint);
				}

				// Integer division truncates, so 7 correct out of 9 gives 77. levelcnt for the
				// chosen category and level must be non-zero, or the division throws
				// ArithmeticException.
				long ritu = (ans_ok_no * 100) / (kanjiInfo.levelcnt[categoriNO][levelNO]);
				mPaint.setColor(Color.BLACK);

				// Splits delayTime with 600 units per minute. For example, 1234 gives m 2, s 34,
				// ss 3 and ms 4, drawn as "2：3．4". The seconds are not zero-padded.
				int m = delayTime / 600;
				int s = delayTime % 600;
				int ss = s / 10;
				int ms = s % 10;

				if (dispXY == 0 || dispXY == 1) {
					mPaint.setTextSize(40);
					canvas.drawText("正解率", mWidth / 2 - 80, mHeight / 2 - 80,
							mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 80, mHeight / 2 - 40,
							mPaint);
					mPaint.setColor(Color.BLACK);
					// The second line shows the question count from levelcnt followed by
					// ans_ok_no, so it can differ from the rate above only by the truncation of
					// the percentage.
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no
							+ "問正解", mWidth / 2 - 80, mHeight / 2 + 10, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + String.valueOf(ss) + "．" + String.valueOf(ms), mWidth / 2 - 80,
							mHeight / 2 + 50, mPaint);

				} else if (dispXY == 2) {
					mPaint.setTextSize(30);
					canvas.drawText("正解率", mWidth / 2 - 40, mHeight / 2, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 40, mHeight / 2 + 30,
							mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 40,
							mHeight / 2 + 60, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + String.valueOf(ss) + "．" + String.valueOf(ms), mWidth / 2 - 40,
							mHeight / 2 + 90, mPaint);
				} else if (dispXY == 3) {
					mPaint.setTextSize(22);
					canvas.drawText("正解率", mWidth / 2 - 40, mHeight / 2, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 40, mHeight / 2 + 30,
							mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 40,
							mHeight / 2 + 60, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + String.valueOf(ss) + "．" + String.valueOf(ms), mWidth / 2 - 40,
							mHeight / 2 + 90, mPaint);
				} else if (dispXY == 4) {
					mPaint.setTextSize(40);
					canvas.drawText("正解率", mWidth / 2 - 96, mHeight / 2 - 96, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 96, mHeight / 2 - 48, mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 96, mHeight / 2 + 12, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + String.valueOf(ss) + "．" + String.valueOf(ms),mWidth / 2 - 96, mHeight / 2 + 60, mPaint);
				} else if (dispXY == 5) {
					mPaint.setTextSize(43);
					canvas.drawText("正解率", mWidth / 2 - 102, mHeight / 2 - 102, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 102, mHeight / 2 - 51, mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 102, mHeight / 2 + 12, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + String.valueOf(ss) + "．" + String.valueOf(ms), mWidth / 2 - 102, mHeight / 2 + 64, mPaint);
				} else if (dispXY == 6) {
					mPaint.setTextSize(45);
					canvas.drawText("正解率", mWidth / 2 - 128, mHeight / 2 - 128, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 128, mHeight / 2 - 64, mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 128, mHeight / 2 + 16, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + String.valueOf(ss) + "．" + String.valueOf(ms), mWidth / 2 - 128, mHeight / 2 + 80, mPaint);
				} else {
					mPaint.setTextSize(30);
					canvas.drawText("正解率", mWidth / 2 - 60, mHeight / 2, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 60, mHeight / 2 + 30,
							mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 60,
							mHeight / 2 + 60, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + String.valueOf(ss) + "．" + String.valueOf(ms), mWidth / 2 - 60,
							mHeight / 2 + 90, mPaint);
				}

				int high_ritu=0;
				int high_scoretime=0;
				// The file name joins category, level, kanji_kanaNO, timerNO and hsfilename, so
				// each combination keeps its own record. If the file is absent, both high values
				// stay 0.
				if(existsFile(super.getContext(),categoriNO + "_" + levelNO +"_"+ kanji_kanaNO + "_" + timerNO+"_"+hsfilename)) {
					String load_ritu_time=gethighscore(super.getContext(),categoriNO,levelNO,kanji_kanaNO,timerNO);
					// The stored text must hold at least two comma-separated integers, rate first
					// and time second. Otherwise the indexing or Integer.valueOf throws.
					String llg[] = load_ritu_time.split(",");
					high_ritu=Integer.valueOf(llg[0]);
					high_scoretime=Integer.valueOf(llg[1]);
				}
				// This runs every time the results page is drawn, not once per finished quiz.
				sethighscore(super.getContext(),ritu,high_ritu,delayTime,high_scoretime,categoriNO,levelNO,kanji_kanaNO,timerNO);

			} else if (page == 5) {
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				yaji_drawimg(canvas, mPaint, 1);

				select_drawimg(canvas, mPaint, cate_gImNO);
				// Unlike page 1, this page resets show_kanji_no to 0 on every draw.
				show_kanji_no = 0;
			} else if (page == 6) {
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				kakunin_yaji_drawimg(canvas, mPaint);

				kanji_yomi_drawimg(canvas, mPaint);
			}

			// Posts the frame for every page. A page value matching no branch posts the canvas
			// without drawing anything on it.
			mHolder.unlockCanvasAndPost(canvas);
		}

	}

}
