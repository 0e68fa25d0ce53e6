/*
 * Holds the ids of 20 menu resources, 2131361792 (about_we) to 2131361811 (wei), rising in listed
 * order. A menu id never equals a layout or string id that shares its name: menu main is
 * 2131361799 while layout activity_main is 2130903042.
 */
package com.lannevio.poster_zd;

public final class R$menu {
    public static final int about_we = 2131361792;
    public static final int bind_pay = 2131361793;
    public static final int change_data = 2131361794;
    public static final int china_city = 2131361795;
    public static final int help = 2131361796;
    public static final int invest_info = 2131361797;
    public static final int log_in = 2131361798;
    public static final int main = 2131361799;
    public static final int main_function = 2131361800;
    public static final int message = 2131361801;
    public static final int my_count = 2131361802;
    public static final int my_order = 2131361803;
    public static final int order = 2131361804;
    public static final int order_app = 2131361805;
    public static final int order_introduce = 2131361806;
    public static final int pay_record = 2131361807;
    public static final int poster_cast = 2131361808;
    public static final int register = 2131361809;
    public static final int share_test = 2131361810;
    public static final int wei = 2131361811;
}
