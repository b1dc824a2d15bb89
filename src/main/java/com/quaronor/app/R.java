package com.quaronor.app;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}

        public static final int dialog_scale_in = 0x7f010029;
        public static final int dialog_scale_out = 0x7f01002a;
        public static final int enter_bottom_menu = 0x7f01003e;
        public static final int exit_bottom_menu = 0x7f01003f;
        public static final int slide_in_bottom = 0x7f01005a;
        public static final int slide_in_left = 0x7f01005b;
        public static final int slide_in_right = 0x7f01005c;
        public static final int slide_out_bottom = 0x7f01005d;
        public static final int slide_out_left = 0x7f01005e;
        public static final int slide_out_right = 0x7f01005f;
    }

    public static final class attr {
        private attr() {}

        public static final int borderColor = 0x7f0300c9;
        public static final int thumbColor = 0x7f030638;
        public static final int thumbRadius = 0x7f03063e;
        public static final int trackCheckedColor = 0x7f03066d;
        public static final int trackHeight = 0x7f030675;
        public static final int trackUncheckedColor = 0x7f030679;
    }

    public static final class color {
        private color() {}

        public static final int BDBDBD = 0x7f050000;
        public static final int background_card = 0x7f050021;
        public static final int background_primary = 0x7f050026;
        public static final int background_surface = 0x7f050027;
        public static final int black = 0x7f050029;
        public static final int black45 = 0x7f05002a;
        public static final int black75 = 0x7f05002b;
        public static final int black85 = 0x7f05002c;
        public static final int c12 = 0x7f050036;
        public static final int c969799 = 0x7f050037;
        public static final int cAFAEB4 = 0x7f050038;
        public static final int cC6C6C8 = 0x7f050039;
        public static final int cEA = 0x7f05003a;
        public static final int cF6 = 0x7f05003b;
        public static final int card_blue = 0x7f05003e;
        public static final int card_green = 0x7f05003f;
        public static final int card_orange = 0x7f050040;
        public static final int card_purple = 0x7f050041;
        public static final int card_red = 0x7f050042;
        public static final int color_primary_variant = 0x7f05004f;
        public static final int custom_title_text_color = 0x7f050050;
        public static final int ddh_sm_dialog_negative_btn_text_color = 0x7f050051;
        public static final int ddh_sm_dialog_normal_btn_text_color = 0x7f050052;
        public static final int fen = 0x7f050081;
        public static final int gradient_accent_end = 0x7f050084;
        public static final int gradient_accent_start = 0x7f050085;
        public static final int gradient_end = 0x7f050086;
        public static final int gradient_start = 0x7f050087;
        public static final int huise = 0x7f05008a;
        public static final int isselect = 0x7f05008b;
        public static final int math_accent = 0x7f050314;
        public static final int math_bg_card = 0x7f050315;
        public static final int math_bg_primary = 0x7f050316;
        public static final int math_bg_secondary = 0x7f050317;
        public static final int math_bg_surface = 0x7f050318;
        public static final int math_border_accent = 0x7f050319;
        public static final int math_border_light = 0x7f05031a;
        public static final int math_border_medium = 0x7f05031b;
        public static final int math_error = 0x7f05031c;
        public static final int math_overlay_light = 0x7f05031d;
        public static final int math_overlay_medium = 0x7f05031e;
        public static final int math_pressed = 0x7f05031f;
        public static final int math_primary = 0x7f050320;
        public static final int math_primary_deep = 0x7f050321;
        public static final int math_primary_light = 0x7f050322;
        public static final int math_ripple = 0x7f050323;
        public static final int math_secondary = 0x7f050324;
        public static final int math_selected = 0x7f050325;
        public static final int math_shadow_light = 0x7f050326;
        public static final int math_shadow_medium = 0x7f050327;
        public static final int math_success = 0x7f050328;
        public static final int math_text_accent = 0x7f050329;
        public static final int math_text_light = 0x7f05032a;
        public static final int math_text_muted = 0x7f05032b;
        public static final int math_text_primary = 0x7f05032c;
        public static final int math_text_secondary = 0x7f05032d;
        public static final int math_warning = 0x7f05032e;
        public static final int pink = 0x7f050374;
        public static final int primary_pink = 0x7f050379;
        public static final int primary_pink_dark = 0x7f05037a;
        public static final int primary_pink_light = 0x7f05037b;
        public static final int secondary_color = 0x7f050385;
        public static final int shenghui = 0x7f05038a;
        public static final int soft_blue = 0x7f05038b;
        public static final int soft_green = 0x7f05038c;
        public static final int soft_orange = 0x7f05038d;
        public static final int soft_purple = 0x7f05038e;
        public static final int stroke_color = 0x7f05038f;
        public static final int surface_color = 0x7f050390;
        public static final int text_primary = 0x7f0503a0;
        public static final int text_secondary = 0x7f0503a1;
        public static final int transparent = 0x7f0503a4;
        public static final int white = 0x7f0503f3;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f060051;
        public static final int activity_vertical_margin = 0x7f060052;
        public static final int app_bar_height = 0x7f060053;
        public static final int corner_radius_extra_large = 0x7f060061;
        public static final int corner_radius_large = 0x7f060062;
        public static final int corner_radius_medium = 0x7f060063;
        public static final int corner_radius_normal = 0x7f060064;
        public static final int corner_radius_small = 0x7f060065;
        public static final int dimenPaddingBig = 0x7f060099;
        public static final int dimenPaddingCommon = 0x7f06009a;
        public static final int dimenPaddingDiminutive = 0x7f06009b;
        public static final int dimenPaddingHorizontal = 0x7f06009c;
        public static final int dimenPaddingLarge = 0x7f06009d;
        public static final int dimenPaddingMiddle = 0x7f06009e;
        public static final int dimenPaddingMin = 0x7f06009f;
        public static final int dimenPaddingVertical = 0x7f0600a0;
        public static final int dimenTextContent = 0x7f0600a1;
        public static final int dimenTextEditText = 0x7f0600a2;
        public static final int dimenTextMin = 0x7f0600a3;
        public static final int dimenTextSmall = 0x7f0600a4;
        public static final int dimenTextTitle = 0x7f0600a5;
        public static final int dimenTextTitleBar = 0x7f0600a6;
        public static final int dimenTextTitleLarge = 0x7f0600a7;
        public static final int dimenTextTitleSmall = 0x7f0600a8;
        public static final int divider = 0x7f0600ab;
        public static final int division_line = 0x7f0600ac;
        public static final int dp0 = 0x7f0600ad;
        public static final int dp1 = 0x7f0600ae;
        public static final int dp10 = 0x7f0600af;
        public static final int dp104 = 0x7f0600b0;
        public static final int dp112 = 0x7f0600b1;
        public static final int dp12 = 0x7f0600b2;
        public static final int dp120 = 0x7f0600b3;
        public static final int dp13 = 0x7f0600b4;
        public static final int dp14 = 0x7f0600b5;
        public static final int dp15 = 0x7f0600b6;
        public static final int dp16 = 0x7f0600b7;
        public static final int dp17 = 0x7f0600b8;
        public static final int dp18 = 0x7f0600b9;
        public static final int dp19 = 0x7f0600ba;
        public static final int dp2 = 0x7f0600bb;
        public static final int dp20 = 0x7f0600bc;
        public static final int dp21 = 0x7f0600bd;
        public static final int dp22 = 0x7f0600be;
        public static final int dp230 = 0x7f0600bf;
        public static final int dp24 = 0x7f0600c0;
        public static final int dp25 = 0x7f0600c1;
        public static final int dp28 = 0x7f0600c2;
        public static final int dp3 = 0x7f0600c3;
        public static final int dp30 = 0x7f0600c4;
        public static final int dp32 = 0x7f0600c5;
        public static final int dp33 = 0x7f0600c6;
        public static final int dp34 = 0x7f0600c7;
        public static final int dp36 = 0x7f0600c8;
        public static final int dp38 = 0x7f0600c9;
        public static final int dp4 = 0x7f0600ca;
        public static final int dp40 = 0x7f0600cb;
        public static final int dp41 = 0x7f0600cc;
        public static final int dp43 = 0x7f0600cd;
        public static final int dp44 = 0x7f0600ce;
        public static final int dp45 = 0x7f0600cf;
        public static final int dp48 = 0x7f0600d0;
        public static final int dp5 = 0x7f0600d1;
        public static final int dp500 = 0x7f0600d2;
        public static final int dp52 = 0x7f0600d3;
        public static final int dp55 = 0x7f0600d4;
        public static final int dp550 = 0x7f0600d5;
        public static final int dp56 = 0x7f0600d6;
        public static final int dp6 = 0x7f0600d7;
        public static final int dp60 = 0x7f0600d8;
        public static final int dp64 = 0x7f0600d9;
        public static final int dp68 = 0x7f0600da;
        public static final int dp7 = 0x7f0600db;
        public static final int dp72 = 0x7f0600dc;
        public static final int dp74 = 0x7f0600dd;
        public static final int dp76 = 0x7f0600de;
        public static final int dp8 = 0x7f0600df;
        public static final int dp80 = 0x7f0600e0;
        public static final int dp88 = 0x7f0600e1;
        public static final int dp9 = 0x7f0600e2;
        public static final int dp92 = 0x7f0600e3;
        public static final int dp96 = 0x7f0600e4;
        public static final int elevation_extra_large = 0x7f0600e5;
        public static final int elevation_large = 0x7f0600e6;
        public static final int elevation_medium = 0x7f0600e7;
        public static final int elevation_normal = 0x7f0600e8;
        public static final int elevation_small = 0x7f0600e9;
        public static final int fab_margin = 0x7f0600eb;
        public static final int margin_extra_large = 0x7f06038d;
        public static final int margin_large = 0x7f06038e;
        public static final int margin_normal = 0x7f06038f;
        public static final int margin_small = 0x7f060390;
        public static final int sp12 = 0x7f06048e;
        public static final int sp14 = 0x7f06048f;
        public static final int textMax = 0x7f060498;
        public static final int textMaxXx = 0x7f060499;
        public static final int textMaxx = 0x7f06049a;
        public static final int textNormal = 0x7f06049b;
        public static final int textSmall = 0x7f06049c;
        public static final int textSmalls = 0x7f06049d;
        public static final int text_margin = 0x7f06049e;
        public static final int text_size_extra_large = 0x7f06049f;
        public static final int text_size_large = 0x7f0604a0;
        public static final int text_size_medium = 0x7f0604a1;
        public static final int text_size_normal = 0x7f0604a2;
        public static final int text_size_small = 0x7f0604a3;
        public static final int text_size_title = 0x7f0604a4;
        public static final int textsize_content = 0x7f0604a5;
        public static final int textsize_small = 0x7f0604a6;
        public static final int textsize_title = 0x7f0604a7;
        public static final int textsize_titlebar = 0x7f0604a8;
        public static final int textsize_titlelarge = 0x7f0604a9;
        public static final int textsize_titlesmall = 0x7f0604aa;
        public static final int toolbar = 0x7f0604ab;
    }

    public static final class drawable {
        private drawable() {}

        public static final int avator = 0x7f07007b;
        public static final int baseline_access_time_24 = 0x7f07007f;
        public static final int baseline_arrow_back_ios_new_24_black = 0x7f070080;
        public static final int baseline_close_24 = 0x7f070081;
        public static final int baseline_keyboard_arrow_right_24 = 0x7f070082;
        public static final int bg_kuang_fen = 0x7f0700f2;
        public static final int bg_white_round = 0x7f0700f5;
        public static final int border_gray_round = 0x7f07010a;
        public static final int btn_gray_round = 0x7f07010f;
        public static final int btn_pink_round = 0x7f070110;
        public static final int btn_primary_selector = 0x7f070111;
        public static final int btn_secondary_selector = 0x7f070116;
        public static final int card_bg_modern = 0x7f07011a;
        public static final int checkbox_modern_selector = 0x7f07011b;
        public static final int circle_picture_background = 0x7f07011c;
        public static final int ddh_sm_select_dialog_delete_bg = 0x7f07011e;
        public static final int ddh_sm_select_dialog_negative_bg = 0x7f07011f;
        public static final int ddh_sm_selector_dialog_normal_btn_bg = 0x7f070120;
        public static final int dialog_home_behavior_view_bg = 0x7f070126;
        public static final int dialog_userinfo_edit_bg = 0x7f070127;
        public static final int dialog_userinfo_exit_bg = 0x7f070128;
        public static final int experience = 0x7f07012c;
        public static final int gender_nan = 0x7f07012f;
        public static final int gender_nv = 0x7f070130;
        public static final int home_notice_bg = 0x7f070132;
        public static final int home_type_bg = 0x7f070133;
        public static final int ic_count_time = 0x7f07013e;
        public static final int ic_group = 0x7f070140;
        public static final int ic_launcher_background = 0x7f070142;
        public static final int ic_launcher_foreground = 0x7f070143;
        public static final int icon_button_bg = 0x7f07014f;
        public static final int icon_charts = 0x7f070150;
        public static final int icon_logo_background = 0x7f070151;
        public static final int icon_pause = 0x7f070152;
        public static final int icon_pause_circle = 0x7f070153;
        public static final int icon_play = 0x7f070154;
        public static final int icon_play_circle = 0x7f070155;
        public static final int item_home_bg = 0x7f070157;
        public static final int item_home_charts_bg = 0x7f070158;
        public static final int item_home_normal = 0x7f070159;
        public static final int item_home_start_bg = 0x7f07015a;
        public static final int item_home_type_bg = 0x7f07015b;
        public static final int jia = 0x7f070173;
        public static final int jian = 0x7f070174;
        public static final int math_circle_decoration = 0x7f07035b;
        public static final int math_icon_custom = 0x7f07035c;
        public static final int math_icon_flash = 0x7f07035d;
        public static final int math_icon_multiply = 0x7f07035e;
        public static final int math_icon_plus = 0x7f07035f;
        public static final int mine_background = 0x7f070360;
        public static final int new_charts_icon = 0x7f070387;
        public static final int notice = 0x7f070388;
        public static final int ranking_header_bg = 0x7f070410;
        public static final int ranking_item_flat_bg = 0x7f070411;
        public static final int ranking_tab_bg = 0x7f070412;
        public static final int ranking_trophy_icon = 0x7f070413;
        public static final int register_background_gradient = 0x7f070414;
        public static final int setting_about_icon = 0x7f070416;
        public static final int setting_arrow_icon = 0x7f070417;
        public static final int setting_document_icon = 0x7f070418;
        public static final int setting_grid_icon = 0x7f070419;
        public static final int setting_group_icon = 0x7f07041a;
        public static final int setting_header_bg = 0x7f07041b;
        public static final int setting_height_icon = 0x7f07041c;
        public static final int setting_hide_icon = 0x7f07041d;
        public static final int setting_item_bg = 0x7f07041e;
        public static final int setting_keyboard_icon = 0x7f07041f;
        public static final int setting_layout_icon = 0x7f070420;
        public static final int setting_logout_icon = 0x7f070421;
        public static final int setting_margin_icon = 0x7f070422;
        public static final int setting_negative_icon = 0x7f070423;
        public static final int setting_padding_icon = 0x7f070424;
        public static final int setting_privacy_icon = 0x7f070425;
        public static final int setting_restore_icon = 0x7f070426;
        public static final int setting_reverse_icon = 0x7f070427;
        public static final int setting_sound_icon = 0x7f070428;
        public static final int setting_textsize_icon = 0x7f070429;
        public static final int setting_timer_icon = 0x7f07042a;
        public static final int setting_vibrate_icon = 0x7f07042b;
        public static final int shezhi = 0x7f070430;
        public static final int sp_f6_12 = 0x7f07044b;
        public static final int sp_white_20 = 0x7f07044c;
        public static final int stroke_ea_1_12 = 0x7f07044d;
        public static final int tab_selector_bg = 0x7f07044e;
        public static final int tab_text_color_selector = 0x7f07044f;
        public static final int toast_loading_bg = 0x7f07046e;
    }

    public static final class font {
        private font() {}

        public static final int alimamadaoliti = 0x7f080000;
    }

    public static final class id {
        private id() {}

        public static final int Logout = 0x7f09000d;
        public static final int abacus = 0x7f09001f;
        public static final int abacusLayout = 0x7f090020;
        public static final int aboutusTV = 0x7f090021;
        public static final int achievement = 0x7f090044;
        public static final int achievementTV = 0x7f090045;
        public static final int actionIV = 0x7f090048;
        public static final int add = 0x7f09006c;
        public static final int age = 0x7f09006d;
        public static final int amouclear = 0x7f090075;
        public static final int amouclearLayout = 0x7f090076;
        public static final int appbarlayout = 0x7f09007d;
        public static final int appbartitle = 0x7f09007e;
        public static final int avatar = 0x7f09008a;
        public static final int avatarCI = 0x7f09008b;
        public static final int avatar_image = 0x7f09008c;
        public static final int behaviorView = 0x7f090092;
        public static final int btnAgree = 0x7f09012a;
        public static final int btnBack = 0x7f09012b;
        public static final int btnCancel = 0x7f09012c;
        public static final int btnConfirm = 0x7f09012d;
        public static final int btnLater = 0x7f09012e;
        public static final int btnLogin = 0x7f09012f;
        public static final int btnRight = 0x7f090130;
        public static final int btnSave = 0x7f090131;
        public static final int btnStart = 0x7f090132;
        public static final int buttonContainer = 0x7f090146;
        public static final int changeKeyboard = 0x7f090160;
        public static final int change_avator = 0x7f090161;
        public static final int changekeyboard = 0x7f090162;
        public static final int chartsButton = 0x7f090163;
        public static final int chatHeader = 0x7f090164;
        public static final int checkBoxAdd = 0x7f090165;
        public static final int checkBoxExcept = 0x7f090166;
        public static final int checkBoxRide = 0x7f090167;
        public static final int checkBoxSub = 0x7f090168;
        public static final int chooseDate = 0x7f09016b;
        public static final int chooseSex = 0x7f09016c;
        public static final int close = 0x7f090175;
        public static final int content = 0x7f090189;
        public static final int contentBarrier = 0x7f09018a;
        public static final int contentTV = 0x7f09018c;
        public static final int countTV = 0x7f090195;
        public static final int countdownIcon = 0x7f090196;
        public static final int createdAt = 0x7f09019b;
        public static final int createdAtTV = 0x7f09019c;
        public static final int customBadge = 0x7f09019f;
        public static final int customLayout = 0x7f0901a0;
        public static final int day = 0x7f0901a6;
        public static final int difficultyLayout = 0x7f0901b7;
        public static final int difficultyTV = 0x7f0901b8;
        public static final int divider2 = 0x7f0901c2;
        public static final int edit = 0x7f0901d9;
        public static final int editNickname = 0x7f0901da;
        public static final int editSignature = 0x7f0901db;
        public static final int eight = 0x7f0901dd;
        public static final int etNewPassword = 0x7f0901e5;
        public static final int etNewPassword2 = 0x7f0901e6;
        public static final int etNickName = 0x7f0901e7;
        public static final int etOldPassword = 0x7f0901e8;
        public static final int etPassword = 0x7f0901e9;
        public static final int etSignature = 0x7f0901ea;
        public static final int etSmscode = 0x7f0901eb;
        public static final int etUsername = 0x7f0901ec;
        public static final int etmaxValue = 0x7f0901ee;
        public static final int etminValue = 0x7f0901ef;
        public static final int exit = 0x7f0901f0;
        public static final int exp_rank = 0x7f0901f2;
        public static final int experiences = 0x7f0901f5;
        public static final int five = 0x7f090200;
        public static final int fl = 0x7f090202;
        public static final int four = 0x7f090220;
        public static final int frameLayout = 0x7f090222;
        public static final int gender = 0x7f090225;
        public static final int grid = 0x7f090233;
        public static final int height = 0x7f09023d;
        public static final int hidecountdown = 0x7f09023f;
        public static final int hidequestionnum = 0x7f090240;
        public static final int inputMode = 0x7f090253;
        public static final int inputorder = 0x7f090254;
        public static final int intervalLayout = 0x7f090255;
        public static final int intervalTV = 0x7f090256;
        public static final int itemLayout = 0x7f09025b;
        public static final int joinQQGroup = 0x7f0902c9;
        public static final int keySoundeffect = 0x7f0902d4;
        public static final int layoutSetting = 0x7f09072d;
        public static final int leftImageButton = 0x7f090733;
        public static final int limitedTime = 0x7f090739;
        public static final int limitedTimeLayout = 0x7f09073a;
        public static final int linearLayout = 0x7f09073f;
        public static final int linearLayout2 = 0x7f090740;
        public static final int linearLayout3 = 0x7f090741;
        public static final int linearLayout4 = 0x7f090742;
        public static final int linearLayout5 = 0x7f090743;
        public static final int margins = 0x7f090772;
        public static final int menu_amclear = 0x7f09078c;
        public static final int menu_normal = 0x7f09078d;
        public static final int menu_schulte = 0x7f09078e;
        public static final int month = 0x7f090795;
        public static final int more = 0x7f09079c;
        public static final int negative = 0x7f0907d7;
        public static final int nextQuestionSection = 0x7f0907dd;
        public static final int nextTitle = 0x7f0907de;
        public static final int nine = 0x7f0907df;
        public static final int normal = 0x7f0907e3;
        public static final int normalLayout = 0x7f0907e4;
        public static final int noticeRecyclerView = 0x7f0907e6;
        public static final int numQuestionTV = 0x7f0907ed;
        public static final int numQuestionlayout = 0x7f0907ee;
        public static final int numberPicker = 0x7f0907ef;
        public static final int numberPicker2 = 0x7f0907f0;
        public static final int okTV = 0x7f0907f3;
        public static final int one = 0x7f0907f8;
        public static final int onenumberTV = 0x7f0907f9;
        public static final int padding = 0x7f090810;
        public static final int pauseOverlay = 0x7f090819;
        public static final int privacyPolicy = 0x7f090824;
        public static final int progressBar = 0x7f090827;
        public static final int questionLayout = 0x7f09082d;
        public static final int rankTV = 0x7f090834;
        public static final int ratingBar = 0x7f090835;
        public static final int recall = 0x7f090837;
        public static final int recyclerView = 0x7f090839;
        public static final int reduce = 0x7f09083a;
        public static final int restoreDefault = 0x7f09083e;
        public static final int result = 0x7f09083f;
        public static final int rightImageButton = 0x7f09084a;
        public static final int save = 0x7f09086b;
        public static final int schult = 0x7f090870;
        public static final int score = 0x7f090871;
        public static final int serviceAgreement = 0x7f09088d;
        public static final int setting = 0x7f09088e;
        public static final int seven = 0x7f09088f;
        public static final int shock = 0x7f090892;
        public static final int signature = 0x7f0908dc;
        public static final int signatureED = 0x7f0908dd;
        public static final int six = 0x7f0908e0;
        public static final int smartRefreshLayout = 0x7f0908e7;
        public static final int smslayout = 0x7f0908e8;
        public static final int start = 0x7f090911;
        public static final int tabContainer = 0x7f09091f;
        public static final int tabLayout = 0x7f090920;
        public static final int textSize = 0x7f09093c;
        public static final int three = 0x7f09094c;
        public static final int timeLayout = 0x7f09094e;
        public static final int timeRemain = 0x7f09094f;
        public static final int timeTV = 0x7f090950;
        public static final int timelayout = 0x7f090951;
        public static final int title = 0x7f090952;
        public static final int titleCount = 0x7f090953;
        public static final int titleSection = 0x7f090955;
        public static final int titleTV = 0x7f090956;
        public static final int titleText = 0x7f090957;
        public static final int tvForgotPassword = 0x7f09097b;
        public static final int tvMessage = 0x7f09097c;
        public static final int tvRegister = 0x7f09097d;
        public static final int tvSendCode = 0x7f09097e;
        public static final int tvSex = 0x7f09097f;
        public static final int tvTitle = 0x7f090980;
        public static final int two = 0x7f0909e9;
        public static final int twoNumberLayout = 0x7f0909ea;
        public static final int twoNumberText = 0x7f0909eb;
        public static final int twonumberTV = 0x7f0909ec;
        public static final int typeText = 0x7f0909ed;
        public static final int userinfo = 0x7f0909f4;
        public static final int username = 0x7f0909f5;
        public static final int usernameTV = 0x7f0909f6;
        public static final int valueSB = 0x7f090a01;
        public static final int valueTV = 0x7f090a02;
        public static final int view = 0x7f090a06;
        public static final int viewPager = 0x7f090a07;
        public static final int webView = 0x7f090a16;
        public static final int wheel = 0x7f090a19;
        public static final int year = 0x7f090a28;
        public static final int zero = 0x7f090a29;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_fragment = 0x7f0c001e;
        public static final int activity_game_abacus = 0x7f0c001f;
        public static final int activity_game_count = 0x7f0c0020;
        public static final int activity_web_view = 0x7f0c0025;
        public static final int dialog_bottom_date = 0x7f0c004c;
        public static final int dialog_center_input = 0x7f0c004d;
        public static final int dialog_choose_number = 0x7f0c004e;
        public static final int dialog_choose_scope = 0x7f0c004f;
        public static final int dialog_choose_sex = 0x7f0c0050;
        public static final int dialog_input_nickname = 0x7f0c0053;
        public static final int dialog_input_scope = 0x7f0c0054;
        public static final int dialog_input_signature = 0x7f0c0055;
        public static final int dialog_launch_agreement = 0x7f0c0056;
        public static final int dialog_login = 0x7f0c0057;
        public static final int dialog_normal = 0x7f0c0058;
        public static final int dialog_normal_start = 0x7f0c0059;
        public static final int dialog_update = 0x7f0c005a;
        public static final int dialog_update_password = 0x7f0c005b;
        public static final int dialog_update_username = 0x7f0c005c;
        public static final int dialog_userinfo = 0x7f0c005d;
        public static final int dialog_value = 0x7f0c005e;
        public static final int fragment_charts = 0x7f0c0061;
        public static final int fragment_custom = 0x7f0c0062;
        public static final int fragment_edit_userinfo = 0x7f0c0063;
        public static final int fragment_home = 0x7f0c0064;
        public static final int fragment_ranking = 0x7f0c0065;
        public static final int fragment_ranking_content = 0x7f0c0066;
        public static final int fragment_register = 0x7f0c0067;
        public static final int fragment_setting = 0x7f0c0068;
        public static final int fragment_setting_layout = 0x7f0c0069;
        public static final int fragment_start = 0x7f0c006a;
        public static final int fragment_templates = 0x7f0c006b;
        public static final int item_charts = 0x7f0c006e;
        public static final int item_home = 0x7f0c006f;
        public static final int item_home_normal = 0x7f0c0070;
        public static final int item_notice = 0x7f0c0072;
        public static final int item_score = 0x7f0c0073;
        public static final int item_templates = 0x7f0c0074;
        public static final int layout_appbar = 0x7f0c01b5;
        public static final int layout_title_bar = 0x7f0c01be;
        public static final int toast_loading = 0x7f0c026f;
    }

    public static final class menu {
        private menu() {}

        public static final int count_mode = 0x7f0e0000;
        public static final int menu_charts = 0x7f0e0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0014;
        public static final int ic_launcher_round = 0x7f0f0015;
        public static final int icon_logo = 0x7f0f001a;
        public static final int icon_logo_foreground = 0x7f0f001b;
        public static final int icon_logo_round = 0x7f0f001c;
    }

    public static final class raw {
        private raw() {}

        public static final int abacus = 0x7f110000;
        public static final int abacusstart = 0x7f110001;
        public static final int click = 0x7f110002;
    }

    public static final class string {
        private string() {}

        public static final int CustomViewPagerBehavior = 0x7f12000e;
        public static final int RightEight = 0x7f12000f;
        public static final int RightFive = 0x7f120010;
        public static final int RightFour = 0x7f120011;
        public static final int RightNine = 0x7f120012;
        public static final int RightOne = 0x7f120013;
        public static final int RightSeven = 0x7f120014;
        public static final int RightSix = 0x7f120015;
        public static final int RightThree = 0x7f120016;
        public static final int RightTwo = 0x7f120017;
        public static final int aboutus = 0x7f120035;
        public static final int account_security = 0x7f120036;
        public static final int activity_bianjiziliao = 0x7f120038;
        public static final int agreement_content = 0x7f12003f;
        public static final int app_name = 0x7f120044;
        public static final int app_record = 0x7f120045;
        public static final int avatar = 0x7f120049;
        public static final int bilibili = 0x7f12004e;
        public static final int bindemail = 0x7f12004f;
        public static final int bindphone = 0x7f120050;
        public static final int birthday = 0x7f120051;
        public static final int btn_resend = 0x7f12006b;
        public static final int btn_send_code_countdown = 0x7f12006c;
        public static final int changepassword = 0x7f12007b;
        public static final int collect = 0x7f120080;
        public static final int comment_input_hint = 0x7f120082;
        public static final int createtime = 0x7f12008b;
        public static final int custom_abacus = 0x7f12008e;
        public static final int custom_amclear = 0x7f12008f;
        public static final int custom_mix = 0x7f120090;
        public static final int custom_normal = 0x7f120091;
        public static final int dialog_back_btn = 0x7f120096;
        public static final int dialog_continue_btn = 0x7f120097;
        public static final int douyin = 0x7f12009a;
        public static final int eight = 0x7f12009c;
        public static final int five = 0x7f1200af;
        public static final int forum_follow = 0x7f1200b0;
        public static final int forum_latest = 0x7f1200b1;
        public static final int forum_recom = 0x7f1200b2;
        public static final int four = 0x7f1200b5;
        public static final int inputSignature = 0x7f1200db;
        public static final int layout_setting = 0x7f120137;
        public static final int leftEight = 0x7f120138;
        public static final int leftFive = 0x7f120139;
        public static final int leftFour = 0x7f12013a;
        public static final int leftNine = 0x7f12013b;
        public static final int leftOne = 0x7f12013c;
        public static final int leftSeven = 0x7f12013d;
        public static final int leftSix = 0x7f12013e;
        public static final int leftThree = 0x7f12013f;
        public static final int leftTwo = 0x7f120140;
        public static final int mcollect = 0x7f12018b;
        public static final int menu_bottom_charts = 0x7f120196;
        public static final int menu_bottom_forum = 0x7f120197;
        public static final int menu_bottom_home = 0x7f120198;
        public static final int menu_bottom_infor = 0x7f120199;
        public static final int menu_bottom_mine = 0x7f12019a;
        public static final int mpost = 0x7f12019c;
        public static final int mreply = 0x7f12019d;
        public static final int my_brvah_load_complete = 0x7f1201dc;
        public static final int my_brvah_load_end = 0x7f1201dd;
        public static final int my_brvah_load_failed = 0x7f1201de;
        public static final int my_brvah_loading = 0x7f1201df;
        public static final int negative = 0x7f1201e4;
        public static final int nextQuestion = 0x7f1201e7;
        public static final int nickname = 0x7f1201e8;
        public static final int nine = 0x7f1201e9;
        public static final int official = 0x7f1201f5;
        public static final int one = 0x7f1201f6;
        public static final int pleasePrepare = 0x7f12020e;
        public static final int post = 0x7f12020f;
        public static final int privacy = 0x7f120212;
        public static final int privacy_policy = 0x7f120213;
        public static final int privacy_policy_title = 0x7f120214;
        public static final int qqgroup = 0x7f120216;
        public static final int remainingNumberQuestion = 0x7f120218;
        public static final int reply = 0x7f12021a;
        public static final int sCancel = 0x7f120227;
        public static final int sConfirm = 0x7f120228;
        public static final int sDefault = 0x7f120229;
        public static final int server_agreement = 0x7f120233;
        public static final int server_agreement_title = 0x7f120234;
        public static final int service = 0x7f120236;
        public static final int seven = 0x7f12024f;
        public static final int sex = 0x7f120250;
        public static final int signature = 0x7f120260;
        public static final int six = 0x7f120261;
        public static final int three = 0x7f12027e;
        public static final int toast_cannot_decrease = 0x7f12027f;
        public static final int toast_challenge_fail = 0x7f120280;
        public static final int toast_challenge_success = 0x7f120281;
        public static final int toast_choose_operator = 0x7f120282;
        public static final int toast_exit_invalid_score = 0x7f120283;
        public static final int toast_input_content = 0x7f120284;
        public static final int toast_input_new_pwd = 0x7f120285;
        public static final int toast_input_new_pwd_again = 0x7f120286;
        public static final int toast_input_nickname = 0x7f120287;
        public static final int toast_input_old_pwd = 0x7f120288;
        public static final int toast_input_password = 0x7f120289;
        public static final int toast_input_range = 0x7f12028a;
        public static final int toast_input_username = 0x7f12028b;
        public static final int toast_invalid_image_path = 0x7f12028c;
        public static final int toast_login_fail = 0x7f12028d;
        public static final int toast_login_success = 0x7f12028e;
        public static final int toast_no_qq = 0x7f12028f;
        public static final int toast_page_load_fail = 0x7f120290;
        public static final int toast_phone_invalid = 0x7f120291;
        public static final int toast_pwd_not_match = 0x7f120292;
        public static final int toast_pwd_not_same = 0x7f120293;
        public static final int toast_pwd_too_short = 0x7f120294;
        public static final int toast_sms_invalid = 0x7f120295;
        public static final int toast_update_success = 0x7f120296;
        public static final int toast_userinfo_fail = 0x7f120297;
        public static final int two = 0x7f120349;
        public static final int users_notes = 0x7f120351;
        public static final int welcome_use = 0x7f12035c;
        public static final int withdraw = 0x7f12035e;
        public static final int zero = 0x7f12036b;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme_Toolbar = 0x7f13000d;
        public static final int Base_Theme_MyApplication = 0x7f13007b;
        public static final int BottomDialogAnimation = 0x7f130128;
        public static final int BottomSheetDialogTheme = 0x7f130129;
        public static final int BottomSheetShape = 0x7f13012a;
        public static final int BottomShowAnimation = 0x7f13012b;
        public static final int CustomBottomSheetDialogTheme = 0x7f130131;
        public static final int CustomBottomSheetStyle = 0x7f130132;
        public static final int CustomDialogTheme = 0x7f130133;
        public static final int CustomTablayoutBackground = 0x7f130134;
        public static final int DialogFromCenterAnim = 0x7f130138;
        public static final int FunctionButtonStyle = 0x7f130147;
        public static final int MyTabTextAppearance = 0x7f13015d;
        public static final int NumberButtonStyle = 0x7f13015f;
        public static final int Theme_MyApplication = 0x7f1302af;
        public static final int Theme_超级速算_snf = 0x7f1302b1;
        public static final int dialog = 0x7f1304a7;
        public static final int dialog_center = 0x7f1304a8;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] WeChatSwitch = {
            0x7f0300c9, 0x7f030638, 0x7f03063e, 0x7f03066d,
            0x7f030675, 0x7f030679
        };
        public static final int WeChatSwitch_borderColor = 0;
        public static final int WeChatSwitch_thumbColor = 1;
        public static final int WeChatSwitch_thumbRadius = 2;
        public static final int WeChatSwitch_trackCheckedColor = 3;
        public static final int WeChatSwitch_trackHeight = 4;
        public static final int WeChatSwitch_trackUncheckedColor = 5;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150004;
        public static final int filepath = 0x7f150005;
        public static final int filepaths = 0x7f150006;
        public static final int network = 0x7f15000a;
    }
}
