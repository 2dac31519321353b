package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.SurfaceView;

//漢字（デフォルト条件設定）
public class kanji2_f_m extends Activity {
	
	private MediaPlayer mOK,mNG;

	private int active_flg = 0;
	
	/**
	 * The nine icons pair one-to-one with the nine entries of adv_url, so both lengths must change
	 * together.
	 */
	private Bitmap[] adv_Image=new Bitmap[9]; //CMアイコン(項目数で配列は変わります)
	
	/**
	 * adv_random should pick an index below this array's length, which is 9 here.
	 */
	private String[] adv_url ={	//リンクアドレス(項目数はCM画像の数に合わせてください)
		"market://details?id=jp.talrolor.android.defence_f_m",
		"market://details?id=jp.talrolor.android.a5x5touchtouch_f_m",
		"market://details?id=jp.talrolor.android.reversi_f_m",
		"market://details?id=jp.talrolor.android.defenceT",
		"market://details?id=jp.talrolor.android.puzzle_a_f_m",
		"market://details?id=jp.talrolor.android.a5x5picturetouch",
		"market://details?id=jp.talrolor.android.harvest_festival_f_m",
		"market://details?id=jp.talrolor.android.skytower_f_m",
		"market://details?id=jp.talrolor.android.j_skytower_f_m",};
	private int adv_random=0;//　ランダムで番号を表示させるよう変数用意

	private int pageset_flg = 1;

	private int mWidth, mHeight;

	/** サウンド座標設定*/
	private Bitmap soundImage;
	private Bitmap[] sound_on_offImage=new Bitmap[2];
	/**
	 * Every layout table below has seven rows, so a row index chosen for one table must also exist
	 * in all the others.
	 */
	private int[][] sound_on_offXY = {{120,580},{120,580},{80,390},{60,295},{120,696},{120,742},{120,928}};
	private int[][] soundXY = {{0,580},{0,580},{0,390},{0,295},{0,696},{0,742},{0,928}}; // サウンド座標設定
	private int mSound=0; // サウンドon/off判別用

	/** 背景・正誤・終了などの画像*/
	private Bitmap backImage;
	private Bitmap maru_Image;
	private Bitmap batu_Image;
	private Bitmap ansbottonImage;
	private Bitmap numberquestionImage;
	private Bitmap endImage;
	
	Paint paint = null;
	private kanji_f_m_amd kanji_f_m_amd=null;
	SurfaceView sv = null;
	private int page=0;
	
	
	public int dispXY = 0; // ボタン・絵表示遅らせる
	private double timers = 6; // 待ち時間
	private int delayTime = 0; //正誤判定画像表示の待ち時間設定
	private int time_stop=0;   //タイマ処理を止める
	private int time_stop_def=50;   //タイマ処理を止める定数

	private int ans_ok_no=0;     //正誤判定の処理に入る入口になる
	
	/**正誤判定*/
	private int[] maru_flg = new int[4];  //正誤判定画像表示に関する処理a
	/**
	 * Length 4 gives one flag per answer choice, the same as the second dimension of kana_ans.
	 */
	private int[] batu_flg = new int[4];  //正誤判定画像表示に関する処理b

 

	/**　カテゴリー画像読み込み*/
	private int categoriNO = 0;

	/** カテゴリー座標設定*/
	private int cate_gImNO = 0; //カテゴリーボタン画像番号
	private Bitmap[] game01Image = new Bitmap[9]; 
	/**
	 * Each row holds three x,y pairs, one per category button. In row 0 these are (40,180),
	 * (40,250) and (40,320), 70 apart.
	 */
	private int[][] game01XY = {{40,180,40,250,40,320},{40,180,40,250,40,320},{30,120,30,170,30,220},{20,100,20,135,20,170},
			{48,216,48,300,48,384},{51,230,51,320,51,409},{64,288,64,400,64,512}}; //カテゴリー選択肢ボタンXY設定

/** レベル画像読み込み*/
	private int levelNO = 0;
	private Bitmap[] level01Image = new Bitmap[3];  //レベル選択肢ボタン
	/** レベル座標設定*/
	private int[][] level01XY = {{120,64,120,64,120,64},{120,64,120,64,120,64},{80,55,80,55,80,55},{60,53,60,53,60,53},{144,76,144,76,144,76},
			{153,81,153,81,153,81},{192,102,192,102,192,102}};  //レベル選択肢ボタンXY

	/**　次へ行く画像読み込み*/
	private Bitmap[] NQImage=new Bitmap[4]; //次へ行くボタン
	/**
	 * Each row holds four x,y pairs, one per NQImage entry. In row 0, x runs 40, 90, 140, 190 at y
	 * 180.
	 */
	private int[][] NQXY = {{40,180,90,180,140,180,190,180},{40,180,90,180,140,180,190,180},{30,120,70,120,110,120,150,120},
			{20,100,50,100,80,100,110,100},{48,216,108,216,168,216,228,216},{51,230,115,230,179,230,243,230},
			{64,288,144,288,224,288,304,288}};  //次へ行くボタンXY
	
	/** 制限時間設定*/
	private int time_levelNO=0;       //制限時間設定レベル

	private String hsfilename="hs.txt";
	
	/** 問題の順番用変数*/
	private int problem_no =1; //何番目の問題か用変数　1スタート
	private int problem_timer=100; //問題表示時間
	private int set_problem_timer=0; //問題表示時間設定用
	/**
	 * These arrays hold 200 slots, more than the largest question count offered (50).
	 */
	private int[] ans_kanji_no=new int[200]; //正答の答えの問題番号−１（０スタート）
	private int[] ans_loss_kanji_no1=new int[200]; //ダミー答えの問題番号−１（０スタート）
	private int[] ans_loss_kanji_no2=new int[200]; //ダミー答えの問題番号−１（０スタート）
	private int[] ans_loss_kanji_no3=new int[200]; //ダミー答えの問題番号−１（０スタート）
	/**
	 * The second dimension of 4 matches the four answer boxes in problemXY and the four flags in
	 * maru_flg and batu_flg.
	 */
	private int[][] kana_ans=new int[200][4]; //正答ｎｏとダミーの答えの問題番号

	/** 問題枠画像設定*/
	private int[][] problemXY={{20,340,250,340,20,450,250,450},{20,340,250,340,20,450,250,450},{10,290,150,290,10,350,150,350},
			{10,170,120,170,10,210,120,210},{24,408,300,408,24,540,300,540},{25,435,320,435,25,576,320,576},
			{32,544,400,544,32,720,400,720}}; //問題枠画像XY　四角囲い範囲を表す
	/**
	 * This table uses the same four x,y pairs as problemXY but with y shifted up. In row 0 the
	 * shift is 40 (340 to 300); in row 4 it is 48 (408 to 360).
	 */
	private int[][] problemXY_botton={{20,300,250,300,20,410,250,410},{20,300,250,300,20,410,250,410},{10,260,150,260,10,320,150,320},
			{10,150,120,150,10,190,120,190},{24,360,300,360,24,492,300,492},{25,384,320,384,25,524,320,524},
			{32,480,400,480,32,656,400,656}}; //問題枠画像XY　枠範囲を表す
	private int[][] problem_kanjiXY={{230,180},{230,180},{150,160},{110,90},{276,216},{294,230},{368,288}}; //問題画像XY
	
	/** 問題（読み仮名）*/
	private int show_kanji_no =0; //問題の答えの表記
    
	/** 読み座標設定*/
	private int [][] kanjiXY={{120,260},{120,260},{80,190},{60,140},{144,312},{153,332},{192,416}}; //漢字表示座標設定
	/**
	 * Each row holds five x,y pairs. In row 0, y steps by 50 from 190 to 390 at x 330.
	 */
	private int [][] kanji_yomiXY={
			{330,190,330,240,330,290,330,340,330,390},{330,190,330,240,330,290,330,340,330,390},
			{225,140,225,170,225,200,225,230,225,260},{170,110,170,130,170,150,170,170,170,190},
			{396,228,396,288,396,348,396,408,396,468},{422,243,422,307,422,371,422,435,422,499},
			{528,304,528,384,528,464,528,544,528,624}}; // 選択中の読みXY　行列（７＊１０）
	
	
	/** タイトルTxt設定*/
	private Bitmap titleImage;
	private int[][] titleXY={{40,70},{40,50},{30,50},{20,50},{48,84},{51,89},{64,112}}; //タイトル

	/** スタート設定*/
	private Bitmap startImage;
	private int[][] startXY={{40,160},{40,150},{30,100},{20,85},{48,192},{51,204},{64,256}}; //スタート

	/** リセット設定*/
	private Bitmap resetImage;
	private int[][] resetXY={{40,230},{40,220},{30,150},{20,120},{48,276},{51,294},{64,368}}; //リセット

	/** 答え合わせ設定*/
	private Bitmap checkImage;
	private int[][] checkXY={{40,300},{40,290},{30,200},{20,155},{48,360},{51,384},{64,480}};  //最終答え合わせ

	/** 制限時間ボタン設定*/
	private Bitmap timerImage;
	private int[][] timerXY={{0,360},{0,360},{0,240},{0,185},{0,432},{0,460},{0,576}}; //制限時間ボタン
	/**
	 * The 2 by 6 array gives two images for each of the six time buttons: 10, 20, 30, 60, 120 and
	 * off.
	 */
	private Bitmap[][] timer10_120_offImage=new Bitmap[2][6];
	/**
	 * At start only timer10_flg is 1, which marks 10 seconds as the selected button.
	 */
	private int timer10_flg=1,timer20_flg=0,timer30_flg=0,timer60_flg=0,timer120_flg=0, timeroff_flg=0; //１０秒のみ１で選択状態で初期化。
	private int[][] timer10XY={{120,360},{120,360},{80,240},{60,185},{124,432},{153,460},{162,576}}; //制限時間ボタン10
	private int[][] timer20XY={{180,360},{180,360},{120,240},{90,185},{191,432},{230,460},{258,576}}; //制限時間ボタン20
	private int[][] timer30XY={{240,360},{240,360},{160,240},{120,185},{263,432},{307,460},{354,576}}; //制限時間ボタン30
	private int[][] timer60XY={{300,360},{300,360},{200,240},{150,185},{335,432},{384,460},{450,576}}; //制限時間ボタン60
	private int[][] timer120XY={{360,360},{360,360},{240,240},{180,185},{407,432},{460,460},{546,576}}; //制限時間ボタン120
	private int[][] timeroffXY={{420,360},{420,360},{280,240},{210,185},{479,432},{537,460},{642,576}}; //制限時間ボタンoff
	/** クイズ切り替えボタン設定*/
	private Bitmap[][] yomi_kanjiImage=new Bitmap[2][2];
	private int yomi_quiz_flg=1, kanji_quiz_flg=0; //とりあえず読み仮名はONに
	private int kanji_kanaNO=0;
	private int[][] yomi_quizXY={{0,420},{0,420},{0,280},{0,215},{0,504},{0,537},{0,672}};  //ひらがな
	private int[][] kanji_quizXY={{240,420},{240,420},{160,280},{120,215},{288,504},{307,537},{384,672}};  //漢字

	/** 取り組み問題数 out*/
	private int[][] nqXY={{0,480},{0,480},{0,320},{0,245},{0,576},{0,614},{0,768}};   //問題数選択肢
	/**
	 * The 2 by 4 array gives two images for each of the four question-count buttons: 10, 20, 30
	 * and 50.
	 */
	private Bitmap[][] nq0Image=new Bitmap[2][4];
	private int nq10_flg=1, nq20_flg=0, nq30_flg=0, nq50_flg=0;//ｎｑ１０からスタートに設定
	private int timerNO;
	private int[][] nq10XY={{0,520},{0,520},{0,350},{0,265},{0,624},{0,665},{0,832}};  //問題数10
	private int[][] nq20XY={{120,520},{120,520},{80,350},{60,265},{124,624},{153,665},{172,832}};  //問題数20
	private int[][] nq30XY={{240,520},{240,520},{160,350},{120,265},{268,624},{307,665},{364,832}};  //問題数30
	private int[][] nq50XY={{360,520},{360,520},{240,350},{180,265},{412,624},{460,665},{556,832}};  //問題数50

/** 矢印画像読み込み*/	
	private Bitmap[] yajiImage=new Bitmap[4]; //矢印画像
	/**
	 * Each row holds three x,y pairs. In row 0 these are (110,70), (110,410) and (0,70).
	 */
	private int[][] yaji={{110,70,110,410,0,70},{110,70,110,410,0,70},{70,50,70,270,0,50},
			{70,50,70,200,0,50},{132,84,132,492,0,84},{140,89,140,524,0,89},{176,112,176,656,0,112}};  //矢印座標
	
	/** ＣＭ画像設定*/
	private Bitmap tmlistImage;
	private int[][] tmlistXY={{0,180},{0,180},{0,130},{0,110},{0,216},{0,230},{0,304}};
	/**
	 * The shape is 7 by 6 by 8: seven layout rows, each with six lines of four x,y pairs.
	 */
	private int[][][] tmlist_loadXY={{{40,247,110,247,260,247,330,247},{40,285,110,285,260,285,330,285},{40,320,110,320,260,320,330,320},
		{40,355,110,355,260,355,330,355},{40,395,110,395,260,395,330,395},{40,425,110,425,260,425,330,425}},
		{{40,247,110,247,260,247,330,247},{40,285,110,285,260,285,330,285},{40,320,110,320,260,320,330,320},
			{40,355,110,355,260,355,330,355},{40,395,110,395,260,395,330,395},{40,425,110,425,260,425,330,425}},
		{{30,170,75,170,175,170,220,170},{30,195,75,195,175,195,220,195},{30,220,75,220,175,220,220,220},
			{30,245,75,245,175,245,220,245},{30,270,75,270,175,270,220,270},{30,295,75,295,175,295,220,295}},
		{{22,140,57,140,130,140,165,140},{22,160,57,160,130,160,165,160},{22,180,57,180,130,180,165,180},
			{22,200,57,200,130,200,165,200},{22,220,57,220,130,220,165,220},{22,240,57,240,130,240,165,240}},
		{{43,280,122,280,257,280,336,280},{43,316,122,316,257,316,336,316},{43,354,122,354,257,354,336,354},
			{43,392,122,392,257,392,336,392},{43,434,122,434,257,434,336,434},{43,470,122,470,257,470,336,470}},
		{{47,296,118,296,264,296,344,296},{47,334,118,334,264,334,344,334},{47,372,118,372,264,372,344,372},
			{47,410,118,410,264,410,344,410},{47,448,118,448,264,448,344,448},{47,486,118,486,264,486,344,486}},
		{{64,395,176,395,355,395,472,395},{64,445,176,445,355,445,472,445},{64,495,176,495,355,495,472,495},
			{64,545,176,545,355,545,472,545},{64,595,176,595,355,595,472,595},{64,645,176,645,355,645,472,645}}}; //CM アプリ数

	
	/** 背景画像設定*/
	private Bitmap[] backimgImage=new Bitmap[2];
	
	   
}
