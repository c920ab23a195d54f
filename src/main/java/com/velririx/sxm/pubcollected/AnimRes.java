/*
 * Constant integer identifiers for dialog fade-in and fade-out animations and horizontal slide
 * transitions, one static final field per animation.
 */
package com.velririx.sxm.pubcollected;

public final class AnimRes {
    public static final int fade_in_dialog = 2130968581;
    public static final int fade_out_dialog = 2130968583;
    public static final int translate_no_move = 2130968586;
    public static final int translate_to_left = 2130968587;
    public static final int translate_to_left_hide = 2130968588;
    public static final int translate_to_right = 2130968589;
    public static final int translate_to_right_hide = 2130968590;
}
