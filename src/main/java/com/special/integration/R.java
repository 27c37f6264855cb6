package com.special.integration;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background = 2131099677;
        public static int background_secondary = 2131099682;
        public static int black = 2131099691;
        public static int colorAccent = 2131099712;
        public static int colorPrimary = 2131099713;
        public static int colorPrimaryDark = 2131099714;
        public static int divider = 2131099757;
        public static int e = 2131099758;
        public static int error = 2131099760;
        public static int purple_200 = 2131100474;
        public static int purple_500 = 2131100475;
        public static int purple_700 = 2131100476;
        public static int success = 2131100486;
        public static int teal_200 = 2131100503;
        public static int teal_700 = 2131100507;
        public static int teal_D731A09F = 2131100511;
        public static int text_accent = 2131100516;
        public static int text_primary = 2131100517;
        public static int text_secondary = 2131100518;
        public static int theme = 2131100519;
        public static int three = 2131100520;
        public static int warning = 2131100610;
        public static int white = 2131100611;

        private color() {
        }
    }

    public static final class dimen {
        public static int status_bar_height = 2131166364;
        private dimen() {}
    }

    public static final class drawable {
        public static int ic_esc = 2131231625;
        public static int ic_welcome = 2131231638;
        public static int inte_ic_btn = 2131231809;
        public static int inte_shape_agreement = 2131231810;
        public static int inte_shape_loading_dialog_bg = 2131231811;
        public static int inte_shape_r8_f5f5f5 = 2131231812;
        public static int layer_r10_ff000000 = 2131232061;
        private drawable() {}
    }

    public static final class id {
        public static int adContent = 2131296335;
        public static int appIcon = 2131296384;
        public static int bwlComitText = 2131296468;
        public static int bwlComitText_cancle = 2131296469;
        public static int content = 2131296521;
        public static int edittext = 2131296598;
        public static int enter = 2131296604;
        public static int esc = 2131296607;
        public static int esctitle = 2131296608;
        public static int fl_content = 2131296630;
        public static int hy_cont = 2131296660;
        public static int lxfs = 2131297427;
        public static int mark = 2131297430;
        public static int num = 2131297546;
        public static int progress_bar = 2131297621;
        public static int sjh = 2131297801;
        public static int swipeRefreshLayout = 2131297855;
        public static int title = 2131297912;
        public static int value = 2131299115;
        public static int viewStub = 2131299120;
        public static int webView = 2131299136;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_base = 2131492892;
        public static int inte_activity_aboutus = 2131492957;
        public static int inte_activity_feedback = 2131492958;
        public static int inte_activity_main = 2131492959;
        public static int inte_activity_web = 2131492960;
        public static int inte_activity_welcome = 2131492961;
        public static int inte_dialog_agreement = 2131492962;
        public static int inte_dialog_loading = 2131492963;
        public static int inte_include_esc_title = 2131492964;
        public static int inte_popup_toast = 2131492965;
        private layout() {
        }
    }

    public static final class mipmap {
        public static int app_logo = 2131623936;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820656;
        public static int sp_hy_cont1 = 2131821000;
        public static int sp_hy_cont2 = 2131821001;
        public static int sp_hy_cont3 = 2131821002;
        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886093;
        public static int NoActionBar = 2131886417;
        public static int Theme_Secret = 2131886757;
        public static int Theme_Violation = 2131886758;
        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132017155;
        private xml() {
        }
    }
}
