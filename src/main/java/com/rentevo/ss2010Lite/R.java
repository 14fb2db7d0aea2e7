package com.rentevo.ss2010Lite;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon = 0x7f020000;
    }
    public static final class id {
        public static final int SurfaceView01 = 0x7f060001;
        public static final int UIView01 = 0x7f060002;
        public static final int adview = 0x7f060004;
        public static final int flayout = 0x7f060000;
        public static final int progress_small = 0x01010000;
        public static final int text_edit = 0x7f060003;
        public static final int uiAboutWebView = 0x01010002;
        public static final int uiHelpWebView = 0x01010001;
    }
    public static final class layout {
        public static final int main = 0x7f030000;
    }
    public static final class raw {
        public static final int s001 = 0x7f040000;
        public static final int s002 = 0x7f040001;
        public static final int s003 = 0x7f040002;
        public static final int s004 = 0x7f040003;
        public static final int s005 = 0x7f040004;
        public static final int s006 = 0x7f040005;
        public static final int s007 = 0x7f040006;
        public static final int s008 = 0x7f040007;
        public static final int s009 = 0x7f040008;
        public static final int s010 = 0x7f040009;
        public static final int s011 = 0x7f04000a;
        public static final int s012 = 0x7f04000b;
        public static final int s013 = 0x7f04000c;
        public static final int s014 = 0x7f04000d;
        public static final int s101 = 0x7f04000e;
        public static final int s102 = 0x7f04000f;
        public static final int s103 = 0x7f040010;
        public static final int s104 = 0x7f040011;
        public static final int s105 = 0x7f040012;
        public static final int s106 = 0x7f040013;
        public static final int s107 = 0x7f040014;
        public static final int s108 = 0x7f040015;
        public static final int s109 = 0x7f040016;
        public static final int s110 = 0x7f040017;
        public static final int s111 = 0x7f040018;
        public static final int s112 = 0x7f040019;
        public static final int s113 = 0x7f04001a;
        public static final int s114 = 0x7f04001b;
        public static final int s120 = 0x7f04001c;
        public static final int s121 = 0x7f04001d;
        public static final int s122 = 0x7f04001e;
        public static final int s123 = 0x7f04001f;
        public static final int s124 = 0x7f040020;
        public static final int s200 = 0x7f040021;
        public static final int s201 = 0x7f040022;
    }
    public static final class string {
        public static final int app_name = 0x7f050000;
    }
}
