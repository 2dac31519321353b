package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class kanji2_f_m extends Activity {

    /**
     * Nine images, one per value 0..8 of adv_random.
     */
    private Bitmap[] adv_Image = new Bitmap[9];// 暗記推奨広告用

    private int adv_random = 0;

    /**
     * Starts at 1 while adv_random starts at 0, so image 0 is shown until page first differs from
     * 1.
     */
    private int pageset_flg = 1;

    private kanji_f_m_amd kanji_f_m_amd;

    private int kanji_quiz_flg;//問題の出題パターン

    private int yomi_quiz_flg;//問題の出題パターン

    private int[] ans_kanji_no;//問題の正解順番を格納

    private int[] ans_loss_kanji_no1;//問題の間違い順番を格納

    private int[] ans_loss_kanji_no2;//問題の間違い順番を格納

    private int[] ans_loss_kanji_no3;//問題の間違い順番を格納

    private int[][] kana_ans;//問題の正解と間違い順番を格納

    private int delayTime;

    private double timers;

    private int problem_timer;

    private int page;//各問題ページ種類判別

    private int categoriNO;//リストで選択したカテゴリの保存用

    private int levelNO;//リストで選択したレベルの保存用

    /* アニメーションスレッド */
    public class kanji_f_m_amd extends SurfaceView implements SurfaceHolder.Callback, Runnable {

        /**
         * 広告表示
         */
        private void adv_show(Canvas canvas, Paint mPaint, int dispXY) {

            int x = 0; //表示X位置

            // A new image is picked only when the page changes, so redraws of the same page keep
            // the same image.
            if (page != pageset_flg) {
                // Math.round over 0..8 gives 0 and 8 a 1/16 chance each and 1..7 a 1/8 chance
                // each.
                adv_random = (int) Math.round(Math.random() * 8);// 0～8まで
                pageset_flg = page;
            }
            // dispXY values not listed here, such as 7 or 8, leave x at 0.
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
            // adv_random is always 0..8 here, so exactly one image of that index is drawn at (x,
            // 0).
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

        private void move() {
            if (timers > 0) {
                timers = timers - 0.1;
            }
            // Subtracting 0.1 repeatedly in floating point does not land exactly on 0, so any
            // value at or below 0 is clamped. While timers stays 0, every call draws the choices
            // again.
            if (timers <= 0) {
                timers = 0;

                // If both flags are 1, both methods run and the second overwrites the same arrays.
                if (yomi_quiz_flg == 1) {
                    randnum_ans_data();
                }
                if (kanji_quiz_flg == 1) {
                    randnum2_ans_data();
                }
            }
        }

        public void start() {
            // delayTime counts calls only while timers is 0 and problem_timer is positive.
            if (timers == 0 && problem_timer > 0) {
                delayTime++;
            }
            // From 600000, move() needs about 6,000,000 calls at 0.1 each to bring timers back to
            // 0.
            if (delayTime >= 600000) {
                timers = 600000;
            }
        }

        /* 問題の正解と間違いの順番をランダムに設定 */
        private void randnum_ans_data() {
            kanji ka = new kanji();
            int randnum = 0;
            int randnum1 = 0;
            int ia_cnt = 0;
            int kanji_max_list = ka.kanji_no[categoriNO].length;

            for (int ia = 0; ia < ka.levelcnt[categoriNO][levelNO]; ia++) {
                // With 10 kanji this yields 0..9; 0 and 9 come up half as often as the others.
                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
                // ia_cnt always equals ia, so this is true only for the first question. 99999
                // marks a slot as filled, so it must never be a real index; the list must hold at
                // most 99999 entries.
                if (ia_cnt == 0) {
                    ans_kanji_no[ia] = randnum;//1回目を正解にする
                    randnum = 99999;
                }
                // For later questions the pick is kept when it differs from the value already in
                // slot ia. Setting ib to ia_cnt ends the loop.
                for (int ib = 0; ib < ia_cnt; ib++) {
                    if (ans_kanji_no[ia] != randnum) {
                        ans_kanji_no[ia] = randnum;
                        randnum = 99999;
                        ib = ia_cnt;
                    }
                }
                if (randnum != 99999) {
                    // Fallback takes the first index below kanji_max_list - 1 that differs from
                    // the current value. Setting ic to the bound ends the loop. If none qualifies,
                    // the slot keeps its earlier value.
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            ans_kanji_no[ia] = ic;
                            ic = kanji_max_list - 1;
                        }
                    }
                }

                // The first wrong choice must differ from the correct one.
                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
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

                // The second wrong choice must differ from the correct one and the first wrong
                // one.
                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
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

                // The third wrong choice must differ from the other three. The fallback scans
                // 0..kanji_max_list - 2, so it always finds a value only when the list has at
                // least 5 entries.
                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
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
                // Chooses the slot of the correct answer: 0 and 3 each 1/6, 1 and 2 each 1/3.
                randnum1 = (int) Math.round(Math.random() * 3);

                // The wrong choices always keep their order 1, 2, 3 around the correct one.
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

        /* 問題の正解と間違いの順番をランダムに設定 */
        private void randnum2_ans_data() {
            kanji ka = new kanji();
            int randnum = 0;
            int randnum1 = 0;
            int ia_cnt = 0;
            int kanji_max_list = ka.kanji_no[categoriNO].length;

            for (int ia = 0; ia < ka.levelcnt[categoriNO][levelNO]; ia++) {
                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
                if (ia_cnt == 0) {
                    ans_kanji_no[ia] = randnum;//1回目を正解にする
                    randnum = 99999;
                }
                for (int ib = 0; ib < ia_cnt; ib++) {
                    if (ans_kanji_no[ia] != randnum) {
                        ans_kanji_no[ia] = randnum;
                        randnum = 99999;
                        ib = ia_cnt;
                    }
                }
                if (randnum != 99999) {
                    for (int ic = 0; ic < kanji_max_list - 1; ic++) {
                        if (ans_kanji_no[ia] != ic) {
                            ans_kanji_no[ia] = ic;
                            ic = kanji_max_list - 1;
                        }
                    }
                }

                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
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

                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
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

                randnum = (int) Math.round(Math.random() * (kanji_max_list - 1));//ランダム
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
                randnum1 = (int) Math.round(Math.random() * 3);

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


    }

}
