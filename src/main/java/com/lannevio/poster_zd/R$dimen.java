/*
 * Holds the ids of twelve dimension resources, 2131099648 through 2131099659. The ids are not in
 * the alphabetical order of the names: albumitem_height is 2131099650 and albumitem_content_height
 * is 2131099651. A field is only a lookup key; the size comes from resolving it against the
 * current display.
 */
package com.lannevio.poster_zd;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131099648;
    public static final int activity_vertical_margin = 2131099649;
    public static final int albumitem_content_height = 2131099651;
    public static final int albumitem_height = 2131099650;
    public static final int albumitem_image_height = 2131099652;
    public static final int checkbox_height = 2131099653;
    public static final int collection_photo_toolbar_height = 2131099659;
    public static final int layout_title_content_heigh = 2131099655;
    public static final int layout_title_heigh = 2131099654;
    public static final int layout_title_mini_textsize = 2131099656;
    public static final int sticky_item_horizontalSpacing = 2131099657;
    public static final int sticky_item_verticalSpacing = 2131099658;
}
