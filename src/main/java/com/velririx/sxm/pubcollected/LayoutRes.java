/*
 * Holds integer identifiers for the app's layouts as public static final fields, one per layout
 * name, for code such as ScoreboardResultHandler to pass where a layout id is expected. Some
 * fields get their value in the declaration. The rest are blank finals assigned once in the static
 * block. Both kinds hold the same fixed value once the class is initialized.
 */
package com.velririx.sxm.pubcollected;

/** Layout res definitions. */
public final class LayoutRes {
 /**
  * This is a blank final, so the compiler requires the static block to assign it exactly once.
  * Dropping its assignment there, or adding a second one, is a compile error.
  */
 public static final int ask_friends_coins_record_item;
 public static final int chemical_fast_entrance_show;
 /**
  * Because it is initialized in place with a constant, this is a compile-time constant. Other
  * classes copy its value into their own code, and it can serve as a switch case label. The
  * static-block fields can do neither.
  */
 public static final int chemical_function=0x7f030003;
 public static final int common_one_edit_dialog;
 public static final int common_third_edit_dialog;
 public static final int common_two_edit_dialog;
 public static final int declare;
 public static final int dlg_ask_friends_coins_record;
 public static final int dlg_common_record;
 public static final int dlg_enter_scoreboard_notice=0x7f03000a;
 public static final int dlg_feedback;
 public static final int dlg_pub;
 public static final int dlg_pub_alert;
 public static final int dlg_pub_detail_qa=0x7f030011;
 public static final int dlg_pub_notice;
 public static final int dlg_purchase_coins_notice;
 public static final int dlg_reward_record;
 public static final int dlg_share_to_coins_record;
 public static final int dlg_shared_to_earn_coins_notice;
 public static final int feedback=0x7f030017;
 public static final int historical_activity;
 public static final int historical_activity_main;
 public static final int historical_find=0x7f03001b;
 public static final int historical_header=0x7f03001c;
 public static final int historical_item_list;
 public static final int historical_item_qa_list;
 public static final int historical_left_menu=0x7f03001f;
 public static final int historical_right_menu=0x7f030020;
 public static final int list_common_frame=0x7f030023;
 public static final int list_common_frame_item=0x7f030024;
 public static final int list_item;
 public static final int list_item_check;
 public static final int module_activate_status_suppliment_item=0x7f030027;
 public static final int notification_item;
 public static final int pub_activity_main;
 public static final int pub_chemical;
 public static final int pub_chemical_list;
 public static final int pub_collect=0x7f03002e;
 public static final int pub_historical;
 public static final int pub_instruction_activity;
 public static final int pub_option_item;
 public static final int pub_options;
 public static final int pub_popup_app_recommend;
 public static final int pub_popup_list_bg=0x7f030034;
 public static final int pub_popup_user_reviews;
 public static final int pub_support_dialog;
 public static final int qq_added_alert=0x7f030037;
 public static final int qq_commited_alert;
 public static final int reward_record_item;
 public static final int scoreboard_activity;
 /**
  * This is the layout id that ScoreboardResultHandler passes to RankingAdapter.
  */
 public static final int scoreboard_item;
 public static final int send_coins_to_friends;
 public static final int setup_common_dialog;
 public static final int share_to_coins_record_item;
 public static final int toast;

 static {
  // Runs once, when the class is first initialized, for example on the first read of
  // LayoutRes.scoreboard_item. Reading an in-place constant such as chemical_function does not
  // trigger initialization, because its value is already copied into the reader. No assignment
  // here reads another field, so their order does not matter.
  list_item=0x7f030025;
  historical_activity=0x7f030019;
  pub_support_dialog=0x7f030036;
  pub_activity_main=0x7f03002b;
  pub_option_item=0x7f030031;
  pub_chemical_list=0x7f03002d;
  dlg_feedback=0x7f03000b;
  qq_commited_alert=0x7f030038;
  dlg_pub_alert=0x7f030010;
  common_third_edit_dialog=0x7f030005;
  pub_instruction_activity=0x7f030030;
  dlg_pub_notice=0x7f030012;
  dlg_share_to_coins_record=0x7f030015;
  dlg_pub=0x7f03000f;
  notification_item=0x7f030029;
  list_item_check=0x7f030026;
  scoreboard_activity=0x7f03003a;
  ask_friends_coins_record_item=0x7f030001;
  setup_common_dialog=0x7f03003d;
  dlg_reward_record=0x7f030014;
  common_one_edit_dialog=0x7f030004;
  common_two_edit_dialog=0x7f030006;
  share_to_coins_record_item=0x7f03003e;
  dlg_purchase_coins_notice=0x7f030013;
  send_coins_to_friends=0x7f03003c;
  reward_record_item=0x7f030039;
  dlg_ask_friends_coins_record=0x7f030008;
  pub_popup_app_recommend=0x7f030033;
  toast=0x7f030040;
  chemical_fast_entrance_show=0x7f030002;
  historical_item_list=0x7f03001d;
  scoreboard_item=0x7f03003b;
  dlg_common_record=0x7f030009;
  pub_popup_user_reviews=0x7f030035;
  pub_historical=0x7f03002f;
  dlg_shared_to_earn_coins_notice=0x7f030016;
  historical_item_qa_list=0x7f03001e;
  historical_activity_main=0x7f03001a;
  pub_options=0x7f030032;
  declare=0x7f030007;
  pub_chemical=0x7f03002c;
 }
}
