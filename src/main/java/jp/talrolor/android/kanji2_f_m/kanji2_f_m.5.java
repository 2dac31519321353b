package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.concurrent.TimeUnit;

public class kanji2_f_m extends Activity {
	private Bitmap[] yajiImage;
	private int page ;//
	private int[][] yaji;
	private int categoriNO;
	private int cate_gImNO = 0;
	private int show_kanji_no ;
	public int dispXY = 0;
	private int mWidth;
	private int mHeight;
	private MediaPlayer mOK, mNG;
	private kanji_f_m_amd kanji_f_m_amd;

	

	/**
	 * Hit-tests a tap against the three arrow images for the current layout; dispXY picks the row
	 * of yaji, and 0 and 1 share row 0. Columns 0-1, 2-3 and 4-5 hold the left-top corners of
	 * yajiImage[0], [1] and [2]. Always returns true.
	 */
	public boolean yajibotton(int tx,int ty,int pages,int gImNO){

				if(dispXY ==0||dispXY ==1){
					//	前の画像のboolean表示
					if(pages == 0||pages==5){
						
						// Bounds are inclusive on both edges, so a tap exactly on the right or
						// bottom edge still counts as a hit.
						if(yaji[0][0] <= tx &&yaji[0][0] +yajiImage[0].getWidth() >= tx &&yaji[0][1] <= ty &&yaji[0][1] +yajiImage[0].getHeight() >= ty  ){
							// cate_gImNO stays within 0..2; taps past either end are accepted but
							// change nothing.
							if(cate_gImNO > 0){ cate_gImNO--;}
							// Returning here means an overlapping "next" rectangle is never tested
							// for the same tap.
							return true;
						}

						//	次の画像のboolean表示
						if(yaji[0][2] <= tx &&yaji[0][2] +yajiImage[1].getWidth() >= tx &&yaji[0][3] <= ty &&yaji[0][3] +yajiImage[1].getHeight() >= ty  ){
							if(cate_gImNO < 2){ cate_gImNO++;}
							return true;
						}
					}

					//	小目次画像のboolean表示
					if(yaji[0][4] <= tx &&yaji[0][4] +yajiImage[2].getWidth() >= tx &&yaji[0][5] <= ty &&yaji[0][5] +yajiImage[2].getHeight() >= ty  ){
						// Only page changes here; cate_gImNO keeps its value.
						page =pages;
					}
				}
				if(dispXY==2)
				{
					if(pages == 0||pages==5){
						
						if(yaji[2][0] <= tx &&yaji[2][0] +yajiImage[0].getWidth() >= tx &&yaji[2][1] <= ty &&yaji[2][1] +yajiImage[0].getHeight() >= ty  ){
							if(cate_gImNO > 0){ cate_gImNO--;}
							return true;
						}
						
						if(yaji[2][2] <= tx &&yaji[2][2] +yajiImage[1].getWidth() >= tx &&yaji[2][3] <= ty &&yaji[2][3] +yajiImage[1].getHeight() >= ty  ){
							if(cate_gImNO < 2){ cate_gImNO++;}
							return true;
						}
					}

					//	小目次画像のboolean表示
					if(yaji[2][4] <= tx &&yaji[2][4] +yajiImage[2].getWidth() >= tx &&yaji[2][5] <= ty &&yaji[2][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==3)
				{
					if(pages == 0||pages==5){
						
						if(yaji[3][0] <= tx &&yaji[3][0] +yajiImage[0].getWidth() >= tx &&yaji[3][1] <= ty &&yaji[3][1] +yajiImage[0].getHeight() >= ty  ){
							if(cate_gImNO > 0){ cate_gImNO--;}
							return true;
						}
						
						if(yaji[3][2] <= tx &&yaji[3][2] +yajiImage[1].getWidth() >= tx &&yaji[3][3] <= ty &&yaji[3][3] +yajiImage[1].getHeight() >= ty  ){
							if(cate_gImNO < 2){ cate_gImNO++;}
							return true;
						}
					}

					//	小目次画像のboolean表示
					if(yaji[3][4] <= tx &&yaji[3][4] +yajiImage[2].getWidth() >= tx &&yaji[3][5] <= ty &&yaji[3][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==4)
				{
					if(pages == 0||pages==5){
						
						if(yaji[4][0] <= tx &&yaji[4][0] +yajiImage[0].getWidth() >= tx &&yaji[4][1] <= ty &&yaji[4][1] +yajiImage[0].getHeight() >= ty  ){
							if(cate_gImNO > 0){ cate_gImNO--;}
							return true;
						}
						
						if(yaji[4][2] <= tx &&yaji[4][2] +yajiImage[1].getWidth() >= tx &&yaji[4][3] <= ty &&yaji[4][3] +yajiImage[1].getHeight() >= ty  ){
							if(cate_gImNO < 2){ cate_gImNO++;}
							return true;
						}
					}

					//	小目次画像のboolean表示
					if(yaji[4][4] <= tx &&yaji[4][4] +yajiImage[2].getWidth() >= tx &&yaji[4][5] <= ty &&yaji[4][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==5)
				{
					if(pages == 0||pages==5){
						
						if(yaji[5][0] <= tx &&yaji[5][0] +yajiImage[0].getWidth() >= tx &&yaji[5][1] <= ty &&yaji[5][1] +yajiImage[0].getHeight() >= ty  ){
							if(cate_gImNO > 0){ cate_gImNO--;}
							return true;
						}
						
						if(yaji[5][2] <= tx &&yaji[5][2] +yajiImage[1].getWidth() >= tx &&yaji[5][3] <= ty &&yaji[5][3] +yajiImage[1].getHeight() >= ty  ){
							if(cate_gImNO < 2){ cate_gImNO++;}
							return true;
						}
					}

					//	小目次画像のboolean表示
					if(yaji[5][4] <= tx &&yaji[5][4] +yajiImage[2].getWidth() >= tx &&yaji[5][5] <= ty &&yaji[5][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==6)
				{
					if(pages == 0||pages==5){
						
						if(yaji[6][0] <= tx &&yaji[6][0] +yajiImage[0].getWidth() >= tx &&yaji[6][1] <= ty &&yaji[6][1] +yajiImage[0].getHeight() >= ty  ){
							if(cate_gImNO > 0){ cate_gImNO--;}
							return true;
						}
						
						if(yaji[6][2] <= tx &&yaji[6][2] +yajiImage[1].getWidth() >= tx &&yaji[6][3] <= ty &&yaji[6][3] +yajiImage[1].getHeight() >= ty  ){
							if(cate_gImNO < 2){ cate_gImNO++;}
							return true;
						}
					}

					//	小目次画像のboolean表示
					if(yaji[6][4] <= tx &&yaji[6][4] +yajiImage[2].getWidth() >= tx &&yaji[6][5] <= ty &&yaji[6][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
		return true;
	}

	/**
	 * Same hit-testing as yajibotton, but steps show_kanji_no through the current category and
	 * always returns true.
	 */
	public boolean kakunin_yajibotton(int tx,int ty,int pages){
		

			// Built only to read the length of kanji_no[categoriNO] for the upper clamp.
			kanji kanji1 = new kanji();
		
				if(dispXY ==0||dispXY ==1){
					//	前の画像のboolean表示
					if(pages == 0||pages==5){
						
						// No early return after a hit here, so if the prev and next rectangles
						// overlap, both steps run on one tap.
						if(yaji[0][0] <= tx &&yaji[0][0] +yajiImage[0].getWidth() >= tx &&yaji[0][1] <= ty &&yaji[0][1] +yajiImage[0].getHeight() >= ty  ){
							if(show_kanji_no > 0){ show_kanji_no--;}
							
							}

					
						//	次の画像のboolean表示
						if(yaji[0][2] <= tx &&yaji[0][2] +yajiImage[1].getWidth() >= tx &&yaji[0][3] <= ty &&yaji[0][3] +yajiImage[1].getHeight() >= ty  ){
							// Caps show_kanji_no at length - 1. For a category of 10 entries, it
							// stops at 9.
							if(show_kanji_no < kanji1.kanji_no[categoriNO].length - 1){ show_kanji_no++;}
							
						}
					}

					
					//	小目次画像のboolean表示
					if(yaji[0][4] <= tx &&yaji[0][4] +yajiImage[2].getWidth() >= tx &&yaji[0][5] <= ty &&yaji[0][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==2)
				{
					if(pages == 0||pages==5){
						
						if(yaji[2][0] <= tx &&yaji[2][0] +yajiImage[0].getWidth() >= tx &&yaji[2][1] <= ty &&yaji[2][1] +yajiImage[0].getHeight() >= ty  ){
							if(show_kanji_no > 0){ show_kanji_no--;}
							
						}
						
						if(yaji[2][2] <= tx &&yaji[2][2] +yajiImage[1].getWidth() >= tx &&yaji[2][3] <= ty &&yaji[2][3] +yajiImage[1].getHeight() >= ty  ){
							if(show_kanji_no < kanji1.kanji_no[categoriNO].length - 1){ show_kanji_no++;}
							
						}
					}
					
	
					//	小目次画像のboolean表示
					if(yaji[2][4] <= tx &&yaji[2][4] +yajiImage[2].getWidth() >= tx &&yaji[2][5] <= ty &&yaji[2][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==3)
				{
					if(pages == 0||pages==5){
						
						if(yaji[3][0] <= tx &&yaji[3][0] +yajiImage[0].getWidth() >= tx &&yaji[3][1] <= ty &&yaji[3][1] +yajiImage[0].getHeight() >= ty  ){
							if(show_kanji_no > 0){ show_kanji_no--;}
							
						}
						
						if(yaji[3][2] <= tx &&yaji[3][2] +yajiImage[1].getWidth() >= tx &&yaji[3][3] <= ty &&yaji[3][3] +yajiImage[1].getHeight() >= ty  ){
							if(show_kanji_no < kanji1.kanji_no[categoriNO].length - 1){ show_kanji_no++;}
							
						}
					}
					
	
					//	小目次画像のboolean表示
					if(yaji[3][4] <= tx &&yaji[3][4] +yajiImage[2].getWidth() >= tx &&yaji[3][5] <= ty &&yaji[3][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==4)
				{
					if(pages == 0||pages==5){
						
						if(yaji[4][0] <= tx &&yaji[4][0] +yajiImage[0].getWidth() >= tx &&yaji[4][1] <= ty &&yaji[4][1] +yajiImage[0].getHeight() >= ty  ){
							if(show_kanji_no > 0){ show_kanji_no--;}
							
						}
						
						if(yaji[4][2] <= tx &&yaji[4][2] +yajiImage[1].getWidth() >= tx &&yaji[4][3] <= ty &&yaji[4][3] +yajiImage[1].getHeight() >= ty  ){
							if(show_kanji_no < kanji1.kanji_no[categoriNO].length - 1){ show_kanji_no++;}
							
						}
					}
					
	
					//	小目次画像のboolean表示
					if(yaji[4][4] <= tx &&yaji[4][4] +yajiImage[2].getWidth() >= tx &&yaji[4][5] <= ty &&yaji[4][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==5)
				{
					if(pages == 0||pages==5){
						
						if(yaji[5][0] <= tx &&yaji[5][0] +yajiImage[0].getWidth() >= tx &&yaji[5][1] <= ty &&yaji[5][1] +yajiImage[0].getHeight() >= ty  ){
							if(show_kanji_no > 0){ show_kanji_no--;}
							
						}
						
						if(yaji[5][2] <= tx &&yaji[5][2] +yajiImage[1].getWidth() >= tx &&yaji[5][3] <= ty &&yaji[5][3] +yajiImage[1].getHeight() >= ty  ){
							if(show_kanji_no < kanji1.kanji_no[categoriNO].length - 1){ show_kanji_no++;}
							
						}
					}
					
	
					//	小目次画像のboolean表示
					if(yaji[5][4] <= tx &&yaji[5][4] +yajiImage[2].getWidth() >= tx &&yaji[5][5] <= ty &&yaji[5][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
				if(dispXY==6)
				{
					if(pages == 0||pages==5){
						
						if(yaji[6][0] <= tx &&yaji[6][0] +yajiImage[0].getWidth() >= tx &&yaji[6][1] <= ty &&yaji[6][1] +yajiImage[0].getHeight() >= ty  ){
							if(show_kanji_no > 0){ show_kanji_no--;}
							
						}
						
						if(yaji[6][2] <= tx &&yaji[6][2] +yajiImage[1].getWidth() >= tx &&yaji[6][3] <= ty &&yaji[6][3] +yajiImage[1].getHeight() >= ty  ){
							if(show_kanji_no < kanji1.kanji_no[categoriNO].length - 1){ show_kanji_no++;}
							
						}
					}
					
	
					//	小目次画像のboolean表示
					if(yaji[6][4] <= tx &&yaji[6][4] +yajiImage[2].getWidth() >= tx &&yaji[6][5] <= ty &&yaji[6][5] +yajiImage[2].getHeight() >= ty  ){
						page =pages;
					}
				}
		return true;
	}

	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback, Runnable {
		public SurfaceHolder mHolder;
		public Thread mLooper;
		public int dispX = 480;
		public int dispY = 640;
		private long mTime = 0;
		long time;

		
		public kanji_f_m_amd(Context context, SurfaceView sv,int pages) {
			super(context);

			// The callback is registered on the holder of the passed-in SurfaceView, so surface
			// events come from sv, not from this view.
			sv.setFocusable(true);
			// SurfaceHolder を取得
			mHolder = sv.getHolder();
			// SurfaceHolder にイベント通知を受け取るコールバックを登録
			mHolder.addCallback(this);
			
			// 正解・不正解の効果音
			mOK = MediaPlayer.create(context,R.raw.seikai);
			mNG = MediaPlayer.create(context,R.raw.dame);
		}

		// SurfaceView のサイズが変更されたとき
				@Override
				protected void onSizeChanged(int w, int h, int oldw, int oldh) {
					// dispX and dispY stay at 480 x 640 until the first size change.
					dispX = w;
					dispY = h;
				}
		
		
		// SurfaceHolder が生成されたとき
		public void surfaceCreated(SurfaceHolder holder) {
			// Surface をロックしてそのまま解放する
			Canvas c = holder.lockCanvas();
			// Locking and posting once pushes one frame before the loop thread starts.
			holder.unlockCanvasAndPost(c);
			// SurfaceHolder をアプリ側で保持しておく
			mHolder = holder;

			// ループスレッドを起動する
			if (mLooper == null) {
				// Guarded by null so a second surfaceCreated does not start a second loop thread.
				mLooper = new Thread(this);
				mLooper.start();
			}
		}

		// SurfaceHolder が破棄されたとき
		public void surfaceDestroyed(SurfaceHolder holder) {

			// Clearing mLooper ends the while loop in run().
			mLooper = null;
			// The process exits as soon as the surface goes away.
			System.exit((-1));
		}

		// SurfaceHolder のサイズが変更されたとき
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			// Sizes are applied only once the loop thread exists, i.e. after surfaceCreated.
			if (mLooper != null) {
				// アプリ側の画面サイズをセットする
				mWidth = width;
				mHeight = height;
				
				// Only the height picks the layout row. Any height not listed falls back to 0,
				// which uses the same row as 854.
				if(mHeight==854)
				{
					dispXY=1;
				}
				else if(mHeight==480)
				{
					dispXY=2;
				}
				else if(mHeight==320)
				{
					dispXY=3;
				}
				else if(mHeight==960)
				{
					dispXY=4;
				}
				else if(mHeight==1024)
				{
					dispXY=5;
				}
				else if(mHeight==1280)
				{
					dispXY=6;
				}
				else
				{
					dispXY=0;
				}
				
				mTime = System.currentTimeMillis();
			}
		}

		// ループ処理
		public void run() {
			// Runs until surfaceDestroyed sets mLooper to null.
			while (mLooper != null) {

				try {
					// fpsの設定
					FPSManager fps = new FPSManager(40);
					// Sleeps for the value of fps.state(), taken as nanoseconds. Any exception,
					// interruption included, is swallowed, and the frame is still drawn.
					TimeUnit.NANOSECONDS.sleep(fps.state());

				} catch (Exception e) {
				}

				// 描画実行
				doDraw();
			}
		}

		

	}

}
