package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

public class kanji2_f_m extends Activity{

	/**  初期化	*/
    SurfaceView sv;
    /**
     * Screen number that onTouchEvent dispatches on: 0 title, 1 category, 2 level, 3 running quiz,
     * 4 how to play, 5 quiz selection, 6 answer check.
     */
    private int page;
    /**
     * Layout index used as the row into startXY, resetXY and checkXY; reset and check share row 0
     * for both 0 and 1.
     */
    public int dispXY;

	/** タイマー関連部位	 
	* */
    
    private double timers;    
    private int delayTime;
    private int time_stop; 
    private int problem_no; 
    private int problem_timer; //タイマー表示用  

    
    /** 問題・解答関係	 
	* */
    private int ans_ok_no;
    private int[] maru_flg;
    private int[] batu_flg;
    
    
    
    /** セーブデータ	 
	* */
    private String hsfilename;
    	
    /* 画像レンダリング用	  */
	private int cate_gImNO;
    private Bitmap[] game01Image;
    private Bitmap titleImage;
    private Bitmap startImage;
    private Bitmap resetImage;
    private Bitmap checkImage;
    
    private Bitmap timerImage;
 
    
    private int yomi_quiz_flg; //ひらがな画像を表す
    private int kanji_quiz_flg; //漢字画像を表す
    private int kanji_kanaNO;
    
    private Bitmap tmlistImage;
    
    private Bitmap numberquestionImage;
    
    private Bitmap[] level01Image;
    
    private Bitmap[] yajiImage;

    private Bitmap ansbottonImage;
    private Bitmap endImage;
    private Bitmap backImage;
    private Bitmap[] backimgImage;
    private Bitmap soundImage;
    private Bitmap[] sound_on_offImage= new Bitmap[2];
    
    private Bitmap batu_Image;
    private Bitmap maru_Image;
    
    private int timerNO;
	private int timer10_flg;
	private int timer20_flg;
	private int timer30_flg;
	private int timer60_flg;
	private int timer120_flg;
	private int timeroff_flg;
	private int set_problem_timer;
	
	private int levelNO;
	private int nq10_flg;
	private int nq20_flg;
	private int nq30_flg;
	private int nq50_flg;
	
    private Bitmap[][] timer10_120_offImage;
    private Bitmap[][] yomi_kanjiImage;
    private Bitmap[][] nq0Image;

    // マーク座標
    private int[][] startXY;
    private int[][] resetXY;
    private int[][] checkXY;
    
    
    private Bitmap adv_Image[] = new Bitmap[9];
    private int adv_random = 0;
    
    
    private kanji_f_m_amd kanji_f_m_amd;
    
    
	/**
	 * Leaving the app during a running quiz (page 3) sends it back to the title screen, so the
	 * quiz is not resumed on return.
	 */
	@Override
	public void onPause(){
		super.onPause();
		if (page == 3) page = 0;
	}   
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("かんじのよみかた");
        
        // The window feature has to be requested before setContentView further down, or Android
        // throws; keep this ahead of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locks the screen to its current orientation so a rotation does not recreate the activity
        // and reset page and the loaded images.
        controlOrientationFix(true);
        
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        
        Resources res = this.getResources();  
        backimgImage[0] = BitmapFactory.decodeResource(res, R.drawable.backimg1);
        backimgImage[1] = BitmapFactory.decodeResource(res, R.drawable.backimg2);
        titleImage = BitmapFactory.decodeResource(res, R.drawable.title);
        startImage = BitmapFactory.decodeResource(res, R.drawable.start);
        resetImage = BitmapFactory.decodeResource(res, R.drawable.reset);
        checkImage = BitmapFactory.decodeResource(res, R.drawable.check);

        timerImage = BitmapFactory.decodeResource(res, R.drawable.timer);
        timer10_120_offImage[0][0] = BitmapFactory.decodeResource(res, R.drawable.timer10);
        timer10_120_offImage[0][1] = BitmapFactory.decodeResource(res, R.drawable.timer20);
        timer10_120_offImage[0][2] = BitmapFactory.decodeResource(res, R.drawable.timer30);
        timer10_120_offImage[0][3] = BitmapFactory.decodeResource(res, R.drawable.timer60);
        timer10_120_offImage[0][4] = BitmapFactory.decodeResource(res, R.drawable.timer120);
        timer10_120_offImage[0][5] = BitmapFactory.decodeResource(res, R.drawable.off);
        timer10_120_offImage[1][0] = BitmapFactory.decodeResource(res, R.drawable.a_timer10);
        timer10_120_offImage[1][1] = BitmapFactory.decodeResource(res, R.drawable.a_timer20);
        timer10_120_offImage[1][2] = BitmapFactory.decodeResource(res, R.drawable.a_timer30);
        timer10_120_offImage[1][3] = BitmapFactory.decodeResource(res, R.drawable.a_timer60);
        timer10_120_offImage[1][4] = BitmapFactory.decodeResource(res, R.drawable.a_timer120);
        timer10_120_offImage[1][5] = BitmapFactory.decodeResource(res, R.drawable.a_off);
        

        yomi_kanjiImage[0][0] = BitmapFactory.decodeResource(res, R.drawable.yomi_quiz);
        yomi_kanjiImage[0][1] = BitmapFactory.decodeResource(res, R.drawable.kanji_quiz);
        yomi_kanjiImage[1][0] = BitmapFactory.decodeResource(res, R.drawable.a_yomi_quiz);
        yomi_kanjiImage[1][1] = BitmapFactory.decodeResource(res, R.drawable.a_kanji_quiz);
        
        numberquestionImage = BitmapFactory.decodeResource(res, R.drawable.numberofquestions);
        tmlistImage = BitmapFactory.decodeResource(res, R.drawable.tmlist);

        nq0Image[0][0] = BitmapFactory.decodeResource(res, R.drawable.nq10);
        nq0Image[0][1] = BitmapFactory.decodeResource(res, R.drawable.nq20);
        nq0Image[0][2] = BitmapFactory.decodeResource(res, R.drawable.nq30);
        nq0Image[0][3] = BitmapFactory.decodeResource(res, R.drawable.nq50);
        nq0Image[1][0] = BitmapFactory.decodeResource(res, R.drawable.a_nq10);
        nq0Image[1][1] = BitmapFactory.decodeResource(res, R.drawable.a_nq20);
        nq0Image[1][2] = BitmapFactory.decodeResource(res, R.drawable.a_nq30);
        nq0Image[1][3] = BitmapFactory.decodeResource(res, R.drawable.a_nq50);
        
        backImage = BitmapFactory.decodeResource(res, R.drawable.back);
        endImage = BitmapFactory.decodeResource(res, R.drawable.end);
        ansbottonImage = BitmapFactory.decodeResource(res, R.drawable.ans_botton);
        soundImage = BitmapFactory.decodeResource(res, R.drawable.sound);
        sound_on_offImage[0] = BitmapFactory.decodeResource(res, R.drawable.sound_off);
        sound_on_offImage[1] = BitmapFactory.decodeResource(res, R.drawable.sound_on);

        game01Image[0] = BitmapFactory.decodeResource(res, R.drawable.a1);
        game01Image[1] = BitmapFactory.decodeResource(res, R.drawable.a2);
        game01Image[2] = BitmapFactory.decodeResource(res, R.drawable.a3);
        game01Image[3] = BitmapFactory.decodeResource(res, R.drawable.a4);
        game01Image[4] = BitmapFactory.decodeResource(res, R.drawable.a5);
        game01Image[5] = BitmapFactory.decodeResource(res, R.drawable.a6);
        game01Image[6] = BitmapFactory.decodeResource(res, R.drawable.b1);
        game01Image[7] = BitmapFactory.decodeResource(res, R.drawable.b2);
        game01Image[8] = BitmapFactory.decodeResource(res, R.drawable.b3);
        
        level01Image[0] = BitmapFactory.decodeResource(res, R.drawable.g1);
        
        
        yajiImage[0] = BitmapFactory.decodeResource(res, R.drawable.up);
        yajiImage[1] = BitmapFactory.decodeResource(res, R.drawable.down);
        yajiImage[2] = BitmapFactory.decodeResource(res, R.drawable.left);
        yajiImage[3] = BitmapFactory.decodeResource(res, R.drawable.right);
        
        
        maru_Image = BitmapFactory.decodeResource(res, R.drawable.maru);
        batu_Image = BitmapFactory.decodeResource(res, R.drawable.batu);
        

        // 外部リンク宣伝画像
        adv_Image[0] = BitmapFactory.decodeResource(res, R.drawable.defence_f_m);
        adv_Image[1] = BitmapFactory.decodeResource(res, R.drawable.a5x5touchtouch_f_m);
        adv_Image[2] = BitmapFactory.decodeResource(res, R.drawable.reversi_f_m);
        adv_Image[3] = BitmapFactory.decodeResource(res, R.drawable.defencet);
        adv_Image[4] = BitmapFactory.decodeResource(res, R.drawable.puzzle_a_f_m);
        adv_Image[5] = BitmapFactory.decodeResource(res, R.drawable.a5x5picturetouch);
        adv_Image[6] = BitmapFactory.decodeResource(res, R.drawable.harvest_festival_f_m);
        adv_Image[7] = BitmapFactory.decodeResource(res, R.drawable.skytower_f_m);
        adv_Image[8] = BitmapFactory.decodeResource(res, R.drawable.j_skytower_f_m);

			          
        setContentView(R.layout.adm);   // レイアウトを設定
    	sv = (SurfaceView)findViewById(R.id.AD2);	// レイアウト内のAD2を取得
    	// page is passed by value, so this only gives the drawing instance the starting page (0 on
    	// first creation), not later changes.
    	kanji_f_m_amd = new kanji_f_m_amd(this, sv, page);//画面描画用のインスタンスを生成


    }
   
    private void controlOrientationFix(boolean isFix){
		if (isFix) {
			// 画面の縦横を現在の向きで固定
			Configuration config = getResources().getConfiguration();
			if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 横固定
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 縦固定
			}
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			/* 縦・横どちらでも追従 */
		}
	}

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	int mb;
    	

    	
    	int tx = (int)event.getX();// タッチしたx座標の取得
    	int ty = (int)event.getY();  // タッチしたy座標の取得
    	
    	/**  タイトル画面	 */
		if(page == 0){
			if(event.getAction() == MotionEvent.ACTION_UP){
				// Every handler gets the same coordinates in this order; if two hit areas overlap,
				// the later one that changes page wins, so check (page 5) overrides start (page
				// 1).
				adv_botton(tx, ty);
				start(tx, ty, 1);
				reset(tx, ty, 0);
				check(tx, ty, 5);
				timerset(tx, ty, 0);
				yomi_kanjiset(tx, ty, 0);
				numberquestionsset(tx, ty, 0);
				soundset(tx, ty, 0);
				// These counters are cleared on every release on the title screen, whether or not
				// a button was hit, so a new quiz always starts from question 1 with no marks.
				ans_ok_no = 0;
				problem_no = 1;
				timers = 6; //タイマーの初期設定
                time_stop = 0;
                delayTime = 0;
				// maru_flg and batu_flg are cleared for indices 0 to 3 only.
				for ( mb=0; mb < 4; mb++){
				   maru_flg[mb] = 0;
				}
				for ( mb=0; mb < 4; mb++){
				   batu_flg[mb] = 0;
				}
                 return true;
	        }
		/**  カテゴリ選択画面	 */
		} else if (page == 1){
			if(event.getAction() == MotionEvent.ACTION_UP){
				adv_botton(tx, ty);
				yajibotton(tx, ty, 0, cate_gImNO);
				gamebotton(tx, ty, 2, cate_gImNO);
			}
		/**  レベル（問題数）選択画面	 */
		} else if (page == 2){
			if(event.getAction() == MotionEvent.ACTION_UP){
				adv_botton(tx, ty);
				yajibotton(tx, ty, 1, cate_gImNO);
				levelbotton(tx, ty, 3);
			}
		/**  実行中画面	 */
		} else if (page == 3){
			if(event.getAction() == MotionEvent.ACTION_UP){ 
				adv_botton(tx, ty);
				ans_botton(tx, ty);
				endbotton(tx, ty, 0);
			}
		/**  遊び方の説明画面	 */
		} else if (page == 4){
			if(event.getAction() == MotionEvent.ACTION_UP){ 
				adv_botton(tx, ty);
				backbotton(tx, ty, 0);
				problem_no = 1;
				timers = 6; //タイマーの初期設定
			}
		/**  クイズ選択画面	 */
		} else if (page == 5){
	        if(event.getAction() == MotionEvent.ACTION_UP){
	        	adv_botton(tx, ty);
				yajibotton(tx, ty, 0, cate_gImNO);
	        	gamebotton(tx, ty, 6, cate_gImNO);	            
	        }
		/**  答え確認画面	 */
		} else if (page == 6){
	        if(event.getAction() == MotionEvent.ACTION_UP){
	        	adv_botton(tx, ty);
				kakunin_yajibotton(tx, ty, 5);	            
	        }
		}
		
		
        return true;
    }
    
    //外部リンク
    public boolean adv_botton(int tx, int ty){
    	// The link area starts at the top-left corner and is the banner size plus a bottom margin
    	// that depends on the layout: 15 px for 0 and 1, 4 px for 2, 2 px for 3. Other dispXY
    	// values never open the link.
    	if ((dispXY == 0) || (dispXY == 1)){
    		if ((tx >= 0) && ((adv_Image[adv_random].getWidth() + 0) >= tx) && (ty >= 0) && ((adv_Image[adv_random].getHeight() + 15) >= ty)){
	  			// adv_random must be a valid index for both adv_Image (9 entries) and adv_url.
	  			Uri uri = Uri.parse(adv_url[adv_random]); 
	  			Intent i = new Intent(android.content.Intent.ACTION_VIEW, uri); 
	  			startActivity(i); 
	  		}	
		}
    	if ((dispXY == 2)){
	    	if ((tx >= 0) && ((adv_Image[adv_random].getWidth() + 0) >= tx) && (ty >= 0) && ((adv_Image[adv_random].getHeight() + 4) >= ty)){
  			Uri uri = Uri.parse(adv_url[adv_random]); 
  			Intent i = new Intent(android.content.Intent.ACTION_VIEW, uri); 
  			startActivity(i); 
  		}	
		}
    	if ((dispXY == 3)){
	    	if ((tx >= 0) && ((adv_Image[adv_random].getWidth() + 0) >= tx) && (ty >= 0) && ((adv_Image[adv_random].getHeight() + 2) >= ty)){
  			Uri uri = Uri.parse(adv_url[adv_random]); 
  			Intent i = new Intent(android.content.Intent.ACTION_VIEW, uri); 
  			startActivity(i); 
  		}	
		}
    	
    	return true;
    }

  //スタートボタン
    public boolean start(int tx, int ty, int pages){

		// Unlike reset and check, this indexes startXY by dispXY directly, so every layout value
		// needs its own row.
		if (startXY[dispXY][0] <= tx && startXY[dispXY][0] + startImage.getWidth() >= tx && startXY[dispXY][1] <= ty && startXY[dispXY][1] + startImage.getHeight() >= ty){
			// The first set flag wins; with none set, the quiz falls back to 10 questions (levelNO
			// 0).
			if(nq10_flg == 1){
				levelNO = 0; // number of questionsが10の場合
			} else if(nq20_flg == 1){
				levelNO = 1;
			} else if(nq30_flg == 1){
				levelNO = 2;
			} else if(nq50_flg == 1){
				levelNO = 3;
			} else {
				levelNO = 0; //問題数が選択されていない場合
			}
			
		if(timer10_flg ==1){
			timerNO = 0; //制限時間が10秒の場合
			// The timer value is ten times the seconds in the comments, e.g. 30 s gives 300, and
			// OFF's 600000 equals 60000 s.
			set_problem_timer = 100;
		}else if(timer20_flg ==1){
			timerNO = 1; //制限時間が20秒の場合
			set_problem_timer = 200;
		}else if(timer30_flg ==1){
			timerNO = 2; //制限時間が30秒の場合
			set_problem_timer = 300;
		}else if(timer60_flg ==1){
			timerNO = 3; //制限時間が60秒の場合
			set_problem_timer = 600;
		}else if(timer120_flg ==1){
			timerNO = 4; //制限時間が120秒の場合
			set_problem_timer = 1200;
		}else if(timeroff_flg ==1){
			timerNO = 5; //制限時間が無の場合
			set_problem_timer = 600000; //OFFの時は十分に長い時間を設定
		}else {
			timerNO = 0; //全く選択していない場合に備えて。
			set_problem_timer = 100;
		}
		// Must run after set_problem_timer is chosen above, since the running screen counts down
		// from this copy.
		problem_timer= set_problem_timer; //ゲーム実行画面のタイマーを初期化
			
			// Hiragana wins if both flags are set; kanji_kanaNO stays 0 or 1, matching the second
			// index of yomi_kanjiImage.
			if(yomi_quiz_flg ==1){
				kanji_kanaNO = 0;//* ひらがな画像を表す
			} else if(kanji_quiz_flg ==1){
				kanji_kanaNO = 1;//* 漢字画像を表す
			} else {
				kanji_kanaNO = 0; //どちらも選択していない場合
			}			
			
			// The screen changes only when start was hit; the settings above are recomputed only
			// on that hit.
			page = pages;
			
		}
    	return true;
    
    }
    
    //リセットボタン    
    public boolean reset(int tx, int ty, int pages){
		
    	//セーブしていたデータの削除
		if ((dispXY == 0) || (dispXY == 1)){
			// Layouts 0 and 1 share the row 0 position; any dispXY outside 0 to 6 makes the reset
			// button unreachable.
			if(resetXY[0][0] <= tx && resetXY[0][0] + resetImage.getWidth() >= tx && resetXY[0][1] <= ty && resetXY[0][1] + resetImage.getHeight() >= ty){
				reset_all();
			}
		}
		
		if ((dispXY == 2)){
			if(resetXY[2][0] <= tx && resetXY[2][0] + resetImage.getWidth() >= tx && resetXY[2][1] <= ty && resetXY[2][1] + resetImage.getHeight() >= ty){
				reset_all();
			}	
		}

		if ((dispXY == 3)){
			if(resetXY[3][0] <= tx && resetXY[3][0] + resetImage.getWidth() >= tx && resetXY[3][1] <= ty && resetXY[3][1] + resetImage.getHeight() >= ty){
				reset_all();
			}	
		}

		if ((dispXY == 4)){
			if(resetXY[4][0] <= tx && resetXY[4][0] + resetImage.getWidth() >= tx && resetXY[4][1] <= ty && resetXY[4][1] + resetImage.getHeight() >= ty){
				reset_all();
			}	
		}

		if ((dispXY == 5)){
			if(resetXY[5][0] <= tx && resetXY[5][0] + resetImage.getWidth() >= tx && resetXY[5][1] <= ty && resetXY[5][1] + resetImage.getHeight() >= ty){
				reset_all();
			}	
		}

		if ((dispXY == 6)){
			if(resetXY[6][0] <= tx && resetXY[6][0] + resetImage.getWidth() >= tx && resetXY[6][1] <= ty && resetXY[6][1] + resetImage.getHeight() >= ty){
				reset_all();
			}	
		}
		
		return true;
    }
    
    // 全セーブファイルの削除
    private void reset_all(){
		// Tries every name of the form rs_lv_ikNO_it_hsfilename: 9 × 4 × 2 × 7 = 504 files. The
		// ranges follow the nine category images, levelNO 0 to 3, kanji_kanaNO 0 to 1 and 0 to 6
		// for the last index.
		for (int rs = 0; rs <= 8; rs++){
	      	for (int lv = 0;lv <= 3; lv++){
	        	for (int ikNO = 0; ikNO<= 1; ikNO++){
	        		for (int it = 0;it <= 6; it++){
	        			// deleteFile reports a missing file by returning false rather than
	        			// throwing; the catch only stops any other failure from ending the loop
	        			// early.
	        			try{
	        				deleteFile(rs + "_" + lv + "_" + ikNO + "_" + it + "_" + hsfilename);
	        			} catch (Exception e){
	        				e.printStackTrace();
	        			}
	        		}
	        	}
		    }
		}
    }

  //答え合わせボタン    
    public boolean check(int tx, int ty, int pages){
		
		if ((dispXY == 0) || (dispXY == 1)){
			// Same per-layout hit test as reset; a hit goes to the given page (5, quiz selection,
			// from the title screen).
			if(checkXY[0][0] <= tx && checkXY[0][0] + checkImage.getWidth() >= tx && checkXY[0][1] <= ty && checkXY[0][1] + checkImage.getHeight() >= ty){
				page = pages;
			}
		}
		
		if ((dispXY == 2)){
			if(checkXY[2][0] <= tx && checkXY[2][0] + checkImage.getWidth() >= tx && checkXY[2][1] <= ty && checkXY[2][1] + checkImage.getHeight() >= ty){
				page = pages;
			}	
		}

		if ((dispXY == 3)){
			if(checkXY[3][0] <= tx && checkXY[3][0] + checkImage.getWidth() >= tx && checkXY[3][1] <= ty && checkXY[3][1] + checkImage.getHeight() >= ty){
				page = pages;
			}	
		}

		if ((dispXY == 4)){
			if(checkXY[4][0] <= tx && checkXY[4][0] + checkImage.getWidth() >= tx && checkXY[4][1] <= ty && checkXY[4][1] + checkImage.getHeight() >= ty){
				page = pages;
			}	
		}

		if ((dispXY == 5)){
			if(checkXY[5][0] <= tx && checkXY[5][0] + checkImage.getWidth() >= tx && checkXY[5][1] <= ty && checkXY[5][1] + checkImage.getHeight() >= ty){
				page = pages;
			}	
		}

		if ((dispXY == 6)){
			if(checkXY[6][0] <= tx && checkXY[6][0] + checkImage.getWidth() >= tx && checkXY[6][1] <= ty && checkXY[6][1] + checkImage.getHeight() >= ty){
				page = pages;
			}	
		}

		return true;
    }

}
