package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;

/**
 * Quiz screen logic: tap hit tests for four answer buttons, the end button and the back button,
 * each placed according to the layout selected by dispXY.
 */
public class kanji2_f_m extends Activity {
    private Bitmap endImage, backImage, ansbottonImage;//終了ボタン画像,戻る画像,回答ボタン画像

    private int page;//ページ番号
    private int mWidth;//画面幅
    public int dispXY;//縦か横表示かを判定する為
    /**
     * time_stop blocks answer taps while it is nonzero, and each judged tap reloads it from
     * time_stop_def. ans_ok_no counts correct taps.
     */
    private int time_stop, time_stop_def, ans_ok_no;
    private int mSound;//1:効果音あり
    private MediaPlayer mOK, mNG;
    /**
     * problem_no is 1-based. Arrays indexed by problem are read at problem_no - 1, so it must be
     * at least 1 when a tap is judged.
     */
    private int problem_no, problem_timer;
    private int ans_kanji_no[];
    /**
     * One row per layout, each holding four x,y pairs. Indices 0-1, 2-3, 4-5 and 6-7 are the
     * top-left corners of answer slots 0 to 3. Layouts 0 and 1 both read row 0, so row 1 is never
     * read here.
     */
    private int[][] problemXY_botton;//回答ボタン
    /**
     * kana_ans[p][i] is the value in slot i of problem p. The slot is right when it equals
     * ans_kanji_no[p].
     */
    private int kana_ans[][];
    /**
     * One entry per answer slot, set to 1 here when that slot is judged right (maru_flg) or wrong
     * (batu_flg). Nothing here clears them.
     */
    private int maru_flg[];
    private int batu_flg[];

    //答え合わせ
    public boolean ans_botton(int tx,int ty){
        // Taps are judged only while time_stop is 0. This check is made once per call, so setting
        // time_stop below does not stop the later slot tests in the same call. Slot rectangles
        // must not overlap, or one tap is judged for several slots. A dispXY outside 0 to 6 judges
        // nothing. Always returns true.
        if(time_stop==0) {
            if(dispXY == 0 || dispXY == 1){
                // Edges are inclusive. With the slot at (100, 400) and a 150x80 image, tx 100 to
                // 250 and ty 400 to 480 hit. All four slots share the size of ansbottonImage.
                if (problemXY_botton[0][0] <= tx && (problemXY_botton[0][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[0][1] <= ty && (problemXY_botton[0][1] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        // ans_ok_no only grows here; a wrong tap leaves it as it is.
                        ans_ok_no++;
                        maru_flg[0] = 1;
                        set_sound(0);
                    } else{
                        batu_flg[0] = 1;
                        set_sound(1);
                    }
                    // Resets the per-problem timer and starts the lockout, so later taps are
                    // ignored until time_stop is back to 0.
                    problem_timer = 0;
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
            // Layouts 4 to 6 score the same way but never call set_sound, so no sound plays for
            // them.
            if(dispXY == 4) {
                if (problemXY_botton[4][0] <= tx && (problemXY_botton[4][0] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][1] <= ty && (problemXY_botton[4][1] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][0] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[0] = 1;
                    } else {
                        batu_flg[0] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[4][2] <= tx && (problemXY_botton[4][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][3] <= ty && (problemXY_botton[4][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                    } else {
                        batu_flg[1] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[4][4] <= tx && (problemXY_botton[4][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][5] <= ty && (problemXY_botton[4][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                    } else {
                        batu_flg[2] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[4][6] <= tx && (problemXY_botton[4][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[4][7] <= ty && (problemXY_botton[4][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                    } else {
                        batu_flg[3] = 1;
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
                    } else {
                        batu_flg[0] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[5][2] <= tx && (problemXY_botton[5][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[5][3] <= ty && (problemXY_botton[5][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                    } else {
                        batu_flg[1] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[5][4] <= tx && (problemXY_botton[5][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[5][5] <= ty && (problemXY_botton[5][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                    } else {
                        batu_flg[2] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[5][6] <= tx && (problemXY_botton[5][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[5][7] <= ty && (problemXY_botton[5][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                    } else {
                        batu_flg[3] = 1;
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
                    } else {
                        batu_flg[0] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[6][2] <= tx && (problemXY_botton[6][2] + ansbottonImage.getWidth()) >= tx && problemXY_botton[6][3] <= ty && (problemXY_botton[6][3] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][1] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[1] = 1;
                    } else {
                        batu_flg[1] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[6][4] <= tx && (problemXY_botton[6][4] + ansbottonImage.getWidth()) >= tx && problemXY_botton[6][5] <= ty && (problemXY_botton[6][5] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][2] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[2] = 1;
                    } else {
                        batu_flg[2] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
                if (problemXY_botton[6][6] <= tx && (problemXY_botton[6][6] + ansbottonImage.getWidth()) >= tx && problemXY_botton[6][7] <= ty && (problemXY_botton[6][7] + ansbottonImage.getHeight()) >= ty) {
                    if (kana_ans[problem_no - 1][3] == ans_kanji_no[problem_no - 1]) {
                        ans_ok_no++;
                        maru_flg[3] = 1;
                    } else {
                        batu_flg[3] = 1;
                    }
                    problem_timer = 0;
                    time_stop = time_stop_def;
                }
            }
        }
        return true;
    }
    /**
     * Plays mOK for result 0 and mNG for any other value, and only when mSound is 1.
     */
    private void set_sound(int result) {//0:正解 1:間違い
        if(mSound == 1) {
            if(result == 0) mOK.start(); else mNG.start();
        }
    }

    /**
     * The end button sits at the left edge, covering tx from 0 to the image width. Its top y
     * depends on the layout: 60 for layouts 0 and 1, then 50, 30, 72, 76 and 96 for layouts 2 to
     * 6. A hit sets page to pages, and a miss leaves page unchanged. Always returns true.
     */
    public boolean endbotton(int tx,int ty,int pages){
        //終了ボタン
        if((dispXY == 0 || dispXY == 1) && tx >= 0 && endImage.getWidth() >= tx && 60 <= ty && endImage.getHeight()+60 >= ty) {page = pages; }
        if(dispXY == 2 && tx >= 0 && endImage.getWidth() >= tx && 50 <= ty && endImage.getHeight()+50 >= ty) {page = pages; }
        if(dispXY == 3 && tx >= 0 && endImage.getWidth() >= tx && 30 <= ty && endImage.getHeight()+30 >= ty) {page = pages; }
        if(dispXY == 4 && tx >= 0 && endImage.getWidth() >= tx && 72 <= ty && endImage.getHeight()+72 >= ty) {page = pages; }
        if(dispXY == 5 && tx >= 0 && endImage.getWidth() >= tx && 76 <= ty && endImage.getHeight()+76 >= ty) {page = pages; }
        if(dispXY == 6 && tx >= 0 && endImage.getWidth() >= tx && 96 <= ty && endImage.getHeight()+96 >= ty) {page = pages; }
        return true;
    }
    /**
     * The back button is right-aligned. With mWidth 1080 and a 200-wide image it covers tx 880 to
     * 1080. Its top y per layout is 60, 50, 50, 72, 76 and 96, so in layout 3 it sits 20 lower
     * than the end button. A hit sets page to pages, and it always returns true.
     */
    public boolean backbotton(int tx,int ty,int pages){
        //戻るボタン
        if((dispXY==0 || dispXY == 1) && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 60 <= ty && backImage.getHeight()+60 >= ty){page = pages;}
        if(dispXY==2 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 50 <= ty && backImage.getHeight()+50 >= ty){page = pages;}
        if(dispXY==3 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 50 <= ty && backImage.getHeight()+50 >= ty){page = pages;}
        if(dispXY==4 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 72 <= ty && backImage.getHeight()+72 >= ty){page = pages;}
        if(dispXY==5 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 76 <= ty && backImage.getHeight()+76 >= ty){page = pages;}
        if(dispXY==6 && (mWidth-backImage.getWidth()) <= tx && mWidth >= tx && 96 <= ty && backImage.getHeight()+96 >= ty){page = pages;}
        return true;
    }

}
