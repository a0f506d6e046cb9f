package com.valvaro.game;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int chairgamelogo=0x7f020000;
        public static final int chairsurvivalgameicon=0x7f020001;
        public static final int chairsurvivalgameiconalt=0x7f020002;
        public static final int ic_launcher=0x7f020003;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
    }
    public static final class style {
        public static final int GdxTheme = 0x7f040000;
    }
}
