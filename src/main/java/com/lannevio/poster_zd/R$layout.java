/*
 * Holds the ids of 56 layout resources, 2130903040 (0x7F030000) to 2130903095. The ids rise in the
 * order the names are listed, so entry n is 2130903040 + n; fragment_my, for example, is
 * 2130903068, entry 28. A field only identifies the layout; inflating it still goes through
 * Android's resource system.
 */
package com.lannevio.poster_zd;

public final class R$layout {
    public static final int activity_china_city = 2130903040;
    public static final int activity_fragment = 2130903041;
    public static final int activity_main = 2130903042;
    public static final int activity_main_function = 2130903043;
    public static final int activity_photopreview = 2130903044;
    public static final int activity_photoselector = 2130903045;
    public static final int activity_share_test = 2130903046;
    public static final int adapter_header_cb = 2130903047;
    public static final int adapter_transformer = 2130903048;
    public static final int fragment_about_we = 2130903049;
    public static final int fragment_bind_pay = 2130903050;
    public static final int fragment_change_data = 2130903051;
    public static final int fragment_dialog_city = 2130903052;
    public static final int fragment_dialog_city_two = 2130903053;
    public static final int fragment_dialog_date = 2130903054;
    public static final int fragment_dialog_image = 2130903055;
    public static final int fragment_dialog_mess = 2130903056;
    public static final int fragment_dialog_photo = 2130903057;
    public static final int fragment_dialog_single = 2130903058;
    public static final int fragment_dialog_single_item = 2130903059;
    public static final int fragment_help = 2130903060;
    public static final int fragment_homepage = 2130903061;
    public static final int fragment_homepage_item = 2130903062;
    public static final int fragment_invest_info = 2130903063;
    public static final int fragment_line = 2130903064;
    public static final int fragment_log_in = 2130903065;
    public static final int fragment_mess_item = 2130903066;
    public static final int fragment_message = 2130903067;
    public static final int fragment_my = 2130903068;
    public static final int fragment_my_count = 2130903069;
    public static final int fragment_my_order = 2130903070;
    public static final int fragment_order = 2130903071;
    public static final int fragment_order_app = 2130903072;
    /**
     * fragment_order_app (2130903072) and fragment_order_app2 (2130903073) are separate layouts,
     * so code that picks one of them decides which view tree is built.
     */
    public static final int fragment_order_app2 = 2130903073;
    public static final int fragment_order_introduce = 2130903074;
    public static final int fragment_pay_record = 2130903075;
    public static final int fragment_photo_grid_img = 2130903076;
    public static final int fragment_poster_cast = 2130903077;
    public static final int fragment_register = 2130903078;
    public static final int fragment_register_grid_item = 2130903079;
    public static final int fragment_registerinfo = 2130903080;
    public static final int fragment_teach = 2130903081;
    public static final int include_viewpager = 2130903082;
    public static final int item_loadingerror = 2130903083;
    public static final int layout_album = 2130903084;
    public static final int layout_photoitem = 2130903085;
    public static final int list_item_investgames = 2130903086;
    public static final int list_item_recordpay = 2130903087;
    public static final int list_line = 2130903088;
    public static final int listcitychina_city_item = 2130903089;
    public static final int load_dialog = 2130903090;
    public static final int load_more = 2130903091;
    public static final int order_list_item_view = 2130903092;
    public static final int postercast_item = 2130903093;
    public static final int refresh_head = 2130903094;
    public static final int view_photopreview = 2130903095;
}
