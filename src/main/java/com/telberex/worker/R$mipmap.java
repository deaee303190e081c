/*
 * Holds int resource identifiers for mipmap images, one public static final constant per image, in
 * the standard Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x0f, then a 16-bit entry
 * index. The indices start at 0x0000 and rise by one in the alphabetical order of the names, so
 * the last value, 0x0087, means the class holds 136 ids. The class carries only constants, and its
 * private constructor stops it from being instantiated.
 */
package com.telberex.worker;

/**
 * Because these are compile-time constants, each class that reads one gets the value copied in
 * when it compiles, so a changed value here reaches that class only after it is recompiled as
 * well.
 */
public final class R$mipmap {
  /**
   * Entry 0x0000 opens the block: names starting with appoint_ sort ahead of cm_, so this pair
   * takes the first two indices.
   */
  public static final int appoint_calendar_end_bg = 0x7f0f0000;

  public static final int appoint_calendar_start_bg = 0x7f0f0001;

  /**
   * The cm_ names fill indices 0x0002 through 0x0024, which is 35 entries, before icon takes
   * 0x0025.
   */
  public static final int cm_arrow_blue = 0x7f0f0002;

  public static final int cm_arrow_gray = 0x7f0f0003;

  public static final int cm_arrow_red = 0x7f0f0004;

  public static final int cm_arrow_white = 0x7f0f0005;

  public static final int cm_ic_ali_login = 0x7f0f0006;

  public static final int cm_ic_arrow_down = 0x7f0f0007;

  public static final int cm_ic_arrow_up = 0x7f0f0008;

  public static final int cm_ic_bar_dn_left = 0x7f0f0009;

  public static final int cm_ic_bar_dn_right = 0x7f0f000a;

  public static final int cm_ic_bar_white = 0x7f0f000b;

  public static final int cm_ic_blue_ok = 0x7f0f000c;

  public static final int cm_ic_blue_selected = 0x7f0f000d;

  public static final int cm_ic_blue_unselected = 0x7f0f000e;

  public static final int cm_ic_close_gray = 0x7f0f000f;

  public static final int cm_ic_guide_finger = 0x7f0f0010;

  public static final int cm_ic_hint_orange = 0x7f0f0011;

  public static final int cm_ic_hint_white = 0x7f0f0012;

  public static final int cm_ic_idcard_frame = 0x7f0f0013;

  public static final int cm_ic_input_del = 0x7f0f0014;

  public static final int cm_ic_location_mark = 0x7f0f0015;

  public static final int cm_ic_mini_share_business = 0x7f0f0016;

  public static final int cm_ic_mini_share_personal = 0x7f0f0017;

  public static final int cm_ic_nodata = 0x7f0f0018;

  public static final int cm_ic_pic_add = 0x7f0f0019;

  public static final int cm_ic_search_gray = 0x7f0f001a;

  public static final int cm_ic_share = 0x7f0f001b;

  public static final int cm_ic_success_green = 0x7f0f001c;

  public static final int cm_ic_takepicture = 0x7f0f001d;

  public static final int cm_ic_update_bg = 0x7f0f001e;

  public static final int cm_ic_update_close = 0x7f0f001f;

  public static final int cm_ic_user_header_default = 0x7f0f0020;

  public static final int cm_ic_video_play_small = 0x7f0f0021;

  public static final int cm_ic_white_ok = 0x7f0f0022;

  public static final int cm_ic_white_sanjiao = 0x7f0f0023;

  public static final int cm_ic_wx_login = 0x7f0f0024;

  /**
   * icon and icon_splash_big sit between the cm_ and wk_ runs because 'i' sorts after 'c' and
   * before 'w'.
   */
  public static final int icon = 0x7f0f0025;

  public static final int icon_splash_big = 0x7f0f0026;

  /**
   * The wk_ names take all remaining indices, 0x0027 through 0x0087, which is 97 entries: 2 + 35 +
   * 2 + 97 = 136 in all.
   */
  public static final int wk_ic_add_apply = 0x7f0f0027;

  public static final int wk_ic_add_blue = 0x7f0f0028;

  public static final int wk_ic_after_sale = 0x7f0f0029;

  public static final int wk_ic_bank_card = 0x7f0f002a;

  public static final int wk_ic_base_info = 0x7f0f002b;

  public static final int wk_ic_blue_contract = 0x7f0f002c;

  public static final int wk_ic_blue_eye = 0x7f0f002d;

  public static final int wk_ic_blue_eye_close = 0x7f0f002e;

  public static final int wk_ic_blue_manager = 0x7f0f002f;

  public static final int wk_ic_blue_ok = 0x7f0f0030;

  public static final int wk_ic_blue_people = 0x7f0f0031;

  public static final int wk_ic_blue_safe = 0x7f0f0032;

  public static final int wk_ic_blue_sign = 0x7f0f0033;

  public static final int wk_ic_brush = 0x7f0f0034;

  public static final int wk_ic_business = 0x7f0f0035;

  public static final int wk_ic_call_blue = 0x7f0f0036;

  public static final int wk_ic_call_customer = 0x7f0f0037;

  public static final int wk_ic_city_arrow = 0x7f0f0038;

  public static final int wk_ic_copy_blue = 0x7f0f0039;

  public static final int wk_ic_del_red = 0x7f0f003a;

  /**
   * Each _selected name sorts just before its _unselected twin, since 's' comes before 'u', so
   * such pairs get neighbouring ids, here 0x003b and 0x003c.
   */
  public static final int wk_ic_hall_selected = 0x7f0f003b;

  public static final int wk_ic_hall_unselected = 0x7f0f003c;

  public static final int wk_ic_has_closed = 0x7f0f003d;

  public static final int wk_ic_has_complete = 0x7f0f003e;

  public static final int wk_ic_hb_business_1 = 0x7f0f003f;

  public static final int wk_ic_hezuo_business = 0x7f0f0040;

  public static final int wk_ic_housekeeping_default = 0x7f0f0041;

  public static final int wk_ic_inv = 0x7f0f0042;

  public static final int wk_ic_inv_bg = 0x7f0f0043;

  public static final int wk_ic_location = 0x7f0f0044;

  public static final int wk_ic_location_blue = 0x7f0f0045;

  public static final int wk_ic_logo = 0x7f0f0046;

  public static final int wk_ic_main_banner = 0x7f0f0047;

  public static final int wk_ic_mine_selected = 0x7f0f0048;

  public static final int wk_ic_mine_unselected = 0x7f0f0049;

  public static final int wk_ic_modify_orange = 0x7f0f004a;

  public static final int wk_ic_my_location = 0x7f0f004b;

  public static final int wk_ic_nav = 0x7f0f004c;

  public static final int wk_ic_navigation_blue = 0x7f0f004d;

  public static final int wk_ic_no_hezuo_business = 0x7f0f004e;

  public static final int wk_ic_no_order = 0x7f0f004f;

  public static final int wk_ic_notice = 0x7f0f0050;

  /**
   * wk_ic_one_star, at 0x0051, is not part of the zero_ star run that starts at 0x007e, because
   * names beginning with 'o' sort well before 'z'.
   */
  public static final int wk_ic_one_star = 0x7f0f0051;

  public static final int wk_ic_orange_point = 0x7f0f0052;

  public static final int wk_ic_order_cancel = 0x7f0f0053;

  public static final int wk_ic_order_contract_manager = 0x7f0f0054;

  public static final int wk_ic_order_error_bg = 0x7f0f0055;

  public static final int wk_ic_order_exception = 0x7f0f0056;

  public static final int wk_ic_order_feedback = 0x7f0f0057;

  public static final int wk_ic_order_hang = 0x7f0f0058;

  public static final int wk_ic_order_selected = 0x7f0f0059;

  public static final int wk_ic_order_signup_record = 0x7f0f005a;

  public static final int wk_ic_order_uncomplete = 0x7f0f005b;

  public static final int wk_ic_order_unselected = 0x7f0f005c;

  public static final int wk_ic_pay_ali = 0x7f0f005d;

  public static final int wk_ic_pay_wx = 0x7f0f005e;

  public static final int wk_ic_poi_normal = 0x7f0f005f;

  public static final int wk_ic_poi_selected = 0x7f0f0060;

  public static final int wk_ic_revenue_settlement = 0x7f0f0061;

  public static final int wk_ic_rollback = 0x7f0f0062;

  public static final int wk_ic_round_add = 0x7f0f0063;

  public static final int wk_ic_rubbish = 0x7f0f0064;

  public static final int wk_ic_save_pic = 0x7f0f0065;

  public static final int wk_ic_see_detail = 0x7f0f0066;

  public static final int wk_ic_setting = 0x7f0f0067;

  public static final int wk_ic_share_order = 0x7f0f0068;

  public static final int wk_ic_share_wx = 0x7f0f0069;

  public static final int wk_ic_sign_blue = 0x7f0f006a;

  public static final int wk_ic_small_call_blue = 0x7f0f006b;

  public static final int wk_ic_smart_certification = 0x7f0f006c;

  public static final int wk_ic_smart_certification_passed = 0x7f0f006d;

  public static final int wk_ic_status_complete = 0x7f0f006e;

  /**
   * Order goes by characters, not numeric value: tag_1000 (0x0070) follows tag_10 (0x006f) because
   * tag_10 is its prefix, and it comes before tag_20 (0x0071) because '1' sorts before '2'.
   */
  public static final int wk_ic_tag_10 = 0x7f0f006f;

  public static final int wk_ic_tag_1000 = 0x7f0f0070;

  public static final int wk_ic_tag_20 = 0x7f0f0071;

  public static final int wk_ic_tag_30 = 0x7f0f0072;

  public static final int wk_ic_tag_40 = 0x7f0f0073;

  public static final int wk_ic_tag_50 = 0x7f0f0074;

  public static final int wk_ic_tag_60 = 0x7f0f0075;

  public static final int wk_ic_tag_70 = 0x7f0f0076;

  public static final int wk_ic_tag_hang = 0x7f0f0077;

  public static final int wk_ic_time_blue = 0x7f0f0078;

  public static final int wk_ic_tixian = 0x7f0f0079;

  public static final int wk_ic_waiting_complete = 0x7f0f007a;

  public static final int wk_ic_waiting_reserve = 0x7f0f007b;

  public static final int wk_ic_waiting_settlement = 0x7f0f007c;

  public static final int wk_ic_waiting_sign = 0x7f0f007d;

  /**
   * The zero_ star ids follow the spelling of the number word, not its value: eight 0x7e, five,
   * four, nine, one, seven, six, then zero_star 0x85 (since "six" < "star" < "three"), and finally
   * three and two at 0x87.
   */
  public static final int wk_ic_zero_eight_star = 0x7f0f007e;

  public static final int wk_ic_zero_five_star = 0x7f0f007f;

  public static final int wk_ic_zero_four_star = 0x7f0f0080;

  public static final int wk_ic_zero_nine_star = 0x7f0f0081;

  public static final int wk_ic_zero_one_star = 0x7f0f0082;

  public static final int wk_ic_zero_seven_star = 0x7f0f0083;

  public static final int wk_ic_zero_six_star = 0x7f0f0084;

  public static final int wk_ic_zero_star = 0x7f0f0085;

  public static final int wk_ic_zero_three_star = 0x7f0f0086;

  /**
   * The other type bytes in this package differ, for example 0x10 for plurals, 0x11 for raw and
   * 0x15 for xml, so no id here can equal one there.
   */
  public static final int wk_ic_zero_two_star = 0x7f0f0087;

  /**
   * It is private and empty, so no instance can be made from outside, and callers read the fields
   * statically.
   */
  private R$mipmap() {
  }
}
