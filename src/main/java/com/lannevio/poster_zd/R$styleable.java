/*
 * Pairs the CircleImageView attribute array with index constants. Each index selects one slot:
 * CircleImageView_border_color = 1 reads 2130771969, which is R$attr.border_color.
 */
package com.lannevio.poster_zd;

public final class R$styleable {
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_overlay = 2;
    public static final int CircleImageView_border_width = 0;
    /**
     * The array is ordered by ascending attr id: index 0 holds border_width (2130771968), 1
     * border_color and 2 border_overlay. The index constants hard-code these positions, so
     * reordering the array makes an index read another attribute's id.
     */
    public static final int[] CircleImageView = new int[] {
        2130771968, 2130771969, 2130771970
    };
}
