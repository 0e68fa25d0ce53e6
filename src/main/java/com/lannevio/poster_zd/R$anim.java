/*
 * Gives each animation resource an int id that callers pass to Android resource lookups. The eight
 * ids run consecutively from 2130968576 (activity_alpha_action_in, which is 0x7F040000) to
 * 2130968583 (translate_up_current), in the same order as the names.
 */
package com.lannevio.poster_zd;

public final class R$anim {
    public static final int activity_alpha_action_in = 2130968576;
    public static final int pb_default = 2130968577;
    public static final int reverse_anim = 2130968578;
    public static final int rotating = 2130968579;
    public static final int translate_down = 2130968580;
    public static final int translate_down_current = 2130968581;
    public static final int translate_up = 2130968582;
    public static final int translate_up_current = 2130968583;
}
