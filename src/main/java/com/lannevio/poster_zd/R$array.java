/*
 * Lists the array resources by int id. sexs holds the lowest id, 2131230720, and posterdata the
 * highest, 2131230726, so the id order differs from the alphabetical order of the fields.
 */
package com.lannevio.poster_zd;

public final class R$array {
    public static final int amuse = 2131230721;
    public static final int industry = 2131230723;
    public static final int instance = 2131230725;
    public static final int life = 2131230722;
    public static final int posterdata = 2131230726;
    public static final int profession = 2131230724;
    public static final int sexs = 2131230720;
}
