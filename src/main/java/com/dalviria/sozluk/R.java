package com.dalviria.sozluk;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
        public static final int slideright=0x7f040002;
    }
    public static final class array {
        public static final int spGroup=0x7f070000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050008;
        public static final int blue_base=0x7f050000;
        public static final int blue_gradientE=0x7f050003;
        public static final int blue_gradientS=0x7f050002;
        public static final int blue_stroke=0x7f050001;
        public static final int gray_base=0x7f050004;
        public static final int gray_gradientE=0x7f050007;
        public static final int gray_gradientS=0x7f050006;
        public static final int gray_stroke=0x7f050005;
    }
    public static final class drawable {
        public static final int accept=0x7f020000;
        public static final int background_scrn=0x7f020001;
        public static final int bginfo=0x7f020002;
        public static final int bgkelimeler=0x7f020003;
        public static final int bgsendmail=0x7f020004;
        public static final int bgview=0x7f020005;
        public static final int black_menu_btn=0x7f020006;
        public static final int blue_menu_btn=0x7f020007;
        public static final int btn1=0x7f020008;
        public static final int btn2=0x7f020009;
        public static final int btn3=0x7f02000a;
        public static final int cancel=0x7f02000b;
        public static final int gray_menu_btn=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int next=0x7f02000e;
        public static final int sozluk=0x7f02000f;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f0a0000;
        public static final int TextView01=0x7f0a0004;
        public static final int TextView02=0x7f0a0005;
        public static final int TextView03=0x7f0a0006;
        public static final int TextView04=0x7f0a0007;
        public static final int TextView05=0x7f0a0008;
        public static final int btnLearned=0x7f0a0016;
        public static final int btnNotLearned=0x7f0a0017;
        public static final int btnOgrendim=0x7f0a000e;
        public static final int btnOgrenmedim=0x7f0a0010;
        public static final int btnSendMail=0x7f0a0001;
        public static final int btnWords=0x7f0a0014;
        public static final int btnWords2=0x7f0a0015;
        public static final int buttonLayout=0x7f0a000d;
        public static final int flipper=0x7f0a000a;
        public static final int info=0x7f0a0019;
        public static final int ivAllWords=0x7f0a0013;
        public static final int reklam=0x7f0a0009;
        public static final int resetDatabase=0x7f0a0018;
        public static final int spGroup=0x7f0a000f;
        public static final int textView1=0x7f0a0002;
        public static final int textView2=0x7f0a0003;
        public static final int txtAnlam=0x7f0a000c;
        public static final int txtCount=0x7f0a0012;
        public static final int txtKelime=0x7f0a000b;
        public static final int txtPosition=0x7f0a0011;
    }
    public static final class layout {
        public static final int info=0x7f030000;
        public static final int kelimeler=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int db_version=0x7f060002;
        public static final int hello=0x7f060000;
        public static final int txtAnlam=0x7f060003;
    }
    public static final class style {
        public static final int MyTheme=0x7f080002;
        public static final int kelimelerText=0x7f080001;
        public static final int mainButton=0x7f080000;
    }
}
