/*
 * Holds the ids of three view attributes; R$styleable.CircleImageView lists them in the same
 * ascending value order.
 */
package com.lannevio.poster_zd;

public final class R$attr {
    public static final int border_color = 2130771969;
    public static final int border_overlay = 2130771970;
    public static final int border_width = 2130771968;
}
