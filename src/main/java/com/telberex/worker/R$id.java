/*
 * Holds 1,589 named int constants that other code uses by name in place of the raw numbers. Every
 * value has the same upper 16 bits, 0x7f0a. The lower 16 bits count up by exactly one per field in
 * declaration order, from 0x0000 for ALT to 0x0634 for zoom, so no two fields share a value. The
 * names run in character-code order, so upper-case letters, digits and underscores fall where
 * their codes put them, not where a reader would expect. The class keeps no state and has no
 * methods, and its private constructor blocks instances.
 */
package com.telberex.worker;

/**
 * Every field is a static final int set to a literal, so each one is a compile-time constant. The
 * Java compiler copies such values into the class files that use them, which means a caller
 * compiled against an older value keeps that value until it is recompiled. Because they are
 * constant expressions, these fields may also be used as case labels in a switch statement. For
 * any field, id >>> 16 gives 0x7f0a and id & 0xffff gives the field's zero-based position.
 */
public final class R$id {
  /**
   * Starts the sequence at low half 0x0000. Subtracting 0x7f0a0000 from any field gives its
   * zero-based position in declaration order, so BLOCK below is 1 and BOTH is 2.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BLOCK = 0x7f0a0001;

  public static final int BOTH = 0x7f0a0002;

  /**
   * Java names are case-sensitive, so BOTTOM (0x7f0a0003) and the lower-case bottom (0x7f0a0078)
   * are separate fields. Using the wrong one compiles cleanly but picks an identifier 0x75, or 117
   * positions, away. BOTTOM_END and BOTTOM_START follow it at 0x0004 and 0x0005, because a name
   * sorts before every longer name that begins with it, and 'E' sorts before 'S'.
   */
  public static final int BOTTOM = 0x7f0a0003;

  public static final int BOTTOM_END = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  /**
   * The BaseQuickAdapter_ names come after BOTTOM_START because their second character, lower-case
   * 'a' (0x61), sorts after upper-case 'O' (0x4F). This shows that the order compares character
   * codes, not letters without regard to case.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

  /**
   * CTRL takes position 10 (0x000a), right after the four BaseQuickAdapter_ fields at 0x0006
   * through 0x0009. Its first character 'C' decides the order, whatever follows it.
   */
  public static final int CTRL = 0x7f0a000a;

  public static final int FUNCTION = 0x7f0a000b;

  /**
   * FixedBehind (0x000c) follows FUNCTION (0x000b) because 'U' (0x55) sorts before 'i' (0x69). An
   * all-capitals name therefore precedes a mixed-case name with the same first letter.
   */
  public static final int FixedBehind = 0x7f0a000c;

  public static final int FixedFront = 0x7f0a000d;

  /**
   * LEFT (0x7f0a000e) and left (0x7f0a026d) are distinct fields, 0x25f positions apart. Mixing
   * them up is not a compile error.
   */
  public static final int LEFT = 0x7f0a000e;

  public static final int META = 0x7f0a000f;

  /**
   * MatchLayout (0x0010) sorts after META (0x000f) because 'E' (0x45) comes before 'a' (0x61).
   */
  public static final int MatchLayout = 0x7f0a0010;

  /**
   * NONE (0x0011) and NORMAL (0x0012) each have a lower-case twin, none (0x02ec) and normal
   * (0x02ed). Each twin lies 0x2db positions later, and the names are not interchangeable.
   */
  public static final int NONE = 0x7f0a0011;

  public static final int NORMAL = 0x7f0a0012;

  /**
   * NO_DEBUG (0x0013) follows NORMAL because 'R' (0x52) sorts before '_' (0x5F).
   */
  public static final int NO_DEBUG = 0x7f0a0013;

  /**
   * RIGHT is 0x7f0a0014, while the lower-case right further down is 0x7f0a0351.
   */
  public static final int RIGHT = 0x7f0a0014;

  public static final int SELECT = 0x7f0a0015;

  public static final int SHIFT = 0x7f0a0016;

  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  public static final int SYM = 0x7f0a001a;

  /**
   * Scale (0x001b) follows SYM (0x001a) because 'Y' (0x59) is below 'c' (0x63). It is a different
   * field from the lower-case scale (0x0365).
   */
  public static final int Scale = 0x7f0a001b;

  /**
   * TOP (0x001c) is distinct from top (0x0403). TOP_END (0x001d) and TOP_START (0x001e) follow it
   * directly, in the same prefix-then-suffix pattern as BOTTOM.
   */
  public static final int TOP = 0x7f0a001c;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  /**
   * TRIANGLE (0x001f) has a lower-case twin, triangle (0x040e), 0x3ef positions later.
   */
  public static final int TRIANGLE = 0x7f0a001f;

  /**
   * Translate (0x0020) is the last name that starts with an upper-case letter. Every upper-case
   * initial sorts before every lower-case one, since 'Z' (0x5A) is below 'a' (0x61).
   */
  public static final int Translate = 0x7f0a0020;

  /**
   * about_line (0x0021) opens the run of names with a lower-case first letter, which continues to
   * the end of the class.
   */
  public static final int about_line = 0x7f0a0021;

  public static final int accelerate = 0x7f0a0022;

  /**
   * accept_index sits at 0x0023, between accelerate and the accessibility_ group, because "acce"
   * sorts as 'e', then 'l', 'p', 's' at the fifth character.
   */
  public static final int accept_index = 0x7f0a0023;

  public static final int accessibility_action_clickable_span = 0x7f0a0024;

  /**
   * The numbered accessibility_custom_action_ fields are sorted as text, not as numbers. _0 is
   * 0x0025, _1 is 0x0026, and _10 is 0x0027, so the value of _N cannot be computed as _0 plus N.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0025;

  public static final int accessibility_custom_action_1 = 0x7f0a0026;

  public static final int accessibility_custom_action_10 = 0x7f0a0027;

  public static final int accessibility_custom_action_11 = 0x7f0a0028;

  public static final int accessibility_custom_action_12 = 0x7f0a0029;

  public static final int accessibility_custom_action_13 = 0x7f0a002a;

  public static final int accessibility_custom_action_14 = 0x7f0a002b;

  public static final int accessibility_custom_action_15 = 0x7f0a002c;

  public static final int accessibility_custom_action_16 = 0x7f0a002d;

  public static final int accessibility_custom_action_17 = 0x7f0a002e;

  public static final int accessibility_custom_action_18 = 0x7f0a002f;

  public static final int accessibility_custom_action_19 = 0x7f0a0030;

  /**
   * accessibility_custom_action_2 is 0x0031, right after _19 at 0x0030. That is 12 positions past
   * _0 (0x25 + 12 = 0x31), not 2.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0031;

  public static final int accessibility_custom_action_20 = 0x7f0a0032;

  public static final int accessibility_custom_action_21 = 0x7f0a0033;

  public static final int accessibility_custom_action_22 = 0x7f0a0034;

  public static final int accessibility_custom_action_23 = 0x7f0a0035;

  public static final int accessibility_custom_action_24 = 0x7f0a0036;

  public static final int accessibility_custom_action_25 = 0x7f0a0037;

  public static final int accessibility_custom_action_26 = 0x7f0a0038;

  public static final int accessibility_custom_action_27 = 0x7f0a0039;

  public static final int accessibility_custom_action_28 = 0x7f0a003a;

  public static final int accessibility_custom_action_29 = 0x7f0a003b;

  public static final int accessibility_custom_action_3 = 0x7f0a003c;

  /**
   * _30 (0x003d) and _31 (0x003e) come before _4 (0x003f), since the character '3' sorts below '4'
   * whatever digits follow.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a003d;

  public static final int accessibility_custom_action_31 = 0x7f0a003e;

  public static final int accessibility_custom_action_4 = 0x7f0a003f;

  public static final int accessibility_custom_action_5 = 0x7f0a0040;

  public static final int accessibility_custom_action_6 = 0x7f0a0041;

  public static final int accessibility_custom_action_7 = 0x7f0a0042;

  public static final int accessibility_custom_action_8 = 0x7f0a0043;

  /**
   * _9 at 0x0044 closes the group. From 0x0025 through 0x0044 there are 0x20, or 32, fields, one
   * for each of the suffixes 0 to 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0044;

  /**
   * accessories_info (0x0045) follows the accessibility_ group because "accessi" sorts before
   * "accesso" ('i' 0x69 below 'o' 0x6F).
   */
  public static final int accessories_info = 0x7f0a0045;

  public static final int action0 = 0x7f0a0046;

  public static final int action_bar = 0x7f0a0047;

  public static final int action_bar_activity_content = 0x7f0a0048;

  public static final int action_bar_container = 0x7f0a0049;

  public static final int action_bar_root = 0x7f0a004a;

  public static final int action_bar_spinner = 0x7f0a004b;

  public static final int action_bar_subtitle = 0x7f0a004c;

  public static final int action_bar_title = 0x7f0a004d;

  public static final int action_container = 0x7f0a004e;

  public static final int action_context_bar = 0x7f0a004f;

  public static final int action_divider = 0x7f0a0050;

  public static final int action_image = 0x7f0a0051;

  public static final int action_menu_divider = 0x7f0a0052;

  public static final int action_menu_presenter = 0x7f0a0053;

  public static final int action_mode_bar = 0x7f0a0054;

  public static final int action_mode_bar_stub = 0x7f0a0055;

  public static final int action_mode_close_button = 0x7f0a0056;

  public static final int action_text = 0x7f0a0057;

  public static final int actions = 0x7f0a0058;

  public static final int activity_chooser_view_content = 0x7f0a0059;

  public static final int add = 0x7f0a005a;

  public static final int aftersale_extra_info = 0x7f0a005b;

  public static final int alertTitle = 0x7f0a005c;

  public static final int aligned = 0x7f0a005d;

  /**
   * all (0x005e) is unrelated to SHOW_ALL (0x0017). They differ in case and in the prefix.
   */
  public static final int all = 0x7f0a005e;

  public static final int always = 0x7f0a005f;

  public static final int animateToEnd = 0x7f0a0060;

  public static final int animateToStart = 0x7f0a0061;

  public static final int appoint_calendar = 0x7f0a0062;

  public static final int appoint_calendarview_item_rv = 0x7f0a0063;

  public static final int appointment_info = 0x7f0a0064;

  public static final int arc = 0x7f0a0065;

  public static final int area_arrow = 0x7f0a0066;

  public static final int area_divider = 0x7f0a0067;

  public static final int area_point = 0x7f0a0068;

  public static final int asConfigured = 0x7f0a0069;

  public static final int async = 0x7f0a006a;

  public static final int auto = 0x7f0a006b;

  public static final int autoComplete = 0x7f0a006c;

  public static final int autoCompleteToEnd = 0x7f0a006d;

  public static final int autoCompleteToStart = 0x7f0a006e;

  public static final int avloading = 0x7f0a006f;

  public static final int back = 0x7f0a0070;

  public static final int bar_line = 0x7f0a0071;

  public static final int barrier = 0x7f0a0072;

  public static final int base_info = 0x7f0a0073;

  public static final int baseline = 0x7f0a0074;

  public static final int beginOnFirstDraw = 0x7f0a0075;

  public static final int beginning = 0x7f0a0076;

  public static final int blocking = 0x7f0a0077;

  /**
   * bottom (0x0078) is the lower-case twin of BOTTOM, which is 0x0003.
   */
  public static final int bottom = 0x7f0a0078;

  /**
   * bottomLine (0x0079) and bottom_line (0x007a) are two distinct fields. The camel-case name
   * comes first because 'L' (0x4C) sorts below '_' (0x5F).
   */
  public static final int bottomLine = 0x7f0a0079;

  public static final int bottom_line = 0x7f0a007a;

  public static final int bounce = 0x7f0a007b;

  /**
   * btnCancel (0x007c) and btn_cancel (0x0080) are separate fields. All four btn-plus-capital
   * names precede btn_cancel because 'C', 'O' and 'S' all sort below '_'.
   */
  public static final int btnCancel = 0x7f0a007c;

  public static final int btnCheck = 0x7f0a007d;

  public static final int btnOk = 0x7f0a007e;

  public static final int btnSubmit = 0x7f0a007f;

  public static final int btn_cancel = 0x7f0a0080;

  public static final int btn_commit = 0x7f0a0081;

  public static final int buttonPanel = 0x7f0a0082;

  public static final int cache_measures = 0x7f0a0083;

  public static final int calendar_day_rl = 0x7f0a0084;

  public static final int calendar_day_tv = 0x7f0a0085;

  public static final int calendar_rv = 0x7f0a0086;

  public static final int calendar_title = 0x7f0a0087;

  public static final int calendar_week_header = 0x7f0a0088;

  public static final int cameraView = 0x7f0a0089;

  /**
   * cancelTv (0x008a) comes before cancel_action (0x008b) because 'T' (0x54) is below '_' (0x5F).
   */
  public static final int cancelTv = 0x7f0a008a;

  public static final int cancel_action = 0x7f0a008b;

  public static final int cancel_button = 0x7f0a008c;

  public static final int cancel_index = 0x7f0a008d;

  public static final int capture_layout = 0x7f0a008e;

  public static final int cb_agree = 0x7f0a008f;

  public static final int cb_ali = 0x7f0a0090;

  public static final int cb_original = 0x7f0a0091;

  public static final int cb_wx = 0x7f0a0092;

  public static final int center = 0x7f0a0093;

  public static final int center_horizontal = 0x7f0a0094;

  public static final int center_vertical = 0x7f0a0095;

  public static final int chain = 0x7f0a0096;

  public static final int chains = 0x7f0a0097;

  public static final int check = 0x7f0a0098;

  public static final int checkbox = 0x7f0a0099;

  public static final int checked = 0x7f0a009a;

  /**
   * chip (0x009b) precedes chip1 through chip3 (0x009c to 0x009e), and chip_group (0x009f) follows
   * because '3' (0x33) sorts below '_'.
   */
  public static final int chip = 0x7f0a009b;

  public static final int chip1 = 0x7f0a009c;

  public static final int chip2 = 0x7f0a009d;

  public static final int chip3 = 0x7f0a009e;

  public static final int chip_group = 0x7f0a009f;

  public static final int choiceVideoTv = 0x7f0a00a0;

  public static final int choice_group = 0x7f0a00a1;

  public static final int chronometer = 0x7f0a00a2;

  public static final int circle_center = 0x7f0a00a3;

  public static final int city_arrow = 0x7f0a00a4;

  public static final int city_point = 0x7f0a00a5;

  public static final int clear_text = 0x7f0a00a6;

  public static final int clip_horizontal = 0x7f0a00a7;

  public static final int clip_vertical = 0x7f0a00a8;

  public static final int clockwise = 0x7f0a00a9;

  public static final int collapseActionView = 0x7f0a00aa;

  public static final int column = 0x7f0a00ab;

  public static final int column_reverse = 0x7f0a00ac;

  public static final int compatible = 0x7f0a00ad;

  public static final int confirm_button = 0x7f0a00ae;

  public static final int container = 0x7f0a00af;

  public static final int content = 0x7f0a00b0;

  public static final int contentPanel = 0x7f0a00b1;

  public static final int content_container = 0x7f0a00b2;

  public static final int contiguous = 0x7f0a00b3;

  public static final int controls_shadow = 0x7f0a00b4;

  public static final int controls_wrapper = 0x7f0a00b5;

  public static final int coordinator = 0x7f0a00b6;

  public static final int cos = 0x7f0a00b7;

  public static final int counterclockwise = 0x7f0a00b8;

  /**
   * The csl_ names run contiguously from csl_accept (0x00b9) to csl_worker (0x0122). That is 0x122
   * − 0xb9 + 1 = 106 fields.
   */
  public static final int csl_accept = 0x7f0a00b9;

  public static final int csl_accessories = 0x7f0a00ba;

  public static final int csl_accessories_open = 0x7f0a00bb;

  public static final int csl_accessories_pic = 0x7f0a00bc;

  public static final int csl_aftersale_decide_result = 0x7f0a00bd;

  public static final int csl_aftersale_result = 0x7f0a00be;

  public static final int csl_agency = 0x7f0a00bf;

  public static final int csl_agreement = 0x7f0a00c0;

  public static final int csl_apply = 0x7f0a00c1;

  public static final int csl_apply_count = 0x7f0a00c2;

  public static final int csl_appointment = 0x7f0a00c3;

  public static final int csl_assess = 0x7f0a00c4;

  public static final int csl_balance = 0x7f0a00c5;

  public static final int csl_bankcard = 0x7f0a00c6;

  public static final int csl_baseInfo = 0x7f0a00c7;

  public static final int csl_bottom = 0x7f0a00c8;

  public static final int csl_bottom_actionBar = 0x7f0a00c9;

  public static final int csl_bottom_bar = 0x7f0a00ca;

  public static final int csl_bottom_info = 0x7f0a00cb;

  public static final int csl_bottom_reason = 0x7f0a00cc;

  public static final int csl_bottom_result = 0x7f0a00cd;

  public static final int csl_butie_root = 0x7f0a00ce;

  public static final int csl_calendar_root = 0x7f0a00cf;

  public static final int csl_cancel = 0x7f0a00d0;

  public static final int csl_changeable = 0x7f0a00d1;

  public static final int csl_check_root = 0x7f0a00d2;

  public static final int csl_condition = 0x7f0a00d3;

  public static final int csl_contract_lapse = 0x7f0a00d4;

  public static final int csl_contract_status = 0x7f0a00d5;

  public static final int csl_customer_info = 0x7f0a00d6;

  public static final int csl_decide_top = 0x7f0a00d7;

  public static final int csl_error_hang = 0x7f0a00d8;

  public static final int csl_exception = 0x7f0a00d9;

  public static final int csl_extra_bar_root = 0x7f0a00da;

  public static final int csl_extra_service = 0x7f0a00db;

  public static final int csl_fail_reason = 0x7f0a00dc;

  public static final int csl_fifth_root = 0x7f0a00dd;

  public static final int csl_first_root = 0x7f0a00de;

  public static final int csl_fourth_root = 0x7f0a00df;

  public static final int csl_hint_top = 0x7f0a00e0;

  public static final int csl_his = 0x7f0a00e1;

  public static final int csl_history_group = 0x7f0a00e2;

  public static final int csl_idcard = 0x7f0a00e3;

  public static final int csl_idcard_back = 0x7f0a00e4;

  public static final int csl_idcard_front = 0x7f0a00e5;

  public static final int csl_info_bar = 0x7f0a00e6;

  public static final int csl_kou_root = 0x7f0a00e7;

  public static final int csl_letter_root = 0x7f0a00e8;

  public static final int csl_main_bottom_bar = 0x7f0a00e9;

  public static final int csl_meeting_info = 0x7f0a00ea;

  public static final int csl_more = 0x7f0a00eb;

  public static final int csl_nodata_group = 0x7f0a00ec;

  public static final int csl_offer = 0x7f0a00ed;

  public static final int csl_offer_info = 0x7f0a00ee;

  public static final int csl_offer_root = 0x7f0a00ef;

  public static final int csl_order = 0x7f0a00f0;

  public static final int csl_org_order = 0x7f0a00f1;

  public static final int csl_other_info = 0x7f0a00f2;

  public static final int csl_pic_layout = 0x7f0a00f3;

  public static final int csl_pickup_info = 0x7f0a00f4;

  /**
   * csl_reason (0x00f5) immediately precedes csl_reason4 (0x00f6). A name always sorts before a
   * longer name that begins with it.
   */
  public static final int csl_reason = 0x7f0a00f5;

  public static final int csl_reason4 = 0x7f0a00f6;

  public static final int csl_record = 0x7f0a00f7;

  public static final int csl_recy = 0x7f0a00f8;

  public static final int csl_refund_root = 0x7f0a00f9;

  public static final int csl_repair_kou_root = 0x7f0a00fa;

  public static final int csl_reserve = 0x7f0a00fb;

  public static final int csl_reserve_open = 0x7f0a00fc;

  public static final int csl_result = 0x7f0a00fd;

  public static final int csl_rocket = 0x7f0a00fe;

  public static final int csl_root = 0x7f0a00ff;

  public static final int csl_screenshot = 0x7f0a0100;

  public static final int csl_search = 0x7f0a0101;

  public static final int csl_search_bar = 0x7f0a0102;

  public static final int csl_second_root = 0x7f0a0103;

  public static final int csl_see_accessories = 0x7f0a0104;

  public static final int csl_see_negotiate = 0x7f0a0105;

  public static final int csl_select = 0x7f0a0106;

  public static final int csl_service = 0x7f0a0107;

  public static final int csl_setting = 0x7f0a0108;

  public static final int csl_share = 0x7f0a0109;

  public static final int csl_share_apply_record = 0x7f0a010a;

  public static final int csl_sign = 0x7f0a010b;

  public static final int csl_sign_open = 0x7f0a010c;

  public static final int csl_six_root = 0x7f0a010d;

  public static final int csl_skill_data = 0x7f0a010e;

  public static final int csl_skill_one_root = 0x7f0a010f;

  public static final int csl_study_experience = 0x7f0a0110;

  public static final int csl_study_root = 0x7f0a0111;

  public static final int csl_third_root = 0x7f0a0112;

  public static final int csl_time = 0x7f0a0113;

  public static final int csl_top = 0x7f0a0114;

  public static final int csl_top_back = 0x7f0a0115;

  public static final int csl_top_bar = 0x7f0a0116;

  public static final int csl_top_right = 0x7f0a0117;

  public static final int csl_top_time = 0x7f0a0118;

  public static final int csl_updoor = 0x7f0a0119;

  public static final int csl_updoor_finished = 0x7f0a011a;

  public static final int csl_updoor_notfinish = 0x7f0a011b;

  public static final int csl_user_info = 0x7f0a011c;

  public static final int csl_wallet = 0x7f0a011d;

  public static final int csl_withdraw_top = 0x7f0a011e;

  public static final int csl_work_experience = 0x7f0a011f;

  public static final int csl_work_photo = 0x7f0a0120;

  public static final int csl_work_root = 0x7f0a0121;

  public static final int csl_worker = 0x7f0a0122;

  public static final int custom = 0x7f0a0123;

  public static final int customPanel = 0x7f0a0124;

  public static final int customer_info = 0x7f0a0125;

  public static final int cut = 0x7f0a0126;

  public static final int dataBinding = 0x7f0a0127;

  public static final int date_picker_actions = 0x7f0a0128;

  public static final int day = 0x7f0a0129;

  public static final int decelerate = 0x7f0a012a;

  public static final int decelerateAndComplete = 0x7f0a012b;

  public static final int decor_content_parent = 0x7f0a012c;

  public static final int default_activity_button = 0x7f0a012d;

  public static final int default_map = 0x7f0a012e;

  public static final int deltaRelative = 0x7f0a012f;

  public static final int dependency_ordering = 0x7f0a0130;

  public static final int design_bottom_sheet = 0x7f0a0131;

  public static final int design_menu_item_action_area = 0x7f0a0132;

  public static final int design_menu_item_action_area_stub = 0x7f0a0133;

  public static final int design_menu_item_text = 0x7f0a0134;

  public static final int design_navigation_view = 0x7f0a0135;

  public static final int detail_feedback_info = 0x7f0a0136;

  public static final int dialog_button = 0x7f0a0137;

  public static final int dimensions = 0x7f0a0138;

  public static final int direct = 0x7f0a0139;

  public static final int disableHome = 0x7f0a013a;

  public static final int disablePostScroll = 0x7f0a013b;

  public static final int disableScroll = 0x7f0a013c;

  public static final int disjoint = 0x7f0a013d;

  public static final int divide_line = 0x7f0a013e;

  /**
   * divider (0x013f), divider1 to divider3 (0x0140 to 0x0142), then divider_about (0x0143). Digits
   * (0x31 to 0x33) sort before '_' (0x5F).
   */
  public static final int divider = 0x7f0a013f;

  public static final int divider1 = 0x7f0a0140;

  public static final int divider2 = 0x7f0a0141;

  public static final int divider3 = 0x7f0a0142;

  public static final int divider_about = 0x7f0a0143;

  public static final int divider_accessories = 0x7f0a0144;

  public static final int divider_accessories_outer = 0x7f0a0145;

  public static final int divider_account = 0x7f0a0146;

  public static final int divider_cache = 0x7f0a0147;

  public static final int divider_complete = 0x7f0a0148;

  public static final int divider_finished = 0x7f0a0149;

  /**
   * divider_h (0x014a) is followed by divider_h1, divider_h2 and divider_h3 (0x014b to 0x014d),
   * then divider_map (0x014e).
   */
  public static final int divider_h = 0x7f0a014a;

  public static final int divider_h1 = 0x7f0a014b;

  public static final int divider_h2 = 0x7f0a014c;

  public static final int divider_h3 = 0x7f0a014d;

  public static final int divider_map = 0x7f0a014e;

  public static final int divider_middle = 0x7f0a014f;

  public static final int divider_nav = 0x7f0a0150;

  public static final int divider_notfinished = 0x7f0a0151;

  public static final int divider_pickup = 0x7f0a0152;

  public static final int divider_reserve = 0x7f0a0153;

  public static final int divider_reserve2 = 0x7f0a0154;

  public static final int divider_reserve3 = 0x7f0a0155;

  public static final int divider_service = 0x7f0a0156;

  public static final int divider_sign = 0x7f0a0157;

  public static final int divider_sign2 = 0x7f0a0158;

  public static final int divider_sign3 = 0x7f0a0159;

  public static final int divider_time = 0x7f0a015a;

  public static final int divider_updoor = 0x7f0a015b;

  public static final int divider_v = 0x7f0a015c;

  public static final int divider_version = 0x7f0a015d;

  public static final int dragDown = 0x7f0a015e;

  public static final int dragEnd = 0x7f0a015f;

  public static final int dragLeft = 0x7f0a0160;

  public static final int dragRight = 0x7f0a0161;

  public static final int dragStart = 0x7f0a0162;

  public static final int dragUp = 0x7f0a0163;

  public static final int dropdown_menu = 0x7f0a0164;

  public static final int easeIn = 0x7f0a0165;

  public static final int easeInOut = 0x7f0a0166;

  public static final int easeOut = 0x7f0a0167;

  public static final int edit_query = 0x7f0a0168;

  public static final int elastic = 0x7f0a0169;

  public static final int end = 0x7f0a016a;

  public static final int endToStart = 0x7f0a016b;

  public static final int end_padder = 0x7f0a016c;

  public static final int enterAlways = 0x7f0a016d;

  public static final int enterAlwaysCollapsed = 0x7f0a016e;

  /**
   * The et_ names run contiguously from et_accessories_remark (0x016f) to et_work_summary
   * (0x0188). That is 0x188 − 0x16f + 1 = 26 fields.
   */
  public static final int et_accessories_remark = 0x7f0a016f;

  public static final int et_amount = 0x7f0a0170;

  public static final int et_bankcard_num = 0x7f0a0171;

  public static final int et_card_num = 0x7f0a0172;

  public static final int et_code = 0x7f0a0173;

  public static final int et_complete = 0x7f0a0174;

  public static final int et_complete_code = 0x7f0a0175;

  public static final int et_connect = 0x7f0a0176;

  public static final int et_connect_mobile = 0x7f0a0177;

  public static final int et_connect_people = 0x7f0a0178;

  public static final int et_ethnic = 0x7f0a0179;

  public static final int et_id_num = 0x7f0a017a;

  public static final int et_introduce = 0x7f0a017b;

  public static final int et_mobile = 0x7f0a017c;

  public static final int et_name = 0x7f0a017d;

  public static final int et_name_value = 0x7f0a017e;

  public static final int et_question = 0x7f0a017f;

  public static final int et_real_name = 0x7f0a0180;

  public static final int et_reason = 0x7f0a0181;

  /**
   * et_reason4 (0x0182) directly follows et_reason (0x0181), in the same prefix rule as
   * csl_reason4.
   */
  public static final int et_reason4 = 0x7f0a0182;

  public static final int et_remark = 0x7f0a0183;

  public static final int et_search = 0x7f0a0184;

  public static final int et_study_summary = 0x7f0a0185;

  public static final int et_urgent_mobile_value = 0x7f0a0186;

  public static final int et_urgent_name_value = 0x7f0a0187;

  public static final int et_work_summary = 0x7f0a0188;

  public static final int evaluat_info = 0x7f0a0189;

  public static final int exitUntilCollapsed = 0x7f0a018a;

  /**
   * The exo_ names run contiguously from exo_ad_overlay (0x018b) to exo_vr (0x01b9). That is 0x1b9
   * − 0x18b + 1 = 47 fields.
   */
  public static final int exo_ad_overlay = 0x7f0a018b;

  public static final int exo_artwork = 0x7f0a018c;

  public static final int exo_basic_controls = 0x7f0a018d;

  public static final int exo_bottom_bar = 0x7f0a018e;

  public static final int exo_buffering = 0x7f0a018f;

  public static final int exo_center_view = 0x7f0a0190;

  public static final int exo_center_view_background = 0x7f0a0191;

  public static final int exo_check = 0x7f0a0192;

  public static final int exo_content_frame = 0x7f0a0193;

  public static final int exo_controller = 0x7f0a0194;

  public static final int exo_controller_placeholder = 0x7f0a0195;

  public static final int exo_duration = 0x7f0a0196;

  public static final int exo_embedded_transport_controls = 0x7f0a0197;

  public static final int exo_error_message = 0x7f0a0198;

  public static final int exo_extra_controls = 0x7f0a0199;

  public static final int exo_extra_controls_scroll_view = 0x7f0a019a;

  public static final int exo_ffwd = 0x7f0a019b;

  public static final int exo_ffwd_with_amount = 0x7f0a019c;

  public static final int exo_fullscreen = 0x7f0a019d;

  public static final int exo_icon = 0x7f0a019e;

  public static final int exo_main_text = 0x7f0a019f;

  public static final int exo_minimal_controls = 0x7f0a01a0;

  public static final int exo_next = 0x7f0a01a1;

  public static final int exo_overflow_hide = 0x7f0a01a2;

  public static final int exo_overflow_show = 0x7f0a01a3;

  public static final int exo_overlay = 0x7f0a01a4;

  public static final int exo_pause = 0x7f0a01a5;

  public static final int exo_play = 0x7f0a01a6;

  public static final int exo_play_pause = 0x7f0a01a7;

  public static final int exo_position = 0x7f0a01a8;

  public static final int exo_prev = 0x7f0a01a9;

  public static final int exo_progress = 0x7f0a01aa;

  public static final int exo_progress_placeholder = 0x7f0a01ab;

  public static final int exo_repeat_toggle = 0x7f0a01ac;

  public static final int exo_rew = 0x7f0a01ad;

  public static final int exo_rew_with_amount = 0x7f0a01ae;

  public static final int exo_settings = 0x7f0a01af;

  public static final int exo_settings_listview = 0x7f0a01b0;

  public static final int exo_shuffle = 0x7f0a01b1;

  public static final int exo_shutter = 0x7f0a01b2;

  public static final int exo_sub_text = 0x7f0a01b3;

  public static final int exo_subtitle = 0x7f0a01b4;

  public static final int exo_subtitles = 0x7f0a01b5;

  public static final int exo_text = 0x7f0a01b6;

  public static final int exo_time = 0x7f0a01b7;

  public static final int exo_track_selection_view = 0x7f0a01b8;

  public static final int exo_vr = 0x7f0a01b9;

  public static final int expand_activities_button = 0x7f0a01ba;

  public static final int expanded_menu = 0x7f0a01bb;

  public static final int fade = 0x7f0a01bc;

  public static final int fill = 0x7f0a01bd;

  public static final int fillCenter = 0x7f0a01be;

  public static final int fillEnd = 0x7f0a01bf;

  public static final int fillStart = 0x7f0a01c0;

  public static final int fill_horizontal = 0x7f0a01c1;

  public static final int fill_vertical = 0x7f0a01c2;

  public static final int filled = 0x7f0a01c3;

  public static final int first_image = 0x7f0a01c4;

  public static final int fit = 0x7f0a01c5;

  public static final int fitCenter = 0x7f0a01c6;

  public static final int fitEnd = 0x7f0a01c7;

  public static final int fitStart = 0x7f0a01c8;

  public static final int fitToContents = 0x7f0a01c9;

  public static final int fixed = 0x7f0a01ca;

  public static final int fixed_height = 0x7f0a01cb;

  public static final int fixed_width = 0x7f0a01cc;

  public static final int flex_end = 0x7f0a01cd;

  public static final int flex_start = 0x7f0a01ce;

  public static final int flip = 0x7f0a01cf;

  public static final int floating = 0x7f0a01d0;

  public static final int folder_list = 0x7f0a01d1;

  public static final int forever = 0x7f0a01d2;

  public static final int fragment_container_view_tag = 0x7f0a01d3;

  public static final int frame_time = 0x7f0a01d4;

  public static final int front = 0x7f0a01d5;

  public static final int gallery_pager = 0x7f0a01d6;

  public static final int ghost_view = 0x7f0a01d7;

  public static final int ghost_view_holder = 0x7f0a01d8;

  public static final int glide_custom_view_target_tag = 0x7f0a01d9;

  public static final int gone = 0x7f0a01da;

  public static final int gradient_bg = 0x7f0a01db;

  public static final int graph = 0x7f0a01dc;

  public static final int graph_wrap = 0x7f0a01dd;

  public static final int group_aftersale = 0x7f0a01de;

  public static final int group_amount = 0x7f0a01df;

  public static final int group_divider = 0x7f0a01e0;

  public static final int group_download = 0x7f0a01e1;

  public static final int group_env = 0x7f0a01e2;

  public static final int group_extra = 0x7f0a01e3;

  public static final int group_map = 0x7f0a01e4;

  public static final int group_product_pic = 0x7f0a01e5;

  public static final int group_submit_content = 0x7f0a01e6;

  public static final int group_summary = 0x7f0a01e7;

  public static final int grouping = 0x7f0a01e8;

  public static final int groups = 0x7f0a01e9;

  public static final int guide_h = 0x7f0a01ea;

  public static final int guide_line = 0x7f0a01eb;

  public static final int guideline = 0x7f0a01ec;

  public static final int hang_info = 0x7f0a01ed;

  public static final int header_title = 0x7f0a01ee;

  public static final int hideable = 0x7f0a01ef;

  public static final int home = 0x7f0a01f0;

  public static final int homeAsUp = 0x7f0a01f1;

  public static final int honorRequest = 0x7f0a01f2;

  public static final int horizontal = 0x7f0a01f3;

  public static final int hour = 0x7f0a01f4;

  public static final int ib_delete = 0x7f0a01f5;

  public static final int icon = 0x7f0a01f6;

  public static final int icon_group = 0x7f0a01f7;

  public static final int id_recycler = 0x7f0a01f8;

  public static final int ifRoom = 0x7f0a01f9;

  public static final int ignore = 0x7f0a01fa;

  public static final int ignoreRequest = 0x7f0a01fb;

  /**
   * image (0x01fc) and the image_ names come before img (0x0205), because at the third character
   * 'a' (0x61) sorts below 'g' (0x67).
   */
  public static final int image = 0x7f0a01fc;

  public static final int image_flash = 0x7f0a01fd;

  public static final int image_preview = 0x7f0a01fe;

  public static final int image_switch = 0x7f0a01ff;

  public static final int image_view_crop = 0x7f0a0200;

  public static final int image_view_logo = 0x7f0a0201;

  public static final int image_view_state_aspect_ratio = 0x7f0a0202;

  public static final int image_view_state_rotate = 0x7f0a0203;

  public static final int image_view_state_scale = 0x7f0a0204;

  /**
   * img (0x0205) directly precedes img_accessories_arrow (0x0206).
   */
  public static final int img = 0x7f0a0205;

  public static final int img_accessories_arrow = 0x7f0a0206;

  public static final int img_accessories_photo = 0x7f0a0207;

  public static final int img_add = 0x7f0a0208;

  public static final int img_add_shifu = 0x7f0a0209;

  public static final int img_apply_arrow = 0x7f0a020a;

  public static final int img_arrow = 0x7f0a020b;

  public static final int img_arrow_last = 0x7f0a020c;

  public static final int img_arrow_next = 0x7f0a020d;

  public static final int img_back = 0x7f0a020e;

  public static final int img_back_frame = 0x7f0a020f;

  public static final int img_bank_card = 0x7f0a0210;

  public static final int img_banner = 0x7f0a0211;

  public static final int img_bar_arrow = 0x7f0a0212;

  public static final int img_base_info = 0x7f0a0213;

  public static final int img_call = 0x7f0a0214;

  public static final int img_clear_code = 0x7f0a0215;

  public static final int img_clear_edit = 0x7f0a0216;

  public static final int img_clear_mobile = 0x7f0a0217;

  public static final int img_close = 0x7f0a0218;

  public static final int img_del = 0x7f0a0219;

  public static final int img_env = 0x7f0a021a;

  public static final int img_extra = 0x7f0a021b;

  public static final int img_finished_photo = 0x7f0a021c;

  public static final int img_front_frame = 0x7f0a021d;

  public static final int img_goods = 0x7f0a021e;

  public static final int img_guide = 0x7f0a021f;

  public static final int img_hall = 0x7f0a0220;

  public static final int img_hb = 0x7f0a0221;

  public static final int img_head = 0x7f0a0222;

  public static final int img_hint = 0x7f0a0223;

  public static final int img_history_clear = 0x7f0a0224;

  public static final int img_idcard_back = 0x7f0a0225;

  public static final int img_idcard_front = 0x7f0a0226;

  public static final int img_inv = 0x7f0a0227;

  public static final int img_login_ali = 0x7f0a0228;

  public static final int img_login_wx = 0x7f0a0229;

  public static final int img_logo = 0x7f0a022a;

  public static final int img_map_center = 0x7f0a022b;

  public static final int img_mine = 0x7f0a022c;

  public static final int img_modify = 0x7f0a022d;

  public static final int img_my_location = 0x7f0a022e;

  public static final int img_nodata = 0x7f0a022f;

  public static final int img_notice = 0x7f0a0230;

  public static final int img_order = 0x7f0a0231;

  public static final int img_order_status = 0x7f0a0232;

  public static final int img_pay_ali = 0x7f0a0233;

  public static final int img_pay_wx = 0x7f0a0234;

  public static final int img_play_video = 0x7f0a0235;

  public static final int img_reserve_arrow = 0x7f0a0236;

  public static final int img_rocket = 0x7f0a0237;

  public static final int img_see = 0x7f0a0238;

  public static final int img_select = 0x7f0a0239;

  public static final int img_selected = 0x7f0a023a;

  public static final int img_share_arrow = 0x7f0a023b;

  public static final int img_sign_arrow = 0x7f0a023c;

  public static final int img_skill_arrow = 0x7f0a023d;

  public static final int img_status = 0x7f0a023e;

  public static final int img_study_experience = 0x7f0a023f;

  public static final int img_submit_arrow = 0x7f0a0240;

  public static final int img_success = 0x7f0a0241;

  public static final int img_top = 0x7f0a0242;

  public static final int img_top_arrow = 0x7f0a0243;

  public static final int img_top_bg = 0x7f0a0244;

  public static final int img_updoor_arrow = 0x7f0a0245;

  public static final int img_upload = 0x7f0a0246;

  public static final int img_work_experience = 0x7f0a0247;

  public static final int img_worker = 0x7f0a0248;

  public static final int immersion_fits_layout_overlap = 0x7f0a0249;

  public static final int immersion_navigation_bar_view = 0x7f0a024a;

  public static final int immersion_status_bar_view = 0x7f0a024b;

  public static final int index_view = 0x7f0a024c;

  public static final int indicator_container = 0x7f0a024d;

  public static final int info = 0x7f0a024e;

  public static final int inner_info_window = 0x7f0a024f;

  public static final int invisible = 0x7f0a0250;

  public static final int inward = 0x7f0a0251;

  public static final int italic = 0x7f0a0252;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0253;

  public static final int itembar_area = 0x7f0a0254;

  public static final int itembar_constellation_info = 0x7f0a0255;

  public static final int itembar_degree_info = 0x7f0a0256;

  public static final int itembar_ethnic_info = 0x7f0a0257;

  public static final int itembar_feedback_object = 0x7f0a0258;

  public static final int itembar_marriage_info = 0x7f0a0259;

  public static final int itembar_order_info = 0x7f0a025a;

  public static final int itembar_shengxiao_info = 0x7f0a025b;

  public static final int itembar_skill = 0x7f0a025c;

  /**
   * ivArrow, ivImage, ivPicture and ivPlay (0x025d to 0x0260) come before iv_dot (0x0261), since
   * 'A', 'I' and 'P' all sort below '_'.
   */
  public static final int ivArrow = 0x7f0a025d;

  public static final int ivImage = 0x7f0a025e;

  public static final int ivPicture = 0x7f0a025f;

  public static final int ivPlay = 0x7f0a0260;

  public static final int iv_dot = 0x7f0a0261;

  public static final int iv_photo = 0x7f0a0262;

  public static final int iv_play = 0x7f0a0263;

  public static final int iv_tab_icon = 0x7f0a0264;

  public static final int iv_video = 0x7f0a0265;

  public static final int jumpToEnd = 0x7f0a0266;

  public static final int jumpToStart = 0x7f0a0267;

  public static final int labeled = 0x7f0a0268;

  public static final int layout = 0x7f0a0269;

  public static final int layout_aspect_ratio = 0x7f0a026a;

  public static final int layout_rotate_wheel = 0x7f0a026b;

  public static final int layout_scale_wheel = 0x7f0a026c;

  public static final int left = 0x7f0a026d;

  public static final int leftToRight = 0x7f0a026e;

  public static final int left_back = 0x7f0a026f;

  public static final int lin_aftersale_decide_top = 0x7f0a0270;

  public static final int lin_aftersale_submit_top = 0x7f0a0271;

  public static final int lin_agreement = 0x7f0a0272;

  public static final int lin_all_price = 0x7f0a0273;

  public static final int lin_assess1 = 0x7f0a0274;

  public static final int lin_assess2 = 0x7f0a0275;

  public static final int lin_assess3 = 0x7f0a0276;

  public static final int lin_available_amount = 0x7f0a0277;

  public static final int lin_base_service_charge = 0x7f0a0278;

  public static final int lin_call = 0x7f0a0279;

  public static final int lin_cc = 0x7f0a027a;

  public static final int lin_connect_customer = 0x7f0a027b;

  public static final int lin_decide_pic = 0x7f0a027c;

  public static final int lin_decide_reason = 0x7f0a027d;

  public static final int lin_extra_service = 0x7f0a027e;

  public static final int lin_info = 0x7f0a027f;

  public static final int lin_nav = 0x7f0a0280;

  public static final int lin_order_progress = 0x7f0a0281;

  public static final int lin_pca_root = 0x7f0a0282;

  public static final int lin_record = 0x7f0a0283;

  public static final int lin_rollback = 0x7f0a0284;

  public static final int lin_search_bar = 0x7f0a0285;

  public static final int lin_search_city = 0x7f0a0286;

  public static final int lin_select_manager = 0x7f0a0287;

  public static final int lin_select_share = 0x7f0a0288;

  public static final int lin_skill_abs = 0x7f0a0289;

  public static final int lin_submit_reason = 0x7f0a028a;

  public static final int lin_tag = 0x7f0a028b;

  public static final int lin_title = 0x7f0a028c;

  public static final int lin_top = 0x7f0a028d;

  public static final int lin_type = 0x7f0a028e;

  public static final int lin_wallet = 0x7f0a028f;

  /**
   * line (0x0290), line1 (0x0291) and line3 (0x0292) are consecutive values even though no line2
   * exists. The digit in a name does not predict its value.
   */
  public static final int line = 0x7f0a0290;

  public static final int line1 = 0x7f0a0291;

  public static final int line3 = 0x7f0a0292;

  public static final int linear = 0x7f0a0293;

  public static final int listMode = 0x7f0a0294;

  public static final int list_item = 0x7f0a0295;

  public static final int livearea_divider = 0x7f0a0296;

  public static final int ll_tab_hall = 0x7f0a0297;

  public static final int ll_tab_mine = 0x7f0a0298;

  public static final int ll_tab_order = 0x7f0a0299;

  public static final int ll_tap = 0x7f0a029a;

  public static final int load_more_load_complete_view = 0x7f0a029b;

  public static final int load_more_load_end_view = 0x7f0a029c;

  public static final int load_more_load_fail_view = 0x7f0a029d;

  public static final int load_more_loading_view = 0x7f0a029e;

  public static final int loading = 0x7f0a029f;

  public static final int loadingRoot = 0x7f0a02a0;

  public static final int loading_progress = 0x7f0a02a1;

  public static final int loading_text = 0x7f0a02a2;

  public static final int location_mapview = 0x7f0a02a3;

  public static final int longImg = 0x7f0a02a4;

  public static final int map_content = 0x7f0a02a5;

  public static final int mapview = 0x7f0a02a6;

  public static final int mask = 0x7f0a02a7;

  public static final int masked = 0x7f0a02a8;

  public static final int material_clock_display = 0x7f0a02a9;

  public static final int material_clock_face = 0x7f0a02aa;

  public static final int material_clock_hand = 0x7f0a02ab;

  public static final int material_clock_period_am_button = 0x7f0a02ac;

  public static final int material_clock_period_pm_button = 0x7f0a02ad;

  public static final int material_clock_period_toggle = 0x7f0a02ae;

  public static final int material_hour_text_input = 0x7f0a02af;

  public static final int material_hour_tv = 0x7f0a02b0;

  public static final int material_label = 0x7f0a02b1;

  public static final int material_minute_text_input = 0x7f0a02b2;

  public static final int material_minute_tv = 0x7f0a02b3;

  public static final int material_textinput_timepicker = 0x7f0a02b4;

  public static final int material_timepicker_cancel_button = 0x7f0a02b5;

  public static final int material_timepicker_container = 0x7f0a02b6;

  public static final int material_timepicker_edit_text = 0x7f0a02b7;

  public static final int material_timepicker_mode_button = 0x7f0a02b8;

  public static final int material_timepicker_ok_button = 0x7f0a02b9;

  public static final int material_timepicker_view = 0x7f0a02ba;

  public static final int material_value_index = 0x7f0a02bb;

  public static final int media_actions = 0x7f0a02bc;

  public static final int menu_crop = 0x7f0a02bd;

  public static final int menu_loader = 0x7f0a02be;

  public static final int message = 0x7f0a02bf;

  public static final int middle = 0x7f0a02c0;

  public static final int min = 0x7f0a02c1;

  public static final int mini = 0x7f0a02c2;

  public static final int mixed = 0x7f0a02c3;

  public static final int month = 0x7f0a02c4;

  public static final int month_grid = 0x7f0a02c5;

  public static final int month_navigation_bar = 0x7f0a02c6;

  public static final int month_navigation_fragment_toggle = 0x7f0a02c7;

  public static final int month_navigation_next = 0x7f0a02c8;

  public static final int month_navigation_previous = 0x7f0a02c9;

  public static final int month_title = 0x7f0a02ca;

  public static final int motion_base = 0x7f0a02cb;

  public static final int mtrl_anchor_parent = 0x7f0a02cc;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a02cd;

  public static final int mtrl_calendar_days_of_week = 0x7f0a02ce;

  public static final int mtrl_calendar_frame = 0x7f0a02cf;

  public static final int mtrl_calendar_main_pane = 0x7f0a02d0;

  public static final int mtrl_calendar_months = 0x7f0a02d1;

  public static final int mtrl_calendar_selection_frame = 0x7f0a02d2;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a02d3;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a02d4;

  public static final int mtrl_card_checked_layer_id = 0x7f0a02d5;

  public static final int mtrl_child_content_container = 0x7f0a02d6;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a02d7;

  public static final int mtrl_motion_snapshot_view = 0x7f0a02d8;

  public static final int mtrl_picker_fullscreen = 0x7f0a02d9;

  public static final int mtrl_picker_header = 0x7f0a02da;

  public static final int mtrl_picker_header_selection_text = 0x7f0a02db;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a02dc;

  public static final int mtrl_picker_header_toggle = 0x7f0a02dd;

  public static final int mtrl_picker_text_input_date = 0x7f0a02de;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a02df;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a02e0;

  public static final int mtrl_picker_title_text = 0x7f0a02e1;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a02e2;

  public static final int multiply = 0x7f0a02e3;

  public static final int musicSeekBar = 0x7f0a02e4;

  public static final int navigation_bar_item_icon_view = 0x7f0a02e5;

  public static final int navigation_bar_item_labels_group = 0x7f0a02e6;

  public static final int navigation_bar_item_large_label_view = 0x7f0a02e7;

  public static final int navigation_bar_item_small_label_view = 0x7f0a02e8;

  public static final int navigation_header_container = 0x7f0a02e9;

  public static final int never = 0x7f0a02ea;

  public static final int noScroll = 0x7f0a02eb;

  /**
   * none (0x02ec) is the lower-case twin of NONE (0x0011).
   */
  public static final int none = 0x7f0a02ec;

  /**
   * normal (0x02ed) is the lower-case twin of NORMAL (0x0012).
   */
  public static final int normal = 0x7f0a02ed;

  public static final int notice_hasnew = 0x7f0a02ee;

  public static final int notification_background = 0x7f0a02ef;

  public static final int notification_main_column = 0x7f0a02f0;

  public static final int notification_main_column_container = 0x7f0a02f1;

  public static final int nowrap = 0x7f0a02f2;

  public static final int off = 0x7f0a02f3;

  public static final int offer_info = 0x7f0a02f4;

  public static final int on = 0x7f0a02f5;

  public static final int onAttachStateChangeListener = 0x7f0a02f6;

  public static final int onDateChanged = 0x7f0a02f7;

  public static final int one = 0x7f0a02f8;

  public static final int openCameraTv = 0x7f0a02f9;

  public static final int openGalleryTv = 0x7f0a02fa;

  /**
   * options1 to options3 (0x02fb to 0x02fd) precede optionspicker (0x02fe), since '3' (0x33) sorts
   * below 'p' (0x70).
   */
  public static final int options1 = 0x7f0a02fb;

  public static final int options2 = 0x7f0a02fc;

  public static final int options3 = 0x7f0a02fd;

  public static final int optionspicker = 0x7f0a02fe;

  public static final int outline = 0x7f0a02ff;

  public static final int outmost_container = 0x7f0a0300;

  public static final int outward = 0x7f0a0301;

  public static final int packed = 0x7f0a0302;

  public static final int pager = 0x7f0a0303;

  public static final int parallax = 0x7f0a0304;

  public static final int parent = 0x7f0a0305;

  public static final int parentPanel = 0x7f0a0306;

  public static final int parentRelative = 0x7f0a0307;

  public static final int parent_matrix = 0x7f0a0308;

  public static final int password_toggle = 0x7f0a0309;

  public static final int path = 0x7f0a030a;

  public static final int pathRelative = 0x7f0a030b;

  public static final int peekHeight = 0x7f0a030c;

  public static final int percent = 0x7f0a030d;

  public static final int performance = 0x7f0a030e;

  public static final int picture = 0x7f0a030f;

  public static final int pictureLeftBack = 0x7f0a0310;

  public static final int picture_id_preview = 0x7f0a0311;

  public static final int picture_recycler = 0x7f0a0312;

  public static final int picture_right = 0x7f0a0313;

  public static final int picture_title = 0x7f0a0314;

  public static final int picture_tv_cancel = 0x7f0a0315;

  public static final int picture_tv_ok = 0x7f0a0316;

  public static final int picture_tv_photo = 0x7f0a0317;

  public static final int picture_tv_video = 0x7f0a0318;

  public static final int pin = 0x7f0a0319;

  public static final int player_view = 0x7f0a031a;

  public static final int point = 0x7f0a031b;

  public static final int position = 0x7f0a031c;

  public static final int postLayout = 0x7f0a031d;

  public static final int preview_image = 0x7f0a031e;

  public static final int preview_pager = 0x7f0a031f;

  public static final int progress_circular = 0x7f0a0320;

  public static final int progress_horizontal = 0x7f0a0321;

  public static final int province_arrow = 0x7f0a0322;

  public static final int province_point = 0x7f0a0323;

  public static final int radio = 0x7f0a0324;

  public static final int ratio = 0x7f0a0325;

  public static final int rectangles = 0x7f0a0326;

  /**
   * recy (0x0327) comes before recy_accessories (0x0328) and the rest of the recy_ names by the
   * prefix rule.
   */
  public static final int recy = 0x7f0a0327;

  public static final int recy_accessories = 0x7f0a0328;

  public static final int recy_add_amount = 0x7f0a0329;

  public static final int recy_area = 0x7f0a032a;

  public static final int recy_base_amount = 0x7f0a032b;

  public static final int recy_beinvite_record = 0x7f0a032c;

  public static final int recy_business = 0x7f0a032d;

  public static final int recy_child = 0x7f0a032e;

  public static final int recy_city = 0x7f0a032f;

  public static final int recy_complete = 0x7f0a0330;

  public static final int recy_decide_pic = 0x7f0a0331;

  public static final int recy_extra_amount = 0x7f0a0332;

  public static final int recy_fail_record = 0x7f0a0333;

  public static final int recy_goods = 0x7f0a0334;

  public static final int recy_his = 0x7f0a0335;

  public static final int recy_history_tag = 0x7f0a0336;

  public static final int recy_keyword = 0x7f0a0337;

  public static final int recy_letter = 0x7f0a0338;

  public static final int recy_msg = 0x7f0a0339;

  public static final int recy_myorder = 0x7f0a033a;

  public static final int recy_offer = 0x7f0a033b;

  public static final int recy_operate_record = 0x7f0a033c;

  public static final int recy_order = 0x7f0a033d;

  public static final int recy_pic = 0x7f0a033e;

  public static final int recy_poi = 0x7f0a033f;

  public static final int recy_province = 0x7f0a0340;

  public static final int recy_record = 0x7f0a0341;

  public static final int recy_run_amount = 0x7f0a0342;

  public static final int recy_service = 0x7f0a0343;

  public static final int recy_share = 0x7f0a0344;

  public static final int recy_shifu = 0x7f0a0345;

  public static final int recy_sign_record = 0x7f0a0346;

  public static final int recy_study_experience = 0x7f0a0347;

  public static final int recy_submit_pic = 0x7f0a0348;

  public static final int recy_success_record = 0x7f0a0349;

  public static final int recy_tag = 0x7f0a034a;

  public static final int recy_type_one = 0x7f0a034b;

  public static final int recy_type_three = 0x7f0a034c;

  public static final int recy_type_two = 0x7f0a034d;

  public static final int recy_work_experience = 0x7f0a034e;

  public static final int relieve_line = 0x7f0a034f;

  public static final int reverseSawtooth = 0x7f0a0350;

  /**
   * right (0x0351) is the lower-case twin of RIGHT (0x0014).
   */
  public static final int right = 0x7f0a0351;

  public static final int rightToLeft = 0x7f0a0352;

  public static final int right_icon = 0x7f0a0353;

  public static final int right_side = 0x7f0a0354;

  public static final int rlAlbum = 0x7f0a0355;

  public static final int rlSeekBar = 0x7f0a0356;

  public static final int rl_scroll_content = 0x7f0a0357;

  public static final int rootView = 0x7f0a0358;

  public static final int rootViewBg = 0x7f0a0359;

  public static final int rotate_scroll_wheel = 0x7f0a035a;

  public static final int rounded = 0x7f0a035b;

  public static final int row = 0x7f0a035c;

  public static final int row_index_key = 0x7f0a035d;

  public static final int row_reverse = 0x7f0a035e;

  public static final int rtv_msg_tip = 0x7f0a035f;

  public static final int rv_gallery = 0x7f0a0360;

  public static final int rv_topbar = 0x7f0a0361;

  public static final int save_non_transition_alpha = 0x7f0a0362;

  public static final int save_overlay_view = 0x7f0a0363;

  public static final int sawtooth = 0x7f0a0364;

  /**
   * scale (0x0365) is the lower-case twin of Scale (0x001b).
   */
  public static final int scale = 0x7f0a0365;

  public static final int scale_scroll_wheel = 0x7f0a0366;

  public static final int screen = 0x7f0a0367;

  public static final int scroll = 0x7f0a0368;

  public static final int scrollIndicatorDown = 0x7f0a0369;

  public static final int scrollIndicatorUp = 0x7f0a036a;

  /**
   * scrollView (0x036b) and scroll_view (0x036c) are distinct fields, ordered by 'V' (0x56)
   * sorting below '_'.
   */
  public static final int scrollView = 0x7f0a036b;

  public static final int scroll_view = 0x7f0a036c;

  public static final int scrollable = 0x7f0a036d;

  public static final int search_badge = 0x7f0a036e;

  public static final int search_bar = 0x7f0a036f;

  public static final int search_button = 0x7f0a0370;

  public static final int search_close_btn = 0x7f0a0371;

  public static final int search_edit_frame = 0x7f0a0372;

  public static final int search_go_btn = 0x7f0a0373;

  public static final int search_mag_icon = 0x7f0a0374;

  public static final int search_plate = 0x7f0a0375;

  public static final int search_src_text = 0x7f0a0376;

  public static final int search_voice_btn = 0x7f0a0377;

  public static final int second = 0x7f0a0378;

  public static final int selectCancleTv = 0x7f0a0379;

  public static final int select_bar_layout = 0x7f0a037a;

  public static final int select_dialog_listview = 0x7f0a037b;

  public static final int selected = 0x7f0a037c;

  public static final int selected_tag = 0x7f0a037d;

  public static final int selection_type = 0x7f0a037e;

  public static final int sh_info = 0x7f0a037f;

  public static final int share_apply_info = 0x7f0a0380;

  public static final int shortcut = 0x7f0a0381;

  public static final int showCustom = 0x7f0a0382;

  public static final int showHome = 0x7f0a0383;

  public static final int showTitle = 0x7f0a0384;

  public static final int signup_info = 0x7f0a0385;

  public static final int sin = 0x7f0a0386;

  public static final int skill_divider = 0x7f0a0387;

  public static final int skipCollapsed = 0x7f0a0388;

  public static final int slide = 0x7f0a0389;

  public static final int smart_refresh = 0x7f0a038a;

  public static final int snackbar_action = 0x7f0a038b;

  public static final int snackbar_text = 0x7f0a038c;

  public static final int snap = 0x7f0a038d;

  public static final int snapMargins = 0x7f0a038e;

  public static final int space = 0x7f0a038f;

  public static final int space_around = 0x7f0a0390;

  public static final int space_between = 0x7f0a0391;

  public static final int space_evenly = 0x7f0a0392;

  public static final int spacer = 0x7f0a0393;

  public static final int special_effects_controller_view_tag = 0x7f0a0394;

  public static final int spherical_gl_surface_view = 0x7f0a0395;

  public static final int spline = 0x7f0a0396;

  public static final int split_action_bar = 0x7f0a0397;

  public static final int spread = 0x7f0a0398;

  public static final int spread_inside = 0x7f0a0399;

  public static final int square = 0x7f0a039a;

  public static final int src_atop = 0x7f0a039b;

  public static final int src_in = 0x7f0a039c;

  public static final int src_over = 0x7f0a039d;

  /**
   * The st_ names run contiguously from st_accessories_photo (0x039e) to st_work_summary (0x03b0),
   * which is 19 fields.
   */
  public static final int st_accessories_photo = 0x7f0a039e;

  public static final int st_amount = 0x7f0a039f;

  public static final int st_complete_hint2 = 0x7f0a03a0;

  public static final int st_fault_type = 0x7f0a03a1;

  public static final int st_hint = 0x7f0a03a2;

  public static final int st_hint2 = 0x7f0a03a3;

  public static final int st_inStudy_time = 0x7f0a03a4;

  public static final int st_inWork_time = 0x7f0a03a5;

  public static final int st_livearea = 0x7f0a03a6;

  public static final int st_mobile_key = 0x7f0a03a7;

  public static final int st_name_key = 0x7f0a03a8;

  public static final int st_photo = 0x7f0a03a9;

  public static final int st_pic_hint = 0x7f0a03aa;

  public static final int st_pic_hint1 = 0x7f0a03ab;

  public static final int st_remark = 0x7f0a03ac;

  public static final int st_study_summary = 0x7f0a03ad;

  public static final int st_urgent_mobile_key = 0x7f0a03ae;

  public static final int st_urgent_name_key = 0x7f0a03af;

  public static final int st_work_summary = 0x7f0a03b0;

  public static final int standard = 0x7f0a03b1;

  public static final int start = 0x7f0a03b2;

  public static final int startHorizontal = 0x7f0a03b3;

  public static final int startToEnd = 0x7f0a03b4;

  public static final int startVertical = 0x7f0a03b5;

  public static final int state_aspect_ratio = 0x7f0a03b6;

  public static final int state_rotate = 0x7f0a03b7;

  public static final int state_scale = 0x7f0a03b8;

  public static final int staticLayout = 0x7f0a03b9;

  public static final int staticPostLayout = 0x7f0a03ba;

  public static final int status_bar_latest_event_content = 0x7f0a03bb;

  public static final int status_pager = 0x7f0a03bc;

  public static final int status_view = 0x7f0a03bd;

  public static final int stick_scroll = 0x7f0a03be;

  public static final int stop = 0x7f0a03bf;

  public static final int stretch = 0x7f0a03c0;

  public static final int submenuarrow = 0x7f0a03c1;

  public static final int submit_area = 0x7f0a03c2;

  public static final int surface_view = 0x7f0a03c3;

  public static final int tabMode = 0x7f0a03c4;

  public static final int tab_content = 0x7f0a03c5;

  public static final int tab_indicator = 0x7f0a03c6;

  public static final int tablayout = 0x7f0a03c7;

  public static final int tablayout_position = 0x7f0a03c8;

  public static final int tag_accessibility_actions = 0x7f0a03c9;

  public static final int tag_accessibility_clickable_spans = 0x7f0a03ca;

  public static final int tag_accessibility_heading = 0x7f0a03cb;

  public static final int tag_accessibility_pane_title = 0x7f0a03cc;

  public static final int tag_on_apply_window_listener = 0x7f0a03cd;

  public static final int tag_on_receive_content_listener = 0x7f0a03ce;

  public static final int tag_on_receive_content_mime_types = 0x7f0a03cf;

  public static final int tag_screen_reader_focusable = 0x7f0a03d0;

  public static final int tag_state_description = 0x7f0a03d1;

  public static final int tag_transition_group = 0x7f0a03d2;

  public static final int tag_unhandled_key_event_manager = 0x7f0a03d3;

  public static final int tag_unhandled_key_listeners = 0x7f0a03d4;

  public static final int tag_window_insets_animation_callback = 0x7f0a03d5;

  public static final int takeVideoTv = 0x7f0a03d6;

  public static final int test_checkbox_android_button_tint = 0x7f0a03d7;

  public static final int test_checkbox_app_button_tint = 0x7f0a03d8;

  public static final int test_radiobutton_android_button_tint = 0x7f0a03d9;

  public static final int test_radiobutton_app_button_tint = 0x7f0a03da;

  /**
   * text (0x03db), text2 (0x03dc), textEnd (0x03dd): '2' (0x32) sorts below 'E' (0x45).
   */
  public static final int text = 0x7f0a03db;

  public static final int text2 = 0x7f0a03dc;

  public static final int textEnd = 0x7f0a03dd;

  public static final int textSpacerNoButtons = 0x7f0a03de;

  public static final int textSpacerNoTitle = 0x7f0a03df;

  public static final int textStart = 0x7f0a03e0;

  public static final int textTop = 0x7f0a03e1;

  /**
   * textWatcher (0x03e2) precedes text_input_end_icon (0x03e3) because 'W' (0x57) sorts below '_'.
   */
  public static final int textWatcher = 0x7f0a03e2;

  public static final int text_input_end_icon = 0x7f0a03e3;

  public static final int text_input_error_icon = 0x7f0a03e4;

  public static final int text_input_start_icon = 0x7f0a03e5;

  public static final int text_view_crop = 0x7f0a03e6;

  public static final int text_view_rotate = 0x7f0a03e7;

  public static final int text_view_scale = 0x7f0a03e8;

  public static final int textinput_counter = 0x7f0a03e9;

  public static final int textinput_error = 0x7f0a03ea;

  public static final int textinput_helper_text = 0x7f0a03eb;

  public static final int textinput_placeholder = 0x7f0a03ec;

  public static final int textinput_prefix_text = 0x7f0a03ed;

  public static final int textinput_suffix_text = 0x7f0a03ee;

  public static final int texture_view = 0x7f0a03ef;

  public static final int time = 0x7f0a03f0;

  public static final int timepicker = 0x7f0a03f1;

  /**
   * title (0x03f2), titleBar (0x03f3) and titleDividerNoCustom (0x03f4) precede title_back_image
   * (0x03f5).
   */
  public static final int title = 0x7f0a03f2;

  public static final int titleBar = 0x7f0a03f3;

  public static final int titleDividerNoCustom = 0x7f0a03f4;

  public static final int title_back_image = 0x7f0a03f5;

  public static final int title_container = 0x7f0a03f6;

  public static final int title_menu_image = 0x7f0a03f7;

  public static final int title_menu_sub_image = 0x7f0a03f8;

  public static final int title_menu_text = 0x7f0a03f9;

  public static final int title_shadow_line = 0x7f0a03fa;

  public static final int title_template = 0x7f0a03fb;

  public static final int title_text = 0x7f0a03fc;

  public static final int title_text_icon = 0x7f0a03fd;

  public static final int title_view = 0x7f0a03fe;

  public static final int tk_info = 0x7f0a03ff;

  public static final int toggle = 0x7f0a0400;

  public static final int toolbar = 0x7f0a0401;

  public static final int toolbar_title = 0x7f0a0402;

  /**
   * top (0x0403) is the lower-case twin of TOP (0x001c).
   */
  public static final int top = 0x7f0a0403;

  public static final int topPanel = 0x7f0a0404;

  public static final int top_line = 0x7f0a0405;

  public static final int touch_outside = 0x7f0a0406;

  public static final int transitionToEnd = 0x7f0a0407;

  public static final int transitionToStart = 0x7f0a0408;

  public static final int transition_current_scene = 0x7f0a0409;

  public static final int transition_layout_save = 0x7f0a040a;

  public static final int transition_position = 0x7f0a040b;

  public static final int transition_scene_layoutid_cache = 0x7f0a040c;

  public static final int transition_transform = 0x7f0a040d;

  /**
   * triangle (0x040e) is the lower-case twin of TRIANGLE (0x001f).
   */
  public static final int triangle = 0x7f0a040e;

  /**
   * tvCamera, tvCheck and tvTitle (0x040f to 0x0411) precede every tv_ name, since 'C' and 'T'
   * sort below '_'.
   */
  public static final int tvCamera = 0x7f0a040f;

  public static final int tvCheck = 0x7f0a0410;

  public static final int tvTitle = 0x7f0a0411;

  /**
   * tv_1 (0x0412) opens the tv_ run because '1' (0x31) sorts below 'P' (0x50). tv_PlayPause,
   * tv_Quit and tv_Stop (0x0413 to 0x0415) then come before tv_about, since upper-case letters
   * sort below lower-case ones.
   */
  public static final int tv_1 = 0x7f0a0412;

  public static final int tv_PlayPause = 0x7f0a0413;

  public static final int tv_Quit = 0x7f0a0414;

  /**
   * tv_Stop (0x0415) and tv_stop (0x05c8) are distinct fields that differ only in case.
   */
  public static final int tv_Stop = 0x7f0a0415;

  /**
   * tv_about is 0x7f0a0416. Masking with 0xffff gives 0x416 = 1046, so it is the 1047th field. The
   * tv_ names run from tv_1 (0x0412) to tv_year_month (0x060a), which is 0x60a − 0x412 + 1 = 505
   * fields.
   */
  public static final int tv_about = 0x7f0a0416;

  public static final int tv_accept_status = 0x7f0a0417;

  public static final int tv_accessories_bar = 0x7f0a0418;

  public static final int tv_accessories_hint1 = 0x7f0a0419;

  public static final int tv_accessories_hint1_subtitle = 0x7f0a041a;

  public static final int tv_accessories_hint2 = 0x7f0a041b;

  public static final int tv_accessories_hint3 = 0x7f0a041c;

  public static final int tv_accessories_limit = 0x7f0a041d;

  public static final int tv_accessories_photo_hint = 0x7f0a041e;

  public static final int tv_accessories_remark = 0x7f0a041f;

  public static final int tv_accessories_remark_hint = 0x7f0a0420;

  public static final int tv_accessories_remark_hint2 = 0x7f0a0421;

  public static final int tv_accessories_repair = 0x7f0a0422;

  public static final int tv_accessories_result = 0x7f0a0423;

  public static final int tv_accessories_status = 0x7f0a0424;

  public static final int tv_accessories_submit = 0x7f0a0425;

  public static final int tv_account_bind = 0x7f0a0426;

  public static final int tv_accpet_confirm = 0x7f0a0427;

  public static final int tv_add_amount = 0x7f0a0428;

  public static final int tv_add_price = 0x7f0a0429;

  public static final int tv_add_shifu = 0x7f0a042a;

  public static final int tv_address = 0x7f0a042b;

  public static final int tv_address_key = 0x7f0a042c;

  public static final int tv_address_value = 0x7f0a042d;

  public static final int tv_adjust_amount = 0x7f0a042e;

  public static final int tv_adjust_key = 0x7f0a042f;

  public static final int tv_adjust_value = 0x7f0a0430;

  public static final int tv_after_sale = 0x7f0a0431;

  public static final int tv_after_sale_count = 0x7f0a0432;

  public static final int tv_aftersale_id = 0x7f0a0433;

  public static final int tv_agency_title = 0x7f0a0434;

  public static final int tv_agree = 0x7f0a0435;

  public static final int tv_agreement1 = 0x7f0a0436;

  public static final int tv_agreement2 = 0x7f0a0437;

  public static final int tv_agreement_content = 0x7f0a0438;

  public static final int tv_ali_bind = 0x7f0a0439;

  public static final int tv_ali_bind_status = 0x7f0a043a;

  public static final int tv_amount = 0x7f0a043b;

  public static final int tv_amount_key = 0x7f0a043c;

  public static final int tv_amount_value = 0x7f0a043d;

  public static final int tv_apply = 0x7f0a043e;

  public static final int tv_apply_amount_key = 0x7f0a043f;

  public static final int tv_apply_amount_value = 0x7f0a0440;

  public static final int tv_apply_contact_key = 0x7f0a0441;

  public static final int tv_apply_contact_value = 0x7f0a0442;

  public static final int tv_apply_count = 0x7f0a0443;

  public static final int tv_apply_cs = 0x7f0a0444;

  public static final int tv_apply_extra = 0x7f0a0445;

  public static final int tv_apply_hint = 0x7f0a0446;

  public static final int tv_apply_name = 0x7f0a0447;

  public static final int tv_apply_pic_key = 0x7f0a0448;

  public static final int tv_apply_pic_value = 0x7f0a0449;

  public static final int tv_apply_reason_key = 0x7f0a044a;

  public static final int tv_apply_reason_value = 0x7f0a044b;

  public static final int tv_apply_remark_key = 0x7f0a044c;

  public static final int tv_apply_remark_value = 0x7f0a044d;

  public static final int tv_apply_time = 0x7f0a044e;

  public static final int tv_apply_time_key = 0x7f0a044f;

  public static final int tv_apply_time_value = 0x7f0a0450;

  public static final int tv_apply_type_key = 0x7f0a0451;

  public static final int tv_apply_type_value = 0x7f0a0452;

  public static final int tv_appointment = 0x7f0a0453;

  /**
   * tv_appointmentTime_key and tv_appointmentTime_value (0x0454, 0x0455) precede
   * tv_appointment_time (0x0456), because 'T' sorts below '_'.
   */
  public static final int tv_appointmentTime_key = 0x7f0a0454;

  public static final int tv_appointmentTime_value = 0x7f0a0455;

  public static final int tv_appointment_time = 0x7f0a0456;

  public static final int tv_appointment_time_key = 0x7f0a0457;

  public static final int tv_appointment_time_value = 0x7f0a0458;

  public static final int tv_area = 0x7f0a0459;

  public static final int tv_area_value = 0x7f0a045a;

  public static final int tv_arrange_fail = 0x7f0a045b;

  public static final int tv_assess_content = 0x7f0a045c;

  public static final int tv_assess_hint = 0x7f0a045d;

  public static final int tv_assess_hint1 = 0x7f0a045e;

  public static final int tv_assess_hint2 = 0x7f0a045f;

  public static final int tv_assess_hint3 = 0x7f0a0460;

  public static final int tv_assess_time = 0x7f0a0461;

  public static final int tv_attend_count = 0x7f0a0462;

  public static final int tv_attend_record = 0x7f0a0463;

  public static final int tv_auth_status = 0x7f0a0464;

  public static final int tv_available_amount = 0x7f0a0465;

  public static final int tv_baidu = 0x7f0a0466;

  public static final int tv_bank_card = 0x7f0a0467;

  public static final int tv_bankcard = 0x7f0a0468;

  public static final int tv_bankcard_key = 0x7f0a0469;

  public static final int tv_bankcard_num = 0x7f0a046a;

  public static final int tv_bankcard_value = 0x7f0a046b;

  public static final int tv_bar_name = 0x7f0a046c;

  public static final int tv_bar_value = 0x7f0a046d;

  public static final int tv_base_info = 0x7f0a046e;

  public static final int tv_base_service_amount = 0x7f0a046f;

  public static final int tv_base_service_amount_hint = 0x7f0a0470;

  public static final int tv_bind = 0x7f0a0471;

  public static final int tv_bind_hint1 = 0x7f0a0472;

  public static final int tv_bind_hint2 = 0x7f0a0473;

  public static final int tv_boy = 0x7f0a0474;

  public static final int tv_brush = 0x7f0a0475;

  public static final int tv_business = 0x7f0a0476;

  public static final int tv_business_count = 0x7f0a0477;

  public static final int tv_butie_amount = 0x7f0a0478;

  public static final int tv_butie_key = 0x7f0a0479;

  public static final int tv_butie_value = 0x7f0a047a;

  public static final int tv_cache_key = 0x7f0a047b;

  public static final int tv_cache_value = 0x7f0a047c;

  public static final int tv_call = 0x7f0a047d;

  public static final int tv_cancel = 0x7f0a047e;

  public static final int tv_cancel_count = 0x7f0a047f;

  public static final int tv_cancel_order = 0x7f0a0480;

  public static final int tv_cancel_status = 0x7f0a0481;

  public static final int tv_cannot_setting = 0x7f0a0482;

  public static final int tv_card_bank = 0x7f0a0483;

  public static final int tv_card_num = 0x7f0a0484;

  public static final int tv_card_number = 0x7f0a0485;

  public static final int tv_card_people = 0x7f0a0486;

  public static final int tv_certification_hint = 0x7f0a0487;

  public static final int tv_change_bankcard = 0x7f0a0488;

  public static final int tv_change_time = 0x7f0a0489;

  public static final int tv_check_amount = 0x7f0a048a;

  public static final int tv_check_key = 0x7f0a048b;

  public static final int tv_check_value = 0x7f0a048c;

  public static final int tv_choice_area = 0x7f0a048d;

  public static final int tv_choice_city = 0x7f0a048e;

  public static final int tv_choice_province = 0x7f0a048f;

  public static final int tv_city = 0x7f0a0490;

  public static final int tv_city_letter = 0x7f0a0491;

  public static final int tv_city_name = 0x7f0a0492;

  public static final int tv_close = 0x7f0a0493;

  public static final int tv_complete_code = 0x7f0a0494;

  public static final int tv_complete_hint = 0x7f0a0495;

  public static final int tv_complete_limit = 0x7f0a0496;

  public static final int tv_complete_submit = 0x7f0a0497;

  public static final int tv_confirm = 0x7f0a0498;

  public static final int tv_confirm_complete = 0x7f0a0499;

  public static final int tv_confirm_price = 0x7f0a049a;

  public static final int tv_connect = 0x7f0a049b;

  public static final int tv_connect_key = 0x7f0a049c;

  public static final int tv_connect_value = 0x7f0a049d;

  public static final int tv_content = 0x7f0a049e;

  public static final int tv_content_key = 0x7f0a049f;

  public static final int tv_content_value = 0x7f0a04a0;

  public static final int tv_contract_action = 0x7f0a04a1;

  public static final int tv_contract_count = 0x7f0a04a2;

  public static final int tv_contract_num = 0x7f0a04a3;

  public static final int tv_contract_status = 0x7f0a04a4;

  public static final int tv_contract_type = 0x7f0a04a5;

  public static final int tv_count = 0x7f0a04a6;

  public static final int tv_count_key = 0x7f0a04a7;

  public static final int tv_count_value = 0x7f0a04a8;

  public static final int tv_create = 0x7f0a04a9;

  public static final int tv_current_city = 0x7f0a04aa;

  public static final int tv_current_range = 0x7f0a04ab;

  public static final int tv_customer = 0x7f0a04ac;

  public static final int tv_customer_address_key = 0x7f0a04ad;

  public static final int tv_customer_address_value = 0x7f0a04ae;

  public static final int tv_customer_has_in = 0x7f0a04af;

  public static final int tv_customer_hint = 0x7f0a04b0;

  public static final int tv_customer_mobile = 0x7f0a04b1;

  public static final int tv_customer_name_key = 0x7f0a04b2;

  public static final int tv_customer_name_value = 0x7f0a04b3;

  public static final int tv_date_key = 0x7f0a04b4;

  public static final int tv_date_value = 0x7f0a04b5;

  public static final int tv_decide_hint = 0x7f0a04b6;

  public static final int tv_decide_hint1 = 0x7f0a04b7;

  public static final int tv_decide_hint2 = 0x7f0a04b8;

  public static final int tv_decide_hint3 = 0x7f0a04b9;

  public static final int tv_decide_remark = 0x7f0a04ba;

  public static final int tv_del = 0x7f0a04bb;

  public static final int tv_distance = 0x7f0a04bc;

  public static final int tv_download = 0x7f0a04bd;

  public static final int tv_download_progress = 0x7f0a04be;

  public static final int tv_duration = 0x7f0a04bf;

  public static final int tv_during = 0x7f0a04c0;

  public static final int tv_edit_limit = 0x7f0a04c1;

  public static final int tv_edit_limit4 = 0x7f0a04c2;

  public static final int tv_empty = 0x7f0a04c3;

  public static final int tv_env = 0x7f0a04c4;

  public static final int tv_env_count = 0x7f0a04c5;

  public static final int tv_env_pic_key = 0x7f0a04c6;

  public static final int tv_error_hang = 0x7f0a04c7;

  public static final int tv_error_reason = 0x7f0a04c8;

  public static final int tv_error_summary = 0x7f0a04c9;

  public static final int tv_error_time = 0x7f0a04ca;

  public static final int tv_estimated_revenue = 0x7f0a04cb;

  public static final int tv_exception_count = 0x7f0a04cc;

  public static final int tv_exception_order = 0x7f0a04cd;

  public static final int tv_exit = 0x7f0a04ce;

  public static final int tv_expectation_updoor_time_key = 0x7f0a04cf;

  public static final int tv_expectation_updoor_time_value = 0x7f0a04d0;

  public static final int tv_expected_amount = 0x7f0a04d1;

  public static final int tv_extra_amount = 0x7f0a04d2;

  public static final int tv_extra_key = 0x7f0a04d3;

  public static final int tv_extra_service_key = 0x7f0a04d4;

  public static final int tv_extra_service_value = 0x7f0a04d5;

  public static final int tv_extra_value = 0x7f0a04d6;

  public static final int tv_feedback = 0x7f0a04d7;

  public static final int tv_feedback_object_key = 0x7f0a04d8;

  public static final int tv_feedback_object_value = 0x7f0a04d9;

  public static final int tv_finish_hint = 0x7f0a04da;

  public static final int tv_finish_remark = 0x7f0a04db;

  public static final int tv_first_amount = 0x7f0a04dc;

  public static final int tv_folder_name = 0x7f0a04dd;

  public static final int tv_fourname_key = 0x7f0a04de;

  public static final int tv_fourname_value = 0x7f0a04df;

  public static final int tv_gaode = 0x7f0a04e0;

  public static final int tv_get_code = 0x7f0a04e1;

  public static final int tv_get_location = 0x7f0a04e2;

  public static final int tv_gif = 0x7f0a04e3;

  public static final int tv_girl = 0x7f0a04e4;

  public static final int tv_go_meeting = 0x7f0a04e5;

  public static final int tv_goods_count = 0x7f0a04e6;

  public static final int tv_goods_name = 0x7f0a04e7;

  public static final int tv_goods_pic_key = 0x7f0a04e8;

  public static final int tv_hall = 0x7f0a04e9;

  public static final int tv_hall_hint = 0x7f0a04ea;

  public static final int tv_has_send = 0x7f0a04eb;

  public static final int tv_has_send_amount = 0x7f0a04ec;

  public static final int tv_hint = 0x7f0a04ed;

  public static final int tv_history = 0x7f0a04ee;

  public static final int tv_id = 0x7f0a04ef;

  public static final int tv_id_key = 0x7f0a04f0;

  public static final int tv_id_num = 0x7f0a04f1;

  public static final int tv_id_value = 0x7f0a04f2;

  public static final int tv_idcard_back = 0x7f0a04f3;

  public static final int tv_idcard_front = 0x7f0a04f4;

  public static final int tv_idcard_hint = 0x7f0a04f5;

  public static final int tv_idcard_key = 0x7f0a04f6;

  public static final int tv_idcard_value = 0x7f0a04f7;

  /**
   * tv_inStudy_time (0x04f8) and tv_inWork_time (0x04f9) precede tv_in_come (0x04fa), since 'S'
   * and 'W' sort below '_'.
   */
  public static final int tv_inStudy_time = 0x7f0a04f8;

  public static final int tv_inWork_time = 0x7f0a04f9;

  public static final int tv_in_come = 0x7f0a04fa;

  public static final int tv_in_come_count = 0x7f0a04fb;

  public static final int tv_index = 0x7f0a04fc;

  public static final int tv_info = 0x7f0a04fd;

  public static final int tv_introduce = 0x7f0a04fe;

  public static final int tv_inv = 0x7f0a04ff;

  public static final int tv_inv_business = 0x7f0a0500;

  public static final int tv_inv_record = 0x7f0a0501;

  public static final int tv_isGif = 0x7f0a0502;

  public static final int tv_kou_amount = 0x7f0a0503;

  public static final int tv_kou_key = 0x7f0a0504;

  public static final int tv_kou_value = 0x7f0a0505;

  public static final int tv_lapse_reason_key = 0x7f0a0506;

  public static final int tv_lapse_reason_value = 0x7f0a0507;

  public static final int tv_lapse_time_key = 0x7f0a0508;

  public static final int tv_lapse_time_value = 0x7f0a0509;

  public static final int tv_letter = 0x7f0a050a;

  public static final int tv_letter_hint = 0x7f0a050b;

  public static final int tv_livearea_hint = 0x7f0a050c;

  public static final int tv_livearea_value = 0x7f0a050d;

  public static final int tv_loading = 0x7f0a050e;

  public static final int tv_location = 0x7f0a050f;

  public static final int tv_log_summary = 0x7f0a0510;

  public static final int tv_login = 0x7f0a0511;

  public static final int tv_logout = 0x7f0a0512;

  public static final int tv_long_chart = 0x7f0a0513;

  public static final int tv_media_num = 0x7f0a0514;

  public static final int tv_meeting_during = 0x7f0a0515;

  public static final int tv_meeting_end = 0x7f0a0516;

  public static final int tv_meeting_num_key = 0x7f0a0517;

  public static final int tv_meeting_num_value = 0x7f0a0518;

  public static final int tv_meeting_start = 0x7f0a0519;

  public static final int tv_meeting_status = 0x7f0a051a;

  public static final int tv_mine = 0x7f0a051b;

  public static final int tv_mine_new = 0x7f0a051c;

  public static final int tv_mobile = 0x7f0a051d;

  public static final int tv_mobile_value = 0x7f0a051e;

  public static final int tv_modify = 0x7f0a051f;

  /**
   * tv_musicStatus (0x0520) comes before tv_musicTime (0x0521), and tv_musicTime before
   * tv_musicTotal (0x0522), because 'i' sorts below 'o'.
   */
  public static final int tv_musicStatus = 0x7f0a0520;

  public static final int tv_musicTime = 0x7f0a0521;

  public static final int tv_musicTotal = 0x7f0a0522;

  public static final int tv_name = 0x7f0a0523;

  public static final int tv_name_id = 0x7f0a0524;

  public static final int tv_name_key = 0x7f0a0525;

  public static final int tv_name_mobile = 0x7f0a0526;

  public static final int tv_name_value = 0x7f0a0527;

  public static final int tv_nav = 0x7f0a0528;

  public static final int tv_negotiate_summary = 0x7f0a0529;

  public static final int tv_negotiate_time = 0x7f0a052a;

  public static final int tv_next = 0x7f0a052b;

  public static final int tv_no_env_pic = 0x7f0a052c;

  public static final int tv_no_time = 0x7f0a052d;

  public static final int tv_no_time_hint = 0x7f0a052e;

  public static final int tv_nodata = 0x7f0a052f;

  public static final int tv_normal = 0x7f0a0530;

  public static final int tv_offer_amount = 0x7f0a0531;

  public static final int tv_offer_apply = 0x7f0a0532;

  public static final int tv_offer_count = 0x7f0a0533;

  public static final int tv_offer_hint = 0x7f0a0534;

  public static final int tv_offer_key = 0x7f0a0535;

  public static final int tv_offer_price = 0x7f0a0536;

  public static final int tv_offer_status = 0x7f0a0537;

  public static final int tv_offer_status_close = 0x7f0a0538;

  public static final int tv_offer_value = 0x7f0a0539;

  public static final int tv_ok = 0x7f0a053a;

  public static final int tv_old_bankcard = 0x7f0a053b;

  public static final int tv_old_extra_service_value = 0x7f0a053c;

  public static final int tv_operate = 0x7f0a053d;

  public static final int tv_order = 0x7f0a053e;

  public static final int tv_order_code = 0x7f0a053f;

  public static final int tv_order_connect = 0x7f0a0540;

  public static final int tv_order_contract = 0x7f0a0541;

  public static final int tv_order_feedback = 0x7f0a0542;

  public static final int tv_order_hint = 0x7f0a0543;

  public static final int tv_order_id = 0x7f0a0544;

  public static final int tv_order_more = 0x7f0a0545;

  public static final int tv_order_name = 0x7f0a0546;

  public static final int tv_order_new = 0x7f0a0547;

  public static final int tv_order_num = 0x7f0a0548;

  public static final int tv_order_payouts_value = 0x7f0a0549;

  public static final int tv_order_reward = 0x7f0a054a;

  public static final int tv_order_status = 0x7f0a054b;

  public static final int tv_outStudy_time = 0x7f0a054c;

  public static final int tv_outWork_time = 0x7f0a054d;

  public static final int tv_pay = 0x7f0a054e;

  public static final int tv_pay_ali = 0x7f0a054f;

  public static final int tv_pay_amount = 0x7f0a0550;

  public static final int tv_pay_wx = 0x7f0a0551;

  public static final int tv_people_name_key = 0x7f0a0552;

  public static final int tv_people_name_value = 0x7f0a0553;

  public static final int tv_pic_hint = 0x7f0a0554;

  public static final int tv_pic_key = 0x7f0a0555;

  public static final int tv_pic_status = 0x7f0a0556;

  public static final int tv_pic_sub_hint = 0x7f0a0557;

  public static final int tv_pickup = 0x7f0a0558;

  public static final int tv_pickup_address_key = 0x7f0a0559;

  public static final int tv_pickup_address_value = 0x7f0a055a;

  public static final int tv_pickup_start_key = 0x7f0a055b;

  public static final int tv_pickup_start_value = 0x7f0a055c;

  public static final int tv_pickup_suggestion_key = 0x7f0a055d;

  public static final int tv_pickup_suggestion_value = 0x7f0a055e;

  public static final int tv_prompt = 0x7f0a055f;

  public static final int tv_province = 0x7f0a0560;

  public static final int tv_province_hint = 0x7f0a0561;

  public static final int tv_question = 0x7f0a0562;

  public static final int tv_read = 0x7f0a0563;

  public static final int tv_real_name = 0x7f0a0564;

  /**
   * tv_reason (0x0565) is followed by tv_reason1 to tv_reason4 (0x0566 to 0x0569) and then
   * tv_reason_hint (0x056a).
   */
  public static final int tv_reason = 0x7f0a0565;

  public static final int tv_reason1 = 0x7f0a0566;

  public static final int tv_reason2 = 0x7f0a0567;

  public static final int tv_reason3 = 0x7f0a0568;

  public static final int tv_reason4 = 0x7f0a0569;

  public static final int tv_reason_hint = 0x7f0a056a;

  public static final int tv_record_hint = 0x7f0a056b;

  public static final int tv_refund_amount = 0x7f0a056c;

  public static final int tv_refund_key = 0x7f0a056d;

  public static final int tv_refund_value = 0x7f0a056e;

  public static final int tv_reject = 0x7f0a056f;

  public static final int tv_reject_hint = 0x7f0a0570;

  public static final int tv_relieve = 0x7f0a0571;

  public static final int tv_remark = 0x7f0a0572;

  public static final int tv_remark_key = 0x7f0a0573;

  public static final int tv_remark_value = 0x7f0a0574;

  public static final int tv_remote = 0x7f0a0575;

  public static final int tv_remote_hint = 0x7f0a0576;

  public static final int tv_repair_count_key = 0x7f0a0577;

  public static final int tv_repair_count_value = 0x7f0a0578;

  public static final int tv_repair_kou_amount = 0x7f0a0579;

  public static final int tv_repair_kou_key = 0x7f0a057a;

  public static final int tv_repair_kou_value = 0x7f0a057b;

  public static final int tv_reserve_status = 0x7f0a057c;

  public static final int tv_reserve_time_bar = 0x7f0a057d;

  public static final int tv_result = 0x7f0a057e;

  public static final int tv_result_hint = 0x7f0a057f;

  public static final int tv_rollback = 0x7f0a0580;

  public static final int tv_run_amount = 0x7f0a0581;

  public static final int tv_save = 0x7f0a0582;

  public static final int tv_scroll_content = 0x7f0a0583;

  public static final int tv_search = 0x7f0a0584;

  public static final int tv_search_city = 0x7f0a0585;

  public static final int tv_search_tag = 0x7f0a0586;

  public static final int tv_see_contract = 0x7f0a0587;

  public static final int tv_see_detail = 0x7f0a0588;

  public static final int tv_see_error_progress = 0x7f0a0589;

  public static final int tv_see_history = 0x7f0a058a;

  public static final int tv_see_link_order = 0x7f0a058b;

  public static final int tv_see_more = 0x7f0a058c;

  public static final int tv_see_negotiate_detail = 0x7f0a058d;

  public static final int tv_see_order = 0x7f0a058e;

  public static final int tv_see_org = 0x7f0a058f;

  public static final int tv_see_org_order = 0x7f0a0590;

  public static final int tv_see_pic = 0x7f0a0591;

  public static final int tv_see_progress = 0x7f0a0592;

  public static final int tv_selected = 0x7f0a0593;

  public static final int tv_self_name = 0x7f0a0594;

  public static final int tv_service = 0x7f0a0595;

  public static final int tv_service_accessory_key = 0x7f0a0596;

  public static final int tv_service_accessory_value = 0x7f0a0597;

  public static final int tv_service_content_key = 0x7f0a0598;

  public static final int tv_service_content_value = 0x7f0a0599;

  public static final int tv_service_goods_key = 0x7f0a059a;

  public static final int tv_service_goods_value = 0x7f0a059b;

  public static final int tv_service_hint = 0x7f0a059c;

  public static final int tv_service_key = 0x7f0a059d;

  public static final int tv_service_price_key = 0x7f0a059e;

  public static final int tv_service_price_value = 0x7f0a059f;

  public static final int tv_service_total_price = 0x7f0a05a0;

  public static final int tv_service_type_key = 0x7f0a05a1;

  public static final int tv_service_type_value = 0x7f0a05a2;

  public static final int tv_service_value = 0x7f0a05a3;

  public static final int tv_set_time = 0x7f0a05a4;

  public static final int tv_setting = 0x7f0a05a5;

  public static final int tv_setting_hint = 0x7f0a05a6;

  public static final int tv_setting_time = 0x7f0a05a7;

  public static final int tv_sexy_key = 0x7f0a05a8;

  public static final int tv_share_count = 0x7f0a05a9;

  public static final int tv_share_hint = 0x7f0a05aa;

  public static final int tv_share_link = 0x7f0a05ab;

  public static final int tv_share_name = 0x7f0a05ac;

  public static final int tv_share_order = 0x7f0a05ad;

  public static final int tv_share_tips = 0x7f0a05ae;

  public static final int tv_share_title = 0x7f0a05af;

  public static final int tv_sign = 0x7f0a05b0;

  public static final int tv_sign_action = 0x7f0a05b1;

  public static final int tv_sign_agency = 0x7f0a05b2;

  public static final int tv_sign_bar = 0x7f0a05b3;

  public static final int tv_sign_hint = 0x7f0a05b4;

  public static final int tv_sign_location = 0x7f0a05b5;

  public static final int tv_sign_now = 0x7f0a05b6;

  public static final int tv_sign_status = 0x7f0a05b7;

  public static final int tv_sign_time = 0x7f0a05b8;

  public static final int tv_sign_time_key = 0x7f0a05b9;

  public static final int tv_sign_time_value = 0x7f0a05ba;

  public static final int tv_sign_up = 0x7f0a05bb;

  public static final int tv_signup_time = 0x7f0a05bc;

  public static final int tv_skill_one_name = 0x7f0a05bd;

  public static final int tv_skill_three_name = 0x7f0a05be;

  public static final int tv_skill_two_name = 0x7f0a05bf;

  public static final int tv_skip = 0x7f0a05c0;

  public static final int tv_specification_key = 0x7f0a05c1;

  public static final int tv_specification_value = 0x7f0a05c2;

  public static final int tv_status = 0x7f0a05c3;

  public static final int tv_status_key = 0x7f0a05c4;

  public static final int tv_status_summary = 0x7f0a05c5;

  public static final int tv_status_value = 0x7f0a05c6;

  public static final int tv_status_wait_sign = 0x7f0a05c7;

  /**
   * tv_stop (0x05c8) is the lower-case counterpart of tv_Stop (0x0415).
   */
  public static final int tv_stop = 0x7f0a05c8;

  public static final int tv_study_experience = 0x7f0a05c9;

  public static final int tv_sub_title = 0x7f0a05ca;

  public static final int tv_submit = 0x7f0a05cb;

  public static final int tv_submit_hint = 0x7f0a05cc;

  public static final int tv_submit_hint1 = 0x7f0a05cd;

  public static final int tv_submit_hint2 = 0x7f0a05ce;

  public static final int tv_submit_hint3 = 0x7f0a05cf;

  public static final int tv_submit_remark = 0x7f0a05d0;

  public static final int tv_submit_result = 0x7f0a05d1;

  public static final int tv_submit_status = 0x7f0a05d2;

  public static final int tv_submit_title = 0x7f0a05d3;

  public static final int tv_sum_amount = 0x7f0a05d4;

  public static final int tv_summary = 0x7f0a05d5;

  public static final int tv_summary_close = 0x7f0a05d6;

  public static final int tv_summary_key = 0x7f0a05d7;

  public static final int tv_summary_value = 0x7f0a05d8;

  public static final int tv_sy_amount = 0x7f0a05d9;

  public static final int tv_sy_detail = 0x7f0a05da;

  public static final int tv_sy_hint = 0x7f0a05db;

  public static final int tv_tab_name = 0x7f0a05dc;

  public static final int tv_tab_title = 0x7f0a05dd;

  public static final int tv_tag = 0x7f0a05de;

  public static final int tv_time = 0x7f0a05df;

  public static final int tv_time_change = 0x7f0a05e0;

  public static final int tv_time_current = 0x7f0a05e1;

  public static final int tv_time_key = 0x7f0a05e2;

  public static final int tv_time_setting = 0x7f0a05e3;

  public static final int tv_time_value = 0x7f0a05e4;

  public static final int tv_title = 0x7f0a05e5;

  public static final int tv_title_main = 0x7f0a05e6;

  public static final int tv_title_other_info = 0x7f0a05e7;

  public static final int tv_title_work_photo = 0x7f0a05e8;

  /**
   * tv_tixan_detail (0x05e9) sorts before tv_tixian_amount (0x05ea) because, at the fourth letter,
   * 'a' is below 'i'.
   */
  public static final int tv_tixan_detail = 0x7f0a05e9;

  public static final int tv_tixian_amount = 0x7f0a05ea;

  public static final int tv_tixian_hint = 0x7f0a05eb;

  public static final int tv_top_title = 0x7f0a05ec;

  public static final int tv_total_income = 0x7f0a05ed;

  public static final int tv_type_key = 0x7f0a05ee;

  public static final int tv_type_value = 0x7f0a05ef;

  public static final int tv_unread = 0x7f0a05f0;

  public static final int tv_up_door = 0x7f0a05f1;

  public static final int tv_update = 0x7f0a05f2;

  public static final int tv_update_content = 0x7f0a05f3;

  public static final int tv_updoor_bar = 0x7f0a05f4;

  public static final int tv_updoor_status = 0x7f0a05f5;

  public static final int tv_user_id = 0x7f0a05f6;

  public static final int tv_version_key = 0x7f0a05f7;

  public static final int tv_version_name = 0x7f0a05f8;

  public static final int tv_version_value = 0x7f0a05f9;

  public static final int tv_wait_pay = 0x7f0a05fa;

  public static final int tv_wait_send = 0x7f0a05fb;

  public static final int tv_wait_send_amount = 0x7f0a05fc;

  public static final int tv_wait_sign_other = 0x7f0a05fd;

  public static final int tv_wait_sign_self = 0x7f0a05fe;

  public static final int tv_withdraw_all = 0x7f0a05ff;

  public static final int tv_withdraw_confirm = 0x7f0a0600;

  public static final int tv_withdraw_hint = 0x7f0a0601;

  public static final int tv_withdraw_hint2 = 0x7f0a0602;

  public static final int tv_work_experience = 0x7f0a0603;

  public static final int tv_work_setting = 0x7f0a0604;

  public static final int tv_wx_bind = 0x7f0a0605;

  public static final int tv_wx_bind_status = 0x7f0a0606;

  public static final int tv_wx_customer_service = 0x7f0a0607;

  public static final int tv_wx_save = 0x7f0a0608;

  public static final int tv_wx_share = 0x7f0a0609;

  public static final int tv_year_month = 0x7f0a060a;

  /**
   * ucrop (0x060b) directly follows tv_year_month (0x060a), which closes the tv_ run.
   */
  public static final int ucrop = 0x7f0a060b;

  public static final int ucrop_frame = 0x7f0a060c;

  public static final int ucrop_photobox = 0x7f0a060d;

  public static final int unchecked = 0x7f0a060e;

  public static final int uniform = 0x7f0a060f;

  public static final int unlabeled = 0x7f0a0610;

  public static final int up = 0x7f0a0611;

  public static final int useLogo = 0x7f0a0612;

  public static final int vertical = 0x7f0a0613;

  public static final int video = 0x7f0a0614;

  public static final int video_decoder_gl_surface_view = 0x7f0a0615;

  public static final int video_line = 0x7f0a0616;

  public static final int video_play_preview = 0x7f0a0617;

  public static final int video_view = 0x7f0a0618;

  public static final int viewBorder = 0x7f0a0619;

  public static final int viewClickMask = 0x7f0a061a;

  public static final int view_count_tag = 0x7f0a061b;

  public static final int view_index_tag = 0x7f0a061c;

  public static final int view_offset_helper = 0x7f0a061d;

  public static final int view_overlay = 0x7f0a061e;

  public static final int view_tag = 0x7f0a061f;

  public static final int view_tree_lifecycle_owner = 0x7f0a0620;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0621;

  public static final int view_tree_view_model_store_owner = 0x7f0a0622;

  public static final int view_unread = 0x7f0a0623;

  public static final int visible = 0x7f0a0624;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0625;

  public static final int web_pb = 0x7f0a0626;

  public static final int web_view = 0x7f0a0627;

  public static final int when_playing = 0x7f0a0628;

  public static final int withText = 0x7f0a0629;

  public static final int withinBounds = 0x7f0a062a;

  public static final int wrap = 0x7f0a062b;

  /**
   * wrap (0x062b) precedes wrap_content (0x062c) and wrap_reverse (0x062d). 'c' sorts below 'r'.
   */
  public static final int wrap_content = 0x7f0a062c;

  public static final int wrap_reverse = 0x7f0a062d;

  public static final int wrapper_controls = 0x7f0a062e;

  public static final int wrapper_reset_rotate = 0x7f0a062f;

  public static final int wrapper_rotate_by_angle = 0x7f0a0630;

  public static final int wrapper_states = 0x7f0a0631;

  public static final int year = 0x7f0a0632;

  public static final int zero_corner_chip = 0x7f0a0633;

  /**
   * zoom is the last field, at 0x0634, or position 1588. The largest value, 0x7f0a0634, stays
   * below Integer.MAX_VALUE (0x7fffffff), so every field is positive and none is zero.
   */
  public static final int zoom = 0x7f0a0634;

  /**
   * Being private, this constructor stops code outside the class from creating an instance. Since
   * the class is also final, the constants can only be reached as statics, such as R$id.zoom.
   */
  private R$id() {}
}
