package jp.talrolor.android.kanji2_f_m;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
