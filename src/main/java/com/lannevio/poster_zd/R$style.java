/*
 * Holds the ids of 19 styles, 2131296256 (AppBaseTheme, 0x7F090000) to 2131296274. The listed
 * order does not match the ids: CustomCheckboxTheme has the highest id, 2131296274, yet is listed
 * third, while AppTheme, at 257, directly follows AppBaseTheme.
 */
package com.lannevio.poster_zd;

public final class R$style {
    public static final int AppBaseTheme = 2131296256;
    public static final int AppTheme = 2131296257;
    public static final int CustomCheckboxTheme = 2131296274;
    public static final int actionbar_back = 2131296259;
    public static final int actionbar_bg = 2131296258;
    public static final int actionbar_tx_title = 2131296260;
    public static final int invest_et_tag = 2131296265;
    public static final int invest_tx_tag = 2131296264;
    public static final int my_content_img = 2131296266;
    public static final int my_content_line = 2131296269;
    public static final int my_content_rl = 2131296268;
    public static final int my_content_tx = 2131296267;
    public static final int my_help = 2131296270;
    public static final int my_help1 = 2131296271;
    public static final int my_help2 = 2131296272;
    public static final int progress_dialog = 2131296273;
    public static final int register_radiobtn = 2131296261;
    public static final int register_tag_tx = 2131296262;
    public static final int register_tag_tx_check = 2131296263;
}
