/*
 * Holds integer identifiers for the app's styles and themes as public static final fields. Most
 * are constants set in place, which other classes copy into their own code. The two blank finals
 * get their values in the static block.
 */
package com.velririx.sxm.pubcollected;

/** Style res definitions. */
public final class StyleRes {
 public static final int AppBaseTheme = 0x7f070000;
 public static final int AppTheme = 0x7f070001;
 public static final int btnHistoricalStyle = 0x7f070007;
 public static final int btnPubCheckStyle = 0x7f07000b;
 public static final int btnPubItemsStyle = 0x7f070003;
 public static final int btnPubStyle = 0x7f070009;
 public static final int checkPubStyle = 0x7f07000d;
 public static final int chemical_btn_items_style=0x7f070018;
 public static final int dlgPubStyle;
 public static final int editHistoricalFindStyle = 0x7f070004;
 public static final int edtPubStyle = 0x7f070008;
 public static final int historical_header_txt_style = 0x7f070002;
 public static final int historical_menu_item_btn = 0x7f070005;
 public static final int linPubCheckStyle = 0x7f07000c;
 public static final int prompDialog=0x7f070016;
 public static final int pub_chemical_font_defaut_style=0x7f070017;
 public static final int radioPubStyle=0x7f07000e;
 public static final int radioPubStyle_Small=0x7f07000f;
 public static final int styleDlg;
 public static final int textBluePubDlgMain=0x7f070013;
 public static final int textPubDefault=0x7f070014;
 public static final int textPubDlgMain=0x7f070012;
 public static final int textPubDlgTitle=0x7f070011;
 public static final int textPubNoticeStyle = 0x7f07000a;
 public static final int textPubTitle=0x7f070015;
 public static final int textRecordStyle=0x7f070019;
 
 static {
  // Runs once, when the class is first initialized. Each of the two blank finals must be assigned
  // here exactly once, or the class does not compile.
  dlgPubStyle=0x7f070010;
  styleDlg = 0x7f070006;
 }
}
