/*
 * Holds the ids under the Android id type, from 2131427328 (listcitychina_actionbar, 0x7F0B0000,
 * entry 0) to 2131427866 (action_settings). Fields that belong to one screen usually hold a
 * consecutive run of ids, and within a run a repeated pattern such as label, input, divider shows
 * up as fixed offsets. Each value is static final and is copied into the classes that compile
 * against it. Rename or renumber a field only together with every class that reads it.
 */
package com.lannevio.poster_zd;

public final class R$id {
    public static final int about_actionbar_left = 2131427379;
    /**
     * action_settings has the highest id of this type, 2131427866. It is a different resource from
     * R$string.action_settings (2131165185), because ids of different types never share a value
     * here.
     */
    public static final int action_settings = 2131427866;
    /**
     * actionbar_line (2131427692) has no screen prefix, but its id falls between
     * register_actionbar_tx_title (2131427691) and regitser_et_phone (2131427693), inside the
     * register run.
     */
    public static final int actionbar_line = 2131427692;
    /**
     * The bind_ and bindpay_ fields form one run: bind_actionbar 2131427380, left 381, tx_title
     * 382, line1 383, bindpay_et_account 384 and bindpay_btn_ok 385. about_actionbar_left, at
     * 2131427379, comes just before it.
     */
    public static final int bind_actionbar = 2131427380;
    public static final int bind_actionbar_left = 2131427381;
    public static final int bind_actionbar_tx_title = 2131427382;
    public static final int bind_line1 = 2131427383;
    public static final int bindpay_btn_ok = 2131427385;
    public static final int bindpay_et_account = 2131427384;
    public static final int btn_back_app = 2131427366;
    public static final int cbLoopViewPager = 2131427807;
    public static final int cb_photo_lpsi = 2131427817;
    public static final int change_age_line = 2131427398;
    public static final int change_alert_tx = 2131427410;
    public static final int change_friend_line = 2131427403;
    /**
     * change_info_tx_friendnumbers 2131427411, rl_exm 412, img 413 and imgadd 414 run in the same
     * rl, img, imgadd order used by the invest_info_ and register_info_ blocks.
     */
    public static final int change_info_img_friendnumbers = 2131427413;
    public static final int change_info_img_friendnumbersadd = 2131427414;
    public static final int change_info_rl_exm_friendnumbers = 2131427412;
    public static final int change_info_tx_friendnumbers = 2131427411;
    public static final int change_line1 = 2131427390;
    public static final int change_line2 = 2131427391;
    public static final int change_line3 = 2131427392;
    public static final int change_ll_age = 2131427396;
    public static final int change_ll_area = 2131427407;
    public static final int change_ll_friendnumber = 2131427399;
    /**
     * The change_ rows repeat ll, tx, line at consecutive ids: name 2131427393/394/395, age
     * 396/397/398, sex 404/405/406. The friendnumber row is longer: ll 399, tx 400,
     * tx_friendnumbermoney 401, tx_all 402, then change_friend_line 403.
     */
    public static final int change_ll_name = 2131427393;
    public static final int change_ll_sex = 2131427404;
    public static final int change_name_line = 2131427395;
    public static final int change_sex_line = 2131427406;
    public static final int change_tx_age = 2131427397;
    public static final int change_tx_all = 2131427402;
    public static final int change_tx_area = 2131427408;
    public static final int change_tx_friendnumber = 2131427400;
    public static final int change_tx_friendnumbermoney = 2131427401;
    public static final int change_tx_name = 2131427394;
    public static final int change_tx_sex = 2131427405;
    /**
     * changedata_actionbar 2131427386, left 387, tx_title 388 and right 389 come before
     * change_line1 to change_line3 (390 to 392). chnage_money_line (409) and change_alert_tx (410)
     * close the run after the area row.
     */
    public static final int changedata_actionbar = 2131427386;
    public static final int changedata_actionbar_left = 2131427387;
    public static final int changedata_actionbar_right = 2131427389;
    public static final int changedata_actionbar_tx_title = 2131427388;
    public static final int chnage_money_line = 2131427409;
    public static final int cityName = 2131427837;
    public static final int content_view = 2131427805;
    public static final int convenientBanner = 2131427378;
    public static final int count_audit = 2131427562;
    public static final int count_btn_withdraw = 2131427573;
    public static final int count_et_price = 2131427572;
    public static final int count_info_tx = 2131427560;
    public static final int count_info_tx_audit = 2131427563;
    public static final int count_info_tx_auditprice = 2131427564;
    public static final int count_line1 = 2131427558;
    public static final int count_line_middle = 2131427565;
    public static final int count_pay = 2131427568;
    public static final int count_rl_checkprice = 2131427559;
    public static final int count_rl_record = 2131427566;
    public static final int count_tx_pay = 2131427569;
    public static final int count_tx_payaccount = 2131427570;
    public static final int count_tx_price = 2131427561;
    public static final int count_tx_record = 2131427567;
    public static final int dialog_date_datePicker = 2131427422;
    public static final int dialog_photoview = 2131427430;
    public static final int fragmentContainer = 2131427336;
    /**
     * The city pickers take consecutive ids: id_province 2131427415, id_city 416, id_district 417,
     * fragment_dialog_city_bt 418. The _two set has only province 419, city 420 and bt_two 421,
     * with no district id.
     */
    public static final int fragment_dialog_city_bt = 2131427418;
    public static final int fragment_dialog_city_bt_two = 2131427421;
    public static final int fragment_dialog_img = 2131427423;
    public static final int fragment_dialog_single_item_tx = 2131427433;
    public static final int fragment_dialog_single_list = 2131427432;
    /**
     * fragment_dialog_single_title 2131427431, list 432 and item_tx 433 run consecutively, right
     * after dialog_photoview (430).
     */
    public static final int fragment_dialog_single_title = 2131427431;
    public static final int gv_photos_ar = 2131427373;
    public static final int head_view = 2131427858;
    public static final int help_actionbar_left = 2131427434;
    public static final int hl_head_ar = 2131427369;
    /**
     * homepage_actionbar is 2131427435, then ll_one 436, btn_one 437, btn_two 438, ll_two 439,
     * btn_three 440 and btn_four 441. Each ll id precedes the two buttons listed after it.
     */
    public static final int homepage_actionbar = 2131427435;
    public static final int homepage_btn_four = 2131427441;
    public static final int homepage_btn_one = 2131427437;
    public static final int homepage_btn_three = 2131427440;
    public static final int homepage_btn_two = 2131427438;
    public static final int homepage_ll_one = 2131427436;
    public static final int homepage_ll_two = 2131427439;
    public static final int id_city = 2131427416;
    public static final int id_city_two = 2131427420;
    public static final int id_district = 2131427417;
    public static final int id_province = 2131427415;
    public static final int id_province_two = 2131427419;
    public static final int id_tv_loadingmsg = 2131427838;
    public static final int imageViewitem = 2131427442;
    public static final int infoRowContainer = 2131427836;
    public static final int invest_et_firstprice = 2131427471;
    public static final int invest_et_infoarea = 2131427463;
    public static final int invest_et_infoclick = 2131427460;
    public static final int invest_et_infofans = 2131427457;
    public static final int invest_et_infoname = 2131427451;
    public static final int invest_et_infotime = 2131427454;
    public static final int invest_et_mainclient = 2131427468;
    public static final int invest_et_price = 2131427477;
    public static final int invest_et_scendaryprice = 2131427474;
    public static final int invest_include = 2131427806;
    public static final int invest_info_btn_fansnumber = 2131427496;
    public static final int invest_info_btn_read = 2131427504;
    public static final int invest_info_btn_register = 2131427505;
    public static final int invest_info_btn_seccess = 2131427488;
    public static final int invest_info_img_fansnumber = 2131427494;
    public static final int invest_info_img_fansnumberadd = 2131427495;
    public static final int invest_info_img_readpic = 2131427502;
    public static final int invest_info_img_readpicadd = 2131427503;
    public static final int invest_info_img_seccess = 2131427483;
    public static final int invest_info_img_seccess_two = 2131427486;
    public static final int invest_info_img_seccess_twoadd = 2131427487;
    public static final int invest_info_img_seccessadd = 2131427484;
    public static final int invest_info_rl_exm_fansnumber = 2131427493;
    public static final int invest_info_rl_exm_readpic = 2131427501;
    public static final int invest_info_rl_exm_seccess = 2131427482;
    public static final int invest_info_rl_exm_seccess_two = 2131427485;
    /**
     * invest_item_line1 (2131427818) to invest_tx_area (2131427829) form one run. ivest_tx_name
     * (821) and invext_tx_friendnumber (823) belong to it by value, but their names do not start
     * with invest_, so a search by that prefix misses them.
     */
    public static final int invest_item_img_log = 2131427820;
    public static final int invest_item_line1 = 2131427818;
    public static final int invest_item_line2 = 2131427819;
    public static final int invest_line_bar1 = 2131427447;
    public static final int invest_line_bar2 = 2131427448;
    public static final int invest_line_bar3 = 2131427449;
    public static final int invest_line_fansnumber = 2131427497;
    public static final int invest_line_fansnumber2 = 2131427498;
    public static final int invest_line_fansnumber3 = 2131427499;
    public static final int invest_line_firstprice = 2131427472;
    public static final int invest_line_infoarea = 2131427464;
    /**
     * infoarea and price each add two more divider ids after their triple: invest_line_infoarea2
     * and 3 at 2131427465/466, invest_line_price2 and 3 at 479/480.
     */
    public static final int invest_line_infoarea2 = 2131427465;
    public static final int invest_line_infoarea3 = 2131427466;
    public static final int invest_line_infoclick = 2131427461;
    public static final int invest_line_infofans = 2131427458;
    public static final int invest_line_infoname = 2131427452;
    public static final int invest_line_infotime = 2131427455;
    public static final int invest_line_mainclient = 2131427469;
    public static final int invest_line_price = 2131427478;
    public static final int invest_line_price2 = 2131427479;
    public static final int invest_line_price3 = 2131427480;
    public static final int invest_line_scendaryprice = 2131427475;
    public static final int invest_line_seccess = 2131427489;
    public static final int invest_line_seccess2 = 2131427490;
    public static final int invest_line_seccess3 = 2131427491;
    public static final int invest_line_v = 2131427803;
    /**
     * invest_registerinfo_actionbar 2131427443, left 444, tx_title 445, invest_scrollview 446 and
     * invest_line_bar1 to 3 (447 to 449) come before the form rows.
     */
    public static final int invest_registerinfo_actionbar = 2131427443;
    public static final int invest_registerinfo_actionbar_left = 2131427444;
    public static final int invest_registerinfo_actionbar_tx_title = 2131427445;
    public static final int invest_scrollview = 2131427446;
    public static final int invest_tx_area = 2131427829;
    public static final int invest_tx_firstprice = 2131427470;
    public static final int invest_tx_fnright = 2131427824;
    public static final int invest_tx_infoarea = 2131427462;
    public static final int invest_tx_infoclick = 2131427459;
    public static final int invest_tx_infofans = 2131427456;
    /**
     * Each invest form row is a tx, et, line triple at n, n+1, n+2: infoname 2131427450/451/452,
     * infotime 453/454/455, and so on through price 476/477/478. A row inserted here would shift
     * every id after it.
     */
    public static final int invest_tx_infoname = 2131427450;
    public static final int invest_tx_infotime = 2131427453;
    public static final int invest_tx_lable = 2131427825;
    public static final int invest_tx_lright = 2131427826;
    public static final int invest_tx_mainclient = 2131427467;
    public static final int invest_tx_nameright = 2131427822;
    public static final int invest_tx_price = 2131427476;
    public static final int invest_tx_read = 2131427827;
    public static final int invest_tx_rright = 2131427828;
    public static final int invest_tx_scendaryprice = 2131427473;
    public static final int invest_tx_title_fansnumber = 2131427492;
    public static final int invest_tx_title_readpic = 2131427500;
    public static final int invest_tx_title_seccess = 2131427481;
    public static final int invext_tx_friendnumber = 2131427823;
    public static final int item_loading_img = 2131427809;
    public static final int item_loading_tx = 2131427810;
    public static final int iv_album_la = 2131427812;
    public static final int iv_content_vpp = 2131427865;
    public static final int iv_index_la = 2131427815;
    public static final int iv_photo_lpsi = 2131427816;
    public static final int ivest_tx_name = 2131427821;
    public static final int layout = 2131427863;
    public static final int layout_album_ar = 2131427374;
    public static final int layout_left_la = 2131427811;
    public static final int layout_toolbar_ar = 2131427372;
    public static final int layout_top_app = 2131427365;
    /**
     * line_pay (2131427571) falls inside the count_ run, between count_tx_payaccount (570) and
     * count_et_price (572).
     */
    public static final int line_pay = 2131427571;
    /**
     * lineinfo_actionbar 2131427506, tx_title 507 and webview 508 form a short run with no left
     * id.
     */
    public static final int lineinfo_actionbar = 2131427506;
    public static final int lineinfo_actionbar_tx_title = 2131427507;
    public static final int lineinfo_webview = 2131427508;
    public static final int list_item_record_info = 2131427830;
    public static final int list_item_recordprice = 2131427831;
    public static final int list_item_time = 2131427833;
    public static final int list_item_time_info = 2131427832;
    public static final int list_item_type = 2131427834;
    public static final int listchina_button_search = 2131427334;
    public static final int listchina_input_search_query = 2131427333;
    public static final int listchina_listview = 2131427335;
    public static final int listchina_searchBarContainer = 2131427332;
    /**
     * listcitychina_actionbar, 2131427328, is entry 0 of this type. The run continues through
     * fragmentContainer (2131427336): left, title, line1, then the listchina search container,
     * query, button and listview.
     */
    public static final int listcitychina_actionbar = 2131427328;
    public static final int listcitychina_actionbar_left = 2131427329;
    public static final int listcitychina_actionbar_tx_title = 2131427330;
    public static final int listcitychina_line1 = 2131427331;
    public static final int loPageTurningPoint = 2131427808;
    public static final int loading_icon = 2131427841;
    public static final int loadmore_view = 2131427839;
    public static final int loadstate_iv = 2131427843;
    public static final int loadstate_tv = 2131427842;
    /**
     * The login run is login_register_btn 2131427509, login_log_btn 510, login_log_btn_send 511,
     * login_log_line_send 512, login_log_et_send 513, log_in_line_phone 514 and
     * log_in_et_phonenumber 515.
     */
    public static final int log_in_et_phonenumber = 2131427515;
    public static final int log_in_line_phone = 2131427514;
    public static final int login_log_btn = 2131427510;
    public static final int login_log_btn_send = 2131427511;
    public static final int login_log_et_send = 2131427513;
    public static final int login_log_line_send = 2131427512;
    public static final int login_register_btn = 2131427509;
    public static final int lv_ablum_ar = 2131427375;
    /**
     * main_img (2131427337) opens the mainfunction run, followed by the five _f fields: homepage
     * 338, teach 339, order 340, myline 341 and my 342, then mainfunction_ll at 343.
     */
    public static final int main_img = 2131427337;
    public static final int mainfunction_count_1 = 2131427347;
    public static final int mainfunction_count_2 = 2131427351;
    public static final int mainfunction_count_3 = 2131427355;
    public static final int mainfunction_count_4 = 2131427359;
    public static final int mainfunction_count_5 = 2131427363;
    public static final int mainfunction_homepage_f = 2131427338;
    /**
     * Tab slot n uses four ids in a row starting with its icon: icon_1 2131427344, img_1 345,
     * text_1 346, count_1 347. Slot 3 swaps two of them, text_3 being 353 and img_3 354, so ids
     * for one slot cannot be derived from another by a fixed offset.
     */
    public static final int mainfunction_icon_1 = 2131427344;
    public static final int mainfunction_icon_2 = 2131427348;
    public static final int mainfunction_icon_3 = 2131427352;
    public static final int mainfunction_icon_4 = 2131427356;
    public static final int mainfunction_icon_5 = 2131427360;
    public static final int mainfunction_img_1 = 2131427345;
    public static final int mainfunction_img_2 = 2131427349;
    public static final int mainfunction_img_3 = 2131427354;
    public static final int mainfunction_img_4 = 2131427357;
    public static final int mainfunction_img_5 = 2131427361;
    public static final int mainfunction_ll = 2131427343;
    public static final int mainfunction_my_f = 2131427342;
    public static final int mainfunction_myline_f = 2131427341;
    public static final int mainfunction_order_f = 2131427340;
    public static final int mainfunction_teach_f = 2131427339;
    public static final int mainfunction_text_1 = 2131427346;
    public static final int mainfunction_text_2 = 2131427350;
    public static final int mainfunction_text_3 = 2131427353;
    public static final int mainfunction_text_4 = 2131427358;
    public static final int mainfunction_text_5 = 2131427362;
    public static final int mess_dialog_content = 2131427427;
    public static final int mess_dialog_left = 2131427428;
    public static final int mess_dialog_line = 2131427426;
    public static final int mess_dialog_ll = 2131427424;
    public static final int mess_dialog_right = 2131427429;
    public static final int mess_dialog_title = 2131427425;
    /**
     * The message run is mess_view_line 2131427516, line1 517, item title 518, date 519, content
     * 520, messinfo_actionbar to actionbar_line 521 to 524, mess_list 525 and mess_loding 526.
     */
    public static final int mess_item_content = 2131427520;
    public static final int mess_item_date = 2131427519;
    public static final int mess_item_title = 2131427518;
    public static final int mess_list = 2131427525;
    public static final int mess_loding = 2131427526;
    public static final int mess_view_line = 2131427516;
    public static final int mess_view_line1 = 2131427517;
    public static final int messinfo_actionbar = 2131427521;
    public static final int messinfo_actionbar_left = 2131427522;
    public static final int messinfo_actionbar_line = 2131427524;
    public static final int messinfo_actionbar_tx_title = 2131427523;
    public static final int my_btn_left = 2131427531;
    public static final int my_btn_right = 2131427532;
    /**
     * After the header (my_rl_top_bg 2131427527 to my_tx_phone 533), each my_content row repeats
     * rl, img, tx: data 535/536/537, order 539/540/541 plus tx_ord_red 542, concern 544/545/546,
     * help 548/549/550, exit 552/553/554. A line id precedes each row.
     */
    public static final int my_content_img_concern = 2131427545;
    public static final int my_content_img_data = 2131427536;
    public static final int my_content_img_exit = 2131427553;
    public static final int my_content_img_help = 2131427549;
    public static final int my_content_img_order = 2131427540;
    public static final int my_content_line_account = 2131427534;
    public static final int my_content_line_concern = 2131427543;
    public static final int my_content_line_exit = 2131427551;
    public static final int my_content_line_message = 2131427538;
    public static final int my_content_line_order2 = 2131427547;
    public static final int my_content_rl_concern = 2131427544;
    public static final int my_content_rl_data = 2131427535;
    public static final int my_content_rl_exit = 2131427552;
    public static final int my_content_rl_help = 2131427548;
    public static final int my_content_rl_order = 2131427539;
    public static final int my_content_tx_concern = 2131427546;
    public static final int my_content_tx_data = 2131427537;
    public static final int my_content_tx_exit = 2131427554;
    public static final int my_content_tx_help = 2131427550;
    public static final int my_content_tx_ord_red = 2131427542;
    public static final int my_content_tx_order = 2131427541;
    public static final int my_img_iconphoto = 2131427529;
    public static final int my_img_top = 2131427528;
    public static final int my_ll_topbtn = 2131427530;
    public static final int my_rl_top_bg = 2131427527;
    public static final int my_tx_phone = 2131427533;
    /**
     * mycount_actionbar 2131427555, left 556 and tx_title 557 lead into the count_ run, which ends
     * at count_btn_withdraw (573).
     */
    public static final int mycount_actionbar = 2131427555;
    public static final int mycount_actionbar_left = 2131427556;
    public static final int mycount_actionbar_tx_title = 2131427557;
    public static final int myorder_include = 2131427579;
    /**
     * order_actionbar 2131427580, left 581, ordertop_btn_left 582, right 583, order_line_view 584,
     * order_listview 585 and order_include 586 are consecutive.
     */
    public static final int order_actionbar = 2131427580;
    /**
     * order_actionbar_back (2131427800) sits in the teach run, between teach_actionbar (799) and
     * teach_actionbar_left (801), far from the other order_actionbar ids.
     */
    public static final int order_actionbar_back = 2131427800;
    public static final int order_actionbar_left = 2131427581;
    /**
     * order_app_actionbar is 2131427587. After the action line (590) it lists task name, start and
     * end names and times, order name, price, reject (598) and accept (599), then the task detail,
     * poster and url ids up to 606.
     */
    public static final int order_app_actionbar = 2131427587;
    public static final int order_app_actionbar_left = 2131427588;
    public static final int order_app_actionbar_tx_title = 2131427589;
    public static final int order_app_btn_accept = 2131427599;
    public static final int order_app_btn_reject = 2131427598;
    public static final int order_app_btn_updatefive = 2131427630;
    public static final int order_app_btn_updatefour = 2131427629;
    /**
     * order_app_btn_updateone (2131427612) follows orderapp_info_btn_one (611), while
     * btn_updatetwo to five take 627 to 630 after order_app_layout_update (626). So the update
     * buttons are not one consecutive run.
     */
    public static final int order_app_btn_updateone = 2131427612;
    public static final int order_app_btn_updatethree = 2131427628;
    public static final int order_app_btn_updatetwo = 2131427627;
    public static final int order_app_image_layout = 2131427613;
    public static final int order_app_image_updatefive = 2131427624;
    public static final int order_app_image_updatefiveadd = 2131427625;
    public static final int order_app_image_updatefour = 2131427621;
    public static final int order_app_image_updatefouradd = 2131427622;
    public static final int order_app_image_updateone = 2131427609;
    public static final int order_app_image_updateoneadd = 2131427610;
    public static final int order_app_image_updatethree = 2131427618;
    public static final int order_app_image_updatethreeadd = 2131427619;
    public static final int order_app_image_updatetwo = 2131427615;
    public static final int order_app_image_updatetwoadd = 2131427616;
    public static final int order_app_layout_update = 2131427626;
    public static final int order_app_line_action = 2131427590;
    public static final int order_app_line_task = 2131427603;
    public static final int order_app_line_taskdetail = 2131427600;
    public static final int order_app_line_url = 2131427606;
    public static final int order_app_rl_updatefive = 2131427623;
    public static final int order_app_rl_updatefour = 2131427620;
    public static final int order_app_rl_updateone = 2131427608;
    public static final int order_app_rl_updatethree = 2131427617;
    /**
     * Upload slots two to five each use rl, image, imageadd at 614 + 3(n - 2): two
     * 2131427614/615/616, three 617, four 620, five 623. Slot one instead uses rl 608, image 609
     * and imageadd 610.
     */
    public static final int order_app_rl_updatetwo = 2131427614;
    public static final int order_app_tx_endname = 2131427594;
    public static final int order_app_tx_endttime = 2131427595;
    public static final int order_app_tx_ordername = 2131427596;
    public static final int order_app_tx_orderprice = 2131427597;
    public static final int order_app_tx_postername = 2131427604;
    public static final int order_app_tx_startname = 2131427592;
    public static final int order_app_tx_starttime = 2131427593;
    public static final int order_app_tx_taskdetailcontent = 2131427602;
    public static final int order_app_tx_taskdetailname = 2131427601;
    public static final int order_app_tx_taskname = 2131427591;
    public static final int order_app_tx_updateone = 2131427607;
    public static final int order_app_tx_url = 2131427605;
    public static final int order_btn_task = 2131427855;
    public static final int order_include = 2131427586;
    /**
     * order_introduce_actionbar is 2131427631 and left 632. The run from taskname (634) to accept
     * (642) has the same order as order_app's taskname (591) to accept (599), a constant offset of
     * 43.
     */
    public static final int order_introduce_actionbar = 2131427631;
    public static final int order_introduce_actionbar_left = 2131427632;
    /**
     * order_introduce_actionbar_tx_title (2131427576) sits inside the order_my run, between
     * order_my_actionbar_left (575) and order_my_line_view (577), not beside
     * order_introduce_actionbar.
     */
    public static final int order_introduce_actionbar_tx_title = 2131427576;
    public static final int order_introduce_btn_accept = 2131427642;
    public static final int order_introduce_btn_reject = 2131427641;
    public static final int order_introduce_btn_remark = 2131427656;
    public static final int order_introduce_btn_share = 2131427652;
    public static final int order_introduce_btn_shareimg = 2131427662;
    /**
     * The two order_introduce upload blocks are 7 ids apart, each ordered tx, rl, image, imageadd,
     * info_btn, btn: one is 2131427664 to 669 and two is 671 to 676, with line_shareimg2 at 670
     * between them.
     */
    public static final int order_introduce_btn_updateone = 2131427669;
    public static final int order_introduce_btn_updatetwo = 2131427676;
    public static final int order_introduce_btn_webtype = 2131427646;
    public static final int order_introduce_grid_shareimage = 2131427661;
    public static final int order_introduce_image_updateone = 2131427666;
    public static final int order_introduce_image_updateoneadd = 2131427667;
    public static final int order_introduce_image_updatetwo = 2131427673;
    public static final int order_introduce_image_updatetwoadd = 2131427674;
    public static final int order_introduce_line_action = 2131427633;
    public static final int order_introduce_line_remark = 2131427658;
    public static final int order_introduce_line_share = 2131427654;
    public static final int order_introduce_line_shareimg = 2131427663;
    public static final int order_introduce_line_shareimg2 = 2131427670;
    public static final int order_introduce_line_task = 2131427643;
    public static final int order_introduce_line_web = 2131427649;
    public static final int order_introduce_rl_postertype = 2131427644;
    public static final int order_introduce_rl_shareImage = 2131427659;
    public static final int order_introduce_rl_sharename = 2131427650;
    public static final int order_introduce_rl_updateone = 2131427665;
    public static final int order_introduce_rl_updatetwo = 2131427672;
    public static final int order_introduce_tx_endname = 2131427637;
    public static final int order_introduce_tx_endttime = 2131427638;
    public static final int order_introduce_tx_ordername = 2131427639;
    public static final int order_introduce_tx_orderprice = 2131427640;
    public static final int order_introduce_tx_postername = 2131427645;
    public static final int order_introduce_tx_remark = 2131427655;
    public static final int order_introduce_tx_remarkcontent = 2131427657;
    public static final int order_introduce_tx_sharecontent = 2131427653;
    public static final int order_introduce_tx_shareimage = 2131427660;
    public static final int order_introduce_tx_sharename = 2131427651;
    public static final int order_introduce_tx_startname = 2131427635;
    public static final int order_introduce_tx_starttime = 2131427636;
    public static final int order_introduce_tx_taskname = 2131427634;
    public static final int order_introduce_tx_updateone = 2131427664;
    public static final int order_introduce_tx_updatetwo = 2131427671;
    public static final int order_introduce_tx_webname = 2131427647;
    public static final int order_introduce_tx_webtype = 2131427648;
    /**
     * order_item_tx_name 2131427844 and ordertype 845 start the list-item run. Each *right id
     * follows its partner: postertype 846/847, starttime 848/849, endttime 850/851, price 852/853.
     * view_empty at 854 ends the run.
     */
    public static final int order_item_ordertype = 2131427845;
    public static final int order_item_tx_endttime = 2131427850;
    public static final int order_item_tx_endttimeright = 2131427851;
    public static final int order_item_tx_name = 2131427844;
    public static final int order_item_tx_postertype = 2131427846;
    public static final int order_item_tx_postertyperight = 2131427847;
    public static final int order_item_tx_price = 2131427852;
    public static final int order_item_tx_priceright = 2131427853;
    public static final int order_item_tx_starttime = 2131427848;
    public static final int order_item_tx_starttimeright = 2131427849;
    public static final int order_item_view_empty = 2131427854;
    public static final int order_line_view = 2131427584;
    public static final int order_listview = 2131427585;
    /**
     * order_my_actionbar 2131427574 and left 575 come before order_my_line_view 577,
     * order_my_listview 578 and myorder_include 579.
     */
    public static final int order_my_actionbar = 2131427574;
    public static final int order_my_actionbar_left = 2131427575;
    public static final int order_my_line_view = 2131427577;
    public static final int order_my_listview = 2131427578;
    public static final int orderapp_info_btn_one = 2131427611;
    public static final int orderintroduce_info_btn_one = 2131427668;
    public static final int orderintroduce_info_btn_two = 2131427675;
    public static final int ordertop_btn_left = 2131427582;
    public static final int ordertop_btn_right = 2131427583;
    public static final int pay_include = 2131427682;
    /**
     * layout 2131427863, pb_loading_vpp 864 and iv_content_vpp 865 are the last ids before
     * action_settings.
     */
    public static final int pb_loading_vpp = 2131427864;
    public static final int photo_grid_item = 2131427683;
    public static final int photoselect_left = 2131427370;
    /**
     * postercast_actionbar 2131427684, left 685, tx_title 686, img_top 687 and list 688 are
     * consecutive, after photo_grid_item (683).
     */
    public static final int postercast_actionbar = 2131427684;
    public static final int postercast_actionbar_left = 2131427685;
    public static final int postercast_actionbar_tx_title = 2131427686;
    public static final int postercast_img_top = 2131427687;
    public static final int postercast_list = 2131427688;
    public static final int posteritem_circulate = 2131427856;
    public static final int posteritem_tx = 2131427857;
    /**
     * pull_icon (2131427859) and refreshing_icon (860) follow head_view (858), and state_tv (861)
     * precedes state_iv (862). loadstate_tv (842) and loadstate_iv (843) use the same tv-before-iv
     * order.
     */
    public static final int pull_icon = 2131427859;
    public static final int pullup_icon = 2131427840;
    /**
     * recordpay_actionbar 2131427677, left 678, tx_title 679, line1 680 and list 681 are followed
     * by pay_include at 682.
     */
    public static final int recordpay_actionbar = 2131427677;
    public static final int recordpay_actionbar_left = 2131427678;
    public static final int recordpay_actionbar_tx_title = 2131427679;
    public static final int recordpay_line1 = 2131427680;
    public static final int recordpay_list = 2131427681;
    public static final int refresh_view = 2131427804;
    public static final int refreshing_icon = 2131427860;
    public static final int register_actionbar = 2131427689;
    public static final int register_actionbar_left = 2131427690;
    public static final int register_actionbar_tx_title = 2131427691;
    public static final int register_age_line = 2131427710;
    public static final int register_amuse_line = 2131427775;
    public static final int register_amuse_line2 = 2131427777;
    public static final int register_amuse_line_blank = 2131427776;
    public static final int register_area_line = 2131427729;
    public static final int register_area_line2 = 2131427731;
    public static final int register_area_line_blank = 2131427730;
    public static final int register_btn_friend = 2131427697;
    public static final int register_btn_send = 2131427694;
    public static final int register_et_requestcode = 2131427696;
    public static final int register_et_send = 2131427695;
    public static final int register_frendscircle_line = 2131427746;
    public static final int register_frendscircle_line2 = 2131427748;
    public static final int register_frendscircle_line_blank = 2131427747;
    public static final int register_frendsknow_line = 2131427770;
    public static final int register_frendsknow_line2 = 2131427772;
    public static final int register_frendsknow_line_blank = 2131427771;
    public static final int register_frendslook_line = 2131427754;
    public static final int register_frendslook_line2 = 2131427756;
    public static final int register_frendslook_line_blank = 2131427755;
    public static final int register_frendswhere_line = 2131427762;
    public static final int register_frendswhere_line2 = 2131427764;
    public static final int register_frendswhere_line_blank = 2131427763;
    public static final int register_friend_line = 2131427714;
    public static final int register_grid_item_tx = 2131427698;
    public static final int register_industry_line = 2131427785;
    public static final int register_industry_line2 = 2131427787;
    public static final int register_industry_line_blank = 2131427786;
    /**
     * register_info_tx_friendnumbers 2131427793, rl_exm 794, img 795, imgadd 796,
     * btn_friendnumbers 797 and btn_register 798 close the register run.
     */
    public static final int register_info_btn_friendnumbers = 2131427797;
    public static final int register_info_btn_register = 2131427798;
    /**
     * Each interest section pairs a tx with its grid at n and n+1: amusement 2131427773/774, life
     * 778/779, industry 783/784 and profession 788/789.
     */
    public static final int register_info_grid_amusement = 2131427774;
    public static final int register_info_grid_industry = 2131427784;
    public static final int register_info_grid_life = 2131427779;
    public static final int register_info_grid_profession = 2131427789;
    public static final int register_info_img_friendnumbers = 2131427795;
    public static final int register_info_img_friendnumbersadd = 2131427796;
    /**
     * Each register radio group follows its tx label, with its buttons after it: tx_money
     * 2131427723, rg_money 724, rb_one to rb_four 725 to 728. teachlevel uses 732 to 737.
     * friendscircle uses 741 to 745 (student, money, web). friendslook, friendswhere and
     * friendsknow each use tx, rg, then one to three.
     */
    public static final int register_info_rb_four = 2131427728;
    public static final int register_info_rb_friendsknowone = 2131427767;
    public static final int register_info_rb_friendsknowthree = 2131427769;
    public static final int register_info_rb_friendsknowtwo = 2131427768;
    public static final int register_info_rb_friendsmoney = 2131427744;
    public static final int register_info_rb_friendsone = 2131427751;
    public static final int register_info_rb_friendsstudent = 2131427743;
    public static final int register_info_rb_friendsthree = 2131427753;
    public static final int register_info_rb_friendstwo = 2131427752;
    public static final int register_info_rb_friendsweb = 2131427745;
    public static final int register_info_rb_friendswhereone = 2131427759;
    public static final int register_info_rb_friendswherethree = 2131427761;
    public static final int register_info_rb_friendswheretwo = 2131427760;
    public static final int register_info_rb_juniorhigh = 2131427734;
    public static final int register_info_rb_one = 2131427725;
    public static final int register_info_rb_postgraduate = 2131427737;
    public static final int register_info_rb_seniorhigh = 2131427735;
    public static final int register_info_rb_three = 2131427727;
    public static final int register_info_rb_two = 2131427726;
    public static final int register_info_rb_university = 2131427736;
    public static final int register_info_rg_friendscircle = 2131427742;
    public static final int register_info_rg_friendsknow = 2131427766;
    public static final int register_info_rg_friendslook = 2131427750;
    public static final int register_info_rg_friendswhere = 2131427758;
    public static final int register_info_rg_money = 2131427724;
    public static final int register_info_rg_teachlevel = 2131427733;
    public static final int register_info_rl_exm_friendnumbers = 2131427794;
    public static final int register_info_tx_amusement = 2131427773;
    public static final int register_info_tx_friendnumbers = 2131427793;
    public static final int register_info_tx_friendscircle = 2131427741;
    public static final int register_info_tx_friendsknow = 2131427765;
    public static final int register_info_tx_friendslook = 2131427749;
    public static final int register_info_tx_friendswhere = 2131427757;
    public static final int register_info_tx_industry = 2131427783;
    public static final int register_info_tx_life = 2131427778;
    public static final int register_info_tx_money = 2131427723;
    public static final int register_info_tx_profession = 2131427788;
    public static final int register_info_tx_teachlevel = 2131427732;
    public static final int register_life_line = 2131427780;
    public static final int register_life_line2 = 2131427782;
    public static final int register_life_line_blank = 2131427781;
    public static final int register_line1 = 2131427701;
    public static final int register_line2 = 2131427703;
    public static final int register_line3 = 2131427704;
    public static final int register_marketmax_line2 = 2131427792;
    /**
     * Divider triples have ids in the order line, line_blank, line2, as with money
     * 2131427720/721/722. The field list sorts them line, line2, line_blank, so the listed order
     * hides the numeric one.
     */
    public static final int register_money_line = 2131427720;
    public static final int register_money_line2 = 2131427722;
    public static final int register_money_line_blank = 2131427721;
    public static final int register_name_line = 2131427707;
    /**
     * register_profession_line (2131427790) and its blank (791) have no profession line2.
     * register_marketmax_line2 takes the next id, 792.
     */
    public static final int register_profession_line = 2131427790;
    public static final int register_profession_line_blank = 2131427791;
    public static final int register_sex_line = 2131427717;
    public static final int register_teachs_line = 2131427738;
    public static final int register_teachs_line2 = 2131427740;
    public static final int register_teachs_line_blank = 2131427739;
    /**
     * registerinfo_actionbar 2131427699 and tx_title 700 precede register_line1 701,
     * registerinfo_scrollview 702 and register_line2/3 (703/704).
     */
    public static final int registerinfo_actionbar = 2131427699;
    public static final int registerinfo_actionbar_tx_title = 2131427700;
    public static final int registerinfo_ll_age = 2131427708;
    public static final int registerinfo_ll_area = 2131427718;
    public static final int registerinfo_ll_friendnumber = 2131427711;
    public static final int registerinfo_ll_name = 2131427705;
    public static final int registerinfo_ll_sex = 2131427715;
    public static final int registerinfo_scrollview = 2131427702;
    public static final int registerinfo_tx_age = 2131427709;
    public static final int registerinfo_tx_area = 2131427719;
    public static final int registerinfo_tx_friendnumber = 2131427712;
    public static final int registerinfo_tx_friendnumbermoney = 2131427713;
    public static final int registerinfo_tx_name = 2131427706;
    public static final int registerinfo_tx_sex = 2131427716;
    public static final int regitser_et_phone = 2131427693;
    /**
     * sectionTextView 2131427835, infoRowContainer 836, cityName 837 and id_tv_loadingmsg 838 are
     * consecutive, between list_item_type (834) and loadmore_view (839).
     */
    public static final int sectionTextView = 2131427835;
    public static final int state_iv = 2131427862;
    public static final int state_tv = 2131427861;
    public static final int teach_actionbar = 2131427799;
    public static final int teach_actionbar_left = 2131427801;
    public static final int teach_actionbar_tx_title = 2131427802;
    public static final int tv_album_ar = 2131427376;
    public static final int tv_count_la = 2131427814;
    public static final int tv_line_apu = 2131427367;
    public static final int tv_name_la = 2131427813;
    public static final int tv_percent_app = 2131427368;
    public static final int tv_title_lh = 2131427371;
    /**
     * vp_base_app through convenientBanner hold 2131427364 to 2131427378 in one run, with
     * about_actionbar_left following at 379.
     */
    public static final int vp_base_app = 2131427364;
    public static final int xx = 2131427377;
}
