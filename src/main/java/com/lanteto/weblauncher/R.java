package com.lanteto.weblauncher;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034158;
        public static int colorBasket = 2131034159;
        public static int colorLightGray = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryBackgroundDark = 2131034162;
        public static int colorPrimaryDark = 2131034163;
        public static int colorPrimaryOld = 2131034164;
        public static int ic_lanteto_background = 2131034213;
        public static int ic_lanteto_white_background = 2131034214;
        public static int white = 2131034862;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165323;
        public static int ic_launcher_foreground = 2131165324;

        private drawable() {
        }
    }

    public static final class id {
        public static int customWebView = 2131230838;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        public static int ic_lanteto = 2131558402;
        public static int ic_lanteto_foreground = 2131558403;
        public static int ic_lanteto_round = 2131558404;
        public static int ic_lanteto_white = 2131558405;
        public static int ic_lanteto_white_foreground = 2131558406;
        public static int ic_lanteto_white_round = 2131558407;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_LantetoWebLauncher = 2131755095;
        public static int Theme_LantetoWebLauncher = 2131755551;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
