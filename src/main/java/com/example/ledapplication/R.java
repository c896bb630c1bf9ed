package com.example.ledapplication;

public final class R {
  private R() {}

  public static final class anim {
    public static final int meeting_dialog_enter_anim = 2130772007;

    public static final int meeting_dialog_exit_anim = 2130772008;

    private anim() {}
  }

  public static final class array {
    public static final int color_bg_array = 2130903040;

    private array() {}
  }

  public static final class attr {
    public static final int content_type = 2130968877;

    public static final int image = 2130969108;

    public static final int led_color = 2130969240;

    public static final int led_drawable = 2130969241;

    public static final int led_radius = 2130969242;

    public static final int led_space = 2130969243;

    public static final int led_type = 2130969244;

    // 自定义属性
    public static final int lineSpace = 2130969250;

    public static final int scrollType = 2130969485;

    public static final int speedType = 2130969566;

    public static final int text = 2130969652;

    public static final int textColor = 2130969696;

    public static final int text_size = 2130969715;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int color_1 = 2131099698;

    public static final int color_10 = 2131099699;

    public static final int color_11 = 2131099700;

    public static final int color_12 = 2131099701;

    public static final int color_13 = 2131099702;

    public static final int color_14 = 2131099703;

    public static final int color_15 = 2131099704;

    public static final int color_16 = 2131099705;

    public static final int color_2 = 2131099706;

    public static final int color_2C0046 = 2131099707;

    public static final int color_3 = 2131099708;

    public static final int color_303030 = 2131099709;

    public static final int color_3B1414 = 2131099710;

    public static final int color_4 = 2131099711;

    public static final int color_40FF92 = 2131099712;

    public static final int color_5 = 2131099713;

    public static final int color_540087 = 2131099714;

    public static final int color_5F0099 = 2131099715;

    public static final int color_6 = 2131099716;

    public static final int color_7 = 2131099717;

    public static final int color_8 = 2131099718;

    public static final int color_809E00FF = 2131099719;

    public static final int color_9 = 2131099720;

    public static final int color_9E00FF = 2131099721;

    public static final int color_CACACA = 2131099722;

    public static final int color_end_1 = 2131099723;

    public static final int color_end_10 = 2131099724;

    public static final int color_end_11 = 2131099725;

    public static final int color_end_12 = 2131099726;

    public static final int color_end_13 = 2131099727;

    public static final int color_end_14 = 2131099728;

    public static final int color_end_15 = 2131099729;

    public static final int color_end_16 = 2131099730;

    public static final int color_end_17 = 2131099731;

    public static final int color_end_18 = 2131099732;

    public static final int color_end_19 = 2131099733;

    public static final int color_end_2 = 2131099734;

    public static final int color_end_20 = 2131099735;

    public static final int color_end_21 = 2131099736;

    public static final int color_end_22 = 2131099737;

    public static final int color_end_23 = 2131099738;

    public static final int color_end_24 = 2131099739;

    public static final int color_end_25 = 2131099740;

    public static final int color_end_26 = 2131099741;

    public static final int color_end_27 = 2131099742;

    public static final int color_end_3 = 2131099743;

    public static final int color_end_4 = 2131099744;

    public static final int color_end_5 = 2131099745;

    public static final int color_end_6 = 2131099746;

    public static final int color_end_7 = 2131099747;

    public static final int color_end_8 = 2131099748;

    public static final int color_end_9 = 2131099749;

    public static final int color_start_1 = 2131099750;

    public static final int color_start_10 = 2131099751;

    public static final int color_start_11 = 2131099752;

    public static final int color_start_12 = 2131099753;

    public static final int color_start_13 = 2131099754;

    public static final int color_start_14 = 2131099755;

    public static final int color_start_15 = 2131099756;

    public static final int color_start_16 = 2131099757;

    public static final int color_start_17 = 2131099758;

    public static final int color_start_18 = 2131099759;

    public static final int color_start_19 = 2131099760;

    public static final int color_start_2 = 2131099761;

    public static final int color_start_20 = 2131099762;

    public static final int color_start_21 = 2131099763;

    public static final int color_start_22 = 2131099764;

    public static final int color_start_23 = 2131099765;

    public static final int color_start_24 = 2131099766;

    public static final int color_start_25 = 2131099767;

    public static final int color_start_26 = 2131099768;

    public static final int color_start_27 = 2131099769;

    public static final int color_start_3 = 2131099770;

    public static final int color_start_4 = 2131099771;

    public static final int color_start_5 = 2131099772;

    public static final int color_start_6 = 2131099773;

    public static final int color_start_7 = 2131099774;

    public static final int color_start_8 = 2131099775;

    public static final int color_start_9 = 2131099776;

    public static final int progress_color_1 = 2131100376;

    public static final int progress_color_2 = 2131100377;

    public static final int transparent = 2131100392;

    public static final int white = 2131100393;

    public static final int white_alpha = 2131100394;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 2131165330;

    public static final int margin_10 = 2131165656;

    public static final int margin_12 = 2131165657;

    public static final int margin_14 = 2131165658;

    public static final int margin_16 = 2131165659;

    public static final int margin_18 = 2131165660;

    public static final int margin_2 = 2131165661;

    public static final int margin_24 = 2131165662;

    public static final int margin_30 = 2131165663;

    public static final int margin_36 = 2131165664;

    public static final int margin_4 = 2131165665;

    public static final int margin_42 = 2131165666;

    public static final int margin_6 = 2131165667;

    public static final int margin_8 = 2131165668;

    public static final int size_120 = 2131165916;

    public static final int size_138 = 2131165917;

    public static final int size_144 = 2131165918;

    public static final int size_148 = 2131165919;

    public static final int size_156 = 2131165920;

    public static final int size_166 = 2131165921;

    public static final int size_168 = 2131165922;

    public static final int size_180 = 2131165923;

    public static final int size_204 = 2131165924;

    public static final int size_240 = 2131165925;

    public static final int size_253 = 2131165926;

    public static final int size_260 = 2131165927;

    public static final int size_268 = 2131165928;

    public static final int size_28 = 2131165929;

    public static final int size_280 = 2131165930;

    public static final int size_292 = 2131165931;

    public static final int size_304 = 2131165932;

    public static final int size_312 = 2131165933;

    public static final int size_34 = 2131165934;

    public static final int size_349 = 2131165935;

    public static final int size_36 = 2131165936;

    public static final int size_360 = 2131165937;

    public static final int size_40 = 2131165938;

    public static final int size_44 = 2131165939;

    public static final int size_48 = 2131165940;

    public static final int size_484 = 2131165941;

    public static final int size_52 = 2131165942;

    public static final int size_60 = 2131165943;

    public static final int size_68 = 2131165944;

    public static final int size_72 = 2131165945;

    public static final int size_80 = 2131165946;

    public static final int size_84 = 2131165947;

    public static final int text_size_104 = 2131165948;

    public static final int text_size_12 = 2131165949;

    public static final int text_size_120 = 2131165950;

    public static final int text_size_14 = 2131165951;

    public static final int text_size_140 = 2131165952;

    public static final int text_size_16 = 2131165953;

    public static final int text_size_18 = 2131165954;

    public static final int text_size_19 = 2131165955;

    public static final int text_size_20 = 2131165956;

    public static final int text_size_21 = 2131165957;

    public static final int text_size_23 = 2131165958;

    public static final int text_size_25 = 2131165959;

    public static final int text_size_64 = 2131165960;

    public static final int text_size_86 = 2131165961;

    private dimen() {}
  }

  public static final class drawable {
    public static final int barrage_input_text_bg = 2131230844;

    public static final int black_bg = 2131230845;

    public static final int btn_selected_bg = 2131230854;

    public static final int check_btn_bg = 2131230855;

    public static final int color_black_bg = 2131230856;

    public static final int color_white_bg = 2131230857;

    public static final int cover_shape_1 = 2131230877;

    public static final int cover_shape_10 = 2131230878;

    public static final int cover_shape_11 = 2131230879;

    public static final int cover_shape_12 = 2131230880;

    public static final int cover_shape_13 = 2131230881;

    public static final int cover_shape_14 = 2131230882;

    public static final int cover_shape_15 = 2131230883;

    public static final int cover_shape_16 = 2131230884;

    public static final int cover_shape_17 = 2131230885;

    public static final int cover_shape_2 = 2131230886;

    public static final int cover_shape_3 = 2131230887;

    public static final int cover_shape_4 = 2131230888;

    public static final int cover_shape_5 = 2131230889;

    public static final int cover_shape_6 = 2131230890;

    public static final int cover_shape_7 = 2131230891;

    public static final int cover_shape_8 = 2131230892;

    public static final int cover_shape_9 = 2131230893;

    public static final int dialog_bg = 2131230899;

    public static final int gradient1 = 2131230904;

    public static final int gradient_bg_1 = 2131230905;

    public static final int gradient_bg_10 = 2131230906;

    public static final int gradient_bg_11 = 2131230907;

    public static final int gradient_bg_12 = 2131230908;

    public static final int gradient_bg_13 = 2131230909;

    public static final int gradient_bg_14 = 2131230910;

    public static final int gradient_bg_15 = 2131230911;

    public static final int gradient_bg_16 = 2131230912;

    public static final int gradient_bg_17 = 2131230913;

    public static final int gradient_bg_18 = 2131230914;

    public static final int gradient_bg_19 = 2131230915;

    public static final int gradient_bg_2 = 2131230916;

    public static final int gradient_bg_20 = 2131230917;

    public static final int gradient_bg_21 = 2131230918;

    public static final int gradient_bg_22 = 2131230919;

    public static final int gradient_bg_23 = 2131230920;

    public static final int gradient_bg_24 = 2131230921;

    public static final int gradient_bg_25 = 2131230922;

    public static final int gradient_bg_26 = 2131230923;

    public static final int gradient_bg_27 = 2131230924;

    public static final int gradient_bg_3 = 2131230925;

    public static final int gradient_bg_4 = 2131230926;

    public static final int gradient_bg_5 = 2131230927;

    public static final int gradient_bg_6 = 2131230928;

    public static final int gradient_bg_7 = 2131230929;

    public static final int gradient_bg_8 = 2131230930;

    public static final int gradient_bg_9 = 2131230931;

    public static final int ic_launcher_background = 2131230937;

    public static final int ic_launcher_foreground = 2131230938;

    public static final int lang_select_bg = 2131230947;

    public static final int loading = 2131230948;

    public static final int loading_progress_drawable = 2131230949;

    public static final int marquee_view_bg = 2131230961;

    public static final int ok_btn_bg = 2131231022;

    public static final int play_btn_bg = 2131231023;

    public static final int progress_drawable = 2131231024;

    public static final int rate_bg = 2131231025;

    public static final int shape_10_drawable = 2131231026;

    public static final int shape_11_drawable = 2131231027;

    public static final int shape_12_drawable = 2131231028;

    public static final int shape_13_drawable = 2131231029;

    public static final int shape_14_drawable = 2131231030;

    public static final int shape_15_drawable = 2131231031;

    public static final int shape_16_drawable = 2131231032;

    public static final int shape_17_drawable = 2131231033;

    public static final int shape_1_drawable = 2131231034;

    public static final int shape_2_drawable = 2131231035;

    public static final int shape_3_drawable = 2131231036;

    public static final int shape_4_drawable = 2131231037;

    public static final int shape_5_drawable = 2131231038;

    public static final int shape_6_drawable = 2131231039;

    public static final int shape_7_drawable = 2131231040;

    public static final int shape_8_drawable = 2131231041;

    public static final int shape_9_drawable = 2131231042;

    public static final int sub_dialog_bg = 2131231043;

    public static final int tip_bg = 2131231045;

    public static final int top_btn_bg = 2131231048;

    public static final int transparent_bg = 2131231049;

    public static final int vip_btn_bg = 2131231050;

    public static final int white_bg = 2131231051;

    private drawable() {}
  }

  public static final class id {
    public static final int action_bar = 2131296307;

    public static final int ad_layout = 2131296326;

    public static final int ad_view = 2131296328;

    public static final int bg_color_recyclerView = 2131296354;

    public static final int bg_gradient_color_recyclerView = 2131296355;

    public static final int bg_img_recyclerView = 2131296356;

    public static final int blink_seekbar = 2131296357;

    public static final int btn_add = 2131296370;

    public static final int btn_back = 2131296371;

    public static final int btn_back_2 = 2131296372;

    public static final int btn_change_orientation = 2131296373;

    public static final int btn_change_orientation_2 = 2131296374;

    public static final int btn_close = 2131296375;

    public static final int btn_confirm = 2131296376;

    public static final int btn_delete = 2131296377;

    public static final int btn_lang = 2131296378;

    public static final int btn_ok = 2131296379;

    public static final int btn_privacy_policy = 2131296380;

    public static final int btn_rate = 2131296381;

    public static final int btn_share = 2131296382;

    public static final int btn_subscribe = 2131296383;

    public static final int btn_text_history = 2131296384;

    public static final int button = 2131296385;

    public static final int cancel_btn = 2131296389;

    public static final int checkbox = 2131296400;

    public static final int circle = 2131296403;

    public static final int confirm_btn = 2131296412;

    public static final int cover_view = 2131296423;

    public static final int drawable = 2131296459;

    public static final int email_et = 2131296467;

    public static final int express = 2131296476;

    public static final int fast = 2131296478;

    public static final int feedback_et = 2131296479;

    public static final int font_more = 2131296492;

    public static final int font_recyclerView = 2131296493;

    public static final int horizontal = 2131296512;

    public static final int icon = 2131296514;

    public static final int image = 2131296520;

    public static final int image_background = 2131296521;

    public static final int img_add = 2131296522;

    public static final int img_more = 2131296523;

    public static final int input_layout = 2131296528;

    public static final int input_tv = 2131296529;

    public static final int item = 2131296533;

    public static final int item_layout = 2131296534;

    public static final int land_bar = 2131296539;

    public static final int layout = 2131296540;

    public static final int loading = 2131296550;

    public static final int locked = 2131296551;

    public static final int main_view = 2131296553;

    public static final int marquee_view = 2131296555;

    public static final int my_template = 2131296615;

    public static final int no = 2131296627;

    public static final int normal = 2131296631;

    public static final int payed = 2131296651;

    public static final int play_btn = 2131296655;

    public static final int play_left_btn = 2131296656;

    public static final int play_left_btn_selected = 2131296657;

    public static final int play_right_btn = 2131296658;

    public static final int play_right_btn_selected = 2131296659;

    public static final int portrait_bar = 2131296660;

    public static final int progress_bar = 2131296665;

    public static final int rate_1 = 2131296669;

    public static final int rate_2 = 2131296670;

    public static final int rate_3 = 2131296671;

    public static final int rate_4 = 2131296672;

    public static final int rate_5 = 2131296673;

    public static final int record_btn = 2131296676;

    public static final int recyclerView = 2131296678;

    public static final int scroll_view = 2131296696;

    public static final int shape_1 = 2131296726;

    public static final int shape_2 = 2131296727;

    public static final int shape_3 = 2131296728;

    public static final int shape_4 = 2131296729;

    public static final int shape_5 = 2131296730;

    public static final int shape_6 = 2131296731;

    public static final int shape_7 = 2131296732;

    public static final int shape_8 = 2131296733;

    public static final int shape_9 = 2131296734;

    public static final int shape_recyclerView = 2131296735;

    public static final int slow = 2131296746;

    public static final int speed_seekbar = 2131296754;

    public static final int square = 2131296760;

    public static final int status_bar = 2131296771;

    public static final int subed_ic = 2131296774;

    public static final int subscribe_btn = 2131296777;

    public static final int text = 2131296793;

    public static final int text_1 = 2131296800;

    public static final int text_2 = 2131296801;

    public static final int text_color_recyclerView = 2131296802;

    public static final int text_gradient_color_recyclerView = 2131296803;

    public static final int text_size_seekbar = 2131296807;

    public static final int text_tip = 2131296808;

    public static final int tv = 2131296831;

    public static final int vertical = 2131296837;

    private id() {}
  }

  public static final class layout {
    public static final int activity_ad = 2131492892;

    public static final int activity_font_select = 2131492893;

    public static final int activity_img_select = 2131492894;

    public static final int activity_lang_select = 2131492895;

    public static final int activity_main = 2131492896;

    public static final int activity_play = 2131492897;

    public static final int activity_splash = 2131492898;

    public static final int activity_subscription = 2131492899;

    public static final int activity_text_select = 2131492900;

    public static final int ad_view_layout = 2131492901;

    public static final int color_item_layout = 2131492905;

    public static final int confrim_dialog_layout = 2131492906;

    public static final int feedback_dialog_layout = 2131492923;

    public static final int font_item_layout = 2131492924;

    public static final int img_bg_all_item_layout = 2131492927;

    public static final int img_bg_item_layout = 2131492928;

    public static final int lang_item_layout = 2131492929;

    public static final int rate_dialog_layout = 2131492987;

    public static final int shape_item_layout = 2131492991;

    public static final int sub_dialog_layout = 2131492992;

    public static final int text_item_layout = 2131492994;

    public static final int watch_ad_dialog_layout = 2131492995;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_1 = 2131623936;

    public static final int bg_10 = 2131623937;

    public static final int bg_11 = 2131623938;

    public static final int bg_12 = 2131623939;

    public static final int bg_13 = 2131623940;

    public static final int bg_2 = 2131623941;

    public static final int bg_3 = 2131623942;

    public static final int bg_4 = 2131623943;

    public static final int bg_5 = 2131623944;

    public static final int bg_6 = 2131623945;

    public static final int bg_7 = 2131623946;

    public static final int bg_8 = 2131623947;

    public static final int bg_9 = 2131623948;

    public static final int check_2 = 2131623949;

    public static final int cover_shape_1 = 2131623950;

    public static final int diamond_icon = 2131623951;

    public static final int header_pic = 2131623952;

    public static final int ic_add = 2131623953;

    public static final int ic_arrow_left = 2131623954;

    public static final int ic_arrow_right = 2131623955;

    public static final int ic_back = 2131623956;

    public static final int ic_check = 2131623957;

    public static final int ic_close = 2131623958;

    public static final int ic_delete = 2131623959;

    public static final int ic_exclamation = 2131623960;

    public static final int ic_language = 2131623961;

    public static final int ic_launcher = 2131623962;

    public static final int ic_launcher_round = 2131623963;

    public static final int ic_locked = 2131623964;

    public static final int ic_more = 2131623965;

    public static final int ic_payed = 2131623966;

    public static final int ic_play = 2131623967;

    public static final int ic_policy = 2131623968;

    public static final int ic_rate = 2131623969;

    public static final int ic_record = 2131623970;

    public static final int ic_shape_1 = 2131623971;

    public static final int ic_shape_10 = 2131623972;

    public static final int ic_shape_11 = 2131623973;

    public static final int ic_shape_12 = 2131623974;

    public static final int ic_shape_13 = 2131623975;

    public static final int ic_shape_14 = 2131623976;

    public static final int ic_shape_15 = 2131623977;

    public static final int ic_shape_16 = 2131623978;

    public static final int ic_shape_17 = 2131623979;

    public static final int ic_shape_2 = 2131623980;

    public static final int ic_shape_3 = 2131623981;

    public static final int ic_shape_4 = 2131623982;

    public static final int ic_shape_5 = 2131623983;

    public static final int ic_shape_6 = 2131623984;

    public static final int ic_shape_7 = 2131623985;

    public static final int ic_shape_8 = 2131623986;

    public static final int ic_shape_9 = 2131623987;

    public static final int ic_share = 2131623988;

    public static final int ic_text = 2131623989;

    public static final int ic_uncheck = 2131623990;

    public static final int ic_vip = 2131623991;

    public static final int ic_witch_direction = 2131623992;

    public static final int icon_loading = 2131623993;

    public static final int icon_splash = 2131623994;

    public static final int icon_splash_2 = 2131623995;

    public static final int knob = 2131623996;

    public static final int led_icon = 2131623997;

    public static final int led_icon_round = 2131623998;

    public static final int rate_selected = 2131623999;

    public static final int rate_unselected = 2131624000;

    public static final int subed_pic = 2131624001;

    public static final int subscription_background = 2131624002;

    private mipmap() {}
  }

  public static final class string {
    public static final int and = 2131820571;

    public static final int app_name = 2131820573;

    public static final int background = 2131820575;

    public static final int blink = 2131820576;

    public static final int cancel = 2131820583;

    public static final int channel_description = 2131820584;

    public static final int com_crashlytics_android_build_id = 2131820589;

    public static final int confirm = 2131820608;

    public static final int default_web_client_id = 2131820610;

    public static final int delete_hint = 2131820611;

    public static final int email = 2131820612;

    public static final int font_style = 2131820621;

    public static final int gcm_defaultSenderId = 2131820622;

    public static final int google_api_key = 2131820623;

    public static final int google_app_id = 2131820624;

    public static final int google_crash_reporting_api_key = 2131820625;

    public static final int google_storage_bucket = 2131820626;

    public static final int history_tittle = 2131820628;

    public static final int is_record = 2131820630;

    public static final int lang = 2131820632;

    public static final int network_error = 2131820731;

    public static final int one_time_charge_hint = 2131820742;

    public static final int or = 2131820743;

    public static final int pay_once_only = 2131820749;

    public static final int play_speed = 2131820750;

    public static final int privacy_policy = 2131820751;

    public static final int pro = 2131820752;

    public static final int project_id = 2131820753;

    public static final int rate = 2131820754;

    public static final int rate_hint = 2131820755;

    public static final int record_notification_channel_name = 2131820756;

    public static final int record_over_hint = 2131820757;

    public static final int remove_ads_forever = 2131820758;

    public static final int shape = 2131820770;

    public static final int share = 2131820771;

    public static final int share_hint = 2131820772;

    public static final int sub_price = 2131820776;

    public static final int text_color = 2131820777;

    public static final int text_size = 2131820778;

    public static final int text_too_long = 2131820779;

    public static final int thank_you_for_your_feedback = 2131820780;

    public static final int type_hint = 2131820781;

    public static final int unlock_all = 2131820782;

    public static final int unlock_all_items = 2131820783;

    public static final int watch = 2131820784;

    public static final int watch_ad_hint_1 = 2131820785;

    public static final int watch_ad_hint_2 = 2131820786;

    private string() {}
  }

  public static final class style {
    public static final int Base_Theme_LEDApplication = 2131886167;

    public static final int BottomDialogWindowStyle = 2131886362;

    public static final int DialogTheme = 2131886366;

    public static final int Theme_LEDApplication = 2131886620;

    public static final int Theme_LEDApplication_AppBarOverlay = 2131886621;

    public static final int Theme_LEDApplication_NoActionBar = 2131886622;

    public static final int Theme_LEDApplication_PopupOverlay = 2131886623;

    public static final int black_button_style = 2131887182;

    public static final int bottom_button_style = 2131887183;

    public static final int font_button_style = 2131887184;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a EZLedView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td>{@link #EZLedView_content_type com.example.ledapplication:content_type}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_image com.example.ledapplication:image}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_led_color com.example.ledapplication:led_color}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_led_drawable com.example.ledapplication:led_drawable}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_led_radius com.example.ledapplication:led_radius}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_led_space com.example.ledapplication:led_space}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_led_type com.example.ledapplication:led_type}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_text com.example.ledapplication:text}</td><td></td></tr>
     * <tr><td>{@link #EZLedView_text_size com.example.ledapplication:text_size}</td><td></td></tr>
     * </table>
     * @see #EZLedView_content_type
     * @see #EZLedView_image
     * @see #EZLedView_led_color
     * @see #EZLedView_led_drawable
     * @see #EZLedView_led_radius
     * @see #EZLedView_led_space
     * @see #EZLedView_led_type
     * @see #EZLedView_text
     * @see #EZLedView_text_size
     */
    public static final int[] EZLedView = {
      0x7f04012d, 0x7f040214, 0x7f040298, 0x7f040299,
      0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f040434,
      0x7f040473
    };

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#content_type}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:content_type
     */
    public static final int EZLedView_content_type = 0;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#image}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:image
     */
    public static final int EZLedView_image = 1;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#led_color}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:led_color
     */
    public static final int EZLedView_led_color = 2;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#led_drawable}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:led_drawable
     */
    public static final int EZLedView_led_drawable = 3;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#led_radius}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:led_radius
     */
    public static final int EZLedView_led_radius = 4;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#led_space}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:led_space
     */
    public static final int EZLedView_led_space = 5;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#led_type}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:led_type
     */
    public static final int EZLedView_led_type = 6;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#text}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:text
     */
    public static final int EZLedView_text = 7;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#text_size}
     * attribute's value can be found in the {@link #EZLedView} array.
     *
     * @attr name com.example.ledapplication:text_size
     */
    public static final int EZLedView_text_size = 8;

    /**
     * Attributes that can be used with a MarqueeView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td>{@link #MarqueeView_lineSpace com.example.ledapplication:lineSpace}</td><td>自定义属性</td></tr>
     * <tr><td>{@link #MarqueeView_scrollType com.example.ledapplication:scrollType}</td><td></td></tr>
     * <tr><td>{@link #MarqueeView_speedType com.example.ledapplication:speedType}</td><td></td></tr>
     * <tr><td>{@link #MarqueeView_textColor com.example.ledapplication:textColor}</td><td></td></tr>
     * </table>
     * @see #MarqueeView_lineSpace
     * @see #MarqueeView_scrollType
     * @see #MarqueeView_speedType
     * @see #MarqueeView_textColor
     */
    public static final int[] MarqueeView = {
      0x7f0402a2, 0x7f04038d, 0x7f0403de, 0x7f040460
    };

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#lineSpace}
     * attribute's value can be found in the {@link #MarqueeView} array.
     *
     * @attr name com.example.ledapplication:lineSpace
     */
    public static final int MarqueeView_lineSpace = 0;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#scrollType}
     * attribute's value can be found in the {@link #MarqueeView} array.
     *
     * @attr name com.example.ledapplication:scrollType
     */
    public static final int MarqueeView_scrollType = 1;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#speedType}
     * attribute's value can be found in the {@link #MarqueeView} array.
     *
     * @attr name com.example.ledapplication:speedType
     */
    public static final int MarqueeView_speedType = 2;

    /**
     * <p>This symbol is the offset where the {@link com.example.ledapplication.R.attr#textColor}
     * attribute's value can be found in the {@link #MarqueeView} array.
     *
     * @attr name com.example.ledapplication:textColor
     */
    public static final int MarqueeView_textColor = 3;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    private xml() {}
  }
}
