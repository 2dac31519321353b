package jp.talrolor.android.kanji2_f_m;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a2=0x7f020001;
        public static final int a3=0x7f020002;
        public static final int a4=0x7f020003;
        public static final int a5=0x7f020004;
        public static final int a5x5picturetouch=0x7f020005;
        public static final int a5x5touchtouch_f_m=0x7f020006;
        public static final int a6=0x7f020007;
        public static final int a_kanji_quiz=0x7f020008;
        public static final int a_nq10=0x7f020009;
        public static final int a_nq20=0x7f02000a;
        public static final int a_nq30=0x7f02000b;
        public static final int a_nq50=0x7f02000c;
        public static final int a_off=0x7f02000d;
        public static final int a_timer10=0x7f02000e;
        public static final int a_timer120=0x7f02000f;
        public static final int a_timer20=0x7f020010;
        public static final int a_timer30=0x7f020011;
        public static final int a_timer60=0x7f020012;
        public static final int a_yomi_quiz=0x7f020013;
        public static final int ans_botton=0x7f020014;
        public static final int b1=0x7f020015;
        public static final int b2=0x7f020016;
        public static final int b3=0x7f020017;
        public static final int back=0x7f020018;
        public static final int backimg1=0x7f020019;
        public static final int backimg2=0x7f02001a;
        public static final int batu=0x7f02001b;
        public static final int check=0x7f02001c;
        public static final int defence_f_m=0x7f02001d;
        public static final int defencet=0x7f02001e;
        public static final int down=0x7f02001f;
        public static final int end=0x7f020020;
        public static final int g1=0x7f020021;
        public static final int harvest_festival_f_m=0x7f020022;
        public static final int icon=0x7f020023;
        public static final int j_skytower_f_m=0x7f020024;
        public static final int kanji_f_m=0x7f020025;
        public static final int kanji_quiz=0x7f020026;
        public static final int left=0x7f020027;
        public static final int maru=0x7f020028;
        public static final int nq10=0x7f020029;
        public static final int nq20=0x7f02002a;
        public static final int nq30=0x7f02002b;
        public static final int nq50=0x7f02002c;
        public static final int numberofquestions=0x7f02002d;
        public static final int off=0x7f02002e;
        public static final int puzzle_a_f_m=0x7f02002f;
        public static final int reset=0x7f020030;
        public static final int reversi_f_m=0x7f020031;
        public static final int right=0x7f020032;
        public static final int skytower_f_m=0x7f020033;
        public static final int sound=0x7f020034;
        public static final int sound_off=0x7f020035;
        public static final int sound_on=0x7f020036;
        public static final int start=0x7f020037;
        public static final int timer=0x7f020038;
        public static final int timer10=0x7f020039;
        public static final int timer120=0x7f02003a;
        public static final int timer20=0x7f02003b;
        public static final int timer30=0x7f02003c;
        public static final int timer60=0x7f02003d;
        public static final int title=0x7f02003e;
        public static final int tmlist=0x7f02003f;
        public static final int up=0x7f020040;
        public static final int yomi_quiz=0x7f020041;
    }
    public static final class id {
        public static final int AD2=0x7f060000;
        public static final int ad=0x7f060002;
        public static final int frm_lyt=0x7f060001;
    }
    public static final class layout {
        public static final int adm=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int dame=0x7f040000;
        public static final int seikai=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_google_ads_AdView = {};
    }
}
