/*
 * Runs a timed four-choice kanji quiz drawn on a SurfaceView. onTouchEvent, on the UI thread,
 * hit-tests taps against per-layout coordinate tables and changes shared fields. Meanwhile the
 * inner view's thread calls doDraw in a loop: it draws the screen chosen by page and advances the
 * countdown, the question timer and the answer pause one step per frame. dispXY, set from the
 * surface height, picks the row of every coordinate table. A run goes from the title's settings
 * through a category and the level button to the quiz, which ends on a results page that saves
 * best scores to private files.
 */
package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

//漢字（デフォルト条件設定）
public class kanji2_f_m extends Activity {
	
	/**
	 * Answer sounds, created once by the drawing view's constructor and reused for every question.
	 * set_sound starts mOK for a right answer and mNG for a wrong one, and only while mSound is 1,
	 * so with sound off neither player is touched.
	 */
	private MediaPlayer mOK,mNG;

	private int active_flg = 0;
	
	/**
	 * Nine images, one per value 0..8 of adv_random.
	 */
	// 暗記推奨広告用
	private Bitmap[] adv_Image=new Bitmap[9]; //CMアイコン(項目数で配列は変わります)
	
	/**
	 * Kept in the same order as adv_Image. adv_show draws adv_Image[adv_random] and adv_botton
	 * opens adv_url[adv_random], so entry i here must be the link for picture i there, and both
	 * arrays need an entry for every value 0 to 8 that adv_random can take.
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
	/**
	 * Chosen by adv_show only when page changes. It stays fixed while the player remains on one
	 * screen, which is what lets a tap on the banner open the link of the picture currently shown.
	 */
	private int adv_random=0;//　ランダムで番号を表示させるよう変数用意

	/**
	 * Page for which the current banner was picked. It starts at 1 while page starts at 0, so the
	 * very first frame sees a difference and picks a banner before drawing one.
	 */
	private int pageset_flg = 1;

	//画面幅
	private int mWidth, mHeight;

	/** サウンド座標設定*/
	private Bitmap soundImage;
	/**
	 * Index 0 is the off image and index 1 the on image; both the title screen and soundset pick
	 * the entry with mSound, so the tap box always has the size of the image on screen.
	 */
	private Bitmap[] sound_on_offImage=new Bitmap[2];
	/**
	 * Top-left corner of the on/off switch per layout. soundset hit-tests row dispXY while the
	 * title screen draws row 0 for layouts 0 and 1, so rows 0 and 1 must stay equal or the tap box
	 * would drift from the drawn image.
	 */
	private int[][] sound_on_offXY = {{120,580},{120,580},{80,390},{60,295},{120,696},{120,742},{120,928}};
	/**
	 * Used only for drawing the sound label; no handler tests a tap against these positions.
	 */
	private int[][] soundXY = {{0,580},{0,580},{0,390},{0,295},{0,696},{0,742},{0,928}}; // サウンド座標設定
	/**
	 * Indexes sound_on_offImage, which has two entries, so it must stay 0 or 1.
	 */
	//1:効果音あり
	private int mSound=0; // サウンドon/off判別用

	/** 背景・正誤・終了などの画像*/
	private Bitmap backImage;
	// ◎の表示
	private Bitmap maru_Image;
	// ×の表示
	private Bitmap batu_Image;
	/**
	 * Its width and height are used to center the ◎ and × marks on each button, so it must be
	 * loaded before the first draw.
	 */
	// ANSボタン用のBitmap
	private Bitmap ansbottonImage;
	/**
	 * Label drawn above the question-count buttons at nqXY. It has no tap handler; only the four
	 * buttons in nq0Image respond.
	 */
	private Bitmap numberquestionImage;
	//終了ボタン画像,戻る画像,回答ボタン画像
	private Bitmap endImage;
	
	Paint paint = null;
	/**
	 * Drawing view. Its constructor registers the surface callbacks on the layout's SurfaceView
	 * and creates the sound players; the drawing thread starts later, from surfaceCreated.
	 */
	private kanji_f_m_amd kanji_f_m_amd=null;
	/**  初期化	*/
	SurfaceView sv = null;
	/**
	 * Screen number that onTouchEvent dispatches on: 0 title, 1 category, 2 level, 3 running quiz,
	 * 4 how to play, 5 quiz selection, 6 answer check.
	 */
	//ページ番号
	//各問題ページ種類判別
	private int page=0;
	
	
	/**
	 * Row index into every coordinate table. It must be a valid row for each table used, or the
	 * lookups throw ArrayIndexOutOfBoundsException.
	 */
	//縦か横表示かを判定する為
	/*表示局面 座標配列の1番目の添字として使う*/
	//画面の種類
	// 表示モード
	public int dispXY = 0; // ボタン・絵表示遅らせる
	/** タイマー関連部位
	 * */
	private double timers = 6; // 待ち時間
	/**
	 * Counts frames of answer time over the whole run: the inner start() adds one per frame while
	 * a question's timer is running. The results page shows it as minutes, seconds and tenths and
	 * sethighscore stores it as the record time. Only a tap on the title screen sets it back to 0.
	 */
	private int delayTime = 0; //正誤判定画像表示の待ち時間設定
	/**
	 * Frames left in the pause after a question ends. While it is above 0 the ◎ and × marks stay
	 * on screen and ans_botton ignores taps; when doDraw counts it down to 0 the next question
	 * starts.
	 */
	private int time_stop=0;   //タイマ処理を止める
	/**
	 * Length of that pause in frames. Both a tapped answer in ans_botton and a timeout in doDraw
	 * load it into time_stop, so both kinds of ending show their marks for the same time.
	 */
	private int time_stop_def=50;   //タイマ処理を止める定数

	/** 問題・解答関係
	 * */
	private int ans_ok_no=0;     //正誤判定の処理に入る入口になる
	
	/**正誤判定*/
	private int[] maru_flg = new int[4];  //正誤判定画像表示に関する処理a
	/**
	 * Same slot layout as maru_flg, but set only on a tapped wrong slot. Both arrays are cleared
	 * when the next question starts and on every tap of the title screen, so marks never carry
	 * over between questions or runs.
	 */
	private int[] batu_flg = new int[4];  //正誤判定画像表示に関する処理b

 

	//リストで選択したカテゴリの保存用
	//カテゴリNO
	/**　カテゴリー画像読み込み*/
	private int categoriNO = 0;

	/* 画像レンダリング用	  */
	// 選択中のカテゴリ番号（前へ・次へシルシの表示判定に使う）
	/** カテゴリー座標設定*/
	private int cate_gImNO = 0; //カテゴリーボタン画像番号
	/**************************************************/
	//画像の配列設定
	/***************************************************/
	private Bitmap[] game01Image = new Bitmap[9]; 
	/********************************************/
	/*画像表示の座標設定*/
	/********************************************/
	/* [表示局面][X座標, Y座標, X座標, Y座標, ...]
	 * 0と1は同じ座標、それ以外の局面は2の座標を使う
	 * */
	private int[][] game01XY = {{40,180,40,250,40,320},{40,180,40,250,40,320},{30,120,30,170,30,220},{20,100,20,135,20,170},
			{48,216,48,300,48,384},{51,230,51,320,51,409},{64,288,64,400,64,512}}; //カテゴリー選択肢ボタンXY設定

	//リストで選択したレベルの保存用
	//レベルNO
/** レベル画像読み込み*/
	private int levelNO = 0;
	/**
	 * Only index 0 is decoded and drawn, so the level screen offers a single button; the question
	 * count itself was already chosen on the title screen and turned into levelNO by start().
	 */
	private Bitmap[] level01Image = new Bitmap[3];  //レベル選択肢ボタン
	/** レベル座標設定*/
	private int[][] level01XY = {{120,64,120,64,120,64},{120,64,120,64,120,64},{80,55,80,55,80,55},{60,53,60,53,60,53},{144,76,144,76,144,76},
			{153,81,153,81,153,81},{192,102,192,102,192,102}};  //レベル選択肢ボタンXY

	/**　次へ行く画像読み込み*/
	private Bitmap[] NQImage=new Bitmap[4]; //次へ行くボタン
	/**
	 * Four x,y pairs per layout, one per button. Only nqbotton reads this table, taking the pair
	 * at 0-1, 2-3, 4-5 or 6-7 of row dispXY.
	 */
	private int[][] NQXY = {{40,180,90,180,140,180,190,180},{40,180,90,180,140,180,190,180},{30,120,70,120,110,120,150,120},
			{20,100,50,100,80,100,110,100},{48,216,108,216,168,216,228,216},{51,230,115,230,179,230,243,230},
			{64,288,144,288,224,288,304,288}};  //次へ行くボタンXY
	
	/** 制限時間設定*/
	private int time_levelNO=0;       //制限時間設定レベル

	/** セーブデータ
	 * */
	private String hsfilename="hs.txt";
	
	/**
	 * problem_no is 1-based. Arrays indexed by problem are read at problem_no - 1, so it must be
	 * at least 1 when a tap is judged.
	 */
	//問題数
	//問題番号
	/** 問題の順番用変数*/
	private int problem_no =1; //何番目の問題か用変数　1スタート
	//タイマー表示用
	//問題タイマー
	/**
	 * Counted in tenths of a second, since 600 units make one minute and the last digit is shown
	 * after the point.
	 */
	//問題ごとの時間
	private int problem_timer=100; //問題表示時間
	/**
	 * Starting value of problem_timer for every question, copied from the chosen time limit in
	 * start() and reloaded by doDraw each time problem_no advances. For example the 30-second
	 * choice stores 300 and the off choice 600000.
	 */
	private int set_problem_timer=0; //問題表示時間設定用
	/**
	 * Indexed by problem_no - 1 and compared against each of the four kana_ans entries for the
	 * same question.
	 */
	//問題の正解順番を格納
	//答え漢字載せるNO
	//出題漢字
	private int[] ans_kanji_no=new int[200]; //正答の答えの問題番号−１（０スタート）
	//問題の間違い順番を格納
	private int[] ans_loss_kanji_no1=new int[200]; //ダミー答えの問題番号−１（０スタート）
	//問題の間違い順番を格納
	private int[] ans_loss_kanji_no2=new int[200]; //ダミー答えの問題番号−１（０スタート）
	//問題の間違い順番を格納
	private int[] ans_loss_kanji_no3=new int[200]; //ダミー答えの問題番号−１（０スタート）
	/**
	 * kana_ans[p][i] is the value in slot i of problem p. The slot is right when it equals
	 * ans_kanji_no[p].
	 */
	//問題の正解と間違い順番を格納
	private int[][] kana_ans=new int[200][4]; //正答ｎｏとダミーの答えの問題番号

	/** 問題枠画像設定*/
	private int[][] problemXY={{20,340,250,340,20,450,250,450},{20,340,250,340,20,450,250,450},{10,290,150,290,10,350,150,350},
			{10,170,120,170,10,210,120,210},{24,408,300,408,24,540,300,540},{25,435,320,435,25,576,320,576},
			{32,544,400,544,32,720,400,720}}; //問題枠画像XY　四角囲い範囲を表す
	/**
	 * One row per layout, each holding four x,y pairs. Indices 0-1, 2-3, 4-5 and 6-7 are the
	 * top-left corners of answer slots 0 to 3. Layouts 0 and 1 both read row 0, so row 1 is never
	 * read here.
	 */
	//回答ボタン
	private int[][] problemXY_botton={{20,300,250,300,20,410,250,410},{20,300,250,300,20,410,250,410},{10,260,150,260,10,320,150,320},
			{10,150,120,150,10,190,120,190},{24,360,300,360,24,492,300,492},{25,384,320,384,25,524,320,524},
			{32,480,400,480,32,656,400,656}}; //問題枠画像XY　枠範囲を表す
	//問題漢字の表示位置
	private int[][] problem_kanjiXY={{230,180},{230,180},{150,160},{110,90},{276,216},{294,230},{368,288}}; //問題画像XY
	
	/** 問題（読み仮名）*/
	private int show_kanji_no =0; //問題の答えの表記
    
	/**
	 * One {x, y} row per layout, indexed by dispXY.
	 */
	//漢字の座標
	/** 読み座標設定*/
	private int [][] kanjiXY={{120,260},{120,260},{80,190},{60,140},{144,312},{153,332},{192,416}}; //漢字表示座標設定
	//ルビの座標
	private int [][] kanji_yomiXY={
			{330,190,330,240,330,290,330,340,330,390},{330,190,330,240,330,290,330,340,330,390},
			{225,140,225,170,225,200,225,230,225,260},{170,110,170,130,170,150,170,170,170,190},
			{396,228,396,288,396,348,396,408,396,468},{422,243,422,307,422,371,422,435,422,499},
			{528,304,528,384,528,464,528,544,528,624}}; // 選択中の読みXY　行列（７＊１０）
	
	
	/** タイトルTxt設定*/
	private Bitmap titleImage;
	/**
	 * Layouts 0 and 1 both draw at row 0, so row 1 is not read; rows 2 to 6 serve their own
	 * layouts and unknown values reuse row 2.
	 */
	private int[][] titleXY={{40,70},{40,50},{30,50},{20,50},{48,84},{51,89},{64,112}}; //タイトル

	/** スタート設定*/
	private Bitmap startImage;
	// マーク座標
	private int[][] startXY={{40,160},{40,150},{30,100},{20,85},{48,192},{51,204},{64,256}}; //スタート

	/** リセット設定*/
	private Bitmap resetImage;
	/**
	 * reset() and the title screen both read row 0 for layouts 0 and 1, so the tap box and the
	 * drawn image agree there; rows 2 to 6 are shared the same way.
	 */
	private int[][] resetXY={{40,230},{40,220},{30,150},{20,120},{48,276},{51,294},{64,368}}; //リセット

	/** 答え合わせ設定*/
	private Bitmap checkImage;
	/**
	 * check() tests the same row the title screen draws for each layout, with layouts 0 and 1
	 * sharing row 0.
	 */
	private int[][] checkXY={{40,300},{40,290},{30,200},{20,155},{48,360},{51,384},{64,480}};  //最終答え合わせ

	/** 制限時間ボタン設定*/
	private Bitmap timerImage;
	/**
	 * Position of the time-limit label; it is drawn only and has no tap handler.
	 */
	private int[][] timerXY={{0,360},{0,360},{0,240},{0,185},{0,432},{0,460},{0,576}}; //制限時間ボタン
	/**
	 * First index is the selected state, 0 for the plain art and 1 for the a_ art; the second
	 * picks 10, 20, 30, 60, 120 seconds or off. Each button is drawn and hit-tested with the image
	 * chosen by its own flag, so the flags must stay 0 or 1.
	 */
	private Bitmap[][] timer10_120_offImage=new Bitmap[2][6];
	/**
	 * timerset keeps exactly one of these at 1 by setting the tapped one and clearing the other
	 * five. start() reads them in order and falls back to the 10-second values if none is set.
	 */
	private int timer10_flg=1,timer20_flg=0,timer30_flg=0,timer60_flg=0,timer120_flg=0, timeroff_flg=0; //１０秒のみ１で選択状態で初期化。
	/**
	 * timerset reads the six timer tables at row dispXY but the title screen draws layouts 0 and 1
	 * from row 0, so rows 0 and 1 of each table must stay equal for the tap boxes to match the
	 * images.
	 */
	private int[][] timer10XY={{120,360},{120,360},{80,240},{60,185},{124,432},{153,460},{162,576}}; //制限時間ボタン10
	private int[][] timer20XY={{180,360},{180,360},{120,240},{90,185},{191,432},{230,460},{258,576}}; //制限時間ボタン20
	private int[][] timer30XY={{240,360},{240,360},{160,240},{120,185},{263,432},{307,460},{354,576}}; //制限時間ボタン30
	private int[][] timer60XY={{300,360},{300,360},{200,240},{150,185},{335,432},{384,460},{450,576}}; //制限時間ボタン60
	private int[][] timer120XY={{360,360},{360,360},{240,240},{180,185},{407,432},{460,460},{546,576}}; //制限時間ボタン120
	private int[][] timeroffXY={{420,360},{420,360},{280,240},{210,185},{479,432},{537,460},{642,576}}; //制限時間ボタンoff
	/** クイズ切り替えボタン設定*/
	private Bitmap[][] yomi_kanjiImage=new Bitmap[2][2];
	//ひらがな画像を表す
	//漢字画像を表す
	//問題の出題パターン
	//問題の出題パターン
	private int yomi_quiz_flg=1, kanji_quiz_flg=0; //とりあえず読み仮名はONに
	/**
	 * 0 for the mode shown by yomi_quiz_flg and 1 for kanji_quiz_flg, set in start(). It is also
	 * the third part of the best-score file name, so the two quiz modes keep separate records.
	 */
	private int kanji_kanaNO=0;
	/**
	 * yomi_kanjiset reads both of these tables at row dispXY while layouts 0 and 1 are drawn from
	 * row 0, so rows 0 and 1 must stay equal.
	 */
	private int[][] yomi_quizXY={{0,420},{0,420},{0,280},{0,215},{0,504},{0,537},{0,672}};  //ひらがな
	private int[][] kanji_quizXY={{240,420},{240,420},{160,280},{120,215},{288,504},{307,537},{384,672}};  //漢字

	/** 取り組み問題数 out*/
	private int[][] nqXY={{0,480},{0,480},{0,320},{0,245},{0,576},{0,614},{0,768}};   //問題数選択肢
	/**
	 * Row 0 holds the plain images for 10, 20, 30 and 50 questions and row 1 the selected images;
	 * each button's own flag picks the row, both for drawing and for its tap box.
	 */
	private Bitmap[][] nq0Image=new Bitmap[2][4];
	/**
	 * numberquestionsset keeps one of these at 1. start() turns the first one set into levelNO 0
	 * to 3 and uses 0 when none is set; each must stay 0 or 1 because it indexes nq0Image.
	 */
	private int nq10_flg=1, nq20_flg=0, nq30_flg=0, nq50_flg=0;//ｎｑ１０からスタートに設定
	//5のときはタイマーを表示しない
	//タイマータイプ
	private int timerNO;
	/**
	 * numberquestionsset reads these four tables at row dispXY while the title screen draws
	 * layouts 0 and 1 from row 0, so rows 0 and 1 must stay equal.
	 */
	private int[][] nq10XY={{0,520},{0,520},{0,350},{0,265},{0,624},{0,665},{0,832}};  //問題数10
	private int[][] nq20XY={{120,520},{120,520},{80,350},{60,265},{124,624},{153,665},{172,832}};  //問題数20
	private int[][] nq30XY={{240,520},{240,520},{160,350},{120,265},{268,624},{307,665},{364,832}};  //問題数30
	private int[][] nq50XY={{360,520},{360,520},{240,350},{180,265},{412,624},{460,665},{556,832}};  //問題数50

/** 矢印画像読み込み*/	
	private Bitmap[] yajiImage=new Bitmap[4]; //矢印画像
	/**
	 * Six values per layout: x,y of the previous arrow, x,y of the next arrow, then x,y of the
	 * back arrow. yajibotton and kakunin_yajibotton hit-test the same pairs that the arrow drawers
	 * use, so moving an arrow needs only this table.
	 */
	private int[][] yaji={{110,70,110,410,0,70},{110,70,110,410,0,70},{70,50,70,270,0,50},
			{70,50,70,200,0,50},{132,84,132,492,0,84},{140,89,140,524,0,89},{176,112,176,656,0,112}};  //矢印座標
	
	/** ＣＭ画像設定*/
	private Bitmap tmlistImage;
	/**
	 * Top-left corner of the best-score table image on the level screen, read at row dispXY.
	 */
	private int[][] tmlistXY={{0,180},{0,180},{0,130},{0,110},{0,216},{0,230},{0,304}};
	/**
	 * Indexed [layout][timer 0 to 5][value]. Each innermost row holds rate x,y and time x,y for
	 * mode 0 followed by the same four for mode 1, in the order max_ritu_time reads them; the
	 * layout index is dispXY itself, so rows 0 and 1 are both read.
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
	
	   

	@Override
	public void onPause(){
		super.onPause();
		// A quiz left in the background is dropped: the next frame draws the title, which does not
		// advance any quiz timer, and the next title tap resets the run.
		if (page == 3) page = 0;
	}   

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("かんじのよみかた");
        
        // Window features have to be requested before setContentView installs the content, so this
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locks the orientation the device is in now, so the surface keeps one shape and dispXY
        // one layout for the whole session.
        controlOrientationFix(true);
        
    	// Keeps the display on while this activity is in front, since play happens only through
    	// touches on the surface.
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        
        // Every bitmap is decoded here, before the drawing view exists, because the drawing thread
        // and the touch handlers read them directly with no check that they are loaded.
        Resources res = this.getResources();  
        backimgImage[0] = BitmapFactory.decodeResource(res, R.drawable.backimg1);
        backimgImage[1] = BitmapFactory.decodeResource(res, R.drawable.backimg2);
        titleImage = BitmapFactory.decodeResource(res, R.drawable.title);
        startImage = BitmapFactory.decodeResource(res, R.drawable.start);
        resetImage = BitmapFactory.decodeResource(res, R.drawable.reset);
        checkImage = BitmapFactory.decodeResource(res, R.drawable.check);

        timerImage = BitmapFactory.decodeResource(res, R.drawable.timer);
        // Row 0 is the plain art and row 1 the a_ art shown for the selected choice; the column
        // order 10, 20, 30, 60, 120, off matches the column each timerset test uses.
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
        

        // Column 0 is the button for yomi_quiz_flg and column 1 the button for kanji_quiz_flg; the
        // row follows the selected state as with the timer images.
        yomi_kanjiImage[0][0] = BitmapFactory.decodeResource(res, R.drawable.yomi_quiz);
        yomi_kanjiImage[0][1] = BitmapFactory.decodeResource(res, R.drawable.kanji_quiz);
        yomi_kanjiImage[1][0] = BitmapFactory.decodeResource(res, R.drawable.a_yomi_quiz);
        yomi_kanjiImage[1][1] = BitmapFactory.decodeResource(res, R.drawable.a_kanji_quiz);
        
        numberquestionImage = BitmapFactory.decodeResource(res, R.drawable.numberofquestions);
        tmlistImage = BitmapFactory.decodeResource(res, R.drawable.tmlist);

        // Column order 10, 20, 30, 50 matches numberquestionsset and the title screen; row 1 is
        // the selected art.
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
        // Its width and height set the size of all four answer tap boxes in ans_botton and the
        // centering of the marks, so replacing the image resizes the hit areas too.
        ansbottonImage = BitmapFactory.decodeResource(res, R.drawable.ans_botton);
        soundImage = BitmapFactory.decodeResource(res, R.drawable.sound);
        // Index matches mSound: 0 is the off image and 1 the on image.
        sound_on_offImage[0] = BitmapFactory.decodeResource(res, R.drawable.sound_off);
        sound_on_offImage[1] = BitmapFactory.decodeResource(res, R.drawable.sound_on);

        // Nine category images, three per page of the list. gamebotton and select_drawimg use
        // images 0-2, 3-5 or 6-8 for cate_gImNO 0, 1 or 2, and the index shown becomes categoriNO
        // when tapped.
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
        
        
        // The order is relied on: index 0 is the previous arrow, 1 the next arrow and 2 the back
        // arrow for both drawing and hit-testing; index 3 is not read by the code here.
        yajiImage[0] = BitmapFactory.decodeResource(res, R.drawable.up);
        yajiImage[1] = BitmapFactory.decodeResource(res, R.drawable.down);
        yajiImage[2] = BitmapFactory.decodeResource(res, R.drawable.left);
        yajiImage[3] = BitmapFactory.decodeResource(res, R.drawable.right);
        
        
        // Drawn centered on an answer button when maru_flg or batu_flg for that slot is 1.
        maru_Image = BitmapFactory.decodeResource(res, R.drawable.maru);
        batu_Image = BitmapFactory.decodeResource(res, R.drawable.batu);
        

        // 外部リンク宣伝画像
        adv_Image[0] = BitmapFactory.decodeResource(res, R.drawable.defence_f_m);
        // Same order as adv_url; the picture at each index must belong to the link at that index.
        adv_Image[1] = BitmapFactory.decodeResource(res, R.drawable.a5x5touchtouch_f_m);
        adv_Image[2] = BitmapFactory.decodeResource(res, R.drawable.reversi_f_m);
        adv_Image[3] = BitmapFactory.decodeResource(res, R.drawable.defencet);
        adv_Image[4] = BitmapFactory.decodeResource(res, R.drawable.puzzle_a_f_m);
        adv_Image[5] = BitmapFactory.decodeResource(res, R.drawable.a5x5picturetouch);
        adv_Image[6] = BitmapFactory.decodeResource(res, R.drawable.harvest_festival_f_m);
        adv_Image[7] = BitmapFactory.decodeResource(res, R.drawable.skytower_f_m);
        adv_Image[8] = BitmapFactory.decodeResource(res, R.drawable.j_skytower_f_m);

			          
        // The layout has to contain the SurfaceView with id AD2, which the drawing view attaches
        // to on the next lines.
        setContentView(R.layout.adm);   // レイアウトを設定
    	sv = (SurfaceView)findViewById(R.id.AD2);	// レイアウト内のAD2を取得
    	// Created after setContentView because it needs the SurfaceView from the layout; its
    	// constructor registers the surface callbacks that start the drawing thread.
    	kanji_f_m_amd = new kanji_f_m_amd(this, sv, page);//画面描画用のインスタンスを生成


    }

    /**
     * Reads the orientation from the current resource configuration. With isFix true it requests
     * that same orientation, so the screen stops rotating; with false it hands the choice back to
     * the system. onCreate passes true.
     */
    private void controlOrientationFix(boolean isFix){
		if (isFix) {
			// 画面の縦横を現在の向きで固定
			Configuration config = getResources().getConfiguration();
			// Anything other than landscape, including an undefined orientation, locks to
			// portrait.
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

    /**
     * Runs on the UI thread while the drawing thread reads the same fields. Only ACTION_UP is
     * acted on, so a tap counts once when the finger lifts. Each page calls its handlers in turn,
     * each testing its own box, and the event is reported as consumed in every case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	int mb;
    	

    	
    	// Coordinates are truncated to whole pixels so they compare directly with the integer
    	// coordinate tables.
    	int tx = (int)event.getX();// タッチしたx座標の取得
    	int ty = (int)event.getY();  // タッチしたy座標の取得
    	
    	/**  タイトル画面	 */
		if(page == 0){
			// The handlers run first; then the per-run counters are reset on every title tap,
			// whether or not a button was hit, so any run started from here begins at problem 1
			// with a fresh six-second countdown.
			if(event.getAction() == MotionEvent.ACTION_UP){
				// adv_botton runs first on every page, so a tap on the banner opens its link and
				// is still passed to the page's own handlers.
				adv_botton(tx, ty);
				// start() opens page 1 and copies the settings, reset() only deletes saved
				// records, and check() opens page 5; the remaining calls change title-screen
				// choices without changing page.
				start(tx, ty, 1);
				reset(tx, ty, 0);
				check(tx, ty, 5);
				timerset(tx, ty, 0);
				yomi_kanjiset(tx, ty, 0);
				numberquestionsset(tx, ty, 0);
				soundset(tx, ty, 0);
				// ans_ok_no is the correct-answer count used by the results page; resetting it
				// here, together with the timers and marks, is what separates one run from the
				// next.
				ans_ok_no = 0;
				problem_no = 1;
				// Six seconds of countdown before the first question: move() takes 0.1 off per
				// frame.
				timers = 6; //タイマーの初期設定
                time_stop = 0;
                delayTime = 0;
				// Clears both mark arrays so no ◎ or × from an earlier run appears on the first
				// question.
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
				// Passing 0 enables the previous and next arrows on this page and makes the back
				// arrow return to the title.
				yajibotton(tx, ty, 0, cate_gImNO);
				// A category tap stores categoriNO from the list page cate_gImNO and opens page 2.
				gamebotton(tx, ty, 2, cate_gImNO);
			}
		/**  レベル（問題数）選択画面	 */
		} else if (page == 2){
			if(event.getAction() == MotionEvent.ACTION_UP){
				adv_botton(tx, ty);
				// Passing 1 leaves the previous and next arrows inactive here; only the back arrow
				// works and it returns to page 1.
				yajibotton(tx, ty, 1, cate_gImNO);
				// The single level button opens the quiz on page 3, where doDraw starts the
				// countdown.
				levelbotton(tx, ty, 3);
			}
		/**  実行中画面	 */
		} else if (page == 3){
			if(event.getAction() == MotionEvent.ACTION_UP){ 
				adv_botton(tx, ty);
				// ans_botton ignores taps while a question's marks are shown, so only the first
				// tap per question counts.
				ans_botton(tx, ty);
				// The end button returns to the title; nothing about the run is saved on this
				// path.
				endbotton(tx, ty, 0);
			}
		/**  遊び方の説明画面	 */
		} else if (page == 4){
			if(event.getAction() == MotionEvent.ACTION_UP){ 
				adv_botton(tx, ty);
				// The back button returns to the title.
				backbotton(tx, ty, 0);
				// These run on every tap of this page, including taps that miss the back button,
				// so the next run starts clean even before the title resets them again.
				problem_no = 1;
				timers = 6; //タイマーの初期設定
			}
		/**  クイズ選択画面	 */
		} else if (page == 5){
	        if(event.getAction() == MotionEvent.ACTION_UP){
	        	adv_botton(tx, ty);
				// Same arrow handling as page 1, with the back arrow returning to the title.
				yajibotton(tx, ty, 0, cate_gImNO);
	        	// A category tap here opens page 6, which shows that category's entries one at a
	        	// time.
	        	gamebotton(tx, ty, 6, cate_gImNO);	            
	        }
		/**  答え確認画面	 */
		} else if (page == 6){
	        if(event.getAction() == MotionEvent.ACTION_UP){
	        	adv_botton(tx, ty);
				// Steps through the entries with the arrows and returns to page 5 from the back
				// arrow.
				kakunin_yajibotton(tx, ty, 5);	            
	        }
		}
		
		
        return true;
    }

    //外部リンク
    public boolean adv_botton(int tx, int ty){
    	// The banner is drawn at the top-left, so each box runs from (0, 0) to the image's width
    	// and its height plus a margin: 15 pixels for layouts 0 and 1, 4 for layout 2 and 2 for
    	// layout 3.
    	if ((dispXY == 0) || (dispXY == 1)){
    		if ((tx >= 0) && ((adv_Image[adv_random].getWidth() + 0) >= tx) && (ty >= 0) && ((adv_Image[adv_random].getHeight() + 15) >= ty)){
	  			// adv_random is the same index adv_show used to draw, so the link opened matches
	  			// the picture on screen.
	  			Uri uri = Uri.parse(adv_url[adv_random]); 
	  			// An ACTION_VIEW intent lets the system open the market URI in whatever app
	  			// handles that scheme; this activity stays underneath.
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

		// The hit box is the start image at its layout's row; only a hit copies the settings and
		// changes page.
		if (startXY[dispXY][0] <= tx && startXY[dispXY][0] + startImage.getWidth() >= tx && startXY[dispXY][1] <= ty && startXY[dispXY][1] + startImage.getHeight() >= ty){
			// The first set question-count flag maps to levelNO 0 to 3 for 10, 20, 30 or 50
			// questions; levelNO then indexes levelcnt in the kanji data for the question count
			// and is part of the record file name.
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
			
		// set_problem_timer counts frames, ten per labelled second: 10 seconds is 100 and 120
		// seconds is 1200. timerNO 0 to 5 becomes part of the best-score file name, so each limit
		// has its own record.
		if(timer10_flg ==1){
			timerNO = 0; //制限時間が10秒の場合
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
			// timerNO 5 also hides the time display in both question drawers, and 600000 makes
			// this limit far longer than any of the labelled ones.
			timerNO = 5; //制限時間が無の場合
			set_problem_timer = 600000; //OFFの時は十分に長い時間を設定
		}else {
			timerNO = 0; //全く選択していない場合に備えて。
			set_problem_timer = 100;
		}
		// Seeds the first question's timer; doDraw reloads set_problem_timer for each later
		// question.
		problem_timer= set_problem_timer; //ゲーム実行画面のタイマーを初期化
			
			// kanji_kanaNO records which mode runs, for the best-score file name; the drawing code
			// itself reads yomi_quiz_flg and kanji_quiz_flg directly.
			if(yomi_quiz_flg ==1){
				kanji_kanaNO = 0;//* ひらがな画像を表す
			} else if(kanji_quiz_flg ==1){
				kanji_kanaNO = 1;//* 漢字画像を表す
			} else {
				kanji_kanaNO = 0; //どちらも選択していない場合
			}			
			
			// Only a hit on the start image changes page; taps elsewhere leave the title shown
			// with the settings unchanged.
			page = pages;
			
		}
    	return true;
    
    }

    //リセットボタン    
    public boolean reset(int tx, int ty, int pages){
		
    	//セーブしていたデータの削除
		if ((dispXY == 0) || (dispXY == 1)){
			// Each layout branch tests the reset image at its own row of resetXY, with layouts 0
			// and 1 sharing row 0, the row the title draws. A hit deletes the records and stays on
			// the title.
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
		// Rebuilds every file name sethighscore can produce, category 0 to 8, level 0 to 3, mode 0
		// or 1 and timer 0 to 6, for example "2_1_0_3_hs.txt", and deletes each one: 9 × 4 × 2 × 7
		// = 504 names in all.
		for (int rs = 0; rs <= 8; rs++){
	      	for (int lv = 0;lv <= 3; lv++){
	        	for (int ikNO = 0; ikNO<= 1; ikNO++){
	        		for (int it = 0;it <= 6; it++){
	        			try{
	        				// deleteFile returns false for a name that does not exist, so records
	        				// that were never saved are passed over; any exception is only printed
	        				// and the loop goes on.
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
		
		// A hit opens page pages, 5 from the title. Layouts 0 and 1 share row 0 of checkXY, the
		// same row the title screen draws them at.
		if ((dispXY == 0) || (dispXY == 1)){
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

/**
 * Touch hit-test handlers that check screen coordinates against button regions
 * and update the selection state flags.
 */
    public boolean timerset(int tx, int ty, int page1){

        // The box size comes from the image currently drawn for this button, selected or not, so
        // the tap area matches what the player sees.
        if(timer10XY[dispXY][0] <= tx && timer10XY[dispXY][0]+timer10_120_offImage[timer10_flg][0].getWidth() >= tx && timer10XY[dispXY][1] <= ty
                && timer10XY[dispXY][1]+timer10_120_offImage[timer10_flg][0].getHeight() >= ty){
            // A tap on the choice already selected changes nothing, so one of the six always stays
            // selected once any has been.
            if(timer10_flg == 0){
                timer10_flg = 1;
                timer20_flg = 0;
                timer30_flg = 0;
                timer60_flg = 0;
                timer120_flg = 0;
                timeroff_flg = 0;
            }
        }
        // The other five buttons repeat this test with their own coordinate table and image
        // column, each clearing the rest when chosen.
        if(timer20XY[dispXY][0] <= tx && timer20XY[dispXY][0]+timer10_120_offImage[timer20_flg][1].getWidth() >= tx && timer20XY[dispXY][1] <= ty
                && timer20XY[dispXY][1]+timer10_120_offImage[timer20_flg][1].getHeight() >= ty){
            if(timer20_flg == 0){
                timer20_flg = 1;
                timer10_flg = 0;
                timer30_flg = 0;
                timer60_flg = 0;
                timer120_flg = 0;
                timeroff_flg = 0;
            }
        }
        if(timer30XY[dispXY][0] <= tx && timer30XY[dispXY][0]+timer10_120_offImage[timer30_flg][2].getWidth() >= tx && timer30XY[dispXY][1] <= ty
                && timer30XY[dispXY][1]+timer10_120_offImage[timer30_flg][2].getHeight() >= ty){
            if(timer30_flg == 0){
                timer30_flg = 1;
                timer10_flg = 0;
                timer20_flg = 0;
                timer60_flg = 0;
                timer120_flg = 0;
                timeroff_flg = 0;
            }
        }
        if(timer60XY[dispXY][0] <= tx && timer60XY[dispXY][0]+timer10_120_offImage[timer60_flg][3].getWidth() >= tx && timer60XY[dispXY][1] <= ty
                && timer60XY[dispXY][1]+timer10_120_offImage[timer60_flg][3].getHeight() >= ty){
            if(timer60_flg == 0){
                timer60_flg = 1;
                timer10_flg = 0;
                timer20_flg = 0;
                timer30_flg = 0;
                timer120_flg = 0;
                timeroff_flg = 0;
            }
        }
        if(timer120XY[dispXY][0] <= tx && timer120XY[dispXY][0]+timer10_120_offImage[timer120_flg][4].getWidth() >= tx && timer120XY[dispXY][1] <= ty
                && timer120XY[dispXY][1]+timer10_120_offImage[timer120_flg][4].getHeight() >= ty){
            if(timer120_flg == 0){
                timer120_flg = 1;
                timer10_flg = 0;
                timer20_flg = 0;
                timer30_flg = 0;
                timer60_flg = 0;
                timeroff_flg = 0;
            }
        }
        if(timeroffXY[dispXY][0] <= tx && timeroffXY[dispXY][0]+timer10_120_offImage[timeroff_flg][5].getWidth() >= tx && timeroffXY[dispXY][1] <= ty
                && timeroffXY[dispXY][1]+timer10_120_offImage[timeroff_flg][5].getHeight() >= ty ){
            if(timeroff_flg == 0){
                timeroff_flg = 1;
                timer10_flg = 0;
                timer20_flg = 0;
                timer30_flg = 0;
                timer60_flg = 0;
                timer120_flg = 0;
            }
        }
        return true;
    }

    /**
     * Radio choice between the two quiz modes: a tap on the unselected button selects it and
     * clears the other, a tap on the selected one changes nothing. The chosen flag decides which
     * question builder and drawers the quiz uses.
     */
    public boolean yomi_kanjiset(int tx, int ty, int page1){

        // Column 0 of yomi_kanjiImage is this button; its row, and so its size, follows
        // yomi_quiz_flg.
        if(yomi_quizXY[dispXY][0] <= tx && yomi_quizXY[dispXY][0]+yomi_kanjiImage[yomi_quiz_flg][0].getWidth() >= tx && yomi_quizXY[dispXY][1] <= ty
                && yomi_quizXY[dispXY][1]+yomi_kanjiImage[yomi_quiz_flg][0].getHeight() >= ty){
            if(yomi_quiz_flg == 0){
                yomi_quiz_flg = 1;
                kanji_quiz_flg = 0;
            }
        }
        if(kanji_quizXY[dispXY][0] <= tx && kanji_quizXY[dispXY][0]+yomi_kanjiImage[kanji_quiz_flg][1].getWidth() >= tx && kanji_quizXY[dispXY][1] <= ty
                && kanji_quizXY[dispXY][1]+yomi_kanjiImage[kanji_quiz_flg][1].getHeight() >= ty){
            if(kanji_quiz_flg == 0){
                kanji_quiz_flg = 1;
                yomi_quiz_flg = 0;
            }
        }
        return true;
    }

    /**
     * Radio choice among 10, 20, 30 and 50 questions, each hit-tested with the image for its
     * current state. start() later maps the set flag to levelNO.
     */
    public boolean numberquestionsset(int tx, int ty, int page1){

        if(nq10XY[dispXY][0] <= tx && nq10XY[dispXY][0]+nq0Image[nq10_flg][0].getWidth() >= tx && nq10XY[dispXY][1] <= ty
                && nq10XY[dispXY][1]+nq0Image[nq10_flg][0].getHeight() >= ty){
            if(nq10_flg == 0){
                nq10_flg =1;
                nq20_flg = 0;
                nq30_flg = 0;
                nq50_flg = 0;
            }
        }
        if(nq20XY[dispXY][0] <= tx && nq20XY[dispXY][0]+nq0Image[nq20_flg][1].getWidth() >= tx && nq20XY[dispXY][1] <= ty
                && nq20XY[dispXY][1]+nq0Image[nq20_flg][1].getHeight() >= ty){
            if(nq20_flg == 0) {
                nq20_flg = 1;
                nq10_flg = 0;
                nq30_flg = 0;
                nq50_flg = 0;
            }
        }
        if(nq30XY[dispXY][0] <= tx && nq30XY[dispXY][0]+nq0Image[nq30_flg][2].getWidth() >= tx && nq30XY[dispXY][1] <= ty
                && nq30XY[dispXY][1]+nq0Image[nq30_flg][2].getHeight() >= ty){
            if(nq30_flg == 0) {
                nq30_flg = 1;
                nq10_flg = 0;
                nq20_flg = 0;
                nq50_flg = 0;
            }
        }
        if(nq50XY[dispXY][0] <= tx && nq50XY[dispXY][0]+nq0Image[nq50_flg][3].getWidth() >= tx && nq50XY[dispXY][1] <= ty
                && nq50XY[dispXY][1]+nq0Image[nq50_flg][3].getHeight() >= ty){
            if(nq50_flg == 0) {
                nq50_flg = 1;
                nq10_flg = 0;
                nq20_flg = 0;
                nq30_flg = 0;
            }
        }
        return true;
    }

    /**
     * Toggles mSound between 0 and 1 when the on/off image is tapped; the box uses the image for
     * the current state, which both images fill the same place for.
     */
    public boolean soundset(int tx, int ty, int page1){

        if(sound_on_offXY[dispXY][0] <= tx && sound_on_offXY[dispXY][0]+sound_on_offImage[mSound].getWidth() >= tx && sound_on_offXY[dispXY][1] <= ty
                && sound_on_offXY[dispXY][1]+sound_on_offImage[mSound].getHeight() >= ty){
            if(mSound == 0){
                mSound = 1;
            }else{
                mSound = 0;
            }
        }

        return true;
    }

	/**
	 * Maps a tap on one of the three buttons of the current list page to categoriNO and opens
	 * page1. ino1 is cate_gImNO, so list page 0 offers categories 0-2, page 1 offers 3-5 and page
	 * 2 offers 6-8; any other value falls back to the first three.
	 */
	public boolean gamebotton(int tx, int ty, int page1, int ino1){

        int gImNO = 0;
        // For example ino1 1 gives gImNO 3, so a tap on the middle button sets categoriNO to 4.
        if(ino1 == 0) {
            gImNO = 0;
        }else if(ino1 == 1){
            gImNO = gImNO + 3;
        }else if(ino1 == 2){
            gImNO = gImNO + 6;
        }

        // Each layout tests the same three boxes at its own row of game01XY, sized by the image
        // drawn there; layouts 0 and 1 share row 0, as in select_drawimg.
        if(dispXY == 0 || dispXY == 1) {
            if (game01XY[0][0] <= tx && game01XY[0][0] + game01Image[gImNO + 0].getWidth() >= tx && game01XY[0][1] <= ty
                    && game01XY[0][1] + game01Image[gImNO + 0].getHeight() >= ty) {
                categoriNO = gImNO;
                page = page1;
            }
            if (game01XY[0][2] <= tx && game01XY[0][2] + game01Image[gImNO + 1].getWidth() >= tx && game01XY[0][3] <= ty
                    && game01XY[0][3] + game01Image[gImNO + 1].getHeight() >= ty) {
                categoriNO = gImNO + 1;
                page = page1;
            }
            if (game01XY[0][4] <= tx && game01XY[0][4] + game01Image[gImNO + 2].getWidth() >= tx && game01XY[0][5] <= ty
                    && game01XY[0][5] + game01Image[gImNO + 2].getHeight() >= ty) {
                categoriNO = gImNO + 2;
                page = page1;
            }
        }
        if(dispXY == 2) {
            if (game01XY[2][0] <= tx && game01XY[2][0] + game01Image[gImNO + 0].getWidth() >= tx && game01XY[2][1] <= ty
                    && game01XY[2][1] + game01Image[gImNO + 0].getHeight() >= ty) {
                categoriNO = gImNO;
                page = page1;
            }
            if (game01XY[2][2] <= tx && game01XY[2][2] + game01Image[gImNO + 1].getWidth() >= tx && game01XY[2][3] <= ty
                    && game01XY[2][3] + game01Image[gImNO + 1].getHeight() >= ty) {
                categoriNO = gImNO + 1;
                page = page1;
            }
            if (game01XY[2][4] <= tx && game01XY[2][4] + game01Image[gImNO + 2].getWidth() >= tx && game01XY[2][5] <= ty
                    && game01XY[2][5] + game01Image[gImNO + 2].getHeight() >= ty) {
                categoriNO = gImNO + 2;
                page = page1;
            }
        }
        if(dispXY == 3) {
            if (game01XY[3][0] <= tx && game01XY[3][0] + game01Image[gImNO + 0].getWidth() >= tx && game01XY[3][1] <= ty
                    && game01XY[3][1] + game01Image[gImNO + 0].getHeight() >= ty) {
                categoriNO = gImNO;
                page = page1;
            }
            if (game01XY[3][2] <= tx && game01XY[3][2] + game01Image[gImNO + 1].getWidth() >= tx && game01XY[3][3] <= ty
                    && game01XY[3][3] + game01Image[gImNO + 1].getHeight() >= ty) {
                categoriNO = gImNO + 1;
                page = page1;
            }
            if (game01XY[3][4] <= tx && game01XY[3][4] + game01Image[gImNO + 2].getWidth() >= tx && game01XY[3][5] <= ty
                    && game01XY[3][5] + game01Image[gImNO + 2].getHeight() >= ty) {
                categoriNO = gImNO + 2;
                page = page1;
            }
        }
        if(dispXY == 4) {
            if (game01XY[4][0] <= tx && game01XY[4][0] + game01Image[gImNO + 0].getWidth() >= tx && game01XY[4][1] <= ty
                    && game01XY[4][1] + game01Image[gImNO + 0].getHeight() >= ty) {
                categoriNO = gImNO;
                page = page1;
            }
            if (game01XY[4][2] <= tx && game01XY[4][2] + game01Image[gImNO + 1].getWidth() >= tx && game01XY[4][3] <= ty
                    && game01XY[4][3] + game01Image[gImNO + 1].getHeight() >= ty) {
                categoriNO = gImNO + 1;
                page = page1;
            }
            if (game01XY[4][4] <= tx && game01XY[4][4] + game01Image[gImNO + 2].getWidth() >= tx && game01XY[4][5] <= ty
                    && game01XY[4][5] + game01Image[gImNO + 2].getHeight() >= ty) {
                categoriNO = gImNO + 2;
                page = page1;
            }
        }
        if(dispXY == 5) {
            if (game01XY[5][0] <= tx && game01XY[5][0] + game01Image[gImNO + 0].getWidth() >= tx && game01XY[5][1] <= ty
                    && game01XY[5][1] + game01Image[gImNO + 0].getHeight() >= ty) {
                categoriNO = gImNO;
                page = page1;
            }
            if (game01XY[5][2] <= tx && game01XY[5][2] + game01Image[gImNO + 1].getWidth() >= tx && game01XY[5][3] <= ty
                    && game01XY[5][3] + game01Image[gImNO + 1].getHeight() >= ty) {
                categoriNO = gImNO + 1;
                page = page1;
            }
            if (game01XY[5][4] <= tx && game01XY[5][4] + game01Image[gImNO + 2].getWidth() >= tx && game01XY[5][5] <= ty
                    && game01XY[5][5] + game01Image[gImNO + 2].getHeight() >= ty) {
                categoriNO = gImNO + 2;
                page = page1;
            }
        }
        if(dispXY == 6) {
            if (game01XY[6][0] <= tx && game01XY[6][0] + game01Image[gImNO + 0].getWidth() >= tx && game01XY[6][1] <= ty
                    && game01XY[6][1] + game01Image[gImNO + 0].getHeight() >= ty) {
                categoriNO = gImNO;
                page = page1;
            }
            if (game01XY[6][2] <= tx && game01XY[6][2] + game01Image[gImNO + 1].getWidth() >= tx && game01XY[6][3] <= ty
                    && game01XY[6][3] + game01Image[gImNO + 1].getHeight() >= ty) {
                categoriNO = gImNO + 1;
                page = page1;
            }
            if (game01XY[6][4] <= tx && game01XY[6][4] + game01Image[gImNO + 2].getWidth() >= tx && game01XY[6][5] <= ty
                    && game01XY[6][5] + game01Image[gImNO + 2].getHeight() >= ty) {
                categoriNO = gImNO + 2;
                page = page1;
            }
        }
        return true;
	}

	/**
	 * Opens page1 when the single level button is hit. levelNO is not set here; it was fixed from
	 * the question-count flags in start().
	 */
	public boolean levelbotton(int tx, int ty, int page1){
		if(level01XY[dispXY][0] <= tx && level01XY[dispXY][0]+level01Image[0].getWidth() >= tx && level01XY[dispXY][1] <= ty
				&& level01XY[dispXY][1] + level01Image[0].getHeight() >= ty){
			page = page1;
		}
		return true;
	}

    /**
     * Sets time_levelNO to 0, 1, 2 or 3 from the first of four boxes, tested in that order, that
     * contains the tap; each box sits at a pair of NQXY's row dispXY and is sized by
     * NQImage[dispXY]. A tap in none leaves it unchanged.
     */
    public boolean nqbotton(int tx, int ty, int page1){
        if(NQXY[dispXY][0] <= tx && NQXY[dispXY][0]+NQImage[dispXY].getWidth() >= tx && NQXY[dispXY][1] <= ty
                && NQXY[dispXY][1]+NQImage[dispXY].getHeight() >= ty){
            time_levelNO = 0;
        }else if(NQXY[dispXY][2] <= tx && NQXY[dispXY][2]+NQImage[dispXY].getWidth() >= tx && NQXY[dispXY][3] <= ty
                && NQXY[dispXY][3]+NQImage[dispXY].getHeight() >= ty){
            time_levelNO = 1;
        }else if(NQXY[dispXY][4] <= tx && NQXY[dispXY][4]+NQImage[dispXY].getWidth() >= tx && NQXY[dispXY][5] <= ty
                && NQXY[dispXY][5]+NQImage[dispXY].getHeight() >= ty){
            time_levelNO = 2;
        }else if(NQXY[dispXY][6] <= tx && NQXY[dispXY][6]+NQImage[dispXY].getWidth() >= tx && NQXY[dispXY][7] <= ty
                && NQXY[dispXY][7]+NQImage[dispXY].getHeight() >= ty){
            time_levelNO = 3;
        }
        return true;
    }

/**
 * Quiz screen logic: tap hit tests for four answer buttons, the end button and the back button,
 * each placed according to the layout selected by dispXY.
 */
    //答え合わせ
    public boolean ans_botton(int tx,int ty){
        // A nonzero time_stop means the marks of an answered or timed-out question are showing, so
        // further taps are ignored until doDraw starts the next question.
        if(time_stop==0) {
            // Each layout branch tests the four answer boxes at its own row. The tapped slot is
            // right when its kana_ans value equals ans_kanji_no for the question; for example
            // kana_ans {4, 2, 9, 1} with ans_kanji_no 9 makes slot 2 right.
            if(dispXY == 0 || dispXY == 1){
                if (problemXY_botton[0][0] <= tx && (problemXY_botton[0][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[0][1] <= ty && (problemXY_botton[0][1] + ansbottonImage.getHeight()) >= ty) {
                    // A right answer raises ans_ok_no, marks ◎ on the slot and plays the
                    // right-answer sound; a wrong one marks × on the tapped slot only, so the
                    // right slot is not revealed.
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[0] = 1;
                        set_sound(0);
                    } else{
                        batu_flg[0] = 1;
                        set_sound(1);
                    }
                    // Zeroing problem_timer stops the answer-time count in the inner start() and
                    // hides nothing yet; because time_stop is no longer 0 when doDraw checks, the
                    // tap is not also treated as a timeout.
                    problem_timer = 0;
                    // Starts the pause; doDraw counts it down and then moves to the next question.
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[0][2] <= tx && (problemXY_botton[0][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[0][3] <= ty && (problemXY_botton[0][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[1] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[0][4] <= tx && (problemXY_botton[0][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[0][5] <= ty && (problemXY_botton[0][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[2] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[0][6] <= tx && (problemXY_botton[0][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[0][7] <= ty && (problemXY_botton[0][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[3] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
            }
            // Layouts 2 to 6 repeat the same four tests at their own rows of problemXY_botton.
            if(dispXY == 2) {
                if (problemXY_botton[2][0] <= tx && (problemXY_botton[2][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[2][1] <= ty && (problemXY_botton[2][1] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[0] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[0] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[2][2] <= tx && (problemXY_botton[2][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[2][3] <= ty && (problemXY_botton[2][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[1] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[2][4] <= tx && (problemXY_botton[2][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[2][5] <= ty && (problemXY_botton[2][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[2] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[2][6] <= tx && (problemXY_botton[2][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[2][7] <= ty && (problemXY_botton[2][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[3] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
            }
            if(dispXY == 3) {
                if (problemXY_botton[3][0] <= tx && (problemXY_botton[3][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[3][1] <= ty && (problemXY_botton[3][1] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[0] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[0] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[3][2] <= tx && (problemXY_botton[3][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[3][3] <= ty && (problemXY_botton[3][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[1] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[3][4] <= tx && (problemXY_botton[3][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[3][5] <= ty && (problemXY_botton[3][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[2] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[3][6] <= tx && (problemXY_botton[3][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[3][7] <= ty && (problemXY_botton[3][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[3] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
            }
            if(dispXY == 4) {
                if (problemXY_botton[4][0] <= tx && (problemXY_botton[4][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][1] <= ty && (problemXY_botton[4][1] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[0] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[0] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[4][2] <= tx && (problemXY_botton[4][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][3] <= ty && (problemXY_botton[4][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[1] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[4][4] <= tx && (problemXY_botton[4][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][5] <= ty && (problemXY_botton[4][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[2] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[4][6] <= tx && (problemXY_botton[4][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][7] <= ty && (problemXY_botton[4][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[3] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
            }
            if(dispXY == 5) {
                if (problemXY_botton[5][0] <= tx && (problemXY_botton[5][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[5][1] <= ty && (problemXY_botton[5][1] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[0] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[0] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[5][2] <= tx && (problemXY_botton[5][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[5][3] <= ty && (problemXY_botton[5][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[1] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[5][4] <= tx && (problemXY_botton[5][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[5][5] <= ty && (problemXY_botton[5][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[2] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[5][6] <= tx && (problemXY_botton[5][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[5][7] <= ty && (problemXY_botton[5][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[3] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
            }
            if(dispXY == 6) {
                if (problemXY_botton[6][0] <= tx && (problemXY_botton[6][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[6][1] <= ty && (problemXY_botton[6][1] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[0] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[0] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[6][2] <= tx && (problemXY_botton[6][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[6][3] <= ty && (problemXY_botton[6][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[1] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[6][4] <= tx && (problemXY_botton[6][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[6][5] <= ty && (problemXY_botton[6][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[2] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[6][6] <= tx && (problemXY_botton[6][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[6][7] <= ty && (problemXY_botton[6][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                        set_sound(0);
                    } else {
                        batu_flg[3] = 1;
                        set_sound(1);
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
            }
        }
        return true;
    }

    /**
     * result 0 plays the right-answer sound and any other value the wrong-answer sound, and only
     * while the sound switch is on.
     */
    private void set_sound(int result) {//0:正解 1:間違い
        if(mSound == 1) {
            if(result == 0) mOK.start(); else mNG.start();
        }
    }

    public boolean endbotton(int tx,int ty,int pages){
        //終了ボタン
        if((dispXY == 0 || dispXY == 1) && tx >= 0 && endImage.getWidth() >= tx && 60 <= ty && endImage.getHeight()+60 >= ty) {page = pages; }
        // The end image is drawn at x 0 and a y of 60, 50, 30, 72, 76 or 96 for layouts 0/1, 2, 3,
        // 4, 5 and 6, and each test uses the same y, so the box matches the image. A hit sets page
        // to pages, 0 from the quiz.
        if(dispXY == 2 && tx >= 0 && endImage.getWidth() >= tx && 50 <= ty && endImage.getHeight()+50 >= ty) {page = pages; }
        if(dispXY == 3 && tx >= 0 && endImage.getWidth() >= tx && 30 <= ty && endImage.getHeight()+30 >= ty) {page = pages; }
        if(dispXY == 4 && tx >= 0 && endImage.getWidth() >= tx && 72 <= ty && endImage.getHeight()+72 >= ty) {page = pages; }
        if(dispXY == 5 && tx >= 0 && endImage.getWidth() >= tx && 76 <= ty && endImage.getHeight()+76 >= ty) {page = pages; }
        if(dispXY == 6 && tx >= 0 && endImage.getWidth() >= tx && 96 <= ty && endImage.getHeight()+96 >= ty) {page = pages; }
        return true;
    }

    public boolean backbotton(int tx,int ty,int pages){
        //戻るボタン
        if((dispXY==0 || dispXY == 1) && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 60 <= ty && backImage.getHeight()+60 >= ty){page = pages;}
        // The back image is drawn flush with the right edge, from mWidth minus its width to
        // mWidth, at y 60, 50, 50, 72, 76 or 96 for layouts 0/1, 2, 3, 4, 5 and 6; each test uses
        // the same box. mWidth comes from surfaceChanged, so the box is placed only once the
        // surface has reported its size.
        if(dispXY==2 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 50 <= ty && backImage.getHeight()+50 >= ty){page = pages;}
        if(dispXY==3 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 50 <= ty && backImage.getHeight()+50 >= ty){page = pages;}
        if(dispXY==4 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 72 <= ty && backImage.getHeight()+72 >= ty){page = pages;}
        if(dispXY==5 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 76 <= ty && backImage.getHeight()+76 >= ty){page = pages;}
        if(dispXY==6 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 96 <= ty && backImage.getHeight()+96 >= ty){page = pages;}
        return true;
    }

	/**
	 * Handles the arrow area of the category list. When pages is 0 or 5 the previous and next
	 * arrows move cate_gImNO within 0 to 2 and return at once, so an arrow tap is never also read
	 * as a back tap; the back arrow sets page to pages.
	 */
	public boolean yajibotton(int tx,int ty,int pages,int gImNO){

				// Layouts 0 and 1 share row 0 of yaji; each other layout tests its own row.
				if(dispXY ==0||dispXY ==1){
					//	前の画像のboolean表示
					if(pages == 0||pages==5){
						
						if(yaji[0][0] <= tx &&yaji[0][0] +yajiImage[0].getWidth() >= tx &&yaji[0][1] <= ty &&yaji[0][1] +yajiImage[0].getHeight() >= ty  ){
							// Clamped at 0 here and at 2 on the next arrow, the three list pages
							// of three categories each.
							if(cate_gImNO > 0){ cate_gImNO--;}
							return true;
						}

						//	次の画像のboolean表示
						if(yaji[0][2] <= tx &&yaji[0][2] +yajiImage[1].getWidth() >= tx &&yaji[0][3] <= ty &&yaji[0][3] +yajiImage[1].getHeight() >= ty  ){
							// Stops at 2, the last list page; the next arrow is also hidden there
							// by yaji_drawimg.
							if(cate_gImNO < 2){ cate_gImNO++;}
							return true;
						}
					}

					//	小目次画像のboolean表示
					if(yaji[0][4] <= tx &&yaji[0][4] +yajiImage[2].getWidth() >= tx &&yaji[0][5] <= ty &&yaji[0][5] +yajiImage[2].getHeight() >= ty  ){
						// Taken only when no arrow returned first; page 1 passes 0 for the title,
						// page 2 passes 1 for the category list.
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
	 * Steps show_kanji_no through the selected category's entries and returns to pages from the
	 * back arrow. Unlike yajibotton it does not return after an arrow, so the back arrow box is
	 * also tested on the same tap.
	 */
	public boolean kakunin_yajibotton(int tx,int ty,int pages){
		

			// Built only to read how many entries categoriNO has.
			kanji kanji1 = new kanji();
		
				if(dispXY ==0||dispXY ==1){
					//	前の画像のboolean表示
					if(pages == 0||pages==5){
						
						if(yaji[0][0] <= tx &&yaji[0][0] +yajiImage[0].getWidth() >= tx &&yaji[0][1] <= ty &&yaji[0][1] +yajiImage[0].getHeight() >= ty  ){
							// Stops at the first entry, index 0.
							if(show_kanji_no > 0){ show_kanji_no--;}
							
							}

					
						//	次の画像のboolean表示
						if(yaji[0][2] <= tx &&yaji[0][2] +yajiImage[1].getWidth() >= tx &&yaji[0][3] <= ty &&yaji[0][3] +yajiImage[1].getHeight() >= ty  ){
							// The upper bound is the entry count minus one; with 12 entries
							// show_kanji_no stops at 11, the "12/12" shown by kanji_yomi_drawimg.
							if(show_kanji_no < kanji1.kanji_no[categoriNO].length - 1){ show_kanji_no++;}
							
						}
					}

					
					//	小目次画像のboolean表示
					if(yaji[0][4] <= tx &&yaji[0][4] +yajiImage[2].getWidth() >= tx &&yaji[0][5] <= ty &&yaji[0][5] +yajiImage[2].getHeight() >= ty  ){
						// The answer-check page passes 5, so back returns to the category list for
						// that page.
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

    /* アニメーションスレッド */
	/***********************************************************************************/
	/*描画処理*******************************************************************************/
	/***************************************************/
	/* ------------------------------------------ */
	/*                出題実行クラス            */
	/* ------------------------------------------ */
	public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback, Runnable {
		/**
		 * Replaced by the holder passed to surfaceCreated; doDraw locks and posts every frame
		 * through it.
		 */
		public SurfaceHolder mHolder;
		/**
		 * Drawing thread. run() loops while this is non-null, surfaceCreated starts one only when
		 * it is null, and surfaceDestroyed clears it.
		 */
		public Thread mLooper;
		public int dispX = 480;
		public int dispY = 640;
		private long mTime = 0;
		long time;

		/**
		 * Attaches to the SurfaceView from the layout rather than to this object: the callbacks
		 * are registered on sv's holder, so they fire for the view on screen.
		 */
		public kanji_f_m_amd(Context context, SurfaceView sv,int pages) {
			super(context);

			sv.setFocusable(true);
			// SurfaceHolder を取得
			mHolder = sv.getHolder();
			// SurfaceHolder にイベント通知を受け取るコールバックを登録
			mHolder.addCallback(this);
			
			// 正解・不正解の効果音
			mOK = MediaPlayer.create(context,R.raw.seikai);
			// Created once here and reused for every answer; set_sound only starts them.
			mNG = MediaPlayer.create(context,R.raw.dame);
		}

		// SurfaceView のサイズが変更されたとき
				@Override
				protected void onSizeChanged(int w, int h, int oldw, int oldh) {
					dispX = w;
					dispY = h;
				}

		// SurfaceHolder が生成されたとき
		public void surfaceCreated(SurfaceHolder holder) {
			// Surface をロックしてそのまま解放する
			Canvas c = holder.lockCanvas();
			// Locking and posting at once puts a blank frame up before the thread's first draw.
			holder.unlockCanvasAndPost(c);
			// SurfaceHolder をアプリ側で保持しておく
			mHolder = holder;

			// ループスレッドを起動する
			if (mLooper == null) {
				// Only one thread is started; a later surfaceCreated while mLooper is set does
				// nothing more.
				mLooper = new Thread(this);
				mLooper.start();
			}
		}

		// SurfaceHolder が破棄されたとき
		public void surfaceDestroyed(SurfaceHolder holder) {

			// Clearing mLooper ends run()'s loop; the next line then ends the whole process.
			mLooper = null;
			System.exit(-1);
		}

		// SurfaceHolder のサイズが変更されたとき
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			// Size reports that arrive before surfaceCreated has started the thread are ignored,
			// so dispXY is set only once drawing is running.
			if (mLooper != null) {
				// アプリ側の画面サイズをセットする
				mWidth = width;
				mHeight = height;
				
				// Maps the surface height to a layout row: 854 gives 1, 480 gives 2, 320 gives 3,
				// 960 gives 4, 1024 gives 5, 1280 gives 6, and any other height, such as 800,
				// gives 0. mWidth is kept for centering text and placing the back button.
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
			// Loops until mLooper is cleared, sleeping for the interval the FPSManager reports and
			// then drawing one frame. Every quiz timer counts these frames, so the loop rate sets
			// how fast time passes.
			while (mLooper != null) {

				try {
					// fpsの設定
					FPSManager fps = new FPSManager(10);
					// A failed or interrupted sleep is ignored and the frame is drawn anyway.
					TimeUnit.NANOSECONDS.sleep(fps.state());

				} catch (Exception e) {
				}

				// 描画実行
				doDraw();
			}
		}

		/**
		 * Draws one frame of the screen chosen by page. On page 3 it also advances the countdown,
		 * the question timer and the pause between questions, so all quiz timing happens here. A
		 * kanji data object is built each frame for the question count.
		 */
		private void doDraw() {
			kanji kanjiInfo = new kanji();

			// The canvas stays locked until the post at the end of this method, so every page
			// branch falls through to that post.
			Canvas canvas = mHolder.lockCanvas();
			Paint mPaint = new Paint();

			// Title screen: every control is drawn at its layout's row, and each radio button
			// picks its art from its own flag, so the selected choice shows the a_ image.
			if (page == 0) {
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				// Layouts 0 and 1 share row 0 of every title table.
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

					// The row of timer10_120_offImage is the button's flag, so the selected limit
					// shows its a_ image; the other five buttons below follow the same rule.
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

					// Question-count buttons use the same flag-as-row rule with nq0Image.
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

					// The on/off image follows mSound.
					canvas.drawBitmap(
							sound_on_offImage[mSound],
							sound_on_offXY[0][0],
							sound_on_offXY[0][1],
							mPaint);

				} else if (dispXY == 2) {
					// Layout 2 draws the same controls at row 2.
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
					// Layout 3 draws the same controls at row 3.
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
					// Layout 4 draws the same controls at row 4.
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
					// Layout 5 draws the same controls at row 5.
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
					// Layout 6 draws the same controls at row 6.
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
					// Any other dispXY falls back to the row-2 positions.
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
				// Category list: the arrows, then the three images of list page cate_gImNO.
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				// Passing 1 draws the previous and next arrows only where they can move, matching
				// the clamps in yajibotton; the back arrow is drawn in every case.
				yaji_drawimg(canvas, mPaint, 1);

				select_drawimg(canvas, mPaint, cate_gImNO);

			} else if (page == 2) {// カテゴリー選択×レベル選択
				// Level screen: back arrow, the level button, the best-score table and the saved
				// values for the chosen category and level.
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				// Any value other than 1 draws only the back arrow, matching yajibotton's inactive
				// arrows on this page.
				yaji_drawimg(canvas, mPaint, 2);

				level_drawimg(canvas, mPaint);

            	canvas.drawBitmap(
            			tmlistImage,
            			tmlistXY[dispXY][0],
            			tmlistXY[dispXY][1],
            			mPaint);

				// Shows the saved records for categoriNO and levelNO across both modes and all six
				// time limits, so the player can compare before starting.
				max_ritu_time(canvas, mPaint, categoriNO, levelNO,kanji_kanaNO,timerNO);

			} else if (page == 3) {// クイズ

				// The countdown runs first: move() lowers timers by 0.1 and, on the frame it
				// reaches 0, builds every question of the run. The inner start() then counts
				// answer time, so the first question's time begins on that same frame.
				if (timers > 0) move();
				// The exact comparison works because move() clamps timers to 0 instead of leaving
				// a rounding remainder after repeated subtraction of 0.1.
				if (timers == 0) start();

				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);

				adv_show(canvas, mPaint, dispXY);

				// ＥＮＤ

				if (dispXY == 0 || dispXY == 1) {
					// Drawn at the same y offsets that endbotton tests.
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
					// Shows whole seconds from 5 down to 1 while timers is between 0 and 6; the
					// cast truncates, so 4.7 shows as 4.
					if (0 < timers && timers < 6) {
						Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						textPaint.setTextSize(30);
						textPaint.setColor(Color.WHITE);
						// timerss is 0 once timers drops below 1, which hides the count so the
						// start text can show alone.
						int timerss = (int) timers;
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

						// The start text shows while timers runs from 0.1 to below 0.9, about
						// eight frames.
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

				// After the countdown: problem_timer drops by one per frame. When it reaches 0
				// with no pause running, the question has timed out, so the right slot is marked
				// and the pause starts.
				if (timers <= 0) {
					if (problem_timer > 0) {
						problem_timer--;
					} else if (problem_timer <= 0) {
						problem_timer = 0;
						if (time_stop == 0) {
							time_stop = time_stop_def;
							// Every slot whose value equals the answer gets ◎, revealing the right
							// one after a timeout; no × is drawn and ans_ok_no does not change.
							if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) { maru_flg[0] = 1; }
							if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) { maru_flg[1] = 1; }
							if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) { maru_flg[2] = 1; }
							if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) { maru_flg[3] = 1; }
						}
					}
					// The pause counts down once per frame; when it runs out, problem_no advances
					// and the next question starts with a full timer and no marks.
					if (time_stop > 0) {
						time_stop--;
						if (time_stop <= 0) {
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

					// The question stays on screen while it is being answered and during its
					// pause, and is hidden otherwise.
					if (problem_timer > 0 || time_stop > 0) {

						// Shows entry string 0 as the question and string 1 on the buttons; the
						// other mode swaps the two.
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
					// A run whose answer time reaches 6000 frames, ten minutes on the labels'
					// scale, ends on the results page.
					if (delayTime >= 6000) page = 4;
					
					// Ends the run once problem_no has passed the question count; with 10
					// questions that happens when problem_no becomes 11.
					if (kanjiInfo.levelcnt[categoriNO][levelNO] < problem_no) {
						// クイズが終了
						page = 4;
					}
				}

			} else if (page == 4) { // 結果発表
				// Results page: back button, correct rate, right count out of the total, and
				// answer time.
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);

				adv_show(canvas, mPaint, dispXY);

				if (dispXY == 0 || dispXY == 1) {
					// Back button at the right edge, at the y offsets backbotton tests.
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

				// Integer percentage, rounded down: 7 of 10 gives 70 and 2 of 3 gives 66. The
				// divisor is the run's question count, so it has to be above 0.
				long ritu = (ans_ok_no * 100) / (kanjiInfo.levelcnt[categoriNO][levelNO]);
				mPaint.setColor(Color.BLACK);

				// Splits delayTime with 600 units per minute. For example, 1234 gives m 2, s 34,
				// ss "03" and ms 4, drawn as "2：03．4". The seconds take two digits.
				int m = delayTime / 600;
				int s = delayTime % 600;
				String ss = (s < 100 ? "0" : "") + s / 10;
				int ms = s % 10;

				// Each layout stacks the rate, the right count and the time around the surface
				// center, with text size and offsets per layout.
				if (dispXY == 0 || dispXY == 1) {
					mPaint.setTextSize(40);
					canvas.drawText("正解率", mWidth / 2 - 80, mHeight / 2 - 80,
							mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 80, mHeight / 2 - 40,
							mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no
							+ "問正解", mWidth / 2 - 80, mHeight / 2 + 10, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + ss + "．" + String.valueOf(ms), mWidth / 2 - 80,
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
					canvas.drawText(String.valueOf(m) + "：" + ss + "．" + String.valueOf(ms), mWidth / 2 - 40,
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
					canvas.drawText(String.valueOf(m) + "：" + ss + "．" + String.valueOf(ms), mWidth / 2 - 40,
							mHeight / 2 + 90, mPaint);
				} else if (dispXY == 4) {
					mPaint.setTextSize(40);
					canvas.drawText("正解率", mWidth / 2 - 96, mHeight / 2 - 96, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 96, mHeight / 2 - 48, mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 96, mHeight / 2 + 12, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + ss + "．" + String.valueOf(ms),mWidth / 2 - 96, mHeight / 2 + 60, mPaint);
				} else if (dispXY == 5) {
					mPaint.setTextSize(43);
					canvas.drawText("正解率", mWidth / 2 - 102, mHeight / 2 - 102, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 102, mHeight / 2 - 51, mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 102, mHeight / 2 + 12, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + ss + "．" + String.valueOf(ms), mWidth / 2 - 102, mHeight / 2 + 64, mPaint);
				} else if (dispXY == 6) {
					mPaint.setTextSize(45);
					canvas.drawText("正解率", mWidth / 2 - 128, mHeight / 2 - 128, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 128, mHeight / 2 - 64, mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 128, mHeight / 2 + 16, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + ss + "．" + String.valueOf(ms), mWidth / 2 - 128, mHeight / 2 + 80, mPaint);
				} else {
					mPaint.setTextSize(30);
					canvas.drawText("正解率", mWidth / 2 - 60, mHeight / 2, mPaint);
					mPaint.setColor(Color.RED);
					canvas.drawText(String.valueOf(ritu) + "％", mWidth / 2 - 60, mHeight / 2 + 30,
							mPaint);
					mPaint.setColor(Color.BLACK);
					canvas.drawText(String.valueOf(kanjiInfo.levelcnt[categoriNO][levelNO]) + "問中" + ans_ok_no + "問正解", mWidth / 2 - 60,
							mHeight / 2 + 60, mPaint);
					canvas.drawText(String.valueOf(m) + "：" + ss + "．" + String.valueOf(ms), mWidth / 2 - 60,
							mHeight / 2 + 90, mPaint);
				}

				// With no saved file both stay 0, which sethighscore treats as no record.
				int high_ritu=0;
				int high_scoretime=0;
				// The name joins category, level, mode and timer, the same pattern sethighscore
				// writes and reset_all deletes.
				if(existsFile(super.getContext(),categoriNO + "_" + levelNO +"_"+ kanji_kanaNO + "_" + timerNO+"_"+hsfilename)) {
					String load_ritu_time=gethighscore(super.getContext(),categoriNO,levelNO,kanji_kanaNO,timerNO);
					// The file holds "rate,time", for example "80,523", giving rate 80 and time
					// 523.
					String ritu_time[] = load_ritu_time.split(",");
					high_ritu=Integer.valueOf(ritu_time[0]);
					high_scoretime=Integer.valueOf(ritu_time[1]);
				}
				// Runs on every results frame. After the first write the stored pair equals the
				// current one, so later calls return early unless the stored time is 0.
				sethighscore(super.getContext(),ritu,high_ritu,delayTime,high_scoretime,categoriNO,levelNO,kanji_kanaNO,timerNO);

			} else if (page == 5) {
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				yaji_drawimg(canvas, mPaint, 1);

				select_drawimg(canvas, mPaint, cate_gImNO);
				// Reset on every frame of the list, so the answer-check page always opens at the
				// first entry.
				show_kanji_no = 0;
			} else if (page == 6) {
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(backimgImage[1], 0, 0, mPaint);
				adv_show(canvas, mPaint, dispXY);

				// Both arrows are drawn at every entry; kakunin_yajibotton clamps at the ends
				// instead of hiding them.
				kakunin_yaji_drawimg(canvas, mPaint);

				kanji_yomi_drawimg(canvas, mPaint);
			}

			// Posting releases the canvas locked at the start and shows the frame.
			mHolder.unlockCanvasAndPost(canvas);
		}

        /**
         * 広告表示
         */
        private void adv_show(Canvas canvas, Paint mPaint, int dispXY) {

            // x shifts the banner right for layouts 4, 5 and 6; the labels 9 to 14 match no value
            // that surfaceChanged sets, which is only 0 to 6.
            int x = 0; //表示X位置

            // A new banner is picked only when the page changes, so it stays fixed on one screen
            // and adv_botton opens the link shown.
            if (page != pageset_flg) {
                // Rounding random()*8 gives 0 to 8, with 0 and 8 half as likely as the others:
                // 0.06 gives 0.48 and rounds to 0, while 0.07 gives 0.56 and rounds to 1.
                adv_random = (int) Math.round(Math.random() * 8);// 0～8まで
                pageset_flg = page;
            }
            switch (dispXY) {
                case 9: //ミニカードトップ
                case 12: //サムネイル暗記カードトップ
                case 0: //暗記カードトップ
                case 10: //暗記カードトップ
                    x = 0;
                    break;
                case 1: //暗記カード単語
                case 11: //暗記カード単語
                case 2: //暗記カード文章上
                case 13: //暗記カード文章上
                    x = 0;
                    break;
                case 3: //暗記カード文章下
                case 14: //暗記カード文章下
                    x = 0;
                    break;
                case 4: //暗記カード漢字答え
                    x = 16;
                    break;
                case 5: //暗記カードイメージ
                case 6: //暗記カードナレーション
                    x = 36;
                    break;
            }
            // Each branch draws the banner with that index at (x, 0).
            if (adv_random == 0){
                canvas.drawBitmap(adv_Image[0], x, 0, mPaint);
            }else if(adv_random == 1){
                canvas.drawBitmap(adv_Image[1], x, 0, mPaint);
            }else if(adv_random == 2){
                canvas.drawBitmap(adv_Image[2], x, 0, mPaint);
            }else if(adv_random == 3){
                canvas.drawBitmap(adv_Image[3], x, 0, mPaint);
            }else if(adv_random == 4){
                canvas.drawBitmap(adv_Image[4], x, 0, mPaint);
            }else if(adv_random == 5){
                canvas.drawBitmap(adv_Image[5], x, 0, mPaint);
            }else if(adv_random == 6){
                canvas.drawBitmap(adv_Image[6], x, 0, mPaint);
            }else if(adv_random == 7){
                canvas.drawBitmap(adv_Image[7], x, 0, mPaint);
            }else if(adv_random == 8){
                canvas.drawBitmap(adv_Image[8], x, 0, mPaint);
            }
        }

        /**
         * Lowers the countdown by 0.1 per frame and clamps it to exactly 0, which lets doDraw's
         * equality test start the question timers. On that frame it also fills the question arrays
         * for the selected mode.
         */
        private void move() {
            if (timers > 0) {
                timers = timers - 0.1;
            }
            if (timers <= 0) {
                timers = 0;

                // Runs once per run, because doDraw calls move() only while timers is above 0 and
                // this branch leaves it at 0.
                if (yomi_quiz_flg == 1) {
                    randnum_ans_data();
                }
                if (kanji_quiz_flg == 1) {
                    randnum2_ans_data();
                }
            }
        }

        /**
         * Counts one unit of answer time per frame while a question's timer runs. Frames in the
         * pause after a question are not counted, because problem_timer is 0 there.
         */
        public void start() {
            if (timers == 0 && problem_timer > 0) {
                delayTime++;
            }
            if (delayTime >= 600000) {
                timers = 600000;
            }
        }

        /* 問題の正解と間違いの順番をランダムに設定 */
        private void randnum_ans_data() {
            // Builds every question of the run before the first one shows. For question ia it
            // picks a correct entry not yet asked when possible, three wrong entries that differ
            // from it and from each other, then puts the correct one in a random slot of kana_ans.
            kanji ka = new kanji();
            int randnum = 0;
            int randnum1 = 0;
            int ia_cnt = 0;
            // Entry count of the selected category; every pick is an index below this.
            int kanji_max_list = ka.kanji_no[categoriNO].length;

            // levelcnt gives the number of questions, which must fit the 200 slots of the answer
            // arrays.
            for (int ia = 0; ia < ka.levelcnt[categoriNO][levelNO]; ia++) {
                // With 10 kanji this yields 0..9, each equally often.
                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                // The first question keeps its random pick. 99999 marks that a value was already
                // stored, so the checks below skip it.
                if (ia_cnt == 0) {
                    ans_kanji_no[ia] = randnum;//1回目を正解にする
                    randnum = 99999;
                }
                // For later questions the pick is kept when no earlier question asked it. Setting
                // ib to ia_cnt ends the loop.
                for (int ib = 0; ib < ia_cnt; ib++) {
                    // For example with earlier picks 3 and 7 and a new pick of 7: ib 0 differs, ib
                    // 1 matches, so the loop stops with randnum still 7 and the fallback below
                    // runs.
                    if (ans_kanji_no[ib] == randnum) {
                        ib = ia_cnt;
                    } else if (ib == ia_cnt - 1) {
                        ans_kanji_no[ia] = randnum;
                        randnum = 99999;
                    }
                }
                if (randnum != 99999) {
                    // Fallback takes the first index that no earlier question asked. Setting ic to
                    // the bound ends the loop. Once every kanji has been asked, the pick is asked
                    // again.
                    ans_kanji_no[ia] = randnum;
                    // For example with earlier picks 0, 1 and 4 the scan takes 2, the lowest index
                    // not yet asked.
                    for (int ic = 0; ic < kanji_max_list; ic++) {
                        int ib = 0;
                        while (ib < ia_cnt && ans_kanji_no[ib] != ic) {
                            ib++;
                        }
                        if (ib == ia_cnt) {
                            ans_kanji_no[ia] = ic;
                            ic = kanji_max_list;
                        }
                    }
                }

                // First wrong answer: a fresh random pick is kept when it differs from the correct
                // one; otherwise the scan takes the lowest index that differs, so a correct answer
                // of 0 gives 1.
                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                if (ans_kanji_no[ia] != randnum) {
                    ans_loss_kanji_no1[ia] = randnum;
                    randnum = 99999;
                }
                if (randnum != 99999) {
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            ans_loss_kanji_no1[ia] = ic;
                            ic = kanji_max_list - 1;
                        }
                    }
                }

                // Second wrong answer must differ from the correct one and the first wrong one;
                // the fallback scan takes the lowest index that meets both.
                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                if (ans_kanji_no[ia] != randnum) {
                    if (ans_loss_kanji_no1[ia] != randnum) {
                        ans_loss_kanji_no2[ia] = randnum;
                        randnum = 99999;
                    }
                }
                if (randnum != 99999) {
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            if (ans_loss_kanji_no1[ia] != ic) {
                                ans_loss_kanji_no2[ia] = ic;
                                ic = kanji_max_list - 1;
                            }
                        }
                    }
                }

                // Third wrong answer must differ from all three earlier values, with the same
                // fallback scan.
                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                if (ans_kanji_no[ia] != randnum) {
                    if (ans_loss_kanji_no1[ia] != randnum) {
                        if (ans_loss_kanji_no2[ia] != randnum) {
                            ans_loss_kanji_no3[ia] = randnum;
                            randnum = 99999;
                        }
                    }
                }
                if (randnum != 99999) {
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            if (ans_loss_kanji_no1[ia] != ic) {
                                if (ans_loss_kanji_no2[ia] != ic) {
                                    ans_loss_kanji_no3[ia] = ic;
                                    ic = kanji_max_list - 1;
                                }
                            }
                        }
                    }
                }
                // Chooses the slot of the correct answer, each of 0..3 equally often.
                randnum1 = (int) (Math.random() * 4);

                // The wrong answers keep their order around the correct one: randnum1 2 gives
                // {loss1, loss2, correct, loss3}.
                if (randnum1 == 0) {
                    kana_ans[ia][0] = ans_kanji_no[ia];
                    kana_ans[ia][1] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][2] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][3] = ans_loss_kanji_no3[ia];
                } else if (randnum1 == 1) {
                    kana_ans[ia][0] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][1] = ans_kanji_no[ia];
                    kana_ans[ia][2] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][3] = ans_loss_kanji_no3[ia];
                } else if (randnum1 == 2) {
                    kana_ans[ia][0] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][1] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][2] = ans_kanji_no[ia];
                    kana_ans[ia][3] = ans_loss_kanji_no3[ia];
                } else if (randnum1 == 3) {
                    kana_ans[ia][0] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][1] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][2] = ans_loss_kanji_no3[ia];
                    kana_ans[ia][3] = ans_kanji_no[ia];
                }

                // ia_cnt is how many questions are already built, which is how many earlier picks
                // the duplicate check scans.
                ia_cnt++;
            }
        }

        /* 問題の正解と間違いの順番をランダムに設定 */
        private void randnum2_ans_data() {
            // Same selection steps as randnum_ans_data. The arrays it fills are read by the
            // drawers for the other mode, which show entry string 1 as the question and string 0
            // on the buttons.
            kanji ka = new kanji();
            int randnum = 0;
            int randnum1 = 0;
            int ia_cnt = 0;
            int kanji_max_list = ka.kanji_no[categoriNO].length;

            // One pass per question, up to the question count from levelcnt.
            for (int ia = 0; ia < ka.levelcnt[categoriNO][levelNO]; ia++) {
                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                if (ia_cnt == 0) {
                    ans_kanji_no[ia] = randnum;//1回目を正解にする
                    randnum = 99999;
                }
                for (int ib = 0; ib < ia_cnt; ib++) {
                    if (ans_kanji_no[ib] == randnum) {
                        ib = ia_cnt;
                    } else if (ib == ia_cnt - 1) {
                        ans_kanji_no[ia] = randnum;
                        randnum = 99999;
                    }
                }
                // Fallback to the lowest entry not yet asked, as in randnum_ans_data.
                if (randnum != 99999) {
                    ans_kanji_no[ia] = randnum;
                    for (int ic = 0; ic < kanji_max_list; ic++) {
                        int ib = 0;
                        while (ib < ia_cnt && ans_kanji_no[ib] != ic) {
                            ib++;
                        }
                        if (ib == ia_cnt) {
                            ans_kanji_no[ia] = ic;
                            ic = kanji_max_list;
                        }
                    }
                }

                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                if (ans_kanji_no[ia] != randnum) {
                    ans_loss_kanji_no1[ia] = randnum;
                    randnum = 99999;
                }
                if (randnum != 99999) {
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            ans_loss_kanji_no1[ia] = ic;
                            ic = kanji_max_list - 1;
                        }
                    }
                }

                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                if (ans_kanji_no[ia] != randnum) {
                    if (ans_loss_kanji_no1[ia] != randnum) {
                        ans_loss_kanji_no2[ia] = randnum;
                        randnum = 99999;
                    }
                }
                if (randnum != 99999) {
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            if (ans_loss_kanji_no1[ia] != ic) {
                                ans_loss_kanji_no2[ia] = ic;
                                ic = kanji_max_list - 1;
                            }
                        }
                    }
                }

                randnum = (int) (Math.random() * kanji_max_list);//ランダム
                if (ans_kanji_no[ia] != randnum) {
                    if (ans_loss_kanji_no1[ia] != randnum) {
                        if (ans_loss_kanji_no2[ia] != randnum) {
                            ans_loss_kanji_no3[ia] = randnum;
                            randnum = 99999;
                        }
                    }
                }
                if (randnum != 99999) {
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            if (ans_loss_kanji_no1[ia] != ic) {
                                if (ans_loss_kanji_no2[ia] != ic) {
                                    ans_loss_kanji_no3[ia] = ic;
                                    ic = kanji_max_list - 1;
                                }
                            }
                        }
                    }
                }
                // Random slot 0 to 3 for the correct entry, with the wrong ones filling the other
                // slots in order.
                randnum1 = (int) (Math.random() * 4);

                if (randnum1 == 0) {
                    kana_ans[ia][0] = ans_kanji_no[ia];
                    kana_ans[ia][1] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][2] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][3] = ans_loss_kanji_no3[ia];
                } else if (randnum1 == 1) {
                    kana_ans[ia][0] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][1] = ans_kanji_no[ia];
                    kana_ans[ia][2] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][3] = ans_loss_kanji_no3[ia];
                } else if (randnum1 == 2) {
                    kana_ans[ia][0] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][1] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][2] = ans_kanji_no[ia];
                    kana_ans[ia][3] = ans_loss_kanji_no3[ia];
                } else if (randnum1 == 3) {
                    kana_ans[ia][0] = ans_loss_kanji_no1[ia];
                    kana_ans[ia][1] = ans_loss_kanji_no2[ia];
                    kana_ans[ia][2] = ans_loss_kanji_no3[ia];
                    kana_ans[ia][3] = ans_kanji_no[ia];
                }

                ia_cnt++;
            }
        }

	/*****************************************/
	/*画像を処理*/
	/*****************************************/
	private void select_drawimg(Canvas canvas, Paint mPaint,int categoryIndex){
		// カテゴリごとに3枚ずつ画像をずらす
		int gImNO = 0;
		// categoryIndex is cate_gImNO; for example 2 gives gImNO 6, so the buttons show images 6,
		// 7 and 8. Other values show the first three.
		if(categoryIndex == 0){
			gImNO = 0;
		}
		else if(categoryIndex == 1){
			gImNO = gImNO + 3;
		}
		else if(categoryIndex == 2){
			gImNO = gImNO + 6;
		}
		// Draws at the same game01XY rows that gamebotton tests, so each image is its own tap
		// target.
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
			// Unknown layouts reuse row 2.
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

		// The previous arrow is hidden on the first list page and the next arrow on the last, the
		// same limits yajibotton clamps to; an iyaji other than 1 shows only the back arrow.
		if (dispXY == 0 || dispXY == 1) {
			if (iyaji == 1) {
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
				if (cate_gImNO < 2)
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
		// Draws all three arrows at every entry, including the first and last, at the rows
		// kakunin_yajibotton tests.
		if (dispXY == 0 || dispXY == 1) {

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
		// Single level button at the level01XY row that levelbotton also tests.
		if (dispXY == 0 || dispXY == 1) {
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
	/***********************************************************************************/
	/********描画処理終了***************************************/
	/**********************************************************************************/

		/************************************** 問題大画像 **************************************/
		private void problem_kanji_drawimg(Canvas canvas,Paint mPaint){

			// Draws the question for the mode built by randnum_ans_data: string 0 of the entry
			// ans_kanji_no picks, the "n/total" count and, unless the limit is off, the remaining
			// time.
			kanji kanji1 = new kanji();

			String timero1,timero0;
			// 600 units make one minute field; the rest is split into a tens part and a last
			// digit. For example, 725 gives 1, then 125, so "12" and "5", drawn as "1:12．5".
			// From one minute on the seconds take two digits: 650 is drawn as "1:05．0".
			int kanji_timer = problem_timer/600;

			int timari = problem_timer%600;
			timero1 = (kanji_timer >= 1 && timari < 100 ? "0" : "") + timari/10;//2桁目
			timero0 = String.valueOf(timari%10);//1桁目

			if(dispXY==0 || dispXY==1){
				// Text size 90 for layouts 0 and 1; problem_kanji_set_drawimg centers the string
				// on problem_kanjiXY.
				problem_kanji_set_drawimg(canvas, mPaint, 90,problem_kanjiXY[0][0],problem_kanjiXY[0][1],kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(23);
				// problem_no over the question count, for example "3/10".
				canvas.drawText(String.valueOf(problem_no)+"/"+kanji1.levelcnt[categoriNO][levelNO],350,120,mPaint);

				mPaint.setTextSize(30);
				// timerNO 5 is the off choice, which draws no time.
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(kanji_timer)+":"+timero1+"．"+timero0, 190, 270, mPaint);
					}

					else {
						// Under a minute the minutes are dropped and the seconds are not padded:
						// 95 shows as "9．5".
						canvas.drawText(timero1+"．"+timero0, 190, 270, mPaint);
					}
				}

			}
			else if(dispXY==2){
				// Layout 2 uses size 70 with smaller count and time text.
				problem_kanji_set_drawimg(canvas, mPaint, 70, problem_kanjiXY[2][0],problem_kanjiXY[2][1],kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(18);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanji1.levelcnt[categoriNO][levelNO],200,110,mPaint);

				mPaint.setTextSize(25);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(kanji_timer)+":"+timero1+"．"+timero0, 130, 230, mPaint);
					}

					else {
						canvas.drawText(timero1+"．"+timero0, 130, 230, mPaint);
					}
				}

			}

			else if(dispXY==3){
				// Layout 3 uses size 40.
				problem_kanji_set_drawimg(canvas, mPaint, 40, problem_kanjiXY[3][0],problem_kanjiXY[3][1],kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(10);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanji1.levelcnt[categoriNO][levelNO],170,60,mPaint);

				mPaint.setTextSize(20);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(kanji_timer)+":"+timero1+"．"+timero0, 90, 140, mPaint);
					}

					else {
						canvas.drawText(timero1+"．"+timero0, 90, 140, mPaint);
					}
				}

			}

			else if(dispXY==4){
				// Layout 4 uses size 108.
				problem_kanji_set_drawimg(canvas, mPaint, 108, problem_kanjiXY[4][0],problem_kanjiXY[4][1],kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(23);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanji1.levelcnt[categoriNO][levelNO],420,144,mPaint);

				mPaint.setTextSize(30);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(kanji_timer)+":"+timero1+"．"+timero0, 228, 324, mPaint);
					}

					else {
						canvas.drawText(timero1+"．"+timero0, 228, 324, mPaint);
					}
				}

			}

			else if(dispXY==5){
				// Layout 5 uses size 115.
				problem_kanji_set_drawimg(canvas, mPaint, 115, problem_kanjiXY[5][0],problem_kanjiXY[5][1],kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(27);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanji1.levelcnt[categoriNO][levelNO],448,153,mPaint);

				mPaint.setTextSize(34);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(kanji_timer)+":"+timero1+"．"+timero0, 243, 345, mPaint);
					}

					else {
						canvas.drawText(timero1+"．"+timero0, 243, 345, mPaint);
					}
				}

			}

			else if(dispXY==6){
				// Layout 6 uses size 144.
				problem_kanji_set_drawimg(canvas, mPaint, 144, problem_kanjiXY[6][0],problem_kanjiXY[6][1],kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(30);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanji1.levelcnt[categoriNO][levelNO],560,192,mPaint);

				mPaint.setTextSize(38);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(kanji_timer)+":"+timero1+"．"+timero0, 304, 432, mPaint);
					}

					else {
						canvas.drawText(timero1+"．"+timero0, 304, 432, mPaint);
					}
				}

			}

			else{//その他は2と同じ配置
				// Unknown layouts reuse the layout-2 sizes and positions.
				problem_kanji_set_drawimg(canvas, mPaint, 70, problem_kanjiXY[2][0],problem_kanjiXY[2][1],kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no-1]][0]);

				mPaint.setTextSize(18);
				canvas.drawText(String.valueOf(problem_no)+"/"+kanji1.levelcnt[categoriNO][levelNO],200,110,mPaint);

				mPaint.setTextSize(25);
				if(timerNO!=5){
					if (kanji_timer >= 1) {
						canvas.drawText(String.valueOf(kanji_timer)+":"+timero1+"．"+timero0, 130, 230, mPaint);
					}

					else {
						canvas.drawText(timero1+"．"+timero0, 130, 230, mPaint);
					}
				}

			}

		}
		/********************************** 問題大画像終わり ***********************************/

		/*
		 * Draws the four answer buttons, the kana of each answer, and the
		 * correct / wrong marks, using the layout chosen by dispXY
		 * (0 and 1 share one layout; unknown values fall back to layout 2).
		 */
		private void problem_kana_drawimg(Canvas canvas, Paint mPaint) {
			// Built to read the strings of the four answer entries.
			kanji kanji1 = new kanji();
			// Layouts 0 and 1 share row 0 of both tables.
			if (dispXY == 0 || dispXY == 1) {
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][0],
						problemXY_botton[0][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][2],
						problemXY_botton[0][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][4],
						problemXY_botton[0][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][6],
						problemXY_botton[0][7], mPaint);
				mPaint.setTextSize(30);
				// Each button shows string 1 of the entry in that slot. Text baselines come from
				// problemXY, 40 pixels below each button's top in layouts 0 and 1.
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

				// Centers the ◎ on the button: corner plus half the button size minus half the
				// mark size. With a 200 by 100 button at (20, 300) and an 80 by 80 mark, the mark
				// goes at (80, 310).
				if (maru_flg[0] == 1) {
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

				// × uses the same centering; only a tapped wrong slot has batu_flg set.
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
					// Layout 2 uses text size 22; its baselines sit 30 pixels below the button
					// tops.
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
						// Layout 3 uses text size 16.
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
							// Layout 4 uses text size 22.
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
								// Layout 5 uses text size 26.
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
									// Layout 6 uses text size 30.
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
								// Unknown layouts reuse the layout-2 positions and size.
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

		/* -------------------------------------------------- */
		/* 	   漢字セット(画像化して問題漢字として表示)       */
		/* 		引数　Canvas ,Paintcanvas,表示サイズ　　       */
		/* 		　　　x,y ,描画する漢字文字列					*/
		/* -------------------------------------------------- */
		private void problem_kanji_set_drawimg(Canvas canvas,Paint mPaint , int textsize,int X1,int Y1,String text ){

			// テキストを描画するためのペンを定義する
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTextSize(textsize);

			// テキストカラーを変更する
			paint.setColor(Color.BLACK);

			// テキストを矩形に合わせるためのパラメータを取得する
			Paint.FontMetrics fontMetrics = paint.getFontMetrics();

			// テキストを描画する位置と幅を指定する
			float width = paint.measureText(text);

			// Centers the text on X1: for a measured width of 180, X1 230 gives x1 140.
			float x1 = X1 - width / 2;
			// ascent is negative, so subtracting half of ascent plus descent moves the baseline
			// down to center the glyphs on Y1; with ascent -80 and descent 20, Y1 180 gives 210.
			float y1 = Y1 - (fontMetrics.ascent + fontMetrics.descent) / 2;

			// 吹き出し文字のフォントと色を指定します。
			Paint bpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// Only its color matters for the box; drawRoundRect does not use the text size.
			bpaint.setTextSize(textsize + 5);
			// Yellow at alpha 180 of 255, so the background shows through slightly.
			bpaint.setARGB(180, 255, 255, 0);

			// RectFを定義する
			float left = x1 - 5;
			// The box spans the text width plus 5 pixels on each side, and from ascent to descent
			// plus 5 above and below.
			float right = x1 + width + 5;
			float top = y1 + fontMetrics.ascent - 5;
			float bottom = y1 + fontMetrics.descent + 5;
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
			// Draws the question for the mode built by randnum2_ans_data: string 1 of the answer
			// entry, shrunk when it has 5 or more characters, plus the count and the time as in
			// problem_kanji_drawimg.
			int ikanalen;		//文字数
			int ikana_size;		//漢字サイズ

			kanji kanji1 = new kanji();

			int s_viewtime;		//分
			int viewtime;		//秒
			String v_sec;
			int v_mils;

			// Splits the tenths count for display. For example, 754 gives 1 minute, 154 left over,
			// 15 seconds and 4 tenths, shown as "1:15．4"; 654 is shown as "1:05．4".
			s_viewtime = problem_timer / 600;
			viewtime = problem_timer % 600;
			// Seconds get a leading zero only when whole minutes are shown.
			v_sec = (s_viewtime >= 1 && viewtime < 100 ? "0" : "") + viewtime / 10;
			v_mils = viewtime % 10;

			if(dispXY == 0 || dispXY == 1){
				// For example a 6-character string in layouts 0 and 1 drops from size 90 to 50 so
				// it fits.
				ikanalen = kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1].length();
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
				// timerNO 5 is the off choice, which draws no time.
				if(timerNO !=5 ){
					if(s_viewtime >=1 ){
						canvas.drawText( s_viewtime +":" + v_sec + "．" +String.valueOf(v_mils),190,270,mPaint);
					}else{
						canvas.drawText(v_sec + "．" + String.valueOf(v_mils),190,270,mPaint);
					}
				}
			}else if(dispXY == 2){
				// Layout 2 uses 70, or 50 for long strings.
				ikanalen = kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1].length();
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
						canvas.drawText( s_viewtime +":" + v_sec + "．" +String.valueOf(v_mils),130,230,mPaint);
					}else{
						canvas.drawText(v_sec + "．" + String.valueOf(v_mils),130,230,mPaint);
					}
				}
			} else if(dispXY == 3){
				// Layout 3 uses 40, or 25 for long strings.
				ikanalen = kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1].length();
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
						canvas.drawText( s_viewtime +":" + v_sec + "．" +String.valueOf(v_mils),90,140,mPaint);
					}else{
						canvas.drawText(v_sec + "．" + String.valueOf(v_mils),90,140,mPaint);
					}
				}
			}else if(dispXY ==4){
				// Layout 4 uses 108, or 60 for long strings.
				ikanalen = kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1].length();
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
						canvas.drawText( s_viewtime +":" + v_sec + "．" +String.valueOf(v_mils),228,324,mPaint);
					}else{
						canvas.drawText(v_sec + "．" + String.valueOf(v_mils),228,324,mPaint);
					}
				}

			}  else if(dispXY ==5){
				// Layout 5 uses 115, or 64 for long strings.
				ikanalen = kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1].length();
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
						canvas.drawText( s_viewtime +":" + v_sec + "．" +String.valueOf(v_mils),243,345,mPaint);
					}else{
						canvas.drawText(v_sec + "．" + String.valueOf(v_mils),243,345,mPaint);
					}
				}

			}  else if(dispXY ==6){
				// Layout 6 uses 144, or 80 for long strings.
				ikanalen = kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1].length();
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
						canvas.drawText( s_viewtime +":" + v_sec + "．" +String.valueOf(v_mils),304,432,mPaint);
					}else{
						canvas.drawText(v_sec + "．" + String.valueOf(v_mils),304,432,mPaint);
					}
				}


			}else{
				//漢字表示サイズ設定

				ikanalen = kanji1.kanji_no[categoriNO][ans_kanji_no[problem_no -  1]][1].length();
				// Unknown layouts reuse the layout-2 sizes and positions.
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
						canvas.drawText( s_viewtime +":" + v_sec + "．" +String.valueOf(v_mils),130,230,mPaint);
					}else{
						canvas.drawText(v_sec + "．" + String.valueOf(v_mils),130,230,mPaint);
					}
				}
			}
		}

		/**
		 * Answer buttons for the other mode: the same buttons and marks as problem_kana_drawimg,
		 * but each shows string 0 of its entry. Layouts 0 and 1 have separate branches that both
		 * draw at row 0.
		 */
		private void problem2_kana_drawimg(Canvas canvas, Paint mPaint) {

			kanji kanji1 = new kanji();

			// 画面の種類(dispXY)ごとの配置で、ANSボタン4つ・解答の文字・○×の印を描画する
			if (dispXY == 0) {
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][0], problemXY_botton[0][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][2], problemXY_botton[0][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][4], problemXY_botton[0][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][6], problemXY_botton[0][7], mPaint);
				mPaint.setTextSize(30);
				// Each button's text is string 0 of the entry in that slot, at the problemXY
				// baseline.
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[0][0],
						problemXY[0][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[0][2],
						problemXY[0][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[0][4],
						problemXY[0][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[0][6],
						problemXY[0][7], mPaint);
				// Marks are centered on the button as in problem_kana_drawimg.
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
			} else if (dispXY == 1) {

				// Same drawing as layout 0.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][0], problemXY_botton[0][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][2], problemXY_botton[0][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][4], problemXY_botton[0][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[0][6], problemXY_botton[0][7], mPaint);
				mPaint.setTextSize(30);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[0][0],
						problemXY[0][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[0][2],
						problemXY[0][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[0][4],
						problemXY[0][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[0][6],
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

				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][0], problemXY_botton[2][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][2], problemXY_botton[2][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][4], problemXY_botton[2][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][6], problemXY_botton[2][7], mPaint);
				// Layout 2 uses text size 22.
				mPaint.setTextSize(22);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[2][0],
						problemXY[2][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[2][2],
						problemXY[2][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[2][4],
						problemXY[2][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[2][6],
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
				// Layout 3 uses text size 16.
				mPaint.setTextSize(16);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[3][0],
						problemXY[3][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[3][2],
						problemXY[3][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[3][4],
						problemXY[3][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[3][6],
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

				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][0], problemXY_botton[4][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][2], problemXY_botton[4][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][4], problemXY_botton[4][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[4][6], problemXY_botton[4][7], mPaint);
				// Layout 4 uses text size 30 here against 22 in problem_kana_drawimg.
				mPaint.setTextSize(30);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[4][0],
						problemXY[4][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[4][2],
						problemXY[4][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[4][4],
						problemXY[4][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[4][6],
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
				// Layout 5 uses text size 34 against 26 in the other mode.
				mPaint.setTextSize(34);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[5][0],
						problemXY[5][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[5][2],
						problemXY[5][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[5][4],
						problemXY[5][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[5][6],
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
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][0], problemXY_botton[6][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][2], problemXY_botton[6][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][4], problemXY_botton[6][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[6][6], problemXY_botton[6][7], mPaint);
				// Layout 6 uses text size 38 against 30 in the other mode.
				mPaint.setTextSize(38);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[6][0],
						problemXY[6][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[6][2],
						problemXY[6][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[6][4],
						problemXY[6][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[6][6],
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
				// Unknown layouts reuse row 2 and size 22.
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][0], problemXY_botton[2][1], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][2], problemXY_botton[2][3], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][4], problemXY_botton[2][5], mPaint);
				canvas.drawBitmap(ansbottonImage, problemXY_botton[2][6], problemXY_botton[2][7], mPaint);
				mPaint.setTextSize(22);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][0]][0], problemXY[2][0],
						problemXY[2][1], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][1]][0], problemXY[2][2],
						problemXY[2][3], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][2]][0], problemXY[2][4],
						problemXY[2][5], mPaint);
				canvas.drawText(kanji1.kanji_no[categoriNO][kana_ans[problem_no - 1][3]][0], problemXY[2][6],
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

		/**
		 * Answer-check page: the current entry's string 0 large at kanjiXY, up to five further
		 * strings of the entry at kanji_yomiXY, then "n/total" for the category.
		 */
		private void kanji_yomi_drawimg( Canvas canvas, Paint mPaint ) {
			kanji kanji1 = new kanji();
			
			if ( dispXY == 0 || dispXY == 1) {
			kanji_set_drawimg(  canvas, mPaint, 90, kanjiXY[0][0], kanjiXY[0][1],  kanji1.kanji_no[categoriNO][show_kanji_no][0] ) ;
	        // ia and ib index the next x,y pair in the row and move on only after a draw, so the
	        // strings fill the pairs from the top; an entry of 3 strings uses pairs 0 and 1.
	        int ia = 0, ib = 1;
	        for (int ii = 0; ii < 5; ii++) {
	        	// Entries with more than six strings show only the first six.
	        	if ( kanji1.kanji_no[categoriNO][show_kanji_no].length > ii+1 ){
	        		kanji_yomi_set_drawimg( canvas, mPaint, 30, kanji_yomiXY[0][ia], kanji_yomiXY[0][ib], kanji1.kanji_no[categoriNO][show_kanji_no][ii + 1] ) ;
	        		ia = ia + 2; 
	        		ib = ib + 2;
	        	} 
	        }
	        
	        mPaint.setTextSize(24);
	        // show_kanji_no is 0-based, so the first entry shows as "1/n".
	        canvas.drawText( String.valueOf(show_kanji_no + 1) + "/" + kanji1.kanji_no[categoriNO].length, 280, 160, mPaint );
	        
			} else if ( dispXY == 2 ){
				// Layout 2 uses sizes 70 and 16.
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
				// Layout 3 uses sizes 35 and 10.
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
				// Layout 4 uses sizes 108 and 36.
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
				// Layout 5 uses sizes 115 and 38.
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
				// Layout 6 uses sizes 144 and 48.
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
				// Unknown layouts reuse the layout-2 sizes and positions.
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

		/**
		 * Same centering and yellow box as problem_kanji_set_drawimg, used for the large string on
		 * the answer-check page.
		 */
		private void kanji_set_drawimg( Canvas canvas, Paint mPaint, int textsize, int X1, int Y1, String text ) {
	        //漢字を出力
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
	        // ascent is negative, so this lowers the baseline to center the text on Y1.
	        y -= (fm.ascent + fm.descent) / 2f;
	        // 背景を作る ---------------------------------
	        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
	        p2.setTextSize(textsize+5 );
	        p2.setARGB( 180, 255, 255, 0 );
	        // The box reaches 5 pixels beyond the text on every side.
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

		/**
		 * Same steps as kanji_set_drawimg; the smaller strings differ only in the sizes and
		 * positions the caller passes.
		 */
		private void kanji_yomi_set_drawimg( Canvas canvas, Paint mPaint, int textsize, int X1, int Y1, String text ) {
	        //漢字を出力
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

		/**
		 * Saves "rate,time" for one category, level, mode and limit when the run beats the record:
		 * a higher rate wins, and an equal rate wins only with a lower time. Returns false only
		 * when an equal rate is not faster; a lower rate writes nothing and returns true.
		 */
		private boolean sethighscore( Context context, long ritu, int high_ritu, int delayTime, int high_scoretime, int categoriNO, int levelNO, int kanji_kanaNO, int timerNO ) {
			//率と時間をファイルに保存する
			if ( ( ritu >= high_ritu ) || ( high_ritu == 0 ) ) {		//率が記録以上か、記録がない時
				// For a stored 80,500: 80 with 450 writes, 80 with 500 or 520 returns false, and
				// 90 with any time writes. A stored time of 0 lets an equal rate overwrite it.
				if ( ( high_ritu == ritu ) && ( high_scoretime <= delayTime ) && ( high_scoretime != 0 ) ) {		//同じ率で時間が前の記録より速くない時
					return false;
				}
				// Same name pattern that reset_all deletes and max_ritu_time reads.
				String fileName = categoriNO + "_" + levelNO + "_" + kanji_kanaNO + "_" + timerNO + "_" + hsfilename ;
				// Plain text with no newline, so gethighscore's last line is the whole record.
				String data = String.valueOf(ritu) + "," + String.valueOf(delayTime);
				// MODE_PRIVATE replaces any earlier content of the file rather than appending to
				// it.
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
			return true;
		}

		/**
		 * Reads back the string sethighscore wrote; if the file has several lines only the last is
		 * kept, and on a read error the result is empty, which callers avoid by checking
		 * existsFile first.
		 */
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
	            	data = str; //上書きでよい
	            }
	            //ファイルクローズ
	            reader.close();

	        } catch (IOException e) {
	            //ファイル読み込み失敗
	            e.printStackTrace();
	        } 
			return data;
		}

		/**
		 * Looks in the app's private files directory, the same place openFileOutput writes to.
		 */
		public boolean existsFile(Context context, String name) {
            File file = new File(context.getFilesDir().getAbsolutePath() + "/" + name);
            return file.exists();
		}

		// Draws the stored best rate and time for both kanji/kana modes and every timer setting,
		// at the positions and text size chosen by the display setting.
		private void max_ritu_time(Canvas canvas,Paint mPaint,int icategoriNO,int ilevelNO,int ikanji_kanaNO,int itimerNO){
		// Both modes and timers 0–5 are always visited, so each layout needs at least six rows of
		// eight coordinates.
		for(int iloopikanji_kanaNO = 0; iloopikanji_kanaNO <=1; iloopikanji_kanaNO ++){
            // itimer also picks the row of tmlist_loadXY, so the six records line up as 10, 20,
            // 30, 60, 120 seconds and off.
            for(int itimer=0;itimer<=5;itimer++){
				// Records that were never saved are skipped, leaving that cell blank.
				if (existsFile(super.getContext(), icategoriNO + "_" + ilevelNO + "_" + iloopikanji_kanaNO +"_" + itimer +"_" + hsfilename)){
					// A stored "66,1234" splits into rate 66 and time 1234.
					String[] ritu_time=gethighscore(super.getContext(),icategoriNO,ilevelNO,iloopikanji_kanaNO,itimer).split(",");
					int high_ritu=Integer.valueOf(ritu_time[0]);
					int high_scoretime = Integer.valueOf(ritu_time[1]);
					Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			    	textPaint.setColor(Color.RED);
					// the time is stored in tenths of a second
					int m = high_scoretime / 600;
					// A stored 1234 gives m=2 and s=34, so ss="03" and ms=4, and the text is "2：03．4".
					// Seconds take two digits, and the separators are full-width characters.
					int s = high_scoretime % 600;
					String ss = (s < 100 ? "0" : "") + s / 10;
					int ms = s % 10;

					String tm = String.valueOf(m)+"：" + ss+"．" + String.valueOf(ms);
	
					// Text size is 26 for layouts 0 and 1, 17 for layout 2, 13 for 3, 26 for 4, 30
					// for 5 and 34 for 6.
					if(dispXY==0 || dispXY==1){
						textPaint.setTextSize(26.0F);
						textPaint.setColor(Color.RED);

						// Mode 0 fills the first two positions of the row and mode 1 the last two.
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][0],tmlist_loadXY[dispXY][itimer][1], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][2], tmlist_loadXY[dispXY][itimer][3], textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][4],tmlist_loadXY[dispXY][itimer][5], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][6], tmlist_loadXY[dispXY][itimer][7], textPaint);
						}
					}else if(dispXY==2){
						textPaint.setTextSize(17.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][0],tmlist_loadXY[dispXY][itimer][1], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][2],tmlist_loadXY[dispXY][itimer][3], textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][4],tmlist_loadXY[dispXY][itimer][5], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][6], tmlist_loadXY[dispXY][itimer][7], textPaint);
						}
					}else if(dispXY==3){
						textPaint.setTextSize(13.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][0],tmlist_loadXY[dispXY][itimer][1], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][2],tmlist_loadXY[dispXY][itimer][3], textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][4],tmlist_loadXY[dispXY][itimer][5], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][6], tmlist_loadXY[dispXY][itimer][7], textPaint);
						}
					}else if(dispXY==4){
						textPaint.setTextSize(26.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][0],tmlist_loadXY[dispXY][itimer][1], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][2],tmlist_loadXY[dispXY][itimer][3], textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][4],tmlist_loadXY[dispXY][itimer][5], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][6],tmlist_loadXY[dispXY][itimer][7], textPaint);
						}
					}else if(dispXY==5){
						textPaint.setTextSize(30.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][0],tmlist_loadXY[dispXY][itimer][1], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][2],tmlist_loadXY[dispXY][itimer][3], textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][4],tmlist_loadXY[dispXY][itimer][5], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][6],tmlist_loadXY[dispXY][itimer][7], textPaint);
						}
					}else if(dispXY==6){
						textPaint.setTextSize(34.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][0],tmlist_loadXY[dispXY][itimer][1], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][2],tmlist_loadXY[dispXY][itimer][3], textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][4],tmlist_loadXY[dispXY][itimer][5], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][6],tmlist_loadXY[dispXY][itimer][7], textPaint);
						}
					}else{
						// Unknown layouts use size 17, with positions still read at row dispXY.
						textPaint.setTextSize(17.0F);
						textPaint.setColor(Color.RED);
						if(iloopikanji_kanaNO==0){
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][0],tmlist_loadXY[dispXY][itimer][1], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][2],tmlist_loadXY[dispXY][itimer][3], textPaint);
						}else{
							canvas.drawText(String.valueOf(high_ritu), tmlist_loadXY[dispXY][itimer][4],tmlist_loadXY[dispXY][itimer][5], textPaint);
							canvas.drawText(tm, tmlist_loadXY[dispXY][itimer][6], tmlist_loadXY[dispXY][itimer][7], textPaint);
						}
					}
				}
			}
          }
		}
	}
}
