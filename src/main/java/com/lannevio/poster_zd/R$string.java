/*
 * Maps string resource names to int ids from 2131165184 (app_name) to 2131165504
 * (title_activity_poster_cast). Unlike the layout ids, these are not in alphabetical order:
 * related strings usually form consecutive runs, and fixed offsets link some groups. A field is a
 * key, and the text comes from Android resources for the current configuration. Its static final
 * value is copied into callers when they compile.
 */
package com.lannevio.poster_zd;

public final class R$string {
    public static final int aboutwe_actionbar = 2131165367;
    /**
     * aboutwe_txn is 2131165477 + n, so aboutwe_tx10 is 2131165487. title_activity_about_we holds
     * 2131165477, the n = 0 slot. The field list sorts tx1, tx10 to tx13, tx2, which hides the
     * numeric order.
     */
    public static final int aboutwe_tx1 = 2131165478;
    public static final int aboutwe_tx10 = 2131165487;
    public static final int aboutwe_tx11 = 2131165488;
    public static final int aboutwe_tx12 = 2131165489;
    public static final int aboutwe_tx13 = 2131165490;
    public static final int aboutwe_tx2 = 2131165479;
    public static final int aboutwe_tx3 = 2131165480;
    public static final int aboutwe_tx4 = 2131165481;
    public static final int aboutwe_tx5 = 2131165482;
    public static final int aboutwe_tx6 = 2131165483;
    public static final int aboutwe_tx7 = 2131165484;
    public static final int aboutwe_tx8 = 2131165485;
    public static final int aboutwe_tx9 = 2131165486;
    public static final int account_balance = 2131165413;
    public static final int account_pay_bindno = 2131165492;
    public static final int account_withdraw_etempty = 2131165412;
    /**
     * action_back (2131165233) falls between register_info_person (232) and invest_info_bar (234),
     * not beside the other action_ string, action_settings (2131165185).
     */
    public static final int action_back = 2131165233;
    public static final int action_settings = 2131165185;
    public static final int albumaction = 2131165449;
    /**
     * app_name is entry 0 of the string type: 2131165184 equals 0x7F070000. action_settings (185),
     * hello_world (186) and title_activity_main_function (187) follow it.
     */
    public static final int app_name = 2131165184;
    public static final int app_no_new_update = 2131165382;
    public static final int back = 2131165444;
    public static final int bindpay_actionbar = 2131165399;
    public static final int bindpay_btn = 2131165403;
    public static final int bindpay_empty = 2131165411;
    public static final int bindpay_et = 2131165402;
    public static final int change_data_no = 2131165388;
    public static final int change_img = 2131165229;
    public static final int change_info = 2131165386;
    public static final int change_info_success = 2131165387;
    public static final int china_city = 2131165497;
    /**
     * china_province (2131165496) and china_city (2131165497) are adjacent, with china_province
     * first although it is listed second.
     */
    public static final int china_province = 2131165496;
    public static final int clip_tx = 2131165491;
    public static final int count = 2131165447;
    public static final int dialogNegativeButton = 2131165381;
    /**
     * newUpdateAvailable 2131165379, dialogPositiveButton 380, dialogNegativeButton 381,
     * app_no_new_update 382, download_progress 383 and download_success 384 form one run.
     */
    public static final int dialogPositiveButton = 2131165380;
    public static final int dialog_img = 2131165494;
    public static final int download_progress = 2131165383;
    public static final int download_success = 2131165384;
    public static final int errcode_cancel = 2131165425;
    public static final int errcode_deny = 2131165426;
    /**
     * errcode_success 2131165424, cancel 425, deny 426 and unknown 427 come first. notify_one to
     * notify_four follow (428 to 431), then notify (432), then exit_title, content, left and right
     * (433 to 436).
     */
    public static final int errcode_success = 2131165424;
    public static final int errcode_unknown = 2131165427;
    public static final int exception = 2131165329;
    public static final int exception_error = 2131165330;
    public static final int exception_no_oder = 2131165331;
    public static final int exit_content = 2131165434;
    public static final int exit_left = 2131165435;
    public static final int exit_right = 2131165436;
    public static final int exit_title = 2131165433;
    public static final int gif = 2131165448;
    public static final int hello_world = 2131165186;
    public static final int help_actionbar = 2131165366;
    /**
     * help_txn is 2131165460 + n, so help_tx16 is 2131165476. title_activity_help holds
     * 2131165460, directly before help_tx1.
     */
    public static final int help_tx1 = 2131165461;
    public static final int help_tx10 = 2131165470;
    public static final int help_tx11 = 2131165471;
    public static final int help_tx12 = 2131165472;
    public static final int help_tx13 = 2131165473;
    public static final int help_tx14 = 2131165474;
    public static final int help_tx15 = 2131165475;
    public static final int help_tx16 = 2131165476;
    public static final int help_tx2 = 2131165462;
    public static final int help_tx3 = 2131165463;
    public static final int help_tx4 = 2131165464;
    public static final int help_tx5 = 2131165465;
    public static final int help_tx6 = 2131165466;
    public static final int help_tx7 = 2131165467;
    public static final int help_tx8 = 2131165468;
    public static final int help_tx9 = 2131165469;
    public static final int icon_loading_error = 2131165437;
    public static final int invest_actionbar = 2131165401;
    public static final int invest_fn_left = 2131165420;
    public static final int invest_fn_right = 2131165421;
    public static final int invest_info_area = 2131165239;
    /**
     * The invest_info run starts with invest_info_bar (2131165234). successexam (253) and its hint
     * (254) come after the other hints, followed by fansnumberpic 255, readpic 256 and register
     * 257.
     */
    public static final int invest_info_bar = 2131165234;
    public static final int invest_info_clicknumber = 2131165238;
    public static final int invest_info_fansnumber = 2131165237;
    public static final int invest_info_fansnumberpic = 2131165255;
    public static final int invest_info_firstprice = 2131165241;
    public static final int invest_info_hint_area = 2131165248;
    public static final int invest_info_hint_clicknumber = 2131165247;
    public static final int invest_info_hint_fansnumber = 2131165246;
    public static final int invest_info_hint_firstprice = 2131165250;
    public static final int invest_info_hint_mainclient = 2131165249;
    public static final int invest_info_hint_name = 2131165244;
    public static final int invest_info_hint_price = 2131165252;
    public static final int invest_info_hint_secondaryprice = 2131165251;
    public static final int invest_info_hint_successexam = 2131165254;
    public static final int invest_info_hint_time = 2131165245;
    public static final int invest_info_mainclient = 2131165240;
    /**
     * Each invest_info hint is its label's id plus 9: name 2131165235 and hint_name 2131165244,
     * price 243 and hint_price 252. The offset also links scendaryprice (242) and
     * hint_secondaryprice (251), whose names are spelled differently.
     */
    public static final int invest_info_name = 2131165235;
    public static final int invest_info_price = 2131165243;
    public static final int invest_info_readpic = 2131165256;
    public static final int invest_info_register = 2131165257;
    public static final int invest_info_scendaryprice = 2131165242;
    public static final int invest_info_successexam = 2131165253;
    public static final int invest_info_time = 2131165236;
    public static final int invest_lable_left = 2131165422;
    public static final int invest_name_right = 2131165419;
    public static final int invest_read_left = 2131165423;
    public static final int item_tx_info_price = 2131165406;
    public static final int item_tx_time_info = 2131165407;
    /**
     * item_tx_type_one, two and three take 2131165408, 409 and 410, rising with the number word.
     * The field list orders them one, three, two.
     */
    public static final int item_tx_type_one = 2131165408;
    public static final int item_tx_type_three = 2131165410;
    public static final int item_tx_type_two = 2131165409;
    public static final int linetx_actionbar = 2131165365;
    public static final int listcitychina_actionbar = 2131165400;
    public static final int load_fail = 2131165459;
    public static final int load_succeed = 2131165458;
    public static final int loading = 2131165457;
    public static final int log_in_info_login = 2131165260;
    /**
     * log_in_info_phone 2131165258, register 259, login 260, send 261, send_count 262, send_empty
     * 263, send_numberlevel 264 and sendet 265 are consecutive. register_bar (266) and
     * postercast_bar (267) follow.
     */
    public static final int log_in_info_phone = 2131165258;
    public static final int log_in_info_register = 2131165259;
    public static final int log_in_info_send = 2131165261;
    public static final int log_in_info_send_count = 2131165262;
    public static final int log_in_info_send_empty = 2131165263;
    public static final int log_in_info_send_numberlevel = 2131165264;
    public static final int log_in_info_sendet = 2131165265;
    /**
     * login_message_send_error (2131165328) and exception, exception_error, exception_no_oder (329
     * to 331) come before login_info_empty 332, phone_error 333, nosend 334 and send_error 335.
     */
    public static final int login_info_empty = 2131165332;
    public static final int login_info_nosend = 2131165334;
    public static final int login_info_phone_error = 2131165333;
    public static final int login_info_send_error = 2131165335;
    public static final int login_message_send_error = 2131165328;
    public static final int main_menu_five = 2131165280;
    /**
     * The main_menu strings run order 2131165274, home 275, publishorder 276, message 277, teach
     * 278, mine 279, five 280, which is neither alphabetical nor the listed order.
     */
    public static final int main_menu_home = 2131165275;
    public static final int main_menu_message = 2131165277;
    public static final int main_menu_mine = 2131165279;
    public static final int main_menu_order = 2131165274;
    public static final int main_menu_publishorder = 2131165276;
    public static final int main_menu_teach = 2131165278;
    /**
     * mainfunction_exit, left and right (2131165359 to 361) split the register_info_mess set:
     * mess_title and mess_content are 357 and 358, but mess_left and mess_right are 362 and 363.
     */
    public static final int mainfunction_exit = 2131165359;
    public static final int mainfunction_exit_left = 2131165360;
    public static final int mainfunction_exit_right = 2131165361;
    public static final int max_img_limit_reached = 2131165446;
    /**
     * mess_actionbar 2131165364, linetx_actionbar 365, help_actionbar 366 and aboutwe_actionbar
     * 367 are adjacent. order_hardposter (368) and order_softposter (369) follow.
     */
    public static final int mess_actionbar = 2131165364;
    public static final int more_than_max = 2131165438;
    public static final int my_content_aboutwith = 2131165319;
    /**
     * my_tx_top (2131165311) is followed by my_content_account through my_content_exit (312 to
     * 320). my_login and my_register sit far away, at 500 and 501.
     */
    public static final int my_content_account = 2131165312;
    public static final int my_content_data = 2131165313;
    public static final int my_content_exit = 2131165320;
    public static final int my_content_favorable = 2131165315;
    public static final int my_content_help = 2131165317;
    public static final int my_content_message = 2131165314;
    public static final int my_content_order = 2131165316;
    public static final int my_content_postercast = 2131165318;
    public static final int my_login = 2131165500;
    public static final int my_register = 2131165501;
    public static final int my_tx_top = 2131165311;
    /**
     * title_activity_my_count (2131165389) precedes mycount_actionbar (390) and the mycount_info
     * strings (391 to 397).
     */
    public static final int mycount_actionbar = 2131165390;
    public static final int mycount_info_btn_price = 2131165396;
    public static final int mycount_info_et_price = 2131165395;
    public static final int mycount_info_pay_tx = 2131165394;
    public static final int mycount_info_tx = 2131165391;
    public static final int mycount_info_tx_alert = 2131165397;
    public static final int mycount_info_tx_audit = 2131165392;
    public static final int mycount_info_tx_right = 2131165393;
    public static final int myrecordinfo_alert = 2131165418;
    public static final int mywithdraw_success = 2131165415;
    public static final int newUpdateAvailable = 2131165379;
    public static final int notify = 2131165432;
    public static final int notify_four = 2131165431;
    public static final int notify_one = 2131165428;
    public static final int notify_three = 2131165430;
    public static final int notify_two = 2131165429;
    /**
     * order_app_poster (2131165289), order_app_taskdetail (290) and order_app_tx_updateone (300)
     * are interleaved with the order_introduce strings (281 to 309), so both prefixes share one
     * run rather than two blocks.
     */
    public static final int order_app_poster = 2131165289;
    public static final int order_app_taskdetail = 2131165290;
    public static final int order_app_tx_updateone = 2131165300;
    public static final int order_displayimg = 2131165416;
    public static final int order_displayimg2 = 2131165417;
    public static final int order_down = 2131165370;
    public static final int order_hardposter = 2131165368;
    public static final int order_introduce_accept = 2131165287;
    public static final int order_introduce_action = 2131165281;
    public static final int order_introduce_btn_share = 2131165296;
    public static final int order_introduce_btn_share_wx = 2131165293;
    public static final int order_introduce_btn_shareimg = 2131165298;
    public static final int order_introduce_btn_update = 2131165304;
    public static final int order_introduce_btn_update1 = 2131165305;
    public static final int order_introduce_btn_upload_no = 2131165306;
    public static final int order_introduce_btn_web = 2131165292;
    public static final int order_introduce_endtime = 2131165284;
    public static final int order_introduce_grid_show = 2131165307;
    public static final int order_introduce_ordername = 2131165285;
    public static final int order_introduce_photo_save = 2131165308;
    public static final int order_introduce_photo_saveno = 2131165309;
    public static final int order_introduce_poster = 2131165288;
    public static final int order_introduce_reject = 2131165286;
    public static final int order_introduce_starttime = 2131165283;
    public static final int order_introduce_taskname = 2131165282;
    public static final int order_introduce_text_mark = 2131165295;
    public static final int order_introduce_text_share = 2131165294;
    public static final int order_introduce_text_shareimg = 2131165297;
    public static final int order_introduce_tx_updateone = 2131165299;
    public static final int order_introduce_tx_updateright = 2131165301;
    public static final int order_introduce_tx_updatetwo = 2131165302;
    public static final int order_introduce_tx_updatetworight = 2131165303;
    public static final int order_introduce_webname = 2131165291;
    public static final int order_item_price = 2131165326;
    public static final int order_item_starttime = 2131165324;
    public static final int order_item_stoptime = 2131165325;
    public static final int order_item_time = 2131165327;
    public static final int order_item_type = 2131165323;
    public static final int order_reject_success = 2131165371;
    public static final int order_softposter = 2131165369;
    /**
     * order_topbtn_left 2131165321 and right 322 come before order_item_type 323, starttime 324,
     * stoptime 325, price 326 and time 327.
     */
    public static final int order_topbtn_left = 2131165321;
    public static final int order_topbtn_right = 2131165322;
    public static final int order_type_five = 2131165356;
    public static final int order_type_four = 2131165355;
    /**
     * order_type_one to order_type_five take 2131165352 to 356 in number-word order; the field
     * list orders them five, four, one, three, two.
     */
    public static final int order_type_one = 2131165352;
    public static final int order_type_three = 2131165354;
    public static final int order_type_two = 2131165353;
    public static final int order_upload_time = 2131165372;
    public static final int orderinduct_task_overflow = 2131165495;
    public static final int orderintroduce_imgsuccess = 2131165498;
    public static final int postercast_bar = 2131165267;
    public static final int preview = 2131165439;
    /**
     * The pull-to-refresh texts form two runs of five: pull_to_refresh, release_to_refresh,
     * refreshing, refresh_succeed, refresh_fail at 2131165450 to 454, then the matching load texts
     * at 455 to 459. Each load string's id is its refresh partner's id plus 5.
     */
    public static final int pull_to_refresh = 2131165450;
    public static final int pullup_to_load = 2131165455;
    public static final int recent = 2131165441;
    public static final int recent_photos = 2131165440;
    public static final int recordpay_actionbar = 2131165405;
    public static final int refresh_fail = 2131165454;
    public static final int refresh_succeed = 2131165453;
    public static final int refreshing = 2131165452;
    public static final int register_bar = 2131165266;
    public static final int register_btn_friend = 2131165272;
    public static final int register_btn_invest = 2131165273;
    /**
     * register_info_age 2131165188, sex 189, name_hint 190, friendnumber 191, name 192,
     * friendnumber_hint 193, age_hint 194, sex_hint 195, area 196 and area_hint 197: labels and
     * hints alternate without a fixed offset.
     */
    public static final int register_info_age = 2131165188;
    public static final int register_info_age_date = 2131165343;
    public static final int register_info_age_hint = 2131165194;
    public static final int register_info_area = 2131165196;
    public static final int register_info_area_hint = 2131165197;
    public static final int register_info_btn_exm = 2131165227;
    public static final int register_info_btn_register = 2131165230;
    public static final int register_info_friendnumber = 2131165191;
    public static final int register_info_friendnumber_hint = 2131165193;
    public static final int register_info_isregister = 2131165231;
    public static final int register_info_man = 2131165350;
    public static final int register_info_mess_content = 2131165358;
    public static final int register_info_mess_left = 2131165362;
    public static final int register_info_mess_right = 2131165363;
    public static final int register_info_mess_title = 2131165357;
    /**
     * register_info_money (2131165338) is followed by moneyone to moneyfour (339 to 342).
     * numbermoney (348) and moneyz (349) sit after the upload strings.
     */
    public static final int register_info_money = 2131165338;
    public static final int register_info_moneyfour = 2131165342;
    public static final int register_info_moneyone = 2131165339;
    public static final int register_info_moneythree = 2131165341;
    public static final int register_info_moneytwo = 2131165340;
    public static final int register_info_moneyz = 2131165349;
    public static final int register_info_name = 2131165192;
    public static final int register_info_name_hint = 2131165190;
    public static final int register_info_numbermoney = 2131165348;
    public static final int register_info_person = 2131165232;
    public static final int register_info_redio_teach_juniorhigh = 2131165200;
    public static final int register_info_redio_teach_postgraduate = 2131165203;
    public static final int register_info_redio_teach_seniorhigh = 2131165201;
    public static final int register_info_redio_teach_university = 2131165202;
    public static final int register_info_sex = 2131165189;
    public static final int register_info_sex_hint = 2131165195;
    public static final int register_info_tx_amusement = 2131165220;
    public static final int register_info_tx_checkedfive = 2131165225;
    public static final int register_info_tx_checkedthree = 2131165226;
    public static final int register_info_tx_friendnumbers = 2131165228;
    public static final int register_info_tx_friends = 2131165204;
    public static final int register_info_tx_friendsknow = 2131165216;
    public static final int register_info_tx_friendsknowone = 2131165217;
    public static final int register_info_tx_friendsknowthree = 2131165219;
    public static final int register_info_tx_friendsknowtwo = 2131165218;
    public static final int register_info_tx_friendslook = 2131165208;
    public static final int register_info_tx_friendsmoney = 2131165206;
    public static final int register_info_tx_friendsone = 2131165209;
    public static final int register_info_tx_friendsstudent = 2131165205;
    public static final int register_info_tx_friendsthree = 2131165211;
    public static final int register_info_tx_friendstwo = 2131165210;
    public static final int register_info_tx_friendsweb = 2131165207;
    public static final int register_info_tx_friendswhere = 2131165212;
    public static final int register_info_tx_friendswhereone = 2131165213;
    public static final int register_info_tx_friendswherethree = 2131165215;
    public static final int register_info_tx_friendswheretwo = 2131165214;
    public static final int register_info_tx_industry = 2131165222;
    public static final int register_info_tx_life = 2131165221;
    public static final int register_info_tx_marketmax = 2131165224;
    public static final int register_info_tx_profession = 2131165223;
    public static final int register_info_tx_radio = 2131165199;
    public static final int register_info_tx_teachlevel = 2131165198;
    public static final int register_info_upload_fail = 2131165347;
    /**
     * register_info_age_date 2131165343 precedes upload_success 344, success_back 345,
     * success_error 346 and upload_fail 347. register_success (336) and register_success_yes (337)
     * come earlier.
     */
    public static final int register_info_upload_success = 2131165344;
    public static final int register_info_upload_success_back = 2131165345;
    public static final int register_info_upload_success_error = 2131165346;
    public static final int register_info_woman = 2131165351;
    public static final int register_phone_hint = 2131165268;
    public static final int register_requestcode_et_hint = 2131165271;
    public static final int register_send_et_hint = 2131165270;
    public static final int register_send_hint = 2131165269;
    public static final int register_send_match = 2131165310;
    public static final int register_success = 2131165336;
    public static final int register_success_yes = 2131165337;
    public static final int release_to_load = 2131165456;
    public static final int release_to_refresh = 2131165451;
    public static final int select_photos = 2131165443;
    public static final int sure = 2131165442;
    public static final int taking_pictures = 2131165445;
    public static final int title_activity_about_we = 2131165477;
    public static final int title_activity_bind_pay = 2131165398;
    public static final int title_activity_change_data = 2131165385;
    public static final int title_activity_china_city = 2131165493;
    public static final int title_activity_help = 2131165460;
    public static final int title_activity_invest_info = 2131165373;
    public static final int title_activity_log_in = 2131165374;
    /**
     * The title_activity_ strings are spread across the whole range, from main_function at
     * 2131165187 to poster_cast at 2131165504, usually just before the strings of their own
     * screen.
     */
    public static final int title_activity_main_function = 2131165187;
    public static final int title_activity_message = 2131165377;
    public static final int title_activity_my_count = 2131165389;
    public static final int title_activity_my_order = 2131165378;
    public static final int title_activity_order = 2131165502;
    public static final int title_activity_order_app = 2131165499;
    public static final int title_activity_order_introduce = 2131165376;
    public static final int title_activity_pay_record = 2131165404;
    public static final int title_activity_poster_cast = 2131165504;
    public static final int title_activity_register = 2131165375;
    public static final int title_activity_share_test = 2131165414;
    public static final int title_activity_wei = 2131165503;
}
