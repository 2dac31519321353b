package jp.talrolor.android.kanji2_f_m;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Touch hit-test handlers that check screen coordinates against button regions
 * and update the selection state flags.
 */
public class kanji2_f_m extends Activity  {

	private int page = 0;

    /**
     * Row index into every coordinate table. It must be a valid row for each table used, or the
     * lookups throw ArrayIndexOutOfBoundsException.
     */
    public int dispXY = 0;

    /**
     * Indexes sound_on_offImage, which has two entries, so it must stay 0 or 1.
     */
    private int mSound;

    private int[][] sound_on_offXY;

    private int categoriNO = 0;

    private int time_levelNO;

    private int yomi_quiz_flg = 0;
    private int kanji_quiz_flg = 0;
    private int nq10_flg = 0;
    private int nq20_flg = 0;
    private int nq30_flg = 0;
    private int nq50_flg = 0;

    private int timer10_flg = 0;
    private int timer20_flg = 0;
    private int timer30_flg = 0;
    private int timer60_flg = 0;
    private int timer120_flg = 0;
    private int timeroff_flg = 0;

    private int[][] timer10XY;
    private int[][] timer20XY;
    private int[][] timer30XY;
    private int[][] timer60XY;
    private int[][] timer120XY;
    private int[][] timeroffXY;

    private int[][] yomi_quizXY;
    private int[][] kanji_quizXY;

    private int[][] NQXY;
    private int[][] nq10XY;
    private int[][] nq20XY;
    private int[][] nq30XY;
    private int[][] nq50XY;

    private int[][] level01XY;
    private int[][] game01XY;

    private Bitmap[] NQImage;
	private Bitmap[][] timer10_120_offImage;
    private Bitmap[][] yomi_kanjiImage;
	private Bitmap[][] nq0Image;
	private Bitmap[] level01Image;
	private Bitmap[] game01Image;
	private Bitmap[] sound_on_offImage = new Bitmap[2];

    /**
     * Radio group: a hit on an unselected timer button sets its flag to 1 and clears the other
     * five. A hit on the one already selected changes nothing, so it cannot be turned off. The
     * checks are not chained, so if regions overlap, the last matching button wins. Always returns
     * true.
     */
    public boolean timerset(int tx, int ty, int page1){

        // Both edges are inclusive, so a touch exactly on x + width or y + height still counts,
        // and two buttons sharing an edge can both match the same touch.
        if(timer10XY[dispXY][0] <= tx && timer10XY[dispXY][0]+timer10_120_offImage[timer10_flg][0].getWidth() >= tx && timer10XY[dispXY][1] <= ty
                && timer10XY[dispXY][1]+timer10_120_offImage[timer10_flg][0].getHeight() >= ty){
            if(timer10_flg == 0){
                timer10_flg = 1;
                timer20_flg = 0;
                timer30_flg = 0;
                timer60_flg = 0;
                timer120_flg = 0;
                timeroff_flg = 0;
            }
        }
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
     * Two-way radio group. Touching the unselected quiz type selects it and clears the other, and
     * touching the selected one does nothing.
     */
    public boolean yomi_kanjiset(int tx, int ty, int page1){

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
     * Radio group over 10, 20, 30 and 50 questions, following the same rules as timerset. If no
     * region matches, all flags keep their values.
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
        if(nq30XY[dispXY][0] <= tx && nq30XY[dispXY][0]+nq0Image[nq30_flg][1].getWidth() >= tx && nq30XY[dispXY][1] <= ty
                && nq30XY[dispXY][1]+nq0Image[nq30_flg][1].getHeight() >= ty){
            if(nq30_flg == 0) {
                nq30_flg = 1;
                nq10_flg = 0;
                nq20_flg = 0;
                nq50_flg = 0;
            }
        }
        if(nq50XY[dispXY][0] <= tx && nq50XY[dispXY][0]+nq0Image[nq50_flg][1].getWidth() >= tx && nq50XY[dispXY][1] <= ty
                && nq50XY[dispXY][1]+nq0Image[nq50_flg][1].getHeight() >= ty){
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
     * Unlike the other setters, this is a toggle, so every hit flips mSound between 0 and 1.
     */
    public boolean soundset(int tx, int ty, int page1){

        // Sized by the image for the current sound state, so the tap area can change after each
        // toggle.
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
	 * ino1 picks a group of three category buttons, and a hit stores that group's offset plus the
	 * button index in categoriNO and switches page to page1. For example, ino1 = 2 gives gImNO =
	 * 6, so the buttons map to 6, 7 and 8. No hit leaves both fields unchanged.
	 */
	public boolean gamebotton(int tx, int ty, int page1, int ino1){

        // gImNO is 3 * ino1 for ino1 0 to 2. Any other value falls back to 0, the first group.
        int gImNO = 0;
        if(ino1 == 0) {
            gImNO = 0;
        }else if(ino1 == 1){
            gImNO = gImNO + 3;
        }else if(ino1 == 2){
            gImNO = gImNO + 6;
        }

        // Each game01XY row holds three x,y pairs in columns 0 to 5. Layouts 0 and 1 share row 0,
        // so row 1 is never read here. A dispXY outside 0 to 6 matches nothing.
        if(dispXY == 0 || dispXY == 1) {
            // These checks are not chained, so if regions overlap, the last matching button
            // decides categoriNO.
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
	 * Single button: a hit only switches page to page1, and no state flag changes.
	 */
	public boolean levelbotton(int tx, int ty, int page1){
		if(level01XY[dispXY][0] <= tx && level01XY[dispXY][0]+level01Image[0].getWidth() >= tx && level01XY[dispXY][1] <= ty
				&& level01XY[dispXY][1] + level01Image[0].getHeight() >= ty){
			page = page1;
		}
		return true;
	}

    /**
     * Four buttons, with their x,y pairs in NQXY columns 0 to 7. A hit sets time_levelNO to 0 to 3
     * by position. The else-if chain means the first match wins when regions overlap, and a miss
     * leaves time_levelNO unchanged.
     */
    public boolean nqbotton(int tx, int ty, int page1){
        // All four buttons share one size, taken from NQImage[dispXY], so the image array is
        // indexed by layout, not by button.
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

}
