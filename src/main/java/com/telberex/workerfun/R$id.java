/*
 * Maps each of a fixed set of names to its own int constant, so other code can refer to a number
 * by a readable name such as R$id.tv_title instead of writing the number itself. The class holds
 * no state and no logic, and its constructor cannot be called from outside, so every member is a
 * static final int that is read directly off the class. The values form two runs, each sorted by
 * name in character-code order. The second run's numbers fill gaps left in the first, so the two
 * runs interleave numerically, running from 2131361793 up to 2131363380. Because each field is a
 * constant initialised from a literal, the language lets callers copy the number in at their own
 * build time, which ties renumbering here to rebuilding everything that reads these names.
 */
package com.telberex.workerfun;

/**
 * Declared final with only static members and a private constructor, so it can neither be
 * subclassed nor instantiated, and it carries no per-object data. The '$' is an ordinary legal
 * character in a Java identifier, so callers must spell the class name exactly as R$id. Reading
 * any of these fields does not trigger class initialisation, because each one is a constant
 * variable under the language rules. The fields also work as case labels in a switch statement,
 * which requires compile-time constants.
 */
public final class R$id {
  /**
   * This is the lowest value in the class and opens the first run, whose numbers climb by one from
   * name to name wherever no gap is left: BLOCK 2131361793, BOTH 2131361794, BOTTOM 2131361795.
   * Because the value is a compile-time constant, code that reads BLOCK gets 2131361793 copied
   * into it when it is built. Changing the literal here therefore has no effect on that code until
   * it is rebuilt against this class.
   */
  public static final int BLOCK = 2131361793;
  
  public static final int BOTH = 2131361794;
  
  public static final int BOTTOM = 2131361795;
  
  public static final int BOTTOM_END = 2131361796;
  
  public static final int BOTTOM_START = 2131361797;
  
  /**
   * Names in this run are ordered by raw character code, not case-insensitively, which is why this
   * name comes after BOTTOM_START. Comparing "BO" with "Ba", 'O' is 0x4F and 'a' is 0x61, so every
   * all-caps BO... name sorts first. The numbers follow that same order: BOTTOM_START 2131361797,
   * then this field at 2131361798.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361798;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361799;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361800;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361801;
  
  /**
   * The numbers jump here from 2131361801 on the previous field to 2131361804. No field in either
   * run is assigned 2131361802 or 2131361803, because the second run's smallest value is
   * 2131361825. Code that scans a numeric range must not assume every integer between the smallest
   * and largest value has a name.
   */
  public static final int FixedBehind = 2131361804;
  
  public static final int FixedFront = 2131361805;
  
  public static final int LEFT = 2131361806;
  
  public static final int MatchLayout = 2131361808;
  
  public static final int NONE = 2131361809;
  
  /**
   * Underscore sorts after capital letters in character-code order ('R' is 0x52, '_' is 0x5F), so
   * NORMAL at 2131361810 comes before NO_DEBUG at 2131361811. This holds even though NO_DEBUG is
   * the shorter prefix match to NONE.
   */
  public static final int NORMAL = 2131361810;
  
  public static final int NO_DEBUG = 2131361811;
  
  public static final int RIGHT = 2131361812;
  
  public static final int SELECT = 2131361813;
  
  public static final int SHOW_ALL = 2131361815;
  
  public static final int SHOW_PATH = 2131361816;
  
  public static final int SHOW_PROGRESS = 2131361817;
  
  /**
   * Java identifiers are case-sensitive, so Scale here (2131361819) and the lowercase scale
   * further down (2131362661) are separate constants with different numbers. Substituting one for
   * the other compiles without complaint but selects a different identifier. It sorts after
   * SHOW_PROGRESS because 'H' (0x48) precedes 'c' (0x63).
   */
  public static final int Scale = 2131361819;
  
  public static final int TOP = 2131361820;
  
  public static final int TOP_END = 2131361821;
  
  public static final int TOP_START = 2131361822;
  
  public static final int TRIANGLE = 2131361823;
  
  /**
   * This is the last capitalised name in the first run at 2131361824, and the lowercase names
   * follow it. The next number, 2131361825, belongs to the second run's first field, about_line.
   * The second run fills numeric holes between the first run's names: Translate 2131361824,
   * about_line 2131361825, accelerate 2131361826, accept_index 2131361827,
   * accessibility_action_clickable_span 2131361828.
   */
  public static final int Translate = 2131361824;
  
  /**
   * The first lowercase name in the first run. Every capitalised name sorts before any lowercase
   * one by character code, so all the uppercase-initial names occupy the lowest numbers,
   * 2131361793 to 2131361824.
   */
  public static final int accelerate = 2131361826;
  
  public static final int accessibility_action_clickable_span = 2131361828;
  
  /**
   * The numbered family from 0 to 31 is sorted as text, not by the number in the name. So the
   * value does not equal the base plus the suffix: suffix 0 is 2131361829, but suffix 2 is
   * 2131361841, not 2131361831. Code that wants the constant for suffix n must look the field up
   * by name rather than compute it.
   */
  public static final int accessibility_custom_action_0 = 2131361829;
  
  public static final int accessibility_custom_action_1 = 2131361830;
  
  /**
   * Suffix 10 directly follows suffix 1, because "1" is a prefix of "10" and a shorter prefix
   * sorts first. The numbers run _1 2131361830, _10 2131361831, through _19 2131361840.
   */
  public static final int accessibility_custom_action_10 = 2131361831;
  
  public static final int accessibility_custom_action_11 = 2131361832;
  
  public static final int accessibility_custom_action_12 = 2131361833;
  
  public static final int accessibility_custom_action_13 = 2131361834;
  
  public static final int accessibility_custom_action_14 = 2131361835;
  
  public static final int accessibility_custom_action_15 = 2131361836;
  
  public static final int accessibility_custom_action_16 = 2131361837;
  
  public static final int accessibility_custom_action_17 = 2131361838;
  
  public static final int accessibility_custom_action_18 = 2131361839;
  
  public static final int accessibility_custom_action_19 = 2131361840;
  
  /**
   * Suffix 2 lands only after the whole 10 to 19 group: _19 is 2131361840 and _2 is 2131361841,
   * and _20 through _29 then follow at 2131361842 to 2131361851.
   */
  public static final int accessibility_custom_action_2 = 2131361841;
  
  public static final int accessibility_custom_action_20 = 2131361842;
  
  public static final int accessibility_custom_action_21 = 2131361843;
  
  public static final int accessibility_custom_action_22 = 2131361844;
  
  public static final int accessibility_custom_action_23 = 2131361845;
  
  public static final int accessibility_custom_action_24 = 2131361846;
  
  public static final int accessibility_custom_action_25 = 2131361847;
  
  public static final int accessibility_custom_action_26 = 2131361848;
  
  public static final int accessibility_custom_action_27 = 2131361849;
  
  public static final int accessibility_custom_action_28 = 2131361850;
  
  public static final int accessibility_custom_action_29 = 2131361851;
  
  public static final int accessibility_custom_action_3 = 2131361852;
  
  public static final int accessibility_custom_action_30 = 2131361853;
  
  /**
   * The top suffix, 31, is 2131361854, and suffix 4 follows at 2131361855. Suffixes 4 to 9 then
   * take 2131361855 to 2131361860, which completes the 32 numbered names of this family.
   */
  public static final int accessibility_custom_action_31 = 2131361854;
  
  public static final int accessibility_custom_action_4 = 2131361855;
  
  public static final int accessibility_custom_action_5 = 2131361856;
  
  public static final int accessibility_custom_action_6 = 2131361857;
  
  public static final int accessibility_custom_action_7 = 2131361858;
  
  public static final int accessibility_custom_action_8 = 2131361859;
  
  public static final int accessibility_custom_action_9 = 2131361860;
  
  /**
   * The second-run field accessories_info sits at 2131361861, between the last numbered name at
   * 2131361860 and this one at 2131361862. That follows from 'accessi' sorting before 'accesso'
   * and both sorting before 'acti'.
   */
  public static final int action0 = 2131361862;
  
  public static final int action_bar = 2131361863;
  
  public static final int action_bar_activity_content = 2131361864;
  
  public static final int action_bar_container = 2131361865;
  
  public static final int action_bar_root = 2131361866;
  
  public static final int action_bar_spinner = 2131361867;
  
  public static final int action_bar_subtitle = 2131361868;
  
  public static final int action_bar_title = 2131361869;
  
  public static final int action_container = 2131361870;
  
  public static final int action_context_bar = 2131361871;
  
  public static final int action_divider = 2131361872;
  
  public static final int action_image = 2131361873;
  
  public static final int action_menu_divider = 2131361874;
  
  public static final int action_menu_presenter = 2131361875;
  
  public static final int action_mode_bar = 2131361876;
  
  public static final int action_mode_bar_stub = 2131361877;
  
  public static final int action_mode_close_button = 2131361878;
  
  public static final int action_text = 2131361879;
  
  public static final int actions = 2131361880;
  
  public static final int activity_chooser_view_content = 2131361881;
  
  /**
   * The next number, 2131361883, is aftersale_extra_info from the second run, and alertTitle
   * resumes the first run at 2131361884. Adjacent numbers can therefore belong to unrelated names
   * from different runs.
   */
  public static final int add = 2131361882;
  
  public static final int alertTitle = 2131361884;
  
  public static final int aligned = 2131361885;
  
  /**
   * aligned is 2131361885 and this field is 2131361887. No field here holds 2131361886, because
   * the second run has nothing between appoint-family values and aftersale_extra_info at
   * 2131361883.
   */
  public static final int always = 2131361887;
  
  public static final int animateToEnd = 2131361888;
  
  public static final int animateToStart = 2131361889;
  
  /**
   * This first-run value sits between two second-run clusters: appoint_calendar,
   * appoint_calendarview_item_rv and appointment_info at 2131361890 to 2131361892, then arc at
   * 2131361893, then area_arrow, area_divider and area_point at 2131361894 to 2131361896. "arc"
   * precedes "area" because 'c' comes before 'e'.
   */
  public static final int arc = 2131361893;
  
  public static final int asConfigured = 2131361897;
  
  public static final int async = 2131361898;
  
  public static final int auto = 2131361899;
  
  public static final int autoComplete = 2131361900;
  
  public static final int autoCompleteToEnd = 2131361901;
  
  public static final int autoCompleteToStart = 2131361902;
  
  public static final int avloading = 2131361903;
  
  public static final int back = 2131361904;
  
  public static final int bar_line = 2131361905;
  
  public static final int barrier = 2131361906;
  
  public static final int baseline = 2131361908;
  
  public static final int beginning = 2131361910;
  
  public static final int blocking = 2131361911;
  
  /**
   * Distinct from the capitalised BOTTOM (2131361795) because identifiers are case-sensitive. This
   * lowercase field is 2131361912, so the two must not be mixed up when choosing which constant to
   * pass.
   */
  public static final int bottom = 2131361912;
  
  /**
   * bottomLine 2131361913 and bottom_line 2131361914 are two separate names with neighbouring
   * numbers. Capital 'L' (0x4C) sorts before '_' (0x5F), so the camel-case spelling comes first.
   */
  public static final int bottomLine = 2131361913;
  
  public static final int bottom_line = 2131361914;
  
  public static final int bounce = 2131361915;
  
  /**
   * btnCancel (2131361916) and btn_cancel (2131361920) are unrelated constants despite the similar
   * spelling. The camel-case btn names come first because capitals sort before '_', and btnCancel,
   * btnCheck, btnOk and btnSubmit fill 2131361916 to 2131361919.
   */
  public static final int btnCancel = 2131361916;
  
  public static final int btnCheck = 2131361917;
  
  public static final int btnOk = 2131361918;
  
  public static final int btnSubmit = 2131361919;
  
  public static final int btn_cancel = 2131361920;
  
  public static final int btn_commit = 2131361921;
  
  public static final int buttonPanel = 2131361922;
  
  public static final int calendar_week_header = 2131361928;
  
  public static final int cameraView = 2131361929;
  
  /**
   * The second-run names cancelTv (2131361930) and cancel_index (2131361933) bracket unused
   * numbers 2131361931 and 2131361932, and this field continues at 2131361934. "cancel" sorts
   * before "capture" because 'n' precedes 'p'.
   */
  public static final int capture_layout = 2131361934;
  
  /**
   * The two runs alternate tightly here: cb_agree 2131361935 and cb_ali 2131361936 from the second
   * run, this field at 2131361937, and cb_wx 2131361938 again from the second.
   */
  public static final int cb_original = 2131361937;
  
  public static final int center = 2131361939;
  
  public static final int chain = 2131361942;
  
  public static final int check = 2131361944;
  
  public static final int checkbox = 2131361945;
  
  public static final int checked = 2131361946;
  
  public static final int chip = 2131361947;
  
  public static final int chip1 = 2131361948;
  
  public static final int chip2 = 2131361949;
  
  public static final int chip3 = 2131361950;
  
  public static final int chip_group = 2131361951;
  
  public static final int chronometer = 2131361954;
  
  public static final int circle_center = 2131361955;
  
  public static final int clear_text = 2131361958;
  
  public static final int clockwise = 2131361961;
  
  public static final int collapseActionView = 2131361962;
  
  public static final int column = 2131361963;
  
  public static final int column_reverse = 2131361964;
  
  public static final int compatible = 2131361965;
  
  public static final int confirm_button = 2131361966;
  
  public static final int container = 2131361967;
  
  public static final int content = 2131361968;
  
  public static final int contentPanel = 2131361969;
  
  public static final int content_container = 2131361970;
  
  public static final int contiguous = 2131361971;
  
  public static final int controls_shadow = 2131361972;
  
  public static final int controls_wrapper = 2131361973;
  
  public static final int coordinator = 2131361974;
  
  public static final int cos = 2131361975;
  
  public static final int counterclockwise = 2131361976;
  
  /**
   * The first csl_ name in the first run. Lower csl_ numbers, from csl_accept 2131361977 to
   * csl_accessories_pic 2131361980, come from the second run, and csl_agency at 2131361983 is the
   * next first-run one. So the csl_ family is spread across both runs and cannot be treated as one
   * contiguous range.
   */
  public static final int csl_aftersale_decide_result = 2131361981;
  
  public static final int csl_aftersale_result = 2131361982;
  
  public static final int csl_agency = 2131361983;
  
  public static final int csl_appointment = 2131361987;
  
  public static final int csl_assess = 2131361988;
  
  public static final int csl_bottom_result = 2131361997;
  
  public static final int csl_error_hang = 2131362008;
  
  public static final int csl_extra_bar_root = 2131362010;
  
  public static final int csl_meeting_info = 2131362026;
  
  public static final int csl_offer = 2131362029;
  
  public static final int csl_rocket = 2131362046;
  
  public static final int csl_root = 2131362047;
  
  public static final int csl_see_accessories = 2131362052;
  
  public static final int csl_see_negotiate = 2131362053;
  
  public static final int csl_share_apply_record = 2131362058;
  
  public static final int custom = 2131362083;
  
  public static final int customPanel = 2131362084;
  
  public static final int dataBinding = 2131362087;
  
  public static final int date_picker_actions = 2131362088;
  
  public static final int day = 2131362089;
  
  public static final int decelerate = 2131362090;
  
  public static final int decelerateAndComplete = 2131362091;
  
  public static final int decor_content_parent = 2131362092;
  
  public static final int default_activity_button = 2131362093;
  
  public static final int deltaRelative = 2131362095;
  
  public static final int design_bottom_sheet = 2131362097;
  
  public static final int design_menu_item_action_area = 2131362098;
  
  public static final int design_menu_item_action_area_stub = 2131362099;
  
  public static final int design_menu_item_text = 2131362100;
  
  public static final int design_navigation_view = 2131362101;
  
  public static final int dialog_button = 2131362103;
  
  public static final int disableHome = 2131362106;
  
  public static final int disjoint = 2131362109;
  
  /**
   * divide_line (2131362110) and the second run's divider (2131362111) are distinct names one
   * apart. "divide_" sorts before "divider" because '_' (0x5F) precedes 'r' (0x72).
   */
  public static final int divide_line = 2131362110;
  
  /**
   * The second run's divider_ family occupies 2131362111 to 2131362141, ending with
   * divider_version. That is why the first run resumes here at 2131362142 rather than right after
   * divide_line at 2131362110.
   */
  public static final int dragDown = 2131362142;
  
  public static final int dragEnd = 2131362143;
  
  public static final int dragLeft = 2131362144;
  
  public static final int dragRight = 2131362145;
  
  public static final int dragStart = 2131362146;
  
  public static final int dragUp = 2131362147;
  
  public static final int dropdown_menu = 2131362148;
  
  public static final int easeIn = 2131362149;
  
  public static final int easeInOut = 2131362150;
  
  public static final int easeOut = 2131362151;
  
  public static final int edit_query = 2131362152;
  
  public static final int elastic = 2131362153;
  
  /**
   * end is 2131362154, endToStart 2131362155 and end_padder 2131362156. The following second-run
   * et_ family starts at 2131362159, so 2131362157 and 2131362158 have no name.
   */
  public static final int end = 2131362154;
  
  public static final int endToStart = 2131362155;
  
  public static final int end_padder = 2131362156;
  
  /**
   * The second run's et_ names take 2131362159 to 2131362184 and evaluat_info takes 2131362185. No
   * name holds 2131362186, and this field starts the exo_ group at 2131362187. "et" and "ev" both
   * sort before "ex".
   */
  public static final int exo_ad_overlay = 2131362187;
  
  public static final int exo_artwork = 2131362188;
  
  public static final int exo_basic_controls = 2131362189;
  
  public static final int exo_bottom_bar = 2131362190;
  
  public static final int exo_buffering = 2131362191;
  
  public static final int exo_center_view = 2131362192;
  
  public static final int exo_center_view_background = 2131362193;
  
  public static final int exo_check = 2131362194;
  
  public static final int exo_content_frame = 2131362195;
  
  public static final int exo_controller = 2131362196;
  
  public static final int exo_controller_placeholder = 2131362197;
  
  public static final int exo_duration = 2131362198;
  
  public static final int exo_embedded_transport_controls = 2131362199;
  
  public static final int exo_error_message = 2131362200;
  
  public static final int exo_extra_controls = 2131362201;
  
  public static final int exo_extra_controls_scroll_view = 2131362202;
  
  public static final int exo_ffwd = 2131362203;
  
  public static final int exo_ffwd_with_amount = 2131362204;
  
  public static final int exo_fullscreen = 2131362205;
  
  public static final int exo_icon = 2131362206;
  
  public static final int exo_main_text = 2131362207;
  
  public static final int exo_minimal_controls = 2131362208;
  
  public static final int exo_next = 2131362209;
  
  public static final int exo_overflow_hide = 2131362210;
  
  public static final int exo_overflow_show = 2131362211;
  
  public static final int exo_overlay = 2131362212;
  
  public static final int exo_pause = 2131362213;
  
  public static final int exo_play = 2131362214;
  
  public static final int exo_play_pause = 2131362215;
  
  public static final int exo_position = 2131362216;
  
  public static final int exo_prev = 2131362217;
  
  public static final int exo_progress = 2131362218;
  
  public static final int exo_progress_placeholder = 2131362219;
  
  public static final int exo_repeat_toggle = 2131362220;
  
  public static final int exo_rew = 2131362221;
  
  public static final int exo_rew_with_amount = 2131362222;
  
  public static final int exo_settings = 2131362223;
  
  public static final int exo_settings_listview = 2131362224;
  
  public static final int exo_shuffle = 2131362225;
  
  public static final int exo_shutter = 2131362226;
  
  public static final int exo_sub_text = 2131362227;
  
  public static final int exo_subtitle = 2131362228;
  
  public static final int exo_subtitles = 2131362229;
  
  public static final int exo_text = 2131362230;
  
  public static final int exo_time = 2131362231;
  
  public static final int exo_track_selection_view = 2131362232;
  
  public static final int exo_vr = 2131362233;
  
  public static final int expand_activities_button = 2131362234;
  
  public static final int expanded_menu = 2131362235;
  
  public static final int fade = 2131362236;
  
  public static final int fill = 2131362237;
  
  public static final int fillCenter = 2131362238;
  
  public static final int fillEnd = 2131362239;
  
  public static final int fillStart = 2131362240;
  
  public static final int filled = 2131362243;
  
  public static final int first_image = 2131362244;
  
  public static final int fit = 2131362245;
  
  public static final int fitCenter = 2131362246;
  
  public static final int fitEnd = 2131362247;
  
  public static final int fitStart = 2131362248;
  
  public static final int fixed = 2131362250;
  
  public static final int fixed_height = 2131362251;
  
  public static final int fixed_width = 2131362252;
  
  public static final int flex_end = 2131362253;
  
  public static final int flex_start = 2131362254;
  
  public static final int flip = 2131362255;
  
  public static final int floating = 2131362256;
  
  public static final int folder_list = 2131362257;
  
  public static final int forever = 2131362258;
  
  public static final int fragment_container_view_tag = 2131362259;
  
  public static final int front = 2131362261;
  
  public static final int gallery_pager = 2131362262;
  
  public static final int ghost_view = 2131362263;
  
  public static final int ghost_view_holder = 2131362264;
  
  public static final int glide_custom_view_target_tag = 2131362265;
  
  public static final int gone = 2131362266;
  
  public static final int group_aftersale = 2131362270;
  
  public static final int group_divider = 2131362272;
  
  public static final int group_download = 2131362273;
  
  /**
   * guideline (2131362284) and the second run's guide_line (2131362283) differ only by an
   * underscore and are one apart. guide_h at 2131362282 comes first, because '_' precedes 'l'.
   */
  public static final int guideline = 2131362284;
  
  public static final int header_title = 2131362286;
  
  public static final int home = 2131362288;
  
  public static final int homeAsUp = 2131362289;
  
  public static final int honorRequest = 2131362290;
  
  public static final int horizontal = 2131362291;
  
  public static final int hour = 2131362292;
  
  public static final int ib_delete = 2131362293;
  
  public static final int icon = 2131362294;
  
  public static final int icon_group = 2131362295;
  
  public static final int id_recycler = 2131362296;
  
  public static final int ifRoom = 2131362297;
  
  public static final int ignore = 2131362298;
  
  public static final int ignoreRequest = 2131362299;
  
  public static final int image = 2131362300;
  
  public static final int image_flash = 2131362301;
  
  public static final int image_preview = 2131362302;
  
  public static final int image_switch = 2131362303;
  
  public static final int image_view_crop = 2131362304;
  
  public static final int image_view_logo = 2131362305;
  
  public static final int image_view_state_aspect_ratio = 2131362306;
  
  public static final int image_view_state_rotate = 2131362307;
  
  public static final int image_view_state_scale = 2131362308;
  
  /**
   * The second run's img_ family begins at the very next number, 2131362310 for
   * img_accessories_arrow. First-run img_ names such as img_bar_arrow (2131362322) and img_hint
   * (2131362339) are interleaved inside that family rather than grouped together.
   */
  public static final int img = 2131362309;
  
  /**
   * Placed between the second run's img_banner at 2131362321 and img_base_info at 2131362323,
   * since "img_ban" < "img_bar" < "img_bas" by character code.
   */
  public static final int img_bar_arrow = 2131362322;
  
  public static final int img_hint = 2131362339;
  
  public static final int img_rocket = 2131362359;
  
  public static final int img_top_arrow = 2131362371;
  
  public static final int immersion_fits_layout_overlap = 2131362377;
  
  public static final int immersion_navigation_bar_view = 2131362378;
  
  public static final int immersion_status_bar_view = 2131362379;
  
  public static final int indicator_container = 2131362381;
  
  public static final int info = 2131362382;
  
  public static final int invisible = 2131362384;
  
  public static final int inward = 2131362385;
  
  public static final int italic = 2131362386;
  
  public static final int item_touch_helper_previous_elevation = 2131362387;
  
  public static final int ivArrow = 2131362397;
  
  public static final int ivImage = 2131362398;
  
  public static final int ivPicture = 2131362399;
  
  public static final int ivPlay = 2131362400;
  
  public static final int iv_dot = 2131362401;
  
  public static final int iv_photo = 2131362402;
  
  public static final int iv_play = 2131362403;
  
  public static final int iv_tab_icon = 2131362404;
  
  public static final int iv_video = 2131362405;
  
  public static final int jumpToEnd = 2131362406;
  
  public static final int jumpToStart = 2131362407;
  
  public static final int labeled = 2131362408;
  
  public static final int layout = 2131362409;
  
  public static final int layout_aspect_ratio = 2131362410;
  
  public static final int layout_rotate_wheel = 2131362411;
  
  public static final int layout_scale_wheel = 2131362412;
  
  /**
   * Distinct from the capitalised LEFT (2131361806); this lowercase field is 2131362413.
   * leftToRight follows at 2131362414 because capital 'T' sorts before '_' in left_back at
   * 2131362415.
   */
  public static final int left = 2131362413;
  
  public static final int leftToRight = 2131362414;
  
  public static final int left_back = 2131362415;
  
  /**
   * lin_aftersale_decide_top 2131362416 and lin_aftersale_submit_top 2131362417 come from the
   * first run. The second run's lin_agreement 2131362418 follows, because "lin_af" sorts before
   * "lin_ag".
   */
  public static final int lin_aftersale_decide_top = 2131362416;
  
  public static final int lin_aftersale_submit_top = 2131362417;
  
  public static final int lin_cc = 2131362426;
  
  public static final int lin_info = 2131362431;
  
  public static final int lin_tag = 2131362443;
  
  /**
   * Comes right after the second run's line at 2131362448. A name that is a prefix of another
   * sorts first, and the first run continues with line1 at 2131362449 and line3 at 2131362450.
   */
  public static final int line1 = 2131362449;
  
  public static final int line3 = 2131362450;
  
  public static final int linear = 2131362451;
  
  public static final int listMode = 2131362452;
  
  public static final int list_item = 2131362453;
  
  public static final int ll_tap = 2131362458;
  
  public static final int load_more_load_complete_view = 2131362459;
  
  public static final int load_more_load_end_view = 2131362460;
  
  public static final int load_more_load_fail_view = 2131362461;
  
  public static final int load_more_loading_view = 2131362462;
  
  public static final int loading = 2131362463;
  
  public static final int loadingRoot = 2131362464;
  
  public static final int loading_progress = 2131362465;
  
  public static final int loading_text = 2131362466;
  
  public static final int longImg = 2131362468;
  
  public static final int mask = 2131362471;
  
  public static final int masked = 2131362472;
  
  public static final int material_clock_display = 2131362473;
  
  public static final int material_clock_face = 2131362474;
  
  public static final int material_clock_hand = 2131362475;
  
  public static final int material_clock_period_am_button = 2131362476;
  
  public static final int material_clock_period_pm_button = 2131362477;
  
  public static final int material_clock_period_toggle = 2131362478;
  
  public static final int material_hour_text_input = 2131362479;
  
  public static final int material_hour_tv = 2131362480;
  
  public static final int material_label = 2131362481;
  
  public static final int material_minute_text_input = 2131362482;
  
  public static final int material_minute_tv = 2131362483;
  
  public static final int material_textinput_timepicker = 2131362484;
  
  public static final int material_timepicker_cancel_button = 2131362485;
  
  public static final int material_timepicker_container = 2131362486;
  
  public static final int material_timepicker_edit_text = 2131362487;
  
  public static final int material_timepicker_mode_button = 2131362488;
  
  public static final int material_timepicker_ok_button = 2131362489;
  
  public static final int material_timepicker_view = 2131362490;
  
  public static final int material_value_index = 2131362491;
  
  public static final int media_actions = 2131362492;
  
  public static final int menu_crop = 2131362493;
  
  public static final int menu_loader = 2131362494;
  
  public static final int message = 2131362495;
  
  public static final int middle = 2131362496;
  
  public static final int min = 2131362497;
  
  public static final int mini = 2131362498;
  
  public static final int mixed = 2131362499;
  
  public static final int month = 2131362500;
  
  public static final int month_grid = 2131362501;
  
  public static final int month_navigation_bar = 2131362502;
  
  public static final int month_navigation_fragment_toggle = 2131362503;
  
  public static final int month_navigation_next = 2131362504;
  
  public static final int month_navigation_previous = 2131362505;
  
  public static final int month_title = 2131362506;
  
  public static final int motion_base = 2131362507;
  
  public static final int mtrl_anchor_parent = 2131362508;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362509;
  
  public static final int mtrl_calendar_days_of_week = 2131362510;
  
  public static final int mtrl_calendar_frame = 2131362511;
  
  public static final int mtrl_calendar_main_pane = 2131362512;
  
  public static final int mtrl_calendar_months = 2131362513;
  
  public static final int mtrl_calendar_selection_frame = 2131362514;
  
  public static final int mtrl_calendar_text_input_frame = 2131362515;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362516;
  
  public static final int mtrl_card_checked_layer_id = 2131362517;
  
  public static final int mtrl_child_content_container = 2131362518;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362519;
  
  public static final int mtrl_motion_snapshot_view = 2131362520;
  
  public static final int mtrl_picker_fullscreen = 2131362521;
  
  public static final int mtrl_picker_header = 2131362522;
  
  public static final int mtrl_picker_header_selection_text = 2131362523;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362524;
  
  public static final int mtrl_picker_header_toggle = 2131362525;
  
  public static final int mtrl_picker_text_input_date = 2131362526;
  
  public static final int mtrl_picker_text_input_range_end = 2131362527;
  
  public static final int mtrl_picker_text_input_range_start = 2131362528;
  
  public static final int mtrl_picker_title_text = 2131362529;
  
  public static final int mtrl_view_tag_bottom_padding = 2131362530;
  
  public static final int multiply = 2131362531;
  
  public static final int musicSeekBar = 2131362532;
  
  public static final int navigation_bar_item_icon_view = 2131362533;
  
  public static final int navigation_bar_item_labels_group = 2131362534;
  
  public static final int navigation_bar_item_large_label_view = 2131362535;
  
  public static final int navigation_bar_item_small_label_view = 2131362536;
  
  public static final int navigation_header_container = 2131362537;
  
  public static final int never = 2131362538;
  
  /**
   * The capitalised NONE is 2131361809, a separate constant. never is 2131362538 and this field
   * 2131362540, and no name in either run holds 2131362539.
   */
  public static final int none = 2131362540;
  
  /**
   * Lowercase counterpart of NORMAL (2131361810), at 2131362541. The second run's notice_hasnew at
   * 2131362542 falls between this and notification_background, because "noti" + 'c' precedes
   * "noti" + 'f'.
   */
  public static final int normal = 2131362541;
  
  public static final int notification_background = 2131362543;
  
  public static final int notification_main_column = 2131362544;
  
  public static final int notification_main_column_container = 2131362545;
  
  public static final int nowrap = 2131362546;
  
  /**
   * Shows the prefix rule across runs: off 2131362547, then the second run's offer_info 2131362548
   * ("off" is a prefix of "offer"), then on 2131362549.
   */
  public static final int off = 2131362547;
  
  public static final int on = 2131362549;
  
  public static final int onAttachStateChangeListener = 2131362550;
  
  public static final int onDateChanged = 2131362551;
  
  public static final int options1 = 2131362555;
  
  public static final int options2 = 2131362556;
  
  public static final int options3 = 2131362557;
  
  public static final int outline = 2131362559;
  
  public static final int outmost_container = 2131362560;
  
  public static final int outward = 2131362561;
  
  public static final int packed = 2131362562;
  
  public static final int parallax = 2131362564;
  
  public static final int parent = 2131362565;
  
  public static final int parentPanel = 2131362566;
  
  public static final int parentRelative = 2131362567;
  
  public static final int parent_matrix = 2131362568;
  
  public static final int password_toggle = 2131362569;
  
  public static final int path = 2131362570;
  
  public static final int pathRelative = 2131362571;
  
  public static final int percent = 2131362573;
  
  public static final int performance = 2131362574;
  
  public static final int picture = 2131362575;
  
  public static final int pictureLeftBack = 2131362576;
  
  public static final int picture_id_preview = 2131362577;
  
  public static final int picture_recycler = 2131362578;
  
  public static final int picture_right = 2131362579;
  
  public static final int picture_title = 2131362580;
  
  public static final int picture_tv_cancel = 2131362581;
  
  public static final int picture_tv_ok = 2131362582;
  
  public static final int picture_tv_photo = 2131362583;
  
  public static final int picture_tv_video = 2131362584;
  
  public static final int pin = 2131362585;
  
  public static final int player_view = 2131362586;
  
  public static final int point = 2131362587;
  
  public static final int position = 2131362588;
  
  public static final int postLayout = 2131362589;
  
  public static final int preview_image = 2131362590;
  
  public static final int preview_pager = 2131362591;
  
  public static final int progress_circular = 2131362592;
  
  public static final int progress_horizontal = 2131362593;
  
  /**
   * The second run's province_arrow and province_point take 2131362594 and 2131362595. This field
   * is 2131362596, rectangles is 2131362598, and nothing holds 2131362597.
   */
  public static final int radio = 2131362596;
  
  public static final int rectangles = 2131362598;
  
  public static final int reverseSawtooth = 2131362640;
  
  /**
   * Lowercase right is 2131362641, separate from RIGHT at 2131361812. It directly follows
   * reverseSawtooth at 2131362640, which itself comes right after the second run's recy_ names and
   * relieve_line, ending at 2131362639.
   */
  public static final int right = 2131362641;
  
  public static final int rightToLeft = 2131362642;
  
  public static final int right_icon = 2131362643;
  
  public static final int right_side = 2131362644;
  
  public static final int rlAlbum = 2131362645;
  
  public static final int rlSeekBar = 2131362646;
  
  public static final int rl_scroll_content = 2131362647;
  
  public static final int rootView = 2131362648;
  
  public static final int rootViewBg = 2131362649;
  
  public static final int rotate_scroll_wheel = 2131362650;
  
  public static final int rounded = 2131362651;
  
  public static final int row = 2131362652;
  
  public static final int row_index_key = 2131362653;
  
  public static final int row_reverse = 2131362654;
  
  public static final int rtv_msg_tip = 2131362655;
  
  public static final int rv_gallery = 2131362656;
  
  public static final int rv_topbar = 2131362657;
  
  public static final int save_non_transition_alpha = 2131362658;
  
  public static final int save_overlay_view = 2131362659;
  
  public static final int sawtooth = 2131362660;
  
  /**
   * This is the lowercase scale at 2131362661. The capitalised Scale is 2131361819, a different
   * constant despite the same letters.
   */
  public static final int scale = 2131362661;
  
  public static final int scale_scroll_wheel = 2131362662;
  
  public static final int screen = 2131362663;
  
  public static final int scrollIndicatorDown = 2131362665;
  
  public static final int scrollIndicatorUp = 2131362666;
  
  /**
   * scrollView (2131362667) and scroll_view (2131362668) are separate constants one apart; the
   * camel-case spelling is first because 'V' precedes '_'. The second run's scroll sits just below
   * at 2131362664.
   */
  public static final int scrollView = 2131362667;
  
  public static final int scroll_view = 2131362668;
  
  public static final int scrollable = 2131362669;
  
  public static final int search_badge = 2131362670;
  
  public static final int search_bar = 2131362671;
  
  public static final int search_button = 2131362672;
  
  public static final int search_close_btn = 2131362673;
  
  public static final int search_edit_frame = 2131362674;
  
  public static final int search_go_btn = 2131362675;
  
  public static final int search_mag_icon = 2131362676;
  
  public static final int search_plate = 2131362677;
  
  public static final int search_src_text = 2131362678;
  
  public static final int search_voice_btn = 2131362679;
  
  public static final int second = 2131362680;
  
  public static final int select_bar_layout = 2131362682;
  
  public static final int select_dialog_listview = 2131362683;
  
  public static final int selected = 2131362684;
  
  public static final int selection_type = 2131362686;
  
  public static final int shortcut = 2131362689;
  
  public static final int showCustom = 2131362690;
  
  public static final int showHome = 2131362691;
  
  public static final int showTitle = 2131362692;
  
  public static final int sin = 2131362694;
  
  public static final int slide = 2131362697;
  
  public static final int snackbar_action = 2131362699;
  
  public static final int snackbar_text = 2131362700;
  
  public static final int space_around = 2131362704;
  
  public static final int space_between = 2131362705;
  
  public static final int space_evenly = 2131362706;
  
  public static final int spacer = 2131362707;
  
  public static final int special_effects_controller_view_tag = 2131362708;
  
  public static final int spherical_gl_surface_view = 2131362709;
  
  public static final int spline = 2131362710;
  
  public static final int split_action_bar = 2131362711;
  
  public static final int spread = 2131362712;
  
  public static final int spread_inside = 2131362713;
  
  public static final int square = 2131362714;
  
  public static final int src_atop = 2131362715;
  
  public static final int src_in = 2131362716;
  
  /**
   * src_over is 2131362717. The second run's st_ family, st_accessories_photo to st_work_summary,
   * fills 2131362718 to 2131362736, so standard resumes the first run at 2131362737. "sr" precedes
   * "st_", and "st_" precedes "sta".
   */
  public static final int src_over = 2131362717;
  
  public static final int standard = 2131362737;
  
  public static final int start = 2131362738;
  
  public static final int startHorizontal = 2131362739;
  
  public static final int startToEnd = 2131362740;
  
  public static final int startVertical = 2131362741;
  
  public static final int state_aspect_ratio = 2131362742;
  
  public static final int state_rotate = 2131362743;
  
  public static final int state_scale = 2131362744;
  
  public static final int staticLayout = 2131362745;
  
  public static final int staticPostLayout = 2131362746;
  
  public static final int status_bar_latest_event_content = 2131362747;
  
  public static final int stop = 2131362751;
  
  public static final int stretch = 2131362752;
  
  public static final int submenuarrow = 2131362753;
  
  public static final int submit_area = 2131362754;
  
  public static final int surface_view = 2131362755;
  
  /**
   * tabMode at 2131362756 comes before the second run's tab_content at 2131362757, because capital
   * 'M' (0x4D) sorts before '_' (0x5F).
   */
  public static final int tabMode = 2131362756;
  
  public static final int tag_accessibility_actions = 2131362761;
  
  public static final int tag_accessibility_clickable_spans = 2131362762;
  
  public static final int tag_accessibility_heading = 2131362763;
  
  public static final int tag_accessibility_pane_title = 2131362764;
  
  public static final int tag_on_apply_window_listener = 2131362765;
  
  public static final int tag_on_receive_content_listener = 2131362766;
  
  public static final int tag_on_receive_content_mime_types = 2131362767;
  
  public static final int tag_screen_reader_focusable = 2131362768;
  
  public static final int tag_state_description = 2131362769;
  
  public static final int tag_transition_group = 2131362770;
  
  public static final int tag_unhandled_key_event_manager = 2131362771;
  
  public static final int tag_unhandled_key_listeners = 2131362772;
  
  public static final int tag_window_insets_animation_callback = 2131362773;
  
  public static final int test_checkbox_android_button_tint = 2131362775;
  
  public static final int test_checkbox_app_button_tint = 2131362776;
  
  public static final int test_radiobutton_android_button_tint = 2131362777;
  
  public static final int test_radiobutton_app_button_tint = 2131362778;
  
  public static final int text = 2131362779;
  
  public static final int text2 = 2131362780;
  
  public static final int textSpacerNoButtons = 2131362782;
  
  public static final int textSpacerNoTitle = 2131362783;
  
  public static final int textWatcher = 2131362786;
  
  public static final int text_input_end_icon = 2131362787;
  
  public static final int text_input_error_icon = 2131362788;
  
  public static final int text_input_start_icon = 2131362789;
  
  public static final int text_view_crop = 2131362790;
  
  public static final int text_view_rotate = 2131362791;
  
  public static final int text_view_scale = 2131362792;
  
  public static final int textinput_counter = 2131362793;
  
  public static final int textinput_error = 2131362794;
  
  public static final int textinput_helper_text = 2131362795;
  
  public static final int textinput_placeholder = 2131362796;
  
  public static final int textinput_prefix_text = 2131362797;
  
  public static final int textinput_suffix_text = 2131362798;
  
  public static final int texture_view = 2131362799;
  
  public static final int time = 2131362800;
  
  public static final int timepicker = 2131362801;
  
  public static final int title = 2131362802;
  
  public static final int titleBar = 2131362803;
  
  public static final int titleDividerNoCustom = 2131362804;
  
  public static final int title_container = 2131362806;
  
  public static final int title_menu_image = 2131362807;
  
  public static final int title_menu_sub_image = 2131362808;
  
  public static final int title_menu_text = 2131362809;
  
  public static final int title_shadow_line = 2131362810;
  
  public static final int title_template = 2131362811;
  
  public static final int title_text = 2131362812;
  
  public static final int title_text_icon = 2131362813;
  
  /**
   * The second run's title_view (2131362814) and tk_info (2131362815) sit just below. No name
   * holds 2131362816, and this field is 2131362817.
   */
  public static final int toolbar = 2131362817;
  
  public static final int toolbar_title = 2131362818;
  
  /**
   * The lowercase top is 2131362819, separate from the capitalised TOP at 2131361820, and top_line
   * follows at 2131362821.
   */
  public static final int top = 2131362819;
  
  public static final int topPanel = 2131362820;
  
  public static final int top_line = 2131362821;
  
  public static final int touch_outside = 2131362822;
  
  public static final int transition_current_scene = 2131362825;
  
  public static final int transition_layout_save = 2131362826;
  
  public static final int transition_position = 2131362827;
  
  public static final int transition_scene_layoutid_cache = 2131362828;
  
  public static final int transition_transform = 2131362829;
  
  public static final int triangle = 2131362830;
  
  public static final int tvCamera = 2131362831;
  
  public static final int tvCheck = 2131362832;
  
  public static final int tvTitle = 2131362833;
  
  /**
   * Capitalised tv_ names sort among the tv_ group by character code: digits come before capitals,
   * and capitals before lowercase. So the order is the second run's tv_1 at 2131362834, then
   * tv_PlayPause 2131362835, tv_Quit 2131362836, tv_Stop 2131362837, then the second run's
   * tv_about at 2131362838.
   */
  public static final int tv_PlayPause = 2131362835;
  
  public static final int tv_Quit = 2131362836;
  
  /**
   * tv_Stop (2131362837) and the second run's tv_stop (2131363272) differ only in case and are
   * separate constants far apart. Passing one where the other is meant compiles but selects a
   * different identifier.
   */
  public static final int tv_Stop = 2131362837;
  
  /**
   * Placed numerically between the second run's tv_bankcard_value 2131362923 and tv_base_info
   * 2131362926. "tv_ban" < "tv_bar" < "tv_bas". tv_bar_value follows at 2131362925.
   */
  public static final int tv_bar_name = 2131362924;
  
  public static final int tv_bar_value = 2131362925;
  
  /**
   * tv_decide_hint is 2131362998, and the second run's tv_decide_hint1, hint2 and hint3 follow at
   * 2131362999 to 2131363001. The shorter name sorts first, so the unnumbered and numbered forms
   * end up in different runs.
   */
  public static final int tv_decide_hint = 2131362998;
  
  public static final int tv_download_progress = 2131363006;
  
  public static final int tv_duration = 2131363007;
  
  public static final int tv_empty = 2131363011;
  
  public static final int tv_folder_name = 2131363037;
  
  public static final int tv_gif = 2131363043;
  
  public static final int tv_index = 2131363068;
  
  public static final int tv_isGif = 2131363074;
  
  public static final int tv_loading = 2131363086;
  
  public static final int tv_long_chart = 2131363091;
  
  public static final int tv_media_num = 2131363092;
  
  public static final int tv_meeting_num_key = 2131363095;
  
  public static final int tv_meeting_status = 2131363098;
  
  public static final int tv_musicStatus = 2131363104;
  
  public static final int tv_musicTime = 2131363105;
  
  public static final int tv_musicTotal = 2131363106;
  
  public static final int tv_prompt = 2131363167;
  
  public static final int tv_scroll_content = 2131363203;
  
  public static final int tv_selected = 2131363219;
  
  public static final int tv_service_key = 2131363229;
  
  /**
   * Falls between the second run's tv_tab_name 2131363292 and tv_tag 2131363294, because
   * "tv_tab_n" < "tv_tab_t" < "tv_tag".
   */
  public static final int tv_tab_title = 2131363293;
  
  /**
   * Sits at 2131363308, between the second run's tv_tixian_hint 2131363307 and tv_total_income
   * 2131363309. "tv_ti" < "tv_to", and "tv_top" < "tv_tot" because 'p' precedes 't'.
   */
  public static final int tv_top_title = 2131363308;
  
  public static final int tv_type_key = 2131363310;
  
  /**
   * The second run's tv_up_door is 2131363313, because '_' precedes 'd'. Then tv_update 2131363314
   * and tv_update_content 2131363315 come from this run, and tv_updoor_bar 2131363316 returns to
   * the second, because "upda" < "updo".
   */
  public static final int tv_update = 2131363314;
  
  public static final int tv_update_content = 2131363315;
  
  /**
   * Sandwiched between the second run's tv_version_key 2131363319 and tv_version_value 2131363321,
   * since "k" < "n" < "v" in the last word.
   */
  public static final int tv_version_name = 2131363320;
  
  /**
   * Lies between the second run's tv_wx_bind_status 2131363334 and tv_wx_save 2131363336, because
   * 'c' falls between 'b' and 's'.
   */
  public static final int tv_wx_customer_service = 2131363335;
  
  public static final int ucrop = 2131363339;
  
  public static final int ucrop_frame = 2131363340;
  
  public static final int ucrop_photobox = 2131363341;
  
  public static final int unchecked = 2131363342;
  
  public static final int uniform = 2131363343;
  
  public static final int unlabeled = 2131363344;
  
  public static final int up = 2131363345;
  
  public static final int useLogo = 2131363346;
  
  public static final int vertical = 2131363347;
  
  public static final int video = 2131363348;
  
  public static final int video_decoder_gl_surface_view = 2131363349;
  
  public static final int video_line = 2131363350;
  
  public static final int video_play_preview = 2131363351;
  
  public static final int video_view = 2131363352;
  
  public static final int viewBorder = 2131363353;
  
  public static final int viewClickMask = 2131363354;
  
  public static final int view_count_tag = 2131363355;
  
  public static final int view_index_tag = 2131363356;
  
  public static final int view_offset_helper = 2131363357;
  
  public static final int view_overlay = 2131363358;
  
  /**
   * The view_tree_ names take 2131363360 to 2131363362. The second run's view_tag at 2131363359
   * precedes them, because "view_ta" < "view_tr".
   */
  public static final int view_tree_lifecycle_owner = 2131363360;
  
  public static final int view_tree_saved_state_registry_owner = 2131363361;
  
  public static final int view_tree_view_model_store_owner = 2131363362;
  
  public static final int visible = 2131363364;
  
  public static final int visible_removing_fragment_view_tag = 2131363365;
  
  public static final int web_pb = 2131363366;
  
  public static final int web_view = 2131363367;
  
  public static final int when_playing = 2131363368;
  
  public static final int withText = 2131363369;
  
  public static final int withinBounds = 2131363370;
  
  public static final int wrap = 2131363371;
  
  public static final int wrap_content = 2131363372;
  
  public static final int wrap_reverse = 2131363373;
  
  public static final int wrapper_controls = 2131363374;
  
  public static final int wrapper_reset_rotate = 2131363375;
  
  public static final int wrapper_rotate_by_angle = 2131363376;
  
  public static final int wrapper_states = 2131363377;
  
  public static final int year = 2131363378;
  
  public static final int zero_corner_chip = 2131363379;
  
  /**
   * The largest value in the class, 2131363380. Subtracting the smallest, 2131361793, gives a span
   * of 1587, and it remains 16120267 below Integer.MAX_VALUE (2147483647), so every value fits a
   * positive int without overflow.
   */
  public static final int zoom = 2131363380;
  
  /**
   * Start of the second run. Its numbers do not continue from zoom's 2131363380 but drop back to
   * 2131361825, filling the hole the first run left between Translate (2131361824) and accelerate
   * (2131361826). From here down, values again rise with each name in character-code order.
   */
  public static final int about_line = 2131361825;
  
  /**
   * 2131361827 sits between accelerate (2131361826) and accessibility_action_clickable_span
   * (2131361828) from the first run. Consecutive fields in this run are therefore not consecutive
   * in value: the next one, accessories_info, jumps to 2131361861.
   */
  public static final int accept_index = 2131361827;
  
  public static final int accessories_info = 2131361861;
  
  public static final int aftersale_extra_info = 2131361883;
  
  public static final int appoint_calendar = 2131361890;
  
  public static final int appoint_calendarview_item_rv = 2131361891;
  
  public static final int appointment_info = 2131361892;
  
  public static final int area_arrow = 2131361894;
  
  public static final int area_divider = 2131361895;
  
  public static final int area_point = 2131361896;
  
  public static final int base_info = 2131361907;
  
  public static final int calendar_day_rl = 2131361924;
  
  public static final int calendar_day_tv = 2131361925;
  
  public static final int calendar_rv = 2131361926;
  
  public static final int calendar_title = 2131361927;
  
  /**
   * cancelTv is 2131361930 and cancel_index 2131361933, because 'T' (0x54) sorts before '_'. The
   * two numbers between them have no name, and capture_layout from the first run continues at
   * 2131361934.
   */
  public static final int cancelTv = 2131361930;
  
  public static final int cancel_index = 2131361933;
  
  public static final int cb_agree = 2131361935;
  
  public static final int cb_ali = 2131361936;
  
  public static final int cb_wx = 2131361938;
  
  public static final int choiceVideoTv = 2131361952;
  
  public static final int choice_group = 2131361953;
  
  public static final int city_arrow = 2131361956;
  
  public static final int city_point = 2131361957;
  
  public static final int csl_accept = 2131361977;
  
  public static final int csl_accessories = 2131361978;
  
  public static final int csl_accessories_open = 2131361979;
  
  public static final int csl_accessories_pic = 2131361980;
  
  public static final int csl_agreement = 2131361984;
  
  public static final int csl_apply = 2131361985;
  
  public static final int csl_apply_count = 2131361986;
  
  public static final int csl_balance = 2131361989;
  
  public static final int csl_bankcard = 2131361990;
  
  public static final int csl_baseInfo = 2131361991;
  
  public static final int csl_bottom = 2131361992;
  
  public static final int csl_bottom_actionBar = 2131361993;
  
  public static final int csl_bottom_bar = 2131361994;
  
  public static final int csl_bottom_info = 2131361995;
  
  public static final int csl_bottom_reason = 2131361996;
  
  public static final int csl_butie_root = 2131361998;
  
  public static final int csl_calendar_root = 2131361999;
  
  public static final int csl_cancel = 2131362000;
  
  public static final int csl_changeable = 2131362001;
  
  public static final int csl_check_root = 2131362002;
  
  public static final int csl_condition = 2131362003;
  
  public static final int csl_contract_lapse = 2131362004;
  
  public static final int csl_contract_status = 2131362005;
  
  public static final int csl_customer_info = 2131362006;
  
  public static final int csl_decide_top = 2131362007;
  
  public static final int csl_exception = 2131362009;
  
  public static final int csl_extra_service = 2131362011;
  
  public static final int csl_fail_reason = 2131362012;
  
  public static final int csl_fifth_root = 2131362013;
  
  public static final int csl_first_root = 2131362014;
  
  public static final int csl_fourth_root = 2131362015;
  
  public static final int csl_hint_top = 2131362016;
  
  public static final int csl_his = 2131362017;
  
  public static final int csl_history_group = 2131362018;
  
  public static final int csl_idcard = 2131362019;
  
  public static final int csl_idcard_back = 2131362020;
  
  public static final int csl_idcard_front = 2131362021;
  
  public static final int csl_info_bar = 2131362022;
  
  public static final int csl_kou_root = 2131362023;
  
  public static final int csl_letter_root = 2131362024;
  
  public static final int csl_main_bottom_bar = 2131362025;
  
  public static final int csl_more = 2131362027;
  
  public static final int csl_nodata_group = 2131362028;
  
  public static final int csl_offer_info = 2131362030;
  
  public static final int csl_offer_root = 2131362031;
  
  public static final int csl_order = 2131362032;
  
  public static final int csl_org_order = 2131362033;
  
  public static final int csl_other_info = 2131362034;
  
  public static final int csl_pic_layout = 2131362035;
  
  public static final int csl_pickup_info = 2131362036;
  
  public static final int csl_reason = 2131362037;
  
  public static final int csl_reason4 = 2131362038;
  
  public static final int csl_record = 2131362039;
  
  public static final int csl_recy = 2131362040;
  
  public static final int csl_refund_root = 2131362041;
  
  public static final int csl_repair_kou_root = 2131362042;
  
  public static final int csl_reserve = 2131362043;
  
  public static final int csl_reserve_open = 2131362044;
  
  public static final int csl_result = 2131362045;
  
  public static final int csl_screenshot = 2131362048;
  
  public static final int csl_search = 2131362049;
  
  public static final int csl_search_bar = 2131362050;
  
  public static final int csl_second_root = 2131362051;
  
  public static final int csl_select = 2131362054;
  
  public static final int csl_service = 2131362055;
  
  public static final int csl_setting = 2131362056;
  
  public static final int csl_share = 2131362057;
  
  public static final int csl_sign = 2131362059;
  
  public static final int csl_sign_open = 2131362060;
  
  public static final int csl_six_root = 2131362061;
  
  public static final int csl_skill_data = 2131362062;
  
  public static final int csl_skill_one_root = 2131362063;
  
  public static final int csl_study_experience = 2131362064;
  
  public static final int csl_study_root = 2131362065;
  
  public static final int csl_third_root = 2131362066;
  
  public static final int csl_time = 2131362067;
  
  public static final int csl_top = 2131362068;
  
  public static final int csl_top_back = 2131362069;
  
  public static final int csl_top_bar = 2131362070;
  
  public static final int csl_top_right = 2131362071;
  
  public static final int csl_top_time = 2131362072;
  
  public static final int csl_updoor = 2131362073;
  
  public static final int csl_updoor_finished = 2131362074;
  
  public static final int csl_updoor_notfinish = 2131362075;
  
  public static final int csl_user_info = 2131362076;
  
  public static final int csl_wallet = 2131362077;
  
  public static final int csl_withdraw_top = 2131362078;
  
  public static final int csl_work_experience = 2131362079;
  
  public static final int csl_work_photo = 2131362080;
  
  public static final int csl_work_root = 2131362081;
  
  public static final int csl_worker = 2131362082;
  
  public static final int customer_info = 2131362085;
  
  public static final int default_map = 2131362094;
  
  public static final int detail_feedback_info = 2131362102;
  
  public static final int divider = 2131362111;
  
  public static final int divider1 = 2131362112;
  
  public static final int divider2 = 2131362113;
  
  public static final int divider3 = 2131362114;
  
  public static final int divider_about = 2131362115;
  
  public static final int divider_accessories = 2131362116;
  
  public static final int divider_accessories_outer = 2131362117;
  
  public static final int divider_account = 2131362118;
  
  public static final int divider_cache = 2131362119;
  
  public static final int divider_complete = 2131362120;
  
  public static final int divider_finished = 2131362121;
  
  public static final int divider_h = 2131362122;
  
  public static final int divider_h1 = 2131362123;
  
  public static final int divider_h2 = 2131362124;
  
  public static final int divider_h3 = 2131362125;
  
  public static final int divider_map = 2131362126;
  
  public static final int divider_middle = 2131362127;
  
  public static final int divider_nav = 2131362128;
  
  public static final int divider_notfinished = 2131362129;
  
  public static final int divider_pickup = 2131362130;
  
  public static final int divider_reserve = 2131362131;
  
  public static final int divider_reserve2 = 2131362132;
  
  public static final int divider_reserve3 = 2131362133;
  
  public static final int divider_service = 2131362134;
  
  public static final int divider_sign = 2131362135;
  
  public static final int divider_sign2 = 2131362136;
  
  public static final int divider_sign3 = 2131362137;
  
  public static final int divider_time = 2131362138;
  
  public static final int divider_updoor = 2131362139;
  
  public static final int divider_v = 2131362140;
  
  public static final int divider_version = 2131362141;
  
  public static final int et_accessories_remark = 2131362159;
  
  public static final int et_amount = 2131362160;
  
  public static final int et_bankcard_num = 2131362161;
  
  public static final int et_card_num = 2131362162;
  
  public static final int et_code = 2131362163;
  
  public static final int et_complete = 2131362164;
  
  public static final int et_complete_code = 2131362165;
  
  public static final int et_connect = 2131362166;
  
  public static final int et_connect_mobile = 2131362167;
  
  public static final int et_connect_people = 2131362168;
  
  public static final int et_ethnic = 2131362169;
  
  public static final int et_id_num = 2131362170;
  
  public static final int et_introduce = 2131362171;
  
  public static final int et_mobile = 2131362172;
  
  public static final int et_name = 2131362173;
  
  public static final int et_name_value = 2131362174;
  
  public static final int et_question = 2131362175;
  
  public static final int et_real_name = 2131362176;
  
  public static final int et_reason = 2131362177;
  
  public static final int et_reason4 = 2131362178;
  
  public static final int et_remark = 2131362179;
  
  public static final int et_search = 2131362180;
  
  public static final int et_study_summary = 2131362181;
  
  public static final int et_urgent_mobile_value = 2131362182;
  
  public static final int et_urgent_name_value = 2131362183;
  
  public static final int et_work_summary = 2131362184;
  
  public static final int evaluat_info = 2131362185;
  
  public static final int frame_time = 2131362260;
  
  public static final int gradient_bg = 2131362267;
  
  public static final int group_amount = 2131362271;
  
  public static final int group_env = 2131362274;
  
  public static final int group_extra = 2131362275;
  
  public static final int group_map = 2131362276;
  
  public static final int group_product_pic = 2131362277;
  
  public static final int group_submit_content = 2131362278;
  
  public static final int group_summary = 2131362279;
  
  /**
   * guide_h 2131362282 and guide_line 2131362283 come just before the first run's guideline at
   * 2131362284. 'h' and 'l' after "guide_" both sort ahead of "guidel" because '_' precedes 'l'.
   */
  public static final int guide_h = 2131362282;
  
  public static final int guide_line = 2131362283;
  
  public static final int hang_info = 2131362285;
  
  public static final int img_accessories_arrow = 2131362310;
  
  public static final int img_accessories_photo = 2131362311;
  
  public static final int img_add = 2131362312;
  
  public static final int img_add_shifu = 2131362313;
  
  public static final int img_apply_arrow = 2131362314;
  
  public static final int img_arrow = 2131362315;
  
  public static final int img_arrow_last = 2131362316;
  
  public static final int img_arrow_next = 2131362317;
  
  public static final int img_back = 2131362318;
  
  public static final int img_back_frame = 2131362319;
  
  public static final int img_bank_card = 2131362320;
  
  public static final int img_banner = 2131362321;
  
  public static final int img_base_info = 2131362323;
  
  public static final int img_call = 2131362324;
  
  public static final int img_clear_code = 2131362325;
  
  public static final int img_clear_edit = 2131362326;
  
  public static final int img_clear_mobile = 2131362327;
  
  public static final int img_close = 2131362328;
  
  public static final int img_del = 2131362329;
  
  public static final int img_env = 2131362330;
  
  public static final int img_extra = 2131362331;
  
  public static final int img_finished_photo = 2131362332;
  
  public static final int img_front_frame = 2131362333;
  
  public static final int img_goods = 2131362334;
  
  public static final int img_guide = 2131362335;
  
  public static final int img_hall = 2131362336;
  
  public static final int img_hb = 2131362337;
  
  public static final int img_head = 2131362338;
  
  public static final int img_history_clear = 2131362340;
  
  public static final int img_idcard_back = 2131362341;
  
  public static final int img_idcard_front = 2131362342;
  
  public static final int img_inv = 2131362343;
  
  public static final int img_login_ali = 2131362344;
  
  public static final int img_login_wx = 2131362345;
  
  public static final int img_logo = 2131362346;
  
  public static final int img_map_center = 2131362347;
  
  public static final int img_mine = 2131362348;
  
  public static final int img_modify = 2131362349;
  
  public static final int img_my_location = 2131362350;
  
  public static final int img_nodata = 2131362351;
  
  public static final int img_notice = 2131362352;
  
  public static final int img_order = 2131362353;
  
  public static final int img_order_status = 2131362354;
  
  public static final int img_pay_ali = 2131362355;
  
  public static final int img_pay_wx = 2131362356;
  
  public static final int img_play_video = 2131362357;
  
  public static final int img_reserve_arrow = 2131362358;
  
  public static final int img_see = 2131362360;
  
  public static final int img_select = 2131362361;
  
  public static final int img_selected = 2131362362;
  
  public static final int img_share_arrow = 2131362363;
  
  public static final int img_sign_arrow = 2131362364;
  
  public static final int img_skill_arrow = 2131362365;
  
  public static final int img_status = 2131362366;
  
  public static final int img_study_experience = 2131362367;
  
  public static final int img_submit_arrow = 2131362368;
  
  public static final int img_success = 2131362369;
  
  public static final int img_top = 2131362370;
  
  public static final int img_top_bg = 2131362372;
  
  public static final int img_updoor_arrow = 2131362373;
  
  public static final int img_upload = 2131362374;
  
  public static final int img_work_experience = 2131362375;
  
  public static final int img_worker = 2131362376;
  
  public static final int index_view = 2131362380;
  
  public static final int inner_info_window = 2131362383;
  
  public static final int itembar_area = 2131362388;
  
  public static final int itembar_constellation_info = 2131362389;
  
  public static final int itembar_degree_info = 2131362390;
  
  public static final int itembar_ethnic_info = 2131362391;
  
  public static final int itembar_feedback_object = 2131362392;
  
  public static final int itembar_marriage_info = 2131362393;
  
  public static final int itembar_order_info = 2131362394;
  
  public static final int itembar_shengxiao_info = 2131362395;
  
  public static final int itembar_skill = 2131362396;
  
  public static final int lin_agreement = 2131362418;
  
  public static final int lin_all_price = 2131362419;
  
  public static final int lin_assess1 = 2131362420;
  
  public static final int lin_assess2 = 2131362421;
  
  public static final int lin_assess3 = 2131362422;
  
  public static final int lin_available_amount = 2131362423;
  
  public static final int lin_base_service_charge = 2131362424;
  
  public static final int lin_call = 2131362425;
  
  public static final int lin_connect_customer = 2131362427;
  
  public static final int lin_decide_pic = 2131362428;
  
  public static final int lin_decide_reason = 2131362429;
  
  public static final int lin_extra_service = 2131362430;
  
  public static final int lin_nav = 2131362432;
  
  public static final int lin_order_progress = 2131362433;
  
  public static final int lin_pca_root = 2131362434;
  
  public static final int lin_record = 2131362435;
  
  public static final int lin_rollback = 2131362436;
  
  public static final int lin_search_bar = 2131362437;
  
  public static final int lin_search_city = 2131362438;
  
  public static final int lin_select_manager = 2131362439;
  
  public static final int lin_select_share = 2131362440;
  
  public static final int lin_skill_abs = 2131362441;
  
  public static final int lin_submit_reason = 2131362442;
  
  public static final int lin_title = 2131362444;
  
  public static final int lin_top = 2131362445;
  
  public static final int lin_type = 2131362446;
  
  public static final int lin_wallet = 2131362447;
  
  /**
   * line is 2131362448, and the first run's line1 follows at 2131362449. The unsuffixed name sorts
   * ahead of any longer name it prefixes.
   */
  public static final int line = 2131362448;
  
  public static final int livearea_divider = 2131362454;
  
  public static final int ll_tab_hall = 2131362455;
  
  public static final int ll_tab_mine = 2131362456;
  
  public static final int ll_tab_order = 2131362457;
  
  public static final int location_mapview = 2131362467;
  
  public static final int map_content = 2131362469;
  
  public static final int mapview = 2131362470;
  
  public static final int notice_hasnew = 2131362542;
  
  public static final int offer_info = 2131362548;
  
  public static final int openCameraTv = 2131362553;
  
  public static final int openGalleryTv = 2131362554;
  
  public static final int optionspicker = 2131362558;
  
  public static final int pager = 2131362563;
  
  public static final int province_arrow = 2131362594;
  
  public static final int province_point = 2131362595;
  
  public static final int recy = 2131362599;
  
  public static final int recy_accessories = 2131362600;
  
  public static final int recy_add_amount = 2131362601;
  
  public static final int recy_area = 2131362602;
  
  public static final int recy_base_amount = 2131362603;
  
  public static final int recy_beinvite_record = 2131362604;
  
  public static final int recy_business = 2131362605;
  
  public static final int recy_child = 2131362606;
  
  public static final int recy_city = 2131362607;
  
  public static final int recy_complete = 2131362608;
  
  public static final int recy_decide_pic = 2131362609;
  
  public static final int recy_extra_amount = 2131362610;
  
  public static final int recy_fail_record = 2131362611;
  
  public static final int recy_goods = 2131362612;
  
  public static final int recy_his = 2131362613;
  
  public static final int recy_history_tag = 2131362614;
  
  public static final int recy_keyword = 2131362615;
  
  public static final int recy_letter = 2131362616;
  
  public static final int recy_msg = 2131362617;
  
  public static final int recy_myorder = 2131362618;
  
  public static final int recy_offer = 2131362619;
  
  public static final int recy_operate_record = 2131362620;
  
  public static final int recy_order = 2131362621;
  
  public static final int recy_pic = 2131362622;
  
  public static final int recy_poi = 2131362623;
  
  public static final int recy_province = 2131362624;
  
  public static final int recy_record = 2131362625;
  
  public static final int recy_run_amount = 2131362626;
  
  public static final int recy_service = 2131362627;
  
  public static final int recy_share = 2131362628;
  
  public static final int recy_shifu = 2131362629;
  
  public static final int recy_sign_record = 2131362630;
  
  public static final int recy_study_experience = 2131362631;
  
  public static final int recy_submit_pic = 2131362632;
  
  public static final int recy_success_record = 2131362633;
  
  public static final int recy_tag = 2131362634;
  
  public static final int recy_type_one = 2131362635;
  
  public static final int recy_type_three = 2131362636;
  
  public static final int recy_type_two = 2131362637;
  
  public static final int recy_work_experience = 2131362638;
  
  public static final int relieve_line = 2131362639;
  
  /**
   * scroll at 2131362664 falls between the first run's screen at 2131362663 and
   * scrollIndicatorDown at 2131362665. A prefix sorts before longer names that extend it.
   */
  public static final int scroll = 2131362664;
  
  public static final int selectCancleTv = 2131362681;
  
  public static final int selected_tag = 2131362685;
  
  public static final int sh_info = 2131362687;
  
  public static final int share_apply_info = 2131362688;
  
  public static final int signup_info = 2131362693;
  
  public static final int skill_divider = 2131362695;
  
  public static final int smart_refresh = 2131362698;
  
  public static final int space = 2131362703;
  
  /**
   * Opens the st_ family, whose values run without a break from 2131362718 to 2131362736 for
   * st_work_summary. That contiguity exists only because no first-run name falls between "st_a"
   * and "st_w".
   */
  public static final int st_accessories_photo = 2131362718;
  
  public static final int st_amount = 2131362719;
  
  public static final int st_complete_hint2 = 2131362720;
  
  public static final int st_fault_type = 2131362721;
  
  public static final int st_hint = 2131362722;
  
  public static final int st_hint2 = 2131362723;
  
  public static final int st_inStudy_time = 2131362724;
  
  public static final int st_inWork_time = 2131362725;
  
  public static final int st_livearea = 2131362726;
  
  public static final int st_mobile_key = 2131362727;
  
  public static final int st_name_key = 2131362728;
  
  public static final int st_photo = 2131362729;
  
  public static final int st_pic_hint = 2131362730;
  
  public static final int st_pic_hint1 = 2131362731;
  
  public static final int st_remark = 2131362732;
  
  public static final int st_study_summary = 2131362733;
  
  public static final int st_urgent_mobile_key = 2131362734;
  
  public static final int st_urgent_name_key = 2131362735;
  
  public static final int st_work_summary = 2131362736;
  
  public static final int status_pager = 2131362748;
  
  public static final int status_view = 2131362749;
  
  public static final int stick_scroll = 2131362750;
  
  /**
   * tab_content 2131362757, tab_indicator 2131362758, tablayout 2131362759 and tablayout_position
   * 2131362760 come after the first run's tabMode at 2131362756. In "tab_" versus "tabl", '_'
   * (0x5F) precedes 'l' (0x6C).
   */
  public static final int tab_content = 2131362757;
  
  public static final int tab_indicator = 2131362758;
  
  public static final int tablayout = 2131362759;
  
  public static final int tablayout_position = 2131362760;
  
  public static final int takeVideoTv = 2131362774;
  
  /**
   * 2131362805 lies between the first run's titleDividerNoCustom (2131362804) and title_container
   * (2131362806), because "title_b" precedes "title_c".
   */
  public static final int title_back_image = 2131362805;
  
  public static final int title_view = 2131362814;
  
  public static final int tk_info = 2131362815;
  
  /**
   * The digit in tv_1 (0x31) sorts before every letter, so this is the lowest tv_ value at
   * 2131362834. The capitalised first-run names tv_PlayPause, tv_Quit and tv_Stop come next.
   */
  public static final int tv_1 = 2131362834;
  
  public static final int tv_about = 2131362838;
  
  public static final int tv_accept_status = 2131362839;
  
  public static final int tv_accessories_bar = 2131362840;
  
  public static final int tv_accessories_hint1 = 2131362841;
  
  public static final int tv_accessories_hint1_subtitle = 2131362842;
  
  public static final int tv_accessories_hint2 = 2131362843;
  
  public static final int tv_accessories_hint3 = 2131362844;
  
  public static final int tv_accessories_limit = 2131362845;
  
  public static final int tv_accessories_photo_hint = 2131362846;
  
  public static final int tv_accessories_remark = 2131362847;
  
  public static final int tv_accessories_remark_hint = 2131362848;
  
  public static final int tv_accessories_remark_hint2 = 2131362849;
  
  public static final int tv_accessories_repair = 2131362850;
  
  public static final int tv_accessories_result = 2131362851;
  
  public static final int tv_accessories_status = 2131362852;
  
  public static final int tv_accessories_submit = 2131362853;
  
  public static final int tv_account_bind = 2131362854;
  
  public static final int tv_accpet_confirm = 2131362855;
  
  public static final int tv_add_amount = 2131362856;
  
  public static final int tv_add_price = 2131362857;
  
  public static final int tv_add_shifu = 2131362858;
  
  public static final int tv_address = 2131362859;
  
  public static final int tv_address_key = 2131362860;
  
  public static final int tv_address_value = 2131362861;
  
  public static final int tv_adjust_amount = 2131362862;
  
  public static final int tv_adjust_key = 2131362863;
  
  public static final int tv_adjust_value = 2131362864;
  
  public static final int tv_after_sale = 2131362865;
  
  public static final int tv_after_sale_count = 2131362866;
  
  public static final int tv_aftersale_id = 2131362867;
  
  public static final int tv_agency_title = 2131362868;
  
  public static final int tv_agree = 2131362869;
  
  public static final int tv_agreement1 = 2131362870;
  
  public static final int tv_agreement2 = 2131362871;
  
  public static final int tv_agreement_content = 2131362872;
  
  public static final int tv_ali_bind = 2131362873;
  
  public static final int tv_ali_bind_status = 2131362874;
  
  public static final int tv_amount = 2131362875;
  
  public static final int tv_amount_key = 2131362876;
  
  public static final int tv_amount_value = 2131362877;
  
  public static final int tv_apply = 2131362878;
  
  public static final int tv_apply_amount_key = 2131362879;
  
  public static final int tv_apply_amount_value = 2131362880;
  
  public static final int tv_apply_contact_key = 2131362881;
  
  public static final int tv_apply_contact_value = 2131362882;
  
  public static final int tv_apply_count = 2131362883;
  
  public static final int tv_apply_cs = 2131362884;
  
  public static final int tv_apply_extra = 2131362885;
  
  public static final int tv_apply_hint = 2131362886;
  
  public static final int tv_apply_name = 2131362887;
  
  public static final int tv_apply_pic_key = 2131362888;
  
  public static final int tv_apply_pic_value = 2131362889;
  
  public static final int tv_apply_reason_key = 2131362890;
  
  public static final int tv_apply_reason_value = 2131362891;
  
  public static final int tv_apply_remark_key = 2131362892;
  
  public static final int tv_apply_remark_value = 2131362893;
  
  public static final int tv_apply_time = 2131362894;
  
  public static final int tv_apply_time_key = 2131362895;
  
  public static final int tv_apply_time_value = 2131362896;
  
  public static final int tv_apply_type_key = 2131362897;
  
  public static final int tv_apply_type_value = 2131362898;
  
  public static final int tv_appointment = 2131362899;
  
  public static final int tv_appointmentTime_key = 2131362900;
  
  public static final int tv_appointmentTime_value = 2131362901;
  
  public static final int tv_appointment_time = 2131362902;
  
  public static final int tv_appointment_time_key = 2131362903;
  
  public static final int tv_appointment_time_value = 2131362904;
  
  public static final int tv_area = 2131362905;
  
  public static final int tv_area_value = 2131362906;
  
  public static final int tv_arrange_fail = 2131362907;
  
  public static final int tv_assess_content = 2131362908;
  
  public static final int tv_assess_hint = 2131362909;
  
  public static final int tv_assess_hint1 = 2131362910;
  
  public static final int tv_assess_hint2 = 2131362911;
  
  public static final int tv_assess_hint3 = 2131362912;
  
  public static final int tv_assess_time = 2131362913;
  
  public static final int tv_attend_count = 2131362914;
  
  public static final int tv_attend_record = 2131362915;
  
  public static final int tv_auth_status = 2131362916;
  
  public static final int tv_available_amount = 2131362917;
  
  public static final int tv_baidu = 2131362918;
  
  public static final int tv_bank_card = 2131362919;
  
  public static final int tv_bankcard = 2131362920;
  
  public static final int tv_bankcard_key = 2131362921;
  
  public static final int tv_bankcard_num = 2131362922;
  
  public static final int tv_bankcard_value = 2131362923;
  
  public static final int tv_base_info = 2131362926;
  
  public static final int tv_base_service_amount = 2131362927;
  
  public static final int tv_base_service_amount_hint = 2131362928;
  
  public static final int tv_bind = 2131362929;
  
  public static final int tv_bind_hint1 = 2131362930;
  
  public static final int tv_bind_hint2 = 2131362931;
  
  public static final int tv_boy = 2131362932;
  
  public static final int tv_brush = 2131362933;
  
  public static final int tv_business = 2131362934;
  
  public static final int tv_business_count = 2131362935;
  
  public static final int tv_butie_amount = 2131362936;
  
  public static final int tv_butie_key = 2131362937;
  
  public static final int tv_butie_value = 2131362938;
  
  public static final int tv_cache_key = 2131362939;
  
  public static final int tv_cache_value = 2131362940;
  
  public static final int tv_call = 2131362941;
  
  public static final int tv_cancel = 2131362942;
  
  public static final int tv_cancel_count = 2131362943;
  
  public static final int tv_cancel_order = 2131362944;
  
  public static final int tv_cancel_status = 2131362945;
  
  public static final int tv_cannot_setting = 2131362946;
  
  public static final int tv_card_bank = 2131362947;
  
  public static final int tv_card_num = 2131362948;
  
  public static final int tv_card_number = 2131362949;
  
  public static final int tv_card_people = 2131362950;
  
  public static final int tv_certification_hint = 2131362951;
  
  public static final int tv_change_bankcard = 2131362952;
  
  public static final int tv_change_time = 2131362953;
  
  public static final int tv_check_amount = 2131362954;
  
  public static final int tv_check_key = 2131362955;
  
  public static final int tv_check_value = 2131362956;
  
  public static final int tv_choice_area = 2131362957;
  
  public static final int tv_choice_city = 2131362958;
  
  public static final int tv_choice_province = 2131362959;
  
  public static final int tv_city = 2131362960;
  
  public static final int tv_city_letter = 2131362961;
  
  public static final int tv_city_name = 2131362962;
  
  public static final int tv_close = 2131362963;
  
  public static final int tv_complete_code = 2131362964;
  
  public static final int tv_complete_hint = 2131362965;
  
  public static final int tv_complete_limit = 2131362966;
  
  public static final int tv_complete_submit = 2131362967;
  
  public static final int tv_confirm = 2131362968;
  
  public static final int tv_confirm_complete = 2131362969;
  
  public static final int tv_confirm_price = 2131362970;
  
  public static final int tv_connect = 2131362971;
  
  public static final int tv_connect_key = 2131362972;
  
  public static final int tv_connect_value = 2131362973;
  
  public static final int tv_content = 2131362974;
  
  public static final int tv_content_key = 2131362975;
  
  public static final int tv_content_value = 2131362976;
  
  public static final int tv_contract_action = 2131362977;
  
  public static final int tv_contract_count = 2131362978;
  
  public static final int tv_contract_num = 2131362979;
  
  public static final int tv_contract_status = 2131362980;
  
  public static final int tv_contract_type = 2131362981;
  
  public static final int tv_count = 2131362982;
  
  public static final int tv_count_key = 2131362983;
  
  public static final int tv_count_value = 2131362984;
  
  public static final int tv_create = 2131362985;
  
  public static final int tv_current_city = 2131362986;
  
  public static final int tv_current_range = 2131362987;
  
  public static final int tv_customer = 2131362988;
  
  public static final int tv_customer_address_key = 2131362989;
  
  public static final int tv_customer_address_value = 2131362990;
  
  public static final int tv_customer_has_in = 2131362991;
  
  public static final int tv_customer_hint = 2131362992;
  
  public static final int tv_customer_mobile = 2131362993;
  
  public static final int tv_customer_name_key = 2131362994;
  
  public static final int tv_customer_name_value = 2131362995;
  
  public static final int tv_date_key = 2131362996;
  
  public static final int tv_date_value = 2131362997;
  
  public static final int tv_decide_hint1 = 2131362999;
  
  public static final int tv_decide_hint2 = 2131363000;
  
  public static final int tv_decide_hint3 = 2131363001;
  
  public static final int tv_decide_remark = 2131363002;
  
  public static final int tv_del = 2131363003;
  
  public static final int tv_distance = 2131363004;
  
  public static final int tv_download = 2131363005;
  
  public static final int tv_during = 2131363008;
  
  public static final int tv_edit_limit = 2131363009;
  
  public static final int tv_edit_limit4 = 2131363010;
  
  public static final int tv_env = 2131363012;
  
  public static final int tv_env_count = 2131363013;
  
  public static final int tv_env_pic_key = 2131363014;
  
  public static final int tv_error_hang = 2131363015;
  
  public static final int tv_error_reason = 2131363016;
  
  public static final int tv_error_summary = 2131363017;
  
  public static final int tv_error_time = 2131363018;
  
  public static final int tv_estimated_revenue = 2131363019;
  
  public static final int tv_exception_count = 2131363020;
  
  public static final int tv_exception_order = 2131363021;
  
  public static final int tv_exit = 2131363022;
  
  public static final int tv_expectation_updoor_time_key = 2131363023;
  
  public static final int tv_expectation_updoor_time_value = 2131363024;
  
  public static final int tv_expected_amount = 2131363025;
  
  public static final int tv_extra_amount = 2131363026;
  
  public static final int tv_extra_key = 2131363027;
  
  public static final int tv_extra_service_key = 2131363028;
  
  public static final int tv_extra_service_value = 2131363029;
  
  public static final int tv_extra_value = 2131363030;
  
  public static final int tv_feedback = 2131363031;
  
  public static final int tv_feedback_object_key = 2131363032;
  
  public static final int tv_feedback_object_value = 2131363033;
  
  public static final int tv_finish_hint = 2131363034;
  
  public static final int tv_finish_remark = 2131363035;
  
  public static final int tv_first_amount = 2131363036;
  
  public static final int tv_fourname_key = 2131363038;
  
  public static final int tv_fourname_value = 2131363039;
  
  public static final int tv_gaode = 2131363040;
  
  public static final int tv_get_code = 2131363041;
  
  public static final int tv_get_location = 2131363042;
  
  public static final int tv_girl = 2131363044;
  
  public static final int tv_go_meeting = 2131363045;
  
  public static final int tv_goods_count = 2131363046;
  
  public static final int tv_goods_name = 2131363047;
  
  public static final int tv_goods_pic_key = 2131363048;
  
  public static final int tv_hall = 2131363049;
  
  public static final int tv_hall_hint = 2131363050;
  
  public static final int tv_has_send = 2131363051;
  
  public static final int tv_has_send_amount = 2131363052;
  
  public static final int tv_hint = 2131363053;
  
  public static final int tv_history = 2131363054;
  
  public static final int tv_id = 2131363055;
  
  public static final int tv_id_key = 2131363056;
  
  public static final int tv_id_num = 2131363057;
  
  public static final int tv_id_value = 2131363058;
  
  public static final int tv_idcard_back = 2131363059;
  
  public static final int tv_idcard_front = 2131363060;
  
  public static final int tv_idcard_hint = 2131363061;
  
  public static final int tv_idcard_key = 2131363062;
  
  public static final int tv_idcard_value = 2131363063;
  
  public static final int tv_inStudy_time = 2131363064;
  
  public static final int tv_inWork_time = 2131363065;
  
  public static final int tv_in_come = 2131363066;
  
  public static final int tv_in_come_count = 2131363067;
  
  public static final int tv_info = 2131363069;
  
  public static final int tv_introduce = 2131363070;
  
  public static final int tv_inv = 2131363071;
  
  public static final int tv_inv_business = 2131363072;
  
  public static final int tv_inv_record = 2131363073;
  
  public static final int tv_kou_amount = 2131363075;
  
  public static final int tv_kou_key = 2131363076;
  
  public static final int tv_kou_value = 2131363077;
  
  public static final int tv_lapse_reason_key = 2131363078;
  
  public static final int tv_lapse_reason_value = 2131363079;
  
  public static final int tv_lapse_time_key = 2131363080;
  
  public static final int tv_lapse_time_value = 2131363081;
  
  public static final int tv_letter = 2131363082;
  
  public static final int tv_letter_hint = 2131363083;
  
  public static final int tv_livearea_hint = 2131363084;
  
  public static final int tv_livearea_value = 2131363085;
  
  public static final int tv_location = 2131363087;
  
  public static final int tv_log_summary = 2131363088;
  
  public static final int tv_login = 2131363089;
  
  public static final int tv_logout = 2131363090;
  
  public static final int tv_meeting_during = 2131363093;
  
  public static final int tv_meeting_end = 2131363094;
  
  public static final int tv_meeting_num_value = 2131363096;
  
  public static final int tv_meeting_start = 2131363097;
  
  public static final int tv_mine = 2131363099;
  
  public static final int tv_mine_new = 2131363100;
  
  public static final int tv_mobile = 2131363101;
  
  public static final int tv_mobile_value = 2131363102;
  
  public static final int tv_modify = 2131363103;
  
  public static final int tv_name = 2131363107;
  
  public static final int tv_name_id = 2131363108;
  
  public static final int tv_name_key = 2131363109;
  
  public static final int tv_name_mobile = 2131363110;
  
  public static final int tv_name_value = 2131363111;
  
  public static final int tv_nav = 2131363112;
  
  public static final int tv_negotiate_summary = 2131363113;
  
  public static final int tv_negotiate_time = 2131363114;
  
  public static final int tv_next = 2131363115;
  
  public static final int tv_no_env_pic = 2131363116;
  
  public static final int tv_no_time = 2131363117;
  
  public static final int tv_no_time_hint = 2131363118;
  
  public static final int tv_nodata = 2131363119;
  
  public static final int tv_normal = 2131363120;
  
  public static final int tv_offer_amount = 2131363121;
  
  public static final int tv_offer_apply = 2131363122;
  
  public static final int tv_offer_count = 2131363123;
  
  public static final int tv_offer_hint = 2131363124;
  
  public static final int tv_offer_key = 2131363125;
  
  public static final int tv_offer_price = 2131363126;
  
  public static final int tv_offer_status = 2131363127;
  
  public static final int tv_offer_status_close = 2131363128;
  
  public static final int tv_offer_value = 2131363129;
  
  public static final int tv_ok = 2131363130;
  
  public static final int tv_old_bankcard = 2131363131;
  
  public static final int tv_old_extra_service_value = 2131363132;
  
  public static final int tv_operate = 2131363133;
  
  public static final int tv_order = 2131363134;
  
  public static final int tv_order_code = 2131363135;
  
  public static final int tv_order_connect = 2131363136;
  
  public static final int tv_order_contract = 2131363137;
  
  public static final int tv_order_feedback = 2131363138;
  
  public static final int tv_order_hint = 2131363139;
  
  public static final int tv_order_id = 2131363140;
  
  public static final int tv_order_more = 2131363141;
  
  public static final int tv_order_name = 2131363142;
  
  public static final int tv_order_new = 2131363143;
  
  public static final int tv_order_num = 2131363144;
  
  public static final int tv_order_payouts_value = 2131363145;
  
  public static final int tv_order_reward = 2131363146;
  
  public static final int tv_order_status = 2131363147;
  
  public static final int tv_outStudy_time = 2131363148;
  
  public static final int tv_outWork_time = 2131363149;
  
  public static final int tv_pay = 2131363150;
  
  public static final int tv_pay_ali = 2131363151;
  
  public static final int tv_pay_amount = 2131363152;
  
  public static final int tv_pay_wx = 2131363153;
  
  public static final int tv_people_name_key = 2131363154;
  
  public static final int tv_people_name_value = 2131363155;
  
  public static final int tv_pic_hint = 2131363156;
  
  public static final int tv_pic_key = 2131363157;
  
  public static final int tv_pic_status = 2131363158;
  
  public static final int tv_pic_sub_hint = 2131363159;
  
  public static final int tv_pickup = 2131363160;
  
  public static final int tv_pickup_address_key = 2131363161;
  
  public static final int tv_pickup_address_value = 2131363162;
  
  public static final int tv_pickup_start_key = 2131363163;
  
  public static final int tv_pickup_start_value = 2131363164;
  
  public static final int tv_pickup_suggestion_key = 2131363165;
  
  public static final int tv_pickup_suggestion_value = 2131363166;
  
  public static final int tv_province = 2131363168;
  
  public static final int tv_province_hint = 2131363169;
  
  public static final int tv_question = 2131363170;
  
  public static final int tv_read = 2131363171;
  
  public static final int tv_real_name = 2131363172;
  
  public static final int tv_reason = 2131363173;
  
  public static final int tv_reason1 = 2131363174;
  
  public static final int tv_reason2 = 2131363175;
  
  public static final int tv_reason3 = 2131363176;
  
  public static final int tv_reason4 = 2131363177;
  
  public static final int tv_reason_hint = 2131363178;
  
  public static final int tv_record_hint = 2131363179;
  
  public static final int tv_refund_amount = 2131363180;
  
  public static final int tv_refund_key = 2131363181;
  
  public static final int tv_refund_value = 2131363182;
  
  public static final int tv_reject = 2131363183;
  
  public static final int tv_reject_hint = 2131363184;
  
  public static final int tv_relieve = 2131363185;
  
  public static final int tv_remark = 2131363186;
  
  public static final int tv_remark_key = 2131363187;
  
  public static final int tv_remark_value = 2131363188;
  
  public static final int tv_remote = 2131363189;
  
  public static final int tv_remote_hint = 2131363190;
  
  public static final int tv_repair_count_key = 2131363191;
  
  public static final int tv_repair_count_value = 2131363192;
  
  public static final int tv_repair_kou_amount = 2131363193;
  
  public static final int tv_repair_kou_key = 2131363194;
  
  public static final int tv_repair_kou_value = 2131363195;
  
  public static final int tv_reserve_status = 2131363196;
  
  public static final int tv_reserve_time_bar = 2131363197;
  
  public static final int tv_result = 2131363198;
  
  public static final int tv_result_hint = 2131363199;
  
  public static final int tv_rollback = 2131363200;
  
  public static final int tv_run_amount = 2131363201;
  
  public static final int tv_save = 2131363202;
  
  public static final int tv_search = 2131363204;
  
  public static final int tv_search_city = 2131363205;
  
  public static final int tv_search_tag = 2131363206;
  
  public static final int tv_see_contract = 2131363207;
  
  public static final int tv_see_detail = 2131363208;
  
  public static final int tv_see_error_progress = 2131363209;
  
  public static final int tv_see_history = 2131363210;
  
  public static final int tv_see_link_order = 2131363211;
  
  public static final int tv_see_more = 2131363212;
  
  public static final int tv_see_negotiate_detail = 2131363213;
  
  public static final int tv_see_order = 2131363214;
  
  public static final int tv_see_org = 2131363215;
  
  public static final int tv_see_org_order = 2131363216;
  
  public static final int tv_see_pic = 2131363217;
  
  public static final int tv_see_progress = 2131363218;
  
  public static final int tv_self_name = 2131363220;
  
  public static final int tv_service = 2131363221;
  
  public static final int tv_service_accessory_key = 2131363222;
  
  public static final int tv_service_accessory_value = 2131363223;
  
  public static final int tv_service_content_key = 2131363224;
  
  public static final int tv_service_content_value = 2131363225;
  
  public static final int tv_service_goods_key = 2131363226;
  
  public static final int tv_service_goods_value = 2131363227;
  
  public static final int tv_service_hint = 2131363228;
  
  public static final int tv_service_price_key = 2131363230;
  
  public static final int tv_service_price_value = 2131363231;
  
  public static final int tv_service_total_price = 2131363232;
  
  public static final int tv_service_type_key = 2131363233;
  
  public static final int tv_service_type_value = 2131363234;
  
  public static final int tv_service_value = 2131363235;
  
  public static final int tv_set_time = 2131363236;
  
  public static final int tv_setting = 2131363237;
  
  public static final int tv_setting_hint = 2131363238;
  
  public static final int tv_setting_time = 2131363239;
  
  public static final int tv_sexy_key = 2131363240;
  
  public static final int tv_share_count = 2131363241;
  
  public static final int tv_share_hint = 2131363242;
  
  public static final int tv_share_link = 2131363243;
  
  public static final int tv_share_name = 2131363244;
  
  public static final int tv_share_order = 2131363245;
  
  public static final int tv_share_tips = 2131363246;
  
  public static final int tv_share_title = 2131363247;
  
  public static final int tv_sign = 2131363248;
  
  public static final int tv_sign_action = 2131363249;
  
  public static final int tv_sign_agency = 2131363250;
  
  public static final int tv_sign_bar = 2131363251;
  
  public static final int tv_sign_hint = 2131363252;
  
  public static final int tv_sign_location = 2131363253;
  
  public static final int tv_sign_now = 2131363254;
  
  public static final int tv_sign_status = 2131363255;
  
  public static final int tv_sign_time = 2131363256;
  
  public static final int tv_sign_time_key = 2131363257;
  
  public static final int tv_sign_time_value = 2131363258;
  
  public static final int tv_sign_up = 2131363259;
  
  public static final int tv_signup_time = 2131363260;
  
  public static final int tv_skill_one_name = 2131363261;
  
  public static final int tv_skill_three_name = 2131363262;
  
  public static final int tv_skill_two_name = 2131363263;
  
  public static final int tv_skip = 2131363264;
  
  public static final int tv_specification_key = 2131363265;
  
  public static final int tv_specification_value = 2131363266;
  
  public static final int tv_status = 2131363267;
  
  public static final int tv_status_key = 2131363268;
  
  public static final int tv_status_summary = 2131363269;
  
  public static final int tv_status_value = 2131363270;
  
  public static final int tv_status_wait_sign = 2131363271;
  
  public static final int tv_stop = 2131363272;
  
  public static final int tv_study_experience = 2131363273;
  
  public static final int tv_sub_title = 2131363274;
  
  public static final int tv_submit = 2131363275;
  
  public static final int tv_submit_hint = 2131363276;
  
  public static final int tv_submit_hint1 = 2131363277;
  
  public static final int tv_submit_hint2 = 2131363278;
  
  public static final int tv_submit_hint3 = 2131363279;
  
  public static final int tv_submit_remark = 2131363280;
  
  public static final int tv_submit_result = 2131363281;
  
  public static final int tv_submit_status = 2131363282;
  
  public static final int tv_submit_title = 2131363283;
  
  public static final int tv_sum_amount = 2131363284;
  
  public static final int tv_summary = 2131363285;
  
  public static final int tv_summary_close = 2131363286;
  
  public static final int tv_summary_key = 2131363287;
  
  public static final int tv_summary_value = 2131363288;
  
  public static final int tv_sy_amount = 2131363289;
  
  public static final int tv_sy_detail = 2131363290;
  
  public static final int tv_sy_hint = 2131363291;
  
  public static final int tv_tab_name = 2131363292;
  
  public static final int tv_tag = 2131363294;
  
  public static final int tv_time = 2131363295;
  
  public static final int tv_time_change = 2131363296;
  
  public static final int tv_time_current = 2131363297;
  
  public static final int tv_time_key = 2131363298;
  
  public static final int tv_time_setting = 2131363299;
  
  public static final int tv_time_value = 2131363300;
  
  public static final int tv_title = 2131363301;
  
  public static final int tv_title_main = 2131363302;
  
  public static final int tv_title_other_info = 2131363303;
  
  public static final int tv_title_work_photo = 2131363304;
  
  public static final int tv_tixan_detail = 2131363305;
  
  public static final int tv_tixian_amount = 2131363306;
  
  public static final int tv_tixian_hint = 2131363307;
  
  public static final int tv_total_income = 2131363309;
  
  public static final int tv_type_value = 2131363311;
  
  /**
   * tv_unread 2131363312 is followed by tv_up_door 2131363313, because 'n' precedes 'p'. The first
   * run's tv_update and tv_update_content then take 2131363314 and 2131363315.
   */
  public static final int tv_unread = 2131363312;
  
  public static final int tv_up_door = 2131363313;
  
  public static final int tv_updoor_bar = 2131363316;
  
  public static final int tv_updoor_status = 2131363317;
  
  public static final int tv_user_id = 2131363318;
  
  public static final int tv_version_key = 2131363319;
  
  public static final int tv_version_value = 2131363321;
  
  public static final int tv_wait_pay = 2131363322;
  
  public static final int tv_wait_send = 2131363323;
  
  public static final int tv_wait_send_amount = 2131363324;
  
  public static final int tv_wait_sign_other = 2131363325;
  
  public static final int tv_wait_sign_self = 2131363326;
  
  public static final int tv_withdraw_all = 2131363327;
  
  public static final int tv_withdraw_confirm = 2131363328;
  
  public static final int tv_withdraw_hint = 2131363329;
  
  public static final int tv_withdraw_hint2 = 2131363330;
  
  public static final int tv_work_experience = 2131363331;
  
  public static final int tv_work_setting = 2131363332;
  
  public static final int tv_wx_bind = 2131363333;
  
  public static final int tv_wx_bind_status = 2131363334;
  
  public static final int tv_wx_save = 2131363336;
  
  public static final int tv_wx_share = 2131363337;
  
  /**
   * The last tv_ name at 2131363338. The first run continues right after with ucrop at 2131363339.
   */
  public static final int tv_year_month = 2131363338;
  
  /**
   * 2131363359 lies between the first run's view_overlay (2131363358) and
   * view_tree_lifecycle_owner (2131363360).
   */
  public static final int view_tag = 2131363359;
  
  /**
   * The last field of the second run, at 2131363363, just below the first run's visible at
   * 2131363364. The first run's year, zero_corner_chip and zoom hold the three highest numbers,
   * 2131363378 to 2131363380.
   */
  public static final int view_unread = 2131363363;
  
  /**
   * The empty private constructor stops code outside the class from creating instances with new.
   * Together with the final modifier and all-static members, the only way to use this class is by
   * reading its constants through the class name.
   */
  private R$id() {}
}
