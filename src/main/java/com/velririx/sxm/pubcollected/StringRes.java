/*
 * Holds integer identifiers for the app's strings as public static final fields, one per string
 * name. Some are written in hex and some in decimal, which changes only how they are spelled, not
 * their type or use.
 */
package com.velririx.sxm.pubcollected;

/** String res definitions. */
public final class StringRes {
  /**
   * Initialized in place, so this is a compile-time constant that other classes copy into their
   * own code. Reading it does not initialize this class.
   */
  public static final int alert = 0x7f06000a;
  /**
   * This is a blank final, so the compiler requires the static block to assign it exactly once.
   * Until the class is initialized, no other class can observe its value.
   */
  public static final int app_name_chemical;
  public static final int app_name_historical;
  public static final int ask_friends_to_earn_coins;
  public static final int cancel = 0x7f060009;
  /**
   * A decimal literal is an ordinary int constant; mixing decimal and hex fields has no effect at
   * run time.
   */
  public static final int chemical_support = 2131099687;
  public static final int chemical_support1;
  public static final int clicAginToExit;
  public static final int commit_to_earn_coins;
  public static final int commited_well_formed;
  public static final int confirm = 0x7f060007;
  public static final int dlg_enter_scoreboard_notice;
  public static final int down_fail;
  public static final int down_load_ad_app;
  public static final int down_sucess;
  public static final int hello_world = 2131099653;
  public static final int historical_junior = 0x7f060015;
  public static final int historical_junior_1= 2131099670;
  public static final int historical_junior_2= 2131099671;
  public static final int historical_junior_3= 2131099672;
  public static final int historical_junior_4= 2131099673;
  public static final int historical_junior_5= 2131099674;
  public static final int historical_junior_6= 2131099675;
  public static final int historical_junior_whole= 2131099667;
  public static final int historical_my_favor = 0x7f060026;
  public static final int historical_senior = 0x7f06001c;
  public static final int historical_senior_1= 2131099677;
  public static final int historical_senior_2= 2131099678;
  public static final int historical_senior_3= 2131099679;
  public static final int historical_senior_4= 2131099680;
  public static final int historical_senior_5= 2131099681;
  public static final int historical_senior_6= 2131099682;
  public static final int historical_senior_7= 2131099683;
  public static final int historical_senior_8= 2131099684;
  public static final int historical_senior_9= 2131099685;
  public static final int historical_senior_whole= 2131099668;
  public static final int historical_support = 0x7f06002a;
  public static final int historical_support1;
  public static final int historical_whole = 2131099666;
  public static final int imei_forbiden = 2131099692;
  public static final int insert_card;
  public static final int is_downing;
  public static final int menu_settings = 2131099654;
  public static final int notice_chemical;
  public static final int notice_chemical_earn_coins;
  public static final int notice_color;
  public static final int notice_historical;
  public static final int notice_historical_earn_coins;
  public static final int notice_historical_qa;
  public static final int notice_material;
  public static final int notice_trivial;
  public static final int pub_app_show = 2131099691;
  public static final int pub_btn_find = 2131099665;
  public static final int pub_chemical_condittion = 2131099651;
  public static final int pub_chemical_formula = 2131099650;
  public static final int pub_chemical_phenomenon = 2131099652;
  public static final int pub_edit_find_hint = 2131099664;
  public static final int qq_declaring = 2131099693;
  public static final int qq_group_for_callback = 2131099694;
  public static final int update = 2131099656;

  static {
    // Runs once, at the first read of any blank-final field in this class. No assignment here
    // reads another field, so their order does not matter. Every field declared without a value
    // must appear here exactly once.
    app_name_chemical=0x7f060000;
    app_name_historical=0x7f060001;
    ask_friends_to_earn_coins=0x7f060030;
    chemical_support1=0x7f060028;
    clicAginToExit = 2131099663;
    commit_to_earn_coins=0x7f06002f;
    commited_well_formed=0x7f060033;
    dlg_enter_scoreboard_notice= 2131099698;
    down_fail = 2131099660;
    down_load_ad_app=0x7f060031;
    down_sucess = 2131099662;
    historical_support1=0x7f060029;
    insert_card = 2131099659;
    is_downing = 2131099661;
    notice_chemical=0x7f060034;
    notice_chemical_earn_coins=0x7f06003a;
    notice_color=0x7f060035;
    notice_historical=0x7f060038;
    notice_historical_earn_coins=0x7f06003b;
    notice_historical_qa=0x7f060039;
    notice_material=0x7f060037;
    notice_trivial=0x7f060036;
  }
 }
