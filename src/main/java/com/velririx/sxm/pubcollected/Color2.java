/*
 * Gives 46 names fixed int values that share the high half 0x7f05. The low halves cover every
 * number from 0x0000 to 0x002d exactly once, so no two names hold the same value and each value
 * maps back to one name. The class declares only these constants, with no methods or mutable
 * state, so there is no setup or call order to keep: other code just reads a field. Fields are
 * listed by name, not by value.
 */
package com.velririx.sxm.pubcollected;

/**
 * Every member is a static compile-time constant, so javac copies each value into the classes that
 * read it; those readers see a changed number only after they are recompiled.
 */
public final class Color2 {
    /**
     * Holds the lowest value here, 0x7f050000. Because lines follow the names, value order differs
     * from line order: black (0x7f050011) is listed before blue (0x7f050010).
     */
    public static final int background_tab_pressed = 0x7f050000;
    public static final int black = 0x7f050011;
    public static final int blue = 0x7f050010;
    public static final int dlg_content_text_color = 0x7f050004;
    public static final int dlg_prompt_divider = 0x7f050009;
    public static final int favor_font_default_color = 0x7f050017;
    public static final int favor_page_default_color = 0x7f050018;
    public static final int first_gray = 0x7f05000a;
    public static final int font_default_color = 0x7f050015;
    public static final int green = 0x7f05000f;
    public static final int historical_content_header_menu_devider = 0x7f050027;
    /**
     * By value the order is focus (0x7f050025), unfocus (0x7f050026), devider (0x7f050027), so
     * devider, listed first, is numbered last.
     */
    public static final int historical_content_header_menu_text_focus = 0x7f050025;
    public static final int historical_content_header_menu_text_unfocus = 0x7f050026;
    public static final int historical_font_default_color = 0x7f05002c;
    public static final int historical_left_menu_item_category_bg_default = 0x7f050023;
    public static final int historical_left_right_menu_item_bg_default = 0x7f050022;
    public static final int historical_list_item_text_ans = 0x7f05002b;
    public static final int historical_list_view_item_content = 0x7f05002a;
    public static final int historical_menu_item_text_color = 0x7f050024;
    public static final int historical_orange_color_normal = 0x7f050028;
    public static final int historical_orange_color_pressed = 0x7f050029;
    /**
     * Holds the highest value in the class, 0x7f05002d.
     */
    public static final int historical_page_default_color = 0x7f05002d;
    public static final int historical_support_dlg_content = 0x7f050021;
    public static final int list_divider = 0x7f050005;
    public static final int list_item_bg_pressed = 0x7f050003;
    public static final int list_view_item_checked = 0x7f050001;
    public static final int page_default_color = 0x7f050016;
    public static final int pub_btn_gray_hint = 0x7f050013;
    public static final int pub_btn_gray_text = 0x7f050012;
    public static final int pub_checkbox_text_focus = 0x7f050014;
    public static final int red = 0x7f05000e;
    public static final int second_black = 0x7f050008;
    public static final int second_gray = 0x7f05000b;
    public static final int text_bule = 0x7f050006;
    public static final int text_title = 0x7f050007;
    public static final int third_gray = 0x7f05000c;
    public static final int transparent_first = 0x7f05001b;
    public static final int transparent_first_black = 0x7f050020;
    public static final int transparent_gray_default = 0x7f050002;
    public static final int transparent_highest = 0x7f05001a;
    public static final int transparent_lighest = 0x7f05001e;
    public static final int transparent_middle_black = 0x7f05001f;
    public static final int transparent_second = 0x7f05001c;
    public static final int transparent_third = 0x7f05001d;
    public static final int user_control_panel = 0x7f050019;
    public static final int yellow = 0x7f05000d;
}
