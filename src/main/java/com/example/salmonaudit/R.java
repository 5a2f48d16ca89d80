package com.example.salmonaudit;

/** Application-level resource ID constants. */
public final class R {
    private R() {}

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131427356;
    }

    public static final class id {
        private id() {}
        public static int btnLoad = 2131230811;
        public static int btnPushToDiscord = 2131230812;
        public static int btnRecord = 2131230813;
        public static int btnSave = 2131230814;
        public static int tvAudioStatus = 2131231171;
        public static int tvEncodedText = 2131231172;
        public static int tvLocationStatus = 2131231173;
        public static int tvRfidStatus = 2131231174;
        public static int tvStatus = 2131231175;
        public static int tvWifiStatus = 2131231176;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131689500;
        public static int audio_permission_required = 2131689502;
        public static int recording_started = 2131689719;
        public static int recording_stopped = 2131689720;
        public static int start_recording = 2131689728;
        public static int stop_recording = 2131689733;
    }

    public static final class color {
        private color() {}
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034219;
        public static int purple_200 = 2131034854;
        public static int purple_500 = 2131034855;
        public static int purple_700 = 2131034856;
        public static int teal_200 = 2131034869;
        public static int teal_700 = 2131034870;
        public static int white = 2131034875;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background = 2131165350;
        public static int ic_launcher_foreground = 2131165351;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }

    public static final class style {
        private style() {}
        public static int Theme_SalmonAudit = 2131755638;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }
}
