/*
 * Names the drawable resources by int id, from arrow at 2130837504 (0x7F020000, entry 0) up to red
 * at 2130837705. Between arrow and wheel_val (2130837697) the ids rise in the order the names are
 * listed. A block of plain colour-named entries comes after wheel_val. Like the other id classes,
 * a field is a key for Android resource lookups, and its static final value is copied into each
 * class that uses it when that class compiles.
 */
package com.lannevio.poster_zd;

public final class R$drawable {
    /**
     * arrow is entry 0 of the drawable type: 2130837504 equals 0x7F020000, and back, at
     * 2130837505, is entry 1.
     */
    public static final int arrow = 2130837504;
    public static final int back = 2130837505;
    public static final int bg_album_border = 2130837506;
    public static final int bg_back_arrow_white_selector = 2130837507;
    public static final int bg_dark = 2130837508;
    public static final int bg_dark_selector = 2130837509;
    public static final int bg_dark_translucent = 2130837510;
    public static final int bg_grey_dark = 2130837511;
    public static final int bg_title = 2130837512;
    public static final int bg_title_normal = 2130837513;
    public static final int bg_title_pressed = 2130837514;
    /**
     * black, gray, hongse, juhuang, red, rg_gray, rg_gray_drop and white sit apart from the rest,
     * at 2130837698 to 2130837705: gray 698, rg_gray 699, rg_gray_drop 700, juhuang 701, hongse
     * 702, white 703, black 704, red 705. They are drawable ids and do not equal the same-named
     * R$color fields.
     */
    public static final int black = 2130837704;
    public static final int btn_back_selector = 2130837515;
    public static final int btn_black_textcolor_selector = 2130837516;
    public static final int btn_camera_selector = 2130837517;
    public static final int btn_checkbox_selector = 2130837518;
    public static final int btn_green_selector_rectangle = 2130837519;
    public static final int checkacount = 2130837520;
    public static final int gray = 2130837698;
    /**
     * homepage_1 to homepage_4 take 2130837521 to 2130837524. The word-named set that follows is
     * ordered four (2130837525), one (2130837526), three (2130837527), two (2130837528), so
     * homepage_one and homepage_two are not neighbours and their numbers do not track the words.
     */
    public static final int homepage_1 = 2130837521;
    public static final int homepage_2 = 2130837522;
    public static final int homepage_3 = 2130837523;
    public static final int homepage_4 = 2130837524;
    public static final int homepage_four = 2130837525;
    public static final int homepage_one = 2130837526;
    public static final int homepage_three = 2130837527;
    public static final int homepage_two = 2130837528;
    public static final int hongse = 2130837702;
    public static final int ic_actionbar_back = 2130837529;
    /**
     * Each _normal/_pressed pair holds adjacent ids with _normal first: ic_back_arrow_white
     * 2130837530/2130837531, ic_camera 2130837532/2130837533 and ic_checkbox
     * 2130837534/2130837535.
     */
    public static final int ic_back_arrow_white_normal = 2130837530;
    public static final int ic_back_arrow_white_pressed = 2130837531;
    public static final int ic_camera_normal = 2130837532;
    public static final int ic_camera_pressed = 2130837533;
    public static final int ic_checkbox_normal = 2130837534;
    public static final int ic_checkbox_pressed = 2130837535;
    public static final int ic_choice_green = 2130837536;
    public static final int ic_default_adimage = 2130837537;
    public static final int ic_launcher = 2130837538;
    public static final int ic_loading_bg = 2130837539;
    /**
     * ic_loading_white (2130837540) is followed by the numbered frames. Frame n is 2130837540 + n,
     * so ic_loading_white_05 is 2130837545 and ic_loading_white_12 is 2130837552.
     */
    public static final int ic_loading_white = 2130837540;
    public static final int ic_loading_white_01 = 2130837541;
    public static final int ic_loading_white_02 = 2130837542;
    public static final int ic_loading_white_03 = 2130837543;
    public static final int ic_loading_white_04 = 2130837544;
    public static final int ic_loading_white_05 = 2130837545;
    public static final int ic_loading_white_06 = 2130837546;
    public static final int ic_loading_white_07 = 2130837547;
    public static final int ic_loading_white_08 = 2130837548;
    public static final int ic_loading_white_09 = 2130837549;
    public static final int ic_loading_white_10 = 2130837550;
    public static final int ic_loading_white_11 = 2130837551;
    public static final int ic_loading_white_12 = 2130837552;
    /**
     * ic_page_indicator (2130837553) and ic_page_indicator_focused (2130837554) are adjacent.
     * point_focused (2130837606) and point_unfocused (2130837607) form a second pair, with the
     * focused entry first.
     */
    public static final int ic_page_indicator = 2130837553;
    public static final int ic_page_indicator_focused = 2130837554;
    public static final int ic_picture_loadfailed = 2130837555;
    public static final int ic_picture_loading = 2130837556;
    public static final int ic_spinner_white = 2130837557;
    public static final int ic_title_btn_back = 2130837558;
    public static final int iconloading = 2130837559;
    public static final int invest_icon = 2130837560;
    public static final int juhuang = 2130837701;
    public static final int launchpage = 2130837561;
    public static final int listcitychina_icon_search = 2130837562;
    public static final int listcitychina_line = 2130837563;
    public static final int listcitychina_listitem_selector = 2130837564;
    public static final int listcitychina_search_bg = 2130837565;
    public static final int listcitychina_search_puin = 2130837566;
    /**
     * The listview_ entries run consecutively: load_failed 2130837567, load_succeed 568,
     * pull_icon_big 569, pullup_icon_big 570, refresh_failed 571, refresh_succeed 572 and
     * refreshing 573, then listviewloading at 2130837574.
     */
    public static final int listview_load_failed = 2130837567;
    public static final int listview_load_succeed = 2130837568;
    public static final int listview_pull_icon_big = 2130837569;
    public static final int listview_pullup_icon_big = 2130837570;
    public static final int listview_refresh_failed = 2130837571;
    public static final int listview_refresh_succeed = 2130837572;
    public static final int listview_refreshing = 2130837573;
    public static final int listviewloading = 2130837574;
    public static final int log_notify = 2130837575;
    public static final int logicon = 2130837576;
    public static final int login_bg = 2130837577;
    public static final int login_page = 2130837578;
    public static final int mainfunction_actionbar = 2130837579;
    public static final int mainfunction_bottom = 2130837580;
    /**
     * In the mainfunction_ set each _highlighted id is its base id plus one: five
     * 2130837581/2130837582, four 2130837583/2130837584, one 2130837586/2130837587, three
     * 2130837588/2130837589, two 2130837590/2130837591. mainfunction_mybar, at 2130837585, breaks
     * the run between four and one.
     */
    public static final int mainfunction_five = 2130837581;
    public static final int mainfunction_five_highlighted = 2130837582;
    public static final int mainfunction_four = 2130837583;
    public static final int mainfunction_four_highlighted = 2130837584;
    public static final int mainfunction_mybar = 2130837585;
    public static final int mainfunction_one = 2130837586;
    public static final int mainfunction_one_highlighted = 2130837587;
    public static final int mainfunction_three = 2130837588;
    public static final int mainfunction_three_highlighted = 2130837589;
    public static final int mainfunction_two = 2130837590;
    public static final int mainfunction_two_highlighted = 2130837591;
    public static final int my_account = 2130837592;
    public static final int my_concern = 2130837593;
    public static final int my_content_right = 2130837594;
    public static final int my_exit = 2130837595;
    public static final int my_favoble = 2130837596;
    public static final int my_help = 2130837597;
    public static final int my_icon_photo = 2130837598;
    public static final int my_log_pic = 2130837599;
    public static final int my_message = 2130837600;
    public static final int my_order = 2130837601;
    public static final int my_person = 2130837602;
    public static final int myfunction = 2130837603;
    public static final int myjingjing = 2130837604;
    public static final int mypostercast = 2130837605;
    public static final int point_focused = 2130837606;
    public static final int point_unfocused = 2130837607;
    public static final int postercast_circulate = 2130837608;
    public static final int postercastimg = 2130837609;
    /**
     * progress_drawable_white (2130837610) is a drawable id. It differs from R$drawable.white
     * (2130837703) and from R$color.white (2131034112) even though all three names contain white.
     */
    public static final int progress_drawable_white = 2130837610;
    public static final int red = 2130837705;
    public static final int register_right = 2130837611;
    public static final int registeradd = 2130837612;
    public static final int rg_gray = 2130837699;
    public static final int rg_gray_drop = 2130837700;
    public static final int select_back = 2130837613;
    public static final int select_bg_button_ok = 2130837614;
    public static final int select_bottom_five_img = 2130837615;
    public static final int select_bottom_line_img = 2130837616;
    public static final int select_bottom_main = 2130837617;
    public static final int select_bottom_my_img = 2130837618;
    public static final int select_bottom_order_img = 2130837619;
    public static final int select_bottom_teach_img = 2130837620;
    public static final int select_color_white_red = 2130837621;
    public static final int select_list_select_white_gray = 2130837622;
    public static final int select_login_btn_log = 2130837623;
    public static final int select_login_btn_register = 2130837624;
    public static final int select_login_btn_send = 2130837625;
    public static final int select_my_content = 2130837626;
    public static final int select_order_btn_top = 2130837627;
    public static final int select_order_btn_top2 = 2130837628;
    public static final int select_rectangle_register_bg = 2130837629;
    public static final int select_register_btn_invest = 2130837630;
    public static final int select_register_btn_red_bottom = 2130837631;
    public static final int select_register_btn_redio = 2130837632;
    public static final int select_register_btn_send = 2130837633;
    public static final int select_register_tx_color = 2130837634;
    public static final int select_register_tx_color_bg = 2130837635;
    /**
     * select_shawed is 2130837636 and its numbered variants follow, select_shawedn being
     * 2130837636 + n, so select_shawed3 is 2130837639.
     */
    public static final int select_shawed = 2130837636;
    public static final int select_shawed1 = 2130837637;
    public static final int select_shawed2 = 2130837638;
    public static final int select_shawed3 = 2130837639;
    public static final int select_txcolor_bottom = 2130837640;
    /**
     * The 0/1 pairs hold adjacent ids with 0 first: shape_back 2130837641/2130837642,
     * shape_change_back 2130837647/2130837648, shape_login_btn_log 2130837654/2130837655,
     * shape_login_btn_send 2130837658/2130837659, shape_register_send 2130837675/2130837676 and
     * shape_regitser_btn_invest 2130837677/2130837678.
     */
    public static final int shape_back0 = 2130837641;
    public static final int shape_back1 = 2130837642;
    public static final int shape_bg_red = 2130837643;
    public static final int shape_bg_red2 = 2130837644;
    public static final int shape_bg_white = 2130837645;
    public static final int shape_bg_white2 = 2130837646;
    public static final int shape_change_back0 = 2130837647;
    public static final int shape_change_back1 = 2130837648;
    public static final int shape_circle_count_red = 2130837649;
    public static final int shape_circle_gray_edit = 2130837650;
    public static final int shape_list_line = 2130837651;
    public static final int shape_list_line_x = 2130837652;
    public static final int shape_list_postercast = 2130837653;
    public static final int shape_login_btn_log0 = 2130837654;
    public static final int shape_login_btn_log1 = 2130837655;
    public static final int shape_login_btn_register = 2130837656;
    public static final int shape_login_btn_register2 = 2130837657;
    public static final int shape_login_btn_send0 = 2130837658;
    public static final int shape_login_btn_send1 = 2130837659;
    public static final int shape_my_acount = 2130837660;
    public static final int shape_my_btn_login = 2130837661;
    public static final int shape_my_btn_register = 2130837662;
    public static final int shape_my_content = 2130837663;
    public static final int shape_my_content2 = 2130837664;
    public static final int shape_rectangle_gray = 2130837665;
    public static final int shape_rectangle_gray_bg = 2130837666;
    public static final int shape_rectangle_graye6 = 2130837667;
    public static final int shape_regisetr_gay_bg = 2130837668;
    public static final int shape_regisetr_white_bg = 2130837669;
    public static final int shape_register_btn_red = 2130837670;
    public static final int shape_register_btn_red_bottom = 2130837671;
    public static final int shape_register_btn_red_bottom2 = 2130837672;
    public static final int shape_register_btn_white = 2130837673;
    public static final int shape_register_et_phone = 2130837674;
    public static final int shape_register_send0 = 2130837675;
    public static final int shape_register_send1 = 2130837676;
    public static final int shape_regitser_btn_invest0 = 2130837677;
    public static final int shape_regitser_btn_invest1 = 2130837678;
    /**
     * In the tabbar_ set each _highlighted id is its base id plus one: discover
     * 2130837679/2130837680, home 2130837681/2130837682, message_center 2130837683/2130837684 and
     * profile 2130837685/2130837686.
     */
    public static final int tabbar_discover = 2130837679;
    public static final int tabbar_discover_highlighted = 2130837680;
    public static final int tabbar_home = 2130837681;
    public static final int tabbar_home_highlighted = 2130837682;
    public static final int tabbar_message_center = 2130837683;
    public static final int tabbar_message_center_highlighted = 2130837684;
    public static final int tabbar_profile = 2130837685;
    public static final int tabbar_profile_highlighted = 2130837686;
    /**
     * test, test1, test2 and test3 take 2130837687 to 2130837690 in that order.
     */
    public static final int test = 2130837687;
    public static final int test1 = 2130837688;
    public static final int test2 = 2130837689;
    public static final int test3 = 2130837690;
    public static final int textcolor_mainfuction = 2130837691;
    public static final int view_addview1 = 2130837692;
    public static final int view_addview2 = 2130837693;
    /**
     * wei0 (2130837694) and wei1 (2130837695) are drawable ids. R$menu.wei (2131361811) and
     * R$string.title_activity_wei (2131165503) are separate resources of other types.
     */
    public static final int wei0 = 2130837694;
    public static final int wei1 = 2130837695;
    public static final int wheel_bg = 2130837696;
    public static final int wheel_val = 2130837697;
    /**
     * white, at 2130837703, belongs to the trailing colour-named block and not to the run that
     * ends at wheel_val.
     */
    public static final int white = 2130837703;
}
