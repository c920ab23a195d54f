/*
 * Gives 99 names fixed int values that share the high half 0x7f02. They are spread over 0x7f020000
 * to 0x7f020071 with no value repeated, and that range has 114 numbers, more than there are
 * fields. The class holds only these constants and no methods or state, so readers reference a
 * field directly and no setup or call order applies. Line order roughly follows the names rather
 * than the values, so neighbouring lines can hold far-apart numbers and a name's value must be
 * read from its own line.
 */
package com.velririx.sxm.pubcollected;

/**
 * Each field is a compile-time constant: javac inlines its value into every class that reads it,
 * so the values can serve as switch case labels, and a changed number reaches those readers only
 * after they are recompiled.
 */
public final class Drawable {
    public static final int abc_ic_clear_normal = 0x7f020001;
    public static final int background_card = 0x7f020002;
    public static final int background_tab = 0x7f020003;
    public static final int background_tabs = 0x7f020004;
    public static final int bg_approval_popup_btn = 0x7f020005;
    public static final int bg_btn_prompt = 0x7f020006;
    public static final int bg_dlg_style = 0x7f020008;
    public static final int bg_search_toast = 0x7f02000c;
    public static final int bg_toast = 0x7f02000d;
    public static final int biz_pc_account_usr_icon = 0x7f02000e;
    /**
     * A base name, its _default and its _pressed variant take consecutive values here: 0x7f020011,
     * 0x7f020012, 0x7f020013. The same base/default/pressed run appears for btn_collected_bg
     * (0x7f020015 to 0x7f020017) and for pub_bg_linear_item (0x7f02004f to 0x7f020051).
     */
    public static final int btn_bg_gray = 0x7f020011;
    public static final int btn_bg_gray_default = 0x7f020012;
    public static final int btn_bg_gray_pressed = 0x7f020013;
    public static final int btn_collected_bg = 0x7f020015;
    public static final int btn_collected_bg_defaut = 0x7f020016;
    public static final int btn_collected_bg_pressed = 0x7f020017;
    public static final int checkbox_off_background_style = 0x7f02001e;
    public static final int checkbox_on_background_style = 0x7f02001f;
    public static final int checkbox_style = 0x7f020020;
    /**
     * The two chemical_ fields (0x7f020021, 0x7f020022) are listed before the che_ fields but
     * numbered after them, because the che_ run occupies 0x7f020019 to 0x7f02001d.
     */
    public static final int chemical_fast_entrance_btn_bg = 0x7f020021;
    public static final int chemical_fast_entrance_dlg_bg = 0x7f020022;
    public static final int che_btn_find = 0x7f020019;
    public static final int che_btn_find_pressed = 0x7f02001a;
    public static final int che_edit_find = 0x7f02001b;
    public static final int che_edit_find_focus = 0x7f02001c;
    public static final int che_slide_right_all_formula = 0x7f02001d;
    public static final int c = 0x7f020018;
    public static final int a = 0x7f020000;
    /**
     * From here through historical_menu_split_bg_dark, 21 lines in a row, each value is one more
     * than the line above. The run starts at 0x7f020023, directly after
     * chemical_fast_entrance_dlg_bg (0x7f020022), and ends at 0x7f020037.
     */
    public static final int divider_horizontal_line = 0x7f020023;
    public static final int dlg_collected_bg_defaut = 0x7f020024;
    public static final int edt_layer_bg = 0x7f020025;
    public static final int edt_layer_bg_normal = 0x7f020026;
    public static final int edt_layer_bg_pressed = 0x7f020027;
    public static final int historical_bg_btn_search_default_1 = 0x7f020028;
    public static final int historical_bg_btn_search_pressed_1 = 0x7f020029;
    public static final int historical_bg_edit_default_1 = 0x7f02002a;
    public static final int historical_bg_edit_pressed_1 = 0x7f02002b;
    public static final int historical_bg_linear_item = 0x7f02002c;
    public static final int historical_bg_linear_item_default = 0x7f02002d;
    public static final int historical_bg_linear_item_pressed = 0x7f02002e;
    public static final int historical_btn_default = 0x7f02002f;
    public static final int historical_btn_menu_bg_defaut = 0x7f020030;
    public static final int historical_btn_menu_bg_pressed = 0x7f020031;
    public static final int historical_btn_menu_default = 0x7f020032;
    public static final int historical_edit_default = 0x7f020033;
    public static final int historical_edit_find_style = 0x7f020034;
    public static final int historical_header_menu_logo = 0x7f020035;
    public static final int historical_menu_divider_color = 0x7f020036;
    public static final int historical_menu_split_bg_dark = 0x7f020037;
    /**
     * icon_gray, icon_green and img_drop_down hold 0x7f02003d to 0x7f02003f. They are listed
     * before the ic_launcher_ lines even though those hold lower values.
     */
    public static final int icon_gray = 0x7f02003d;
    public static final int icon_green = 0x7f02003e;
    public static final int img_drop_down = 0x7f02003f;
    /**
     * Each launcher name is followed in value by its _48 variant: chemical 0x7f020039 then
     * 0x7f02003a, historical 0x7f02003b then 0x7f02003c.
     */
    public static final int ic_launcher_chemical = 0x7f020039;
    public static final int ic_launcher_chemical_48 = 0x7f02003a;
    public static final int ic_launcher_historical = 0x7f02003b;
    public static final int ic_launcher_historical_48 = 0x7f02003c;
    public static final int lin_bg_share = 0x7f020044;
    /**
     * listview_item_collected_bg (0x7f020046) and listview_item_pressed (0x7f020047) come after
     * list_selector (0x7f020045) in value, although they are listed before it.
     */
    public static final int listview_item_collected_bg = 0x7f020046;
    public static final int listview_item_pressed = 0x7f020047;
    public static final int list_selector = 0x7f020045;
    public static final int menu_split = 0x7f020049;
    public static final int menu_split_dark = 0x7f02004a;
    public static final int night_biz_news_column_drag_normal = 0x7f02004c;
    /**
     * From pub_arrow (0x7f02004e) to the last field, toast_bg (0x7f020071), values rise by exactly
     * one per line, 36 fields in an unbroken run.
     */
    public static final int pub_arrow = 0x7f02004e;
    public static final int pub_bg_linear_item = 0x7f02004f;
    public static final int pub_bg_linear_item_default = 0x7f020050;
    public static final int pub_bg_linear_item_pressed = 0x7f020051;
    public static final int pub_bg_list_split = 0x7f020052;
    public static final int pub_btn_app_recommand_down = 0x7f020053;
    public static final int pub_btn_app_recommand_down_default = 0x7f020054;
    public static final int pub_btn_app_recommand_down_pressed = 0x7f020055;
    public static final int pub_btn_bg_list_defaut = 0x7f020056;
    public static final int pub_btn_bg_list_pressed = 0x7f020057;
    public static final int pub_btn_default = 0x7f020058;
    public static final int pub_btn_list_default = 0x7f020059;
    public static final int pub_dark_divider_color = 0x7f02005a;
    /**
     * In the pub_gestrue family the plain _pressed variant (0x7f020060) does not sit next to its
     * base (0x7f02005b); the lean and lean_right pairs, 0x7f02005c to 0x7f02005f, lie between
     * them.
     */
    public static final int pub_gestrue = 0x7f02005b;
    public static final int pub_gestrue_lean = 0x7f02005c;
    public static final int pub_gestrue_lean_pressed = 0x7f02005d;
    public static final int pub_gestrue_lean_right = 0x7f02005e;
    public static final int pub_gestrue_lean_right_pressed = 0x7f02005f;
    public static final int pub_gestrue_pressed = 0x7f020060;
    public static final int pub_gestrue_slide_left = 0x7f020061;
    public static final int pub_gestrue_slide_right = 0x7f020062;
    public static final int pub_list_divider_holo_dark = 0x7f020063;
    public static final int pub_list_divider_holo_light = 0x7f020064;
    public static final int pub_popup_list_bg = 0x7f020065;
    public static final int pub_split = 0x7f020066;
    public static final int radio_off_background_style = 0x7f020067;
    public static final int radio_on_background_style = 0x7f020068;
    public static final int radio_style = 0x7f020069;
    public static final int scoreboard_bg_main_header = 0x7f02006a;
    public static final int scoreboard_bg_main_item = 0x7f02006b;
    public static final int scoreboard_bg_main_item_bottom = 0x7f02006c;
    public static final int sidebar_background = 0x7f02006d;
    public static final int split_dark_vertical = 0x7f02006e;
    public static final int tabs_pattern = 0x7f02006f;
    public static final int tabs_pattern1 = 0x7f020070;
    public static final int toast_bg = 0x7f020071;
}
