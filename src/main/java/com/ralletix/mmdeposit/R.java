package com.ralletix.mmdeposit;

public final class R {

    public static final class attr {
        public static final int selectedBackgroundColor = 2130903735;
        public static final int textColor = 2130903853;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_333333 = 2131034146;
        public static final int black_555555 = 2131034147;
        public static final int blue_1296db = 2131034148;
        public static final int blue_516dae = 2131034149;
        public static final int blue_64C3D6 = 2131034150;
        public static final int dividerGray = 2131034206;
        public static final int gray_7D7D7D = 2131034211;
        public static final int gray_AAAAAA = 2131034212;
        public static final int gray_DDDDDD = 2131034213;
        public static final int gray_EEEEEE = 2131034214;
        public static final int gray_f3f3f3 = 2131034215;
        public static final int green_006400 = 2131034216;
        public static final int green_66c79f = 2131034217;
        public static final int green_80d8bf = 2131034218;
        public static final int ic_launcher_background = 2131034221;
        public static final int orange_ffa447 = 2131034310;
        public static final int purple_200 = 2131034319;
        public static final int purple_500 = 2131034320;
        public static final int purple_700 = 2131034321;
        public static final int red_d56f66 = 2131034323;
        public static final int red_de7d70 = 2131034324;
        public static final int teal_200 = 2131034337;
        public static final int teal_700 = 2131034338;
        public static final int transparent = 2131034343;
        public static final int white = 2131034344;
        public static final int white_F3F5F7 = 2131034345;
        public static final int white_F5F5F5 = 2131034346;
        public static final int white_FAFAFA = 2131034347;
        public static final int yellow_FAFAD2 = 2131034348;
        public static final int yellow_ffd400 = 2131034349;

        private color() {
        }
    }

    public static final class drawable {
        public static final int about_text_bg = 2131165270;
        public static final int add_btn_bg = 2131165271;
        public static final int add_card_btn_bg = 2131165272;
        public static final int add_et_bg = 2131165273;
        public static final int bottom_navigation_item_selector = 2131165276;
        public static final int category_time_bg = 2131165285;
        public static final int delete_bg = 2131165286;
        public static final int dialog_btn_bg = 2131165292;
        public static final int dotted_line = 2131165293;
        public static final int ic_launcher_foreground = 2131165296;
        public static final int item_card_bg = 2131165301;
        public static final int item_home_iv_bg = 2131165302;
        public static final int main_recordbtn_bg = 2131165303;
        public static final int property_button_bg = 2131165337;
        public static final int property_tip_bg = 2131165338;
        public static final int radio_button_selector = 2131165339;
        public static final int radio_group_bg = 2131165340;
        public static final int save_wage_btn_bg = 2131165341;
        public static final int segment_view_tab_background = 2131165342;
        public static final int tab_1 = 2131165343;
        public static final int tab_1_sel = 2131165344;
        public static final int tab_2 = 2131165345;
        public static final int tab_2_sel = 2131165346;
        public static final int tab_3 = 2131165347;
        public static final int tab_3_sel = 2131165348;
        public static final int tab_4 = 2131165349;
        public static final int tab_4_sel = 2131165350;
        public static final int wages_btn_bg = 2131165354;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about_desc = 2131230734;
        public static final int about_introduce = 2131230735;
        public static final int about_iv = 2131230736;
        public static final int about_left_title = 2131230737;
        public static final int about_name = 2131230738;
        public static final int about_right_title = 2131230739;
        public static final int add_card_billing_day_et = 2131230795;
        public static final int add_card_billing_lv = 2131230796;
        public static final int add_card_billing_tv = 2131230797;
        public static final int add_card_cancel_tv = 2131230798;
        public static final int add_card_day = 2131230799;
        public static final int add_card_day_et = 2131230800;
        public static final int add_card_day_lv = 2131230801;
        public static final int add_card_logo_iv = 2131230802;
        public static final int add_card_name_et = 2131230803;
        public static final int add_card_number_et = 2131230804;
        public static final int add_card_pull_iv = 2131230805;
        public static final int add_card_save_tv = 2131230806;
        public static final int add_property_mark_et = 2131230807;
        public static final int add_property_money_et = 2131230808;
        public static final int add_property_name_et = 2131230809;
        public static final int add_property_save_tv = 2131230810;
        public static final int add_reminder_day = 2131230811;
        public static final int add_reminder_day_et = 2131230812;
        public static final int add_reminder_mark_et = 2131230813;
        public static final int add_reminder_money_et = 2131230814;
        public static final int add_reminder_name_et = 2131230815;
        public static final int add_reminder_pull_iv = 2131230816;
        public static final int add_reminder_save_tv = 2131230817;
        public static final int add_reminder_yuan = 2131230818;
        public static final int add_select_bank_tv = 2131230819;
        public static final int add_select_cancel_tv = 2131230820;
        public static final int add_select_cash_tv = 2131230821;
        public static final int add_select_fund_tv = 2131230822;
        public static final int add_select_insurance_tv = 2131230823;
        public static final int add_select_other_tv = 2131230824;
        public static final int add_select_stock_tv = 2131230825;
        public static final int add_select_sv = 2131230826;
        public static final int add_select_title_tv = 2131230827;
        public static final int add_select_wechat_tv = 2131230828;
        public static final int add_select_zfb_tv = 2131230829;
        public static final int add_wage_cancel_tv = 2131230830;
        public static final int add_wage_money_et = 2131230831;
        public static final int add_wage_name_et = 2131230832;
        public static final int add_wage_save_tv = 2131230833;
        public static final int add_wage_time_tv = 2131230834;
        public static final int bottomNavigationView = 2131230854;
        public static final int card_add_tv = 2131230860;
        public static final int card_listView = 2131230861;
        public static final int card_sort_tv = 2131230862;
        public static final int card_tv_empty = 2131230863;
        public static final int category_chart_lv = 2131230864;
        public static final int category_nav_title_iv_back = 2131230865;
        public static final int category_nav_title_tv = 2131230866;
        public static final int category_time_tv = 2131230867;
        public static final int category_tv_empty = 2131230868;
        public static final int cursor_view = 2131230896;
        public static final int dialog_bank_cancel_ly = 2131230912;
        public static final int dialog_bank_lv = 2131230913;
        public static final int dialog_beizhu_btn_cancel = 2131230914;
        public static final int dialog_beizhu_btn_ensure = 2131230915;
        public static final int dialog_beizhu_et = 2131230916;
        public static final int dialog_beizhu_tv = 2131230917;
        public static final int dialog_budget_btn_ensure = 2131230918;
        public static final int dialog_budget_et = 2131230919;
        public static final int dialog_budget_iv_error = 2131230920;
        public static final int dialog_budget_tv1 = 2131230921;
        public static final int dialog_budget_tv2 = 2131230922;
        public static final int dialog_calendar_gv = 2131230924;
        public static final int dialog_calendar_iv_close = 2131230925;
        public static final int dialog_calendar_layout = 2131230926;
        public static final int dialog_reminder_cancel_ly = 2131230927;
        public static final int dialog_reminder_lv = 2131230928;
        public static final int dialog_time_btn_cancel = 2131230929;
        public static final int dialog_time_btn_ensure = 2131230930;
        public static final int dialog_time_dp = 2131230931;
        public static final int dialog_time_et_hour = 2131230932;
        public static final int dialog_time_et_minute = 2131230933;
        public static final int edit_card_billing_day_et = 2131230950;
        public static final int edit_card_billing_lv = 2131230951;
        public static final int edit_card_billing_tv = 2131230952;
        public static final int edit_card_cancel_tv = 2131230953;
        public static final int edit_card_day = 2131230954;
        public static final int edit_card_day_et = 2131230955;
        public static final int edit_card_day_lv = 2131230956;
        public static final int edit_card_delete_tv = 2131230957;
        public static final int edit_card_logo_iv = 2131230958;
        public static final int edit_card_name_et = 2131230959;
        public static final int edit_card_number_et = 2131230960;
        public static final int edit_card_pull_iv = 2131230961;
        public static final int edit_card_save_tv = 2131230962;
        public static final int edit_property_mark_et = 2131230963;
        public static final int edit_property_money_et = 2131230964;
        public static final int edit_property_name_et = 2131230965;
        public static final int edit_property_save_tv = 2131230966;
        public static final int edit_radio_button_1 = 2131230968;
        public static final int edit_radio_button_2 = 2131230969;
        public static final int edit_radio_button_3 = 2131230970;
        public static final int edit_radio_group = 2131230971;
        public static final int edit_tally_arrow_iv = 2131230972;
        public static final int edit_tally_back_iv = 2131230973;
        public static final int edit_tally_delete_tv = 2131230974;
        public static final int edit_tally_icon_iv = 2131230975;
        public static final int edit_tally_ly = 2131230976;
        public static final int edit_tally_mark_tv = 2131230977;
        public static final int edit_tally_money_tv = 2131230978;
        public static final int edit_tally_name_tv = 2131230979;
        public static final int edit_tally_time_tv = 2131230980;
        public static final int edit_tally_title_tv = 2131230981;
        public static final int edit_wage_cancel_tv = 2131230982;
        public static final int edit_wage_delete_tv = 2131230983;
        public static final int edit_wage_money_et = 2131230984;
        public static final int edit_wage_name_et = 2131230985;
        public static final int edit_wage_save_tv = 2131230986;
        public static final int edit_wage_time_tv = 2131230987;
        public static final int frag_chart_lv = 2131231007;
        public static final int frag_record_et_money = 2131231008;
        public static final int frag_record_gv = 2131231009;
        public static final int frag_record_iv = 2131231010;
        public static final int frag_record_keyboard = 2131231011;
        public static final int frag_record_line1 = 2131231012;
        public static final int frag_record_rl_top = 2131231013;
        public static final int frag_record_tv_beizhu = 2131231014;
        public static final int frag_record_tv_time = 2131231015;
        public static final int frag_record_tv_tip = 2131231016;
        public static final int frag_record_tv_type = 2131231017;
        public static final int frag_tool_lv = 2131231018;
        public static final int group_header_add_iv = 2131231026;
        public static final int group_header_title = 2131231027;
        public static final int help_webView = 2131231032;
        public static final int history_iv_back = 2131231034;
        public static final int history_iv_rili = 2131231035;
        public static final int history_lv = 2131231036;
        public static final int history_tv_empty = 2131231037;
        public static final int history_tv_info = 2131231038;
        public static final int history_tv_time = 2131231039;
        public static final int home_lv = 2131231042;
        public static final int home_tv_empty = 2131231043;
        public static final int item_bank_iv = 2131231055;
        public static final int item_bank_title_tv = 2131231056;
        public static final int item_cardlv_logo_iv = 2131231057;
        public static final int item_cardlv_name_tv = 2131231058;
        public static final int item_cardlv_number_tv = 2131231059;
        public static final int item_cardlv_type_tv = 2131231060;
        public static final int item_chartfrag_iv = 2131231061;
        public static final int item_chartfrag_top_income_tv = 2131231062;
        public static final int item_chartfrag_top_outcome_tv = 2131231063;
        public static final int item_chartfrag_top_radio_btn_in = 2131231064;
        public static final int item_chartfrag_top_radio_btn_out = 2131231065;
        public static final int item_chartfrag_top_radio_group = 2131231066;
        public static final int item_chartfrag_top_tip = 2131231067;
        public static final int item_chartfrag_top_tv = 2131231068;
        public static final int item_chartfrag_tv_per = 2131231069;
        public static final int item_chartfrag_tv_sum = 2131231070;
        public static final int item_chartfrag_tv_type = 2131231071;
        public static final int item_dialogcal_gv_hsv_tv = 2131231072;
        public static final int item_dialogcal_gv_tv = 2131231073;
        public static final int item_historylv_iv = 2131231074;
        public static final int item_historylv_tv_beizhu = 2131231075;
        public static final int item_historylv_tv_money = 2131231076;
        public static final int item_historylv_tv_time = 2131231077;
        public static final int item_historylv_tv_title = 2131231078;
        public static final int item_homelv_iv = 2131231079;
        public static final int item_homelv_money_tv = 2131231080;
        public static final int item_homelv_title_tv = 2131231081;
        public static final int item_homelv_top_all_title_tv = 2131231082;
        public static final int item_homelv_top_all_tv = 2131231083;
        public static final int item_homelv_top_income_title_tv = 2131231084;
        public static final int item_homelv_top_money_title_tv = 2131231085;
        public static final int item_homelv_top_money_tv = 2131231086;
        public static final int item_homelv_top_outcome_tv = 2131231087;
        public static final int item_homelv_top_time_tv = 2131231088;
        public static final int item_mainlv_iv = 2131231089;
        public static final int item_mainlv_top_budget_btn = 2131231090;
        public static final int item_mainlv_top_category_btn = 2131231091;
        public static final int item_mainlv_top_hide = 2131231092;
        public static final int item_mainlv_top_history_btn = 2131231093;
        public static final int item_mainlv_top_in = 2131231094;
        public static final int item_mainlv_top_tv1 = 2131231095;
        public static final int item_mainlv_top_tv2 = 2131231096;
        public static final int item_mainlv_top_tv3 = 2131231097;
        public static final int item_mainlv_top_tv_budget = 2131231098;
        public static final int item_mainlv_top_tv_out = 2131231099;
        public static final int item_mainlv_tv_beizhu = 2131231100;
        public static final int item_mainlv_tv_money = 2131231101;
        public static final int item_mainlv_tv_title = 2131231102;
        public static final int item_propertylv_money_tv = 2131231103;
        public static final int item_propertylv_name_tv = 2131231104;
        public static final int item_propertylv_time_tv = 2131231105;
        public static final int item_recordfrag_iv = 2131231106;
        public static final int item_recordfrag_tv = 2131231107;
        public static final int item_reminder_event_title_tv = 2131231108;
        public static final int item_toollv_count_tv = 2131231109;
        public static final int item_toollv_day_tv = 2131231110;
        public static final int item_toollv_left_ly = 2131231111;
        public static final int item_toollv_line = 2131231112;
        public static final int item_toollv_mark_tv = 2131231113;
        public static final int item_toollv_name_tv = 2131231114;
        public static final int item_toollv_top_account_tv = 2131231115;
        public static final int item_toollv_top_add_iv = 2131231116;
        public static final int item_toollv_top_wages_tv = 2131231117;
        public static final int item_toollv_weekday_tv = 2131231118;
        public static final int item_wages_history_money_tv = 2131231120;
        public static final int item_wages_history_name_tv = 2131231121;
        public static final int item_wages_history_time_tv = 2131231122;
        public static final int item_wages_money_tv = 2131231123;
        public static final int item_wages_name_tv = 2131231124;
        public static final int item_wages_time_tv = 2131231125;
        public static final int item_wages_top_all_tv = 2131231126;
        public static final int item_wages_top_count_title_tv = 2131231127;
        public static final int item_wages_top_count_tv = 2131231128;
        public static final int item_wages_top_title_tv = 2131231129;
        public static final int item_wealth_content_tv = 2131231130;
        public static final int item_wealth_title_tv = 2131231131;
        public static final int list_view = 2131231143;
        public static final int ll_frameLayout = 2131231144;
        public static final int main_btn_edit = 2131231145;
        public static final int main_iv_search = 2131231146;
        public static final int main_lv = 2131231147;
        public static final int main_top_layout = 2131231148;
        public static final int me_frag_about = 2131231169;
        public static final int me_frag_feedback = 2131231170;
        public static final int me_frag_privacy = 2131231171;
        public static final int me_frag_review = 2131231172;
        public static final int me_frag_share = 2131231173;
        public static final int menu_deposit = 2131231175;
        public static final int menu_home = 2131231176;
        public static final int menu_me = 2131231177;
        public static final int menu_tally = 2131231178;
        public static final int nav_title_iv_back = 2131231213;
        public static final int nav_title_logo_iv = 2131231214;
        public static final int nav_title_tv = 2131231215;
        public static final int privacy_webView = 2131231246;
        public static final int property_logo_iv = 2131231249;
        public static final int property_lv = 2131231250;
        public static final int property_money_tv = 2131231251;
        public static final int property_name_tv = 2131231252;
        public static final int property_update_tv = 2131231253;
        public static final int radio_button_1 = 2131231255;
        public static final int radio_button_2 = 2131231256;
        public static final int radio_button_3 = 2131231257;
        public static final int radio_group = 2131231258;
        public static final int record_iv_back = 2131231260;
        public static final int record_tabs = 2131231261;
        public static final int record_vp = 2131231262;
        public static final int search_et = 2131231286;
        public static final int search_iv_back = 2131231288;
        public static final int search_iv_sh = 2131231289;
        public static final int search_lv = 2131231290;
        public static final int search_tv_empty = 2131231294;
        public static final int setting_webView = 2131231299;
        public static final int tally_group_header_desc_tv = 2131231347;
        public static final int tally_group_header_title = 2131231348;
        public static final int tv_dialog_no = 2131231385;
        public static final int tv_dialog_ok = 2131231386;
        public static final int tv_sprint_content = 2131231387;
        public static final int tv_sprint_title = 2131231388;
        public static final int update_reminder_day = 2131231393;
        public static final int update_reminder_day_et = 2131231394;
        public static final int update_reminder_mark_et = 2131231395;
        public static final int update_reminder_money_et = 2131231396;
        public static final int update_reminder_name_et = 2131231397;
        public static final int update_reminder_save_tv = 2131231398;
        public static final int update_reminder_yuan = 2131231399;
        public static final int wage_header_count_tv = 2131231407;
        public static final int wage_header_money_tv = 2131231408;
        public static final int wage_header_year_tv = 2131231409;
        public static final int wage_history_lv = 2131231410;
        public static final int wages_btn_add = 2131231411;
        public static final int wages_lv = 2131231412;
        public static final int wages_nav = 2131231413;
        public static final int wealth_detail_content_tv = 2131231414;
        public static final int wealth_detail_title_tv = 2131231415;
        public static final int wealth_lv = 2131231416;
        public static final int web_iv_back = 2131231417;
        public static final int web_title_tv = 2131231418;
        public static final int web_top_layout = 2131231419;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_add_card = 2131427357;
        public static final int activity_add_property = 2131427358;
        public static final int activity_add_reminder = 2131427359;
        public static final int activity_add_select = 2131427360;
        public static final int activity_add_wage = 2131427361;
        public static final int activity_base = 2131427362;
        public static final int activity_card_list = 2131427363;
        public static final int activity_category_chart = 2131427364;
        public static final int activity_edit_card = 2131427365;
        public static final int activity_edit_property = 2131427366;
        public static final int activity_edit_reminder = 2131427367;
        public static final int activity_edit_tally = 2131427368;
        public static final int activity_edit_wage = 2131427369;
        public static final int activity_help = 2131427370;
        public static final int activity_history = 2131427371;
        public static final int activity_main = 2131427372;
        public static final int activity_privacy = 2131427373;
        public static final int activity_property = 2131427374;
        public static final int activity_record = 2131427375;
        public static final int activity_search = 2131427376;
        public static final int activity_wage_history = 2131427377;
        public static final int activity_wages = 2131427378;
        public static final int activity_wealth = 2131427379;
        public static final int activity_wealth_detail = 2131427380;
        public static final int activity_web = 2131427381;
        public static final int category_empty_view = 2131427382;
        public static final int dialog_bank = 2131427399;
        public static final int dialog_beizhu = 2131427400;
        public static final int dialog_budget = 2131427401;
        public static final int dialog_calendar = 2131427402;
        public static final int dialog_reminder = 2131427403;
        public static final int dialog_time = 2131427404;
        public static final int dialog_year_picker = 2131427405;
        public static final int footer_nodata = 2131427406;
        public static final int fragment_home = 2131427407;
        public static final int fragment_income_chart = 2131427408;
        public static final int fragment_me = 2131427409;
        public static final int fragment_outcome = 2131427410;
        public static final int fragment_outcome_chart = 2131427411;
        public static final int fragment_tally = 2131427412;
        public static final int fragment_tool = 2131427413;
        public static final int group_header = 2131427414;
        public static final int item_bank = 2131427415;
        public static final int item_cardlv = 2131427416;
        public static final int item_chartfrag_lv = 2131427417;
        public static final int item_chartfrag_top = 2131427418;
        public static final int item_dialogcal_gv = 2131427419;
        public static final int item_dialogcal_hsv = 2131427420;
        public static final int item_historylv = 2131427421;
        public static final int item_homelv = 2131427422;
        public static final int item_homelv_top = 2131427423;
        public static final int item_mainlv = 2131427424;
        public static final int item_mainlv_top = 2131427425;
        public static final int item_propertylv = 2131427426;
        public static final int item_recordfrag_gv = 2131427427;
        public static final int item_reminder_event = 2131427428;
        public static final int item_toollv = 2131427429;
        public static final int item_toollv_top = 2131427430;
        public static final int item_wages_history_lv = 2131427431;
        public static final int item_wages_top = 2131427432;
        public static final int item_wageslv = 2131427433;
        public static final int item_wealth = 2131427434;
        public static final int item_wealth_top = 2131427435;
        public static final int nav_menu_title_layout = 2131427479;
        public static final int nav_title_layout = 2131427480;
        public static final int tally_group_header = 2131427500;
        public static final int wage_group_header = 2131427516;
        public static final int widget_user_dialog = 2131427517;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main_bottom_navigation = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int about_left = 2131558400;
        public static final int about_mail = 2131558401;
        public static final int about_right = 2131558402;
        public static final int add = 2131558403;
        public static final int arrow = 2131558404;
        public static final int back = 2131558405;
        public static final int box_card_pull = 2131558406;
        public static final int box_nodata = 2131558407;
        public static final int card_nodata = 2131558408;
        public static final int daily = 2131558409;
        public static final int f01 = 2131558410;
        public static final int f02 = 2131558411;
        public static final int f03 = 2131558412;
        public static final int f04 = 2131558413;
        public static final int f05 = 2131558414;
        public static final int f06 = 2131558415;
        public static final int f07 = 2131558416;
        public static final int f08 = 2131558417;
        public static final int f09 = 2131558418;
        public static final int f10 = 2131558419;
        public static final int f11 = 2131558420;
        public static final int f12 = 2131558421;
        public static final int f13 = 2131558422;
        public static final int f14 = 2131558423;
        public static final int f15 = 2131558424;
        public static final int f16 = 2131558425;
        public static final int f17 = 2131558426;
        public static final int f18 = 2131558427;
        public static final int f19 = 2131558428;
        public static final int f20 = 2131558429;
        public static final int f21 = 2131558430;
        public static final int f22 = 2131558431;
        public static final int f23 = 2131558432;
        public static final int f24 = 2131558433;
        public static final int f25 = 2131558434;
        public static final int f26 = 2131558435;
        public static final int f27 = 2131558436;
        public static final int f28 = 2131558437;
        public static final int f29 = 2131558438;
        public static final int f30 = 2131558439;
        public static final int f31 = 2131558440;
        public static final int f32 = 2131558441;
        public static final int f33 = 2131558442;
        public static final int f34 = 2131558443;
        public static final int f35 = 2131558444;
        public static final int f36 = 2131558445;
        public static final int f37 = 2131558446;
        public static final int f38 = 2131558447;
        public static final int f39 = 2131558448;
        public static final int f40 = 2131558449;
        public static final int f41 = 2131558450;
        public static final int f42 = 2131558451;
        public static final int f43 = 2131558452;
        public static final int f44 = 2131558453;
        public static final int f45 = 2131558454;
        public static final int f46 = 2131558455;
        public static final int f47 = 2131558456;
        public static final int f48 = 2131558457;
        public static final int f49 = 2131558458;
        public static final int f50 = 2131558459;
        public static final int history = 2131558460;
        public static final int home_delete = 2131558461;
        public static final int home_header_bg = 2131558462;
        public static final int home_nodata = 2131558463;
        public static final int home_nodata_down = 2131558464;
        public static final int ic_launcher = 2131558465;
        public static final int ic_launcher_foreground = 2131558466;
        public static final int ic_launcher_round = 2131558467;
        public static final int ih_error = 2131558468;
        public static final int ih_hide = 2131558469;
        public static final int ih_show = 2131558470;
        public static final int it_rili = 2131558471;
        public static final int it_searchtext = 2131558472;
        public static final int logo = 2131558473;
        public static final int mine_fenxiang = 2131558474;
        public static final int mine_guanyu = 2131558475;
        public static final int mine_header_bg = 2131558476;
        public static final int mine_tousujianyi = 2131558477;
        public static final int mine_yinsi = 2131558478;
        public static final int mine_zan = 2131558479;
        public static final int other_card = 2131558480;
        public static final int out_01 = 2131558481;
        public static final int out_01sel = 2131558482;
        public static final int out_02 = 2131558483;
        public static final int out_02sel = 2131558484;
        public static final int out_03 = 2131558485;
        public static final int out_03sel = 2131558486;
        public static final int out_04 = 2131558487;
        public static final int out_04sel = 2131558488;
        public static final int out_05 = 2131558489;
        public static final int out_05sel = 2131558490;
        public static final int out_06 = 2131558491;
        public static final int out_06sel = 2131558492;
        public static final int out_07 = 2131558493;
        public static final int out_07sel = 2131558494;
        public static final int out_08 = 2131558495;
        public static final int out_08sel = 2131558496;
        public static final int out_09 = 2131558497;
        public static final int out_09sel = 2131558498;
        public static final int out_10 = 2131558499;
        public static final int out_10sel = 2131558500;
        public static final int out_11 = 2131558501;
        public static final int out_11sel = 2131558502;
        public static final int out_12 = 2131558503;
        public static final int out_12sel = 2131558504;
        public static final int out_13 = 2131558505;
        public static final int out_13sel = 2131558506;
        public static final int out_14 = 2131558507;
        public static final int out_14sel = 2131558508;
        public static final int out_15 = 2131558509;
        public static final int out_15sel = 2131558510;
        public static final int out_16 = 2131558511;
        public static final int out_16sel = 2131558512;
        public static final int out_17 = 2131558513;
        public static final int out_17sel = 2131558514;
        public static final int out_18 = 2131558515;
        public static final int out_18sel = 2131558516;
        public static final int out_19 = 2131558517;
        public static final int out_19sel = 2131558518;
        public static final int out_20 = 2131558519;
        public static final int out_20sel = 2131558520;
        public static final int out_21 = 2131558521;
        public static final int out_21sel = 2131558522;
        public static final int out_22 = 2131558523;
        public static final int out_22sel = 2131558524;
        public static final int out_23 = 2131558525;
        public static final int out_23sel = 2131558526;
        public static final int search = 2131558527;
        public static final int sr_1 = 2131558528;
        public static final int sr_10 = 2131558529;
        public static final int sr_10sel = 2131558530;
        public static final int sr_1sel = 2131558531;
        public static final int sr_2 = 2131558532;
        public static final int sr_2sel = 2131558533;
        public static final int sr_3 = 2131558534;
        public static final int sr_3sel = 2131558535;
        public static final int sr_4 = 2131558536;
        public static final int sr_4sel = 2131558537;
        public static final int sr_5 = 2131558538;
        public static final int sr_5sel = 2131558539;
        public static final int sr_6 = 2131558540;
        public static final int sr_6sel = 2131558541;
        public static final int sr_7 = 2131558542;
        public static final int sr_7sel = 2131558543;
        public static final int sr_8 = 2131558544;
        public static final int sr_8sel = 2131558545;
        public static final int sr_9 = 2131558546;
        public static final int sr_9sel = 2131558547;
        public static final int tally_budget = 2131558548;
        public static final int tally_category = 2131558549;
        public static final int tally_history = 2131558550;
        public static final int tool_01 = 2131558551;
        public static final int tool_02 = 2131558552;
        public static final int type01 = 2131558553;
        public static final int type02 = 2131558554;
        public static final int type03 = 2131558555;
        public static final int type04 = 2131558556;
        public static final int type05 = 2131558557;
        public static final int type06 = 2131558558;
        public static final int type07 = 2131558559;
        public static final int type08 = 2131558560;
        public static final int wage_nodata = 2131558561;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about = 2131689499;
        public static final int account_info = 2131689500;
        public static final int add_remark = 2131689501;
        public static final int app_name = 2131689502;
        public static final int budget = 2131689506;
        public static final int cancel = 2131689507;
        public static final int clear_all = 2131689512;
        public static final int data_empty = 2131689514;
        public static final int edit = 2131689515;
        public static final int ensure = 2131689516;
        public static final int excel = 2131689518;
        public static final int food = 2131689522;
        public static final int hello_blank_fragment = 2131689523;
        public static final int history_info = 2131689525;
        public static final int history_record = 2131689526;
        public static final int in = 2131689528;
        public static final int menu_title_deposit = 2131689550;
        public static final int menu_title_home = 2131689551;
        public static final int menu_title_me = 2131689552;
        public static final int menu_title_tally = 2131689553;
        public static final int month_in = 2131689554;
        public static final int month_out = 2131689555;
        public static final int no_data = 2131689591;
        public static final int other = 2131689592;
        public static final int out = 2131689593;
        public static final int please_input_time = 2131689599;
        public static final int please_search_info = 2131689600;
        public static final int privacy = 2131689601;
        public static final int privacy_toast = 2131689602;
        public static final int set_budget = 2131689604;
        public static final int setting = 2131689605;
        public static final int toast_agreement = 2131689607;
        public static final int toast_privacy = 2131689608;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomDatePickerDialog = 2131755239;
        public static final int DeleteAlertDialogTheme = 2131755240;
        public static final int MyDatePickerStyle = 2131755252;
        public static final int Theme_MMDeposit = 2131755433;
        public static final int dialogmoreStyle = 2131755738;

        private style() {
        }
    }

    public static final class styleable {
        public static final int SegmentView_android_padding = 0;
        public static final int SegmentView_selectedBackgroundColor = 1;
        public static final int SegmentView_textColor = 2;
        public static final int[] SegmentView = {16842965, 2130903735, 2130903853};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int key = 2131886080;

        private xml() {
        }
    }

    private R() {
    }
}
