/*
 * Holds an attribute id array for PagerSlidingTabStrip, plus one int index for each of its eleven
 * entries. Each index names a position in that array.
 */
package com.velririx.sxm.pubcollected;

public final class StyleableRes {
 public static final int PagerSlidingTabStrip_dividerColor = 2;
 public static final int PagerSlidingTabStrip_dividerPadding = 5;
 public static final int PagerSlidingTabStrip_indicatorColor = 0;
 public static final int PagerSlidingTabStrip_indicatorHeight = 3;
 /**
  * The indices 0 to 10 each appear once among the constants. Reordering this array therefore
  * changes which attribute every index selects: indicatorColor, for example, is index 0, the first
  * entry.
  */
 public static final int[] PagerSlidingTabStrip = { 0x7f010000,0x7f010001,0x7f010002,0x7f010003,0x7f010004,
         0x7f010005,0x7f010006,0x7f010007,0x7f010008,0x7f010009,0x7f01000a };
 public static final int PagerSlidingTabStrip_scrollOffset = 7;
 public static final int PagerSlidingTabStrip_shouldExpand = 9;
 public static final int PagerSlidingTabStrip_tabBackground = 8;
 public static final int PagerSlidingTabStrip_tabPaddingLeftRight = 6;
 public static final int PagerSlidingTabStrip_textAllCaps = 10;
 public static final int PagerSlidingTabStrip_underlineColor = 1;
 public static final int PagerSlidingTabStrip_underlineHeight = 4;
}
