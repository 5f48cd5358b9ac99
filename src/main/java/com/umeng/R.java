package com.umeng;

public final class R {
    private R() {

    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231391;
        public static final int umeng_socialize_btn_bg = 2131231392;
        public static final int umeng_socialize_copy = 2131231393;
        public static final int umeng_socialize_copyurl = 2131231394;
        public static final int umeng_socialize_delete = 2131231395;
        public static final int umeng_socialize_edit_bg = 2131231396;
        public static final int umeng_socialize_menu_default = 2131231398;
        public static final int umeng_socialize_more = 2131231399;
        public static final int umeng_socialize_share_music = 2131231402;
        public static final int umeng_socialize_share_video = 2131231403;
        public static final int umeng_socialize_share_web = 2131231404;


        private drawable() {

        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131296736;
        public static final int root = 2131296805;
        public static final int socialize_image_view = 2131296843;
        public static final int socialize_text_view = 2131296844;
        public static final int umeng_back = 2131297170;
        public static final int umeng_del = 2131297171;
        public static final int umeng_image_edge = 2131297172;
        public static final int umeng_share_btn = 2131297173;
        public static final int umeng_share_icon = 2131297174;
        public static final int umeng_socialize_follow = 2131297175;
        public static final int umeng_socialize_follow_check = 2131297176;
        public static final int umeng_socialize_share_bottom_area = 2131297177;
        public static final int umeng_socialize_share_edittext = 2131297178;
        public static final int umeng_socialize_share_titlebar = 2131297179;
        public static final int umeng_socialize_share_word_num = 2131297180;
        public static final int umeng_socialize_titlebar = 2131297181;
        public static final int umeng_title = 2131297182;
        public static final int umeng_web_title = 2131297183;
        public static final int webView = 2131297204;


        private id() {

        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493091;
        public static final int umeng_socialize_oauth_dialog = 2131493095;
        public static final int umeng_socialize_share = 2131493096;


        private layout() {

        }
    }

    public static final class string {
        public static final int app_name = 2131755068;
        public static final int umeng_socialize_sharetodouban = 2131755390;
        public static final int umeng_socialize_sharetolinkin = 2131755391;
        public static final int umeng_socialize_sharetorenren = 2131755392;
        public static final int umeng_socialize_sharetosina = 2131755393;
        public static final int umeng_socialize_sharetotencent = 2131755394;
        public static final int umeng_socialize_sharetotwitter = 2131755395;


        private string() {

        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131820924;
        public static final int umeng_socialize_popup_dialog = 2131821128;

        private style() {

        }
    }
}
