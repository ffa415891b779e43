package com.prilero.cardstack;

public final class R {
    private R() {}

    public static final class attr {
        public static final int card_gap=0x7f0400c5;
        public static final int card_gap_bottom=0x7f0400c6;
        public static final int parallax_enabled=0x7f0403df;
        public static final int parallax_scale=0x7f0403e0;
        public static final int showInitAnimation=0x7f040491;

        private attr() {}
    }
    public static final class dimen {
        public static final int card_gap=0x7f070356;
        public static final int card_gap_bottom=0x7f070357;
        public static final int card_radius=0x7f070358;
        public static final int dp10=0x7f0703b5;
        public static final int dp16=0x7f0703b6;
        public static final int dp30=0x7f0703b7;
        public static final int dp8=0x7f0703b8;
        public static final int dp80=0x7f0703b9;

        private dimen() {}
    }
    public static final class id {
        public static final int cardstack_internal_position_tag=0x7f0a00d4;

        private id() {}
    }
    public static final class integer {
        public static final int parallax_scale_default=0x7f0b0044;

        private integer() {}
    }
    public static final class string {
        public static final int app_name=0x7f13006f;

        private string() {}
    }
    public static final class styleable {
        public static final int[] CardStackLayout={
            0x7f0400c5, 0x7f0400c6, 0x7f0403df, 0x7f0403e0,
            0x7f040491
        };
        public static final int CardStackLayout_card_gap=0;
        public static final int CardStackLayout_card_gap_bottom=1;
        public static final int CardStackLayout_parallax_enabled=2;
        public static final int CardStackLayout_parallax_scale=3;
        public static final int CardStackLayout_showInitAnimation=4;

        private styleable() {}
    };
}
