/*
 * Holds Android resource IDs for image assets as public static final int constants, one per asset,
 * with no methods and no mutable state. Callers read a field and pass its value to Android
 * resource APIs, which look up the matching image at run time. Every value shares the upper half
 * 0x7f0f, and the low 16 bits rise in the same order as the field names sort character by
 * character. The 604 constants span 0x7f0f0002 to 0x7f0f02b0, a range of 687 values, so they are
 * not a dense sequence and cannot index an array directly.
 */
package com.jalmelor.edit;

/**
 * The class is final and its constructor private, so it serves only as a namespace for constants.
 * Each field is a static final int set to a literal, which makes it a compile-time constant: javac
 * copies the number into every class that reads it. A class compiled against an older copy keeps
 * the old number until it is rebuilt, so all readers must be recompiled together with this class.
 */
public final class R$mipmap {
  /**
   * This is the lowest value in the class, 0x7f0f0002. The next field is 0x7f0f0004, and no
   * constant here has 0x7f0f0003, so one ID can never be derived from another by adding a fixed
   * offset. In Android's resource ID layout the top byte 0x7f marks the app's own package and the
   * next byte the resource type. That is why only the low 16 bits differ between fields.
   */
  public static final int bg_base_transparent = 0x7f0f0002;

  /**
   * The dbl_01 names form one unbroken run from 0x7f0f0004 to 0x7f0f005b. That is 88 constants,
   * with each value one higher than the field before it. Adding or renaming any asset whose name
   * sorts inside this run would shift every later value, so stored IDs must not outlive a rebuild.
   */
  public static final int dbl_01_bg_card = 0x7f0f0004;

  public static final int dbl_01_bg_white = 0x7f0f0005;

  public static final int dbl_01_brush_01 = 0x7f0f0006;

  public static final int dbl_01_ic_back_two = 0x7f0f0007;

  public static final int dbl_01_icon_add_canvas = 0x7f0f0008;

  public static final int dbl_01_icon_add_layer = 0x7f0f0009;

  public static final int dbl_01_icon_board_clear = 0x7f0f000a;

  public static final int dbl_01_icon_board_edit = 0x7f0f000b;

  public static final int dbl_01_icon_board_layer = 0x7f0f000c;

  public static final int dbl_01_icon_board_layer_1 = 0x7f0f000d;

  public static final int dbl_01_icon_board_ok = 0x7f0f000e;

  public static final int dbl_01_icon_board_save = 0x7f0f000f;

  public static final int dbl_01_icon_board_shape_bg = 0x7f0f0010;

  public static final int dbl_01_icon_board_share = 0x7f0f0011;

  /**
   * The gray variant sorts directly after its base name because the extra "_gray" suffix extends
   * the shared prefix. That gives 0x12 and 0x13 today, but code should reference both fields by
   * name rather than add one to the base ID.
   */
  public static final int dbl_01_icon_group = 0x7f0f0012;

  public static final int dbl_01_icon_group_gray = 0x7f0f0013;

  public static final int dbl_01_icon_layer_bg = 0x7f0f0014;

  public static final int dbl_01_icon_layer_bg_small = 0x7f0f0015;

  /**
   * Names are compared character by character, and "in" sorts before "vi". The invisible icon
   * therefore gets 0x16 and the visible one 0x17, so ID order carries no meaning about which state
   * comes first.
   */
  public static final int dbl_01_icon_layer_invisible = 0x7f0f0016;

  public static final int dbl_01_icon_layer_visible = 0x7f0f0017;

  public static final int dbl_01_icon_operate = 0x7f0f0018;

  public static final int dbl_01_icon_paint = 0x7f0f0019;

  /**
   * The suffix "_1" sorts before "_color" because the digit '1' precedes the letter 'c'. The
   * result is paint 0x19, paint_1 0x1a, paint_color 0x1b and paint_color_1 0x1c, so related icons
   * interleave rather than forming separate runs.
   */
  public static final int dbl_01_icon_paint_1 = 0x7f0f001a;

  public static final int dbl_01_icon_paint_color = 0x7f0f001b;

  public static final int dbl_01_icon_paint_color_1 = 0x7f0f001c;

  public static final int dbl_01_icon_paint_curve = 0x7f0f001d;

  public static final int dbl_01_icon_paint_dot = 0x7f0f001e;

  public static final int dbl_01_icon_paint_eraser = 0x7f0f001f;

  public static final int dbl_01_icon_paint_eraser_1 = 0x7f0f0020;

  public static final int dbl_01_icon_paint_line = 0x7f0f0021;

  public static final int dbl_01_icon_paint_pencil = 0x7f0f0022;

  public static final int dbl_01_icon_paint_pencil_1 = 0x7f0f0023;

  public static final int dbl_01_icon_paint_polygon = 0x7f0f0024;

  public static final int dbl_01_icon_paint_preview = 0x7f0f0025;

  public static final int dbl_01_icon_paint_preview_bg = 0x7f0f0026;

  public static final int dbl_01_icon_paint_rect = 0x7f0f0027;

  public static final int dbl_01_icon_paint_round = 0x7f0f0028;

  public static final int dbl_01_icon_paint_selected = 0x7f0f0029;

  public static final int dbl_01_icon_paint_shape = 0x7f0f002a;

  public static final int dbl_01_icon_paint_shape_1 = 0x7f0f002b;

  public static final int dbl_01_icon_paint_triangle = 0x7f0f002c;

  public static final int dbl_01_icon_photo_canvas = 0x7f0f002d;

  public static final int dbl_01_icon_px_canvas = 0x7f0f002e;

  /**
   * The seven numbered sizes occupy 0x2f through 0x35, and size_add (0x36) and size_reduce (0x37)
   * follow them. Digits sort before letters, so any new numbered size would push both of those
   * values up by one.
   */
  public static final int dbl_01_icon_size_01 = 0x7f0f002f;

  public static final int dbl_01_icon_size_02 = 0x7f0f0030;

  public static final int dbl_01_icon_size_03 = 0x7f0f0031;

  public static final int dbl_01_icon_size_04 = 0x7f0f0032;

  public static final int dbl_01_icon_size_05 = 0x7f0f0033;

  public static final int dbl_01_icon_size_06 = 0x7f0f0034;

  public static final int dbl_01_icon_size_07 = 0x7f0f0035;

  public static final int dbl_01_icon_size_add = 0x7f0f0036;

  public static final int dbl_01_icon_size_reduce = 0x7f0f0037;

  /**
   * The eight template constants run 0x38 to 0x3f, so at present template n equals 0x7f0f0037 + n.
   * For example, template_05 is 0x37 + 5 = 0x3c. This only holds while nothing sorts between them;
   * a lookup table of the fields themselves stays correct after renumbering.
   */
  public static final int dbl_01_icon_template_01 = 0x7f0f0038;

  public static final int dbl_01_icon_template_02 = 0x7f0f0039;

  public static final int dbl_01_icon_template_03 = 0x7f0f003a;

  public static final int dbl_01_icon_template_04 = 0x7f0f003b;

  public static final int dbl_01_icon_template_05 = 0x7f0f003c;

  public static final int dbl_01_icon_template_06 = 0x7f0f003d;

  public static final int dbl_01_icon_template_07 = 0x7f0f003e;

  public static final int dbl_01_icon_template_08 = 0x7f0f003f;

  /**
   * The paint_NN constants fill 0x40 to 0x5b, 28 values, while their names run 01 to 30 with no 04
   * and no 24. A name's number therefore does not give its position. paint_05 is 0x43, one above
   * paint_03, and paint_25 is 0x56, one above paint_23.
   */
  public static final int dbl_01_paint_01 = 0x7f0f0040;

  public static final int dbl_01_paint_02 = 0x7f0f0041;

  public static final int dbl_01_paint_03 = 0x7f0f0042;

  /**
   * Here the number in the name and the ID part ways for the first time: 0x43 would be paint_04 if
   * the numbering were positional. Everything from paint_05 onward sits one slot lower than its
   * name suggests, and from paint_25 onward two slots lower.
   */
  public static final int dbl_01_paint_05 = 0x7f0f0043;

  public static final int dbl_01_paint_06 = 0x7f0f0044;

  public static final int dbl_01_paint_07 = 0x7f0f0045;

  public static final int dbl_01_paint_08 = 0x7f0f0046;

  public static final int dbl_01_paint_09 = 0x7f0f0047;

  public static final int dbl_01_paint_10 = 0x7f0f0048;

  public static final int dbl_01_paint_11 = 0x7f0f0049;

  public static final int dbl_01_paint_12 = 0x7f0f004a;

  public static final int dbl_01_paint_13 = 0x7f0f004b;

  public static final int dbl_01_paint_14 = 0x7f0f004c;

  public static final int dbl_01_paint_15 = 0x7f0f004d;

  public static final int dbl_01_paint_16 = 0x7f0f004e;

  public static final int dbl_01_paint_17 = 0x7f0f004f;

  public static final int dbl_01_paint_18 = 0x7f0f0050;

  public static final int dbl_01_paint_19 = 0x7f0f0051;

  public static final int dbl_01_paint_20 = 0x7f0f0052;

  public static final int dbl_01_paint_21 = 0x7f0f0053;

  public static final int dbl_01_paint_22 = 0x7f0f0054;

  public static final int dbl_01_paint_23 = 0x7f0f0055;

  /**
   * paint_25 at 0x56 directly follows paint_23 at 0x55. The offset between name number and
   * position grows to two here: paint_30 is 0x5b, the 28th value of the run rather than the 30th.
   */
  public static final int dbl_01_paint_25 = 0x7f0f0056;

  public static final int dbl_01_paint_26 = 0x7f0f0057;

  public static final int dbl_01_paint_27 = 0x7f0f0058;

  public static final int dbl_01_paint_28 = 0x7f0f0059;

  public static final int dbl_01_paint_29 = 0x7f0f005a;

  public static final int dbl_01_paint_30 = 0x7f0f005b;

  /**
   * The previous constant ends at 0x5b and this one is 0x5d, so no field in this class holds 0x5c.
   * The gap confirms that code must look constants up by name, never by counting from a neighbour.
   */
  public static final int error_picture = 0x7f0f005d;

  /**
   * The ic_ names start at 0x76, well above error_picture's 0x5d. They are not contiguous: for
   * example ic_base_title_back is 0x78 and the next, ic_btn_bg_01, is 0x7a. Scanning a numeric
   * range would pass values that no field here defines.
   */
  public static final int ic_add_video = 0x7f0f0076;

  public static final int ic_back_02 = 0x7f0f0077;

  public static final int ic_base_title_back = 0x7f0f0078;

  public static final int ic_btn_bg_01 = 0x7f0f007a;

  public static final int ic_change_image = 0x7f0f007b;

  public static final int ic_close = 0x7f0f007c;

  public static final int ic_controller_easy_photos = 0x7f0f007d;

  public static final int ic_delete_easy_photos = 0x7f0f007f;

  public static final int ic_down = 0x7f0f0083;

  public static final int ic_editor_easy_photos = 0x7f0f0084;

  public static final int ic_eraser_btn = 0x7f0f0085;

  public static final int ic_eraser_btn_1 = 0x7f0f0086;

  public static final int ic_gezh_bj_01 = 0x7f0f0089;

  public static final int ic_gezh_bj_02 = 0x7f0f008a;

  public static final int ic_gjpt_bj = 0x7f0f008b;

  /**
   * Each grid icon has a selected variant that sorts right after it: grid_4 0x8c, grid_4_selected
   * 0x8d, grid_9 0x8e, grid_9_selected 0x8f. Toggling between the two by adding or subtracting one
   * would break as soon as a new name sorted between them, so keep both fields explicit.
   */
  public static final int ic_grid_4 = 0x7f0f008c;

  public static final int ic_grid_4_selected = 0x7f0f008d;

  public static final int ic_grid_9 = 0x7f0f008e;

  public static final int ic_grid_9_selected = 0x7f0f008f;

  /**
   * Brightness, contrast and saturation each have four numbered images, and together they form one
   * twelve-value run from 0x91 to 0x9c. Within each kind the value is the kind's first ID plus (n
   * − 1): contrast_03 is 0x95 + 2 = 0x97.
   */
  public static final int ic_image_brightness_01 = 0x7f0f0091;

  public static final int ic_image_brightness_02 = 0x7f0f0092;

  public static final int ic_image_brightness_03 = 0x7f0f0093;

  public static final int ic_image_brightness_04 = 0x7f0f0094;

  public static final int ic_image_contrast_01 = 0x7f0f0095;

  public static final int ic_image_contrast_02 = 0x7f0f0096;

  public static final int ic_image_contrast_03 = 0x7f0f0097;

  public static final int ic_image_contrast_04 = 0x7f0f0098;

  public static final int ic_image_saturation_01 = 0x7f0f0099;

  public static final int ic_image_saturation_02 = 0x7f0f009a;

  public static final int ic_image_saturation_03 = 0x7f0f009b;

  public static final int ic_image_saturation_04 = 0x7f0f009c;

  /**
   * After saturation_04 at 0x9c the next value here is 0xb6, a jump of 26 with no constant in
   * between. Launcher entries are referenced like any other field, and only the name, not the
   * number, stays stable across rebuilds.
   */
  public static final int ic_launcher = 0x7f0f00b6;

  public static final int ic_launcher_round = 0x7f0f00b7;

  public static final int ic_logo_element_it_keji_1 = 0x7f0f00b8;

  /**
   * The horizontal and vertical images each pair a base name with a "_1" variant: h 0xb9, h_1
   * 0xba, v 0xbb, v_1 0xbc. The variant again sorts right after its base because it only adds a
   * suffix.
   */
  public static final int ic_long_bit_h = 0x7f0f00b9;

  public static final int ic_long_bit_h_1 = 0x7f0f00ba;

  public static final int ic_long_bit_v = 0x7f0f00bb;

  public static final int ic_long_bit_v_1 = 0x7f0f00bc;

  public static final int ic_mirror_easy_photos = 0x7f0f00c5;

  public static final int ic_ok = 0x7f0f00c8;

  public static final int ic_paint_btn = 0x7f0f00c9;

  public static final int ic_paint_btn_1 = 0x7f0f00ca;

  public static final int ic_photo = 0x7f0f00cb;

  public static final int ic_play_big = 0x7f0f00cc;

  public static final int ic_play_pause_big = 0x7f0f00cd;

  public static final int ic_position_icon = 0x7f0f00ce;

  public static final int ic_rotate_easy_photos = 0x7f0f00cf;

  public static final int ic_save_02 = 0x7f0f00d0;

  public static final int ic_watermark_image = 0x7f0f00d4;

  public static final int ic_watermark_text = 0x7f0f00d5;

  /**
   * All ic_ names sort before all icon_ names because '_' (0x5f) is lower than 'o' (0x6f). That is
   * why this entry, 0xd7, comes after ic_watermark_text at 0xd5 even though "icon" looks like it
   * should sort near "ic".
   */
  public static final int icon_add_text = 0x7f0f00d7;

  public static final int icon_bg_translucency = 0x7f0f00d8;

  public static final int icon_duration_seekbar_bg = 0x7f0f00d9;

  public static final int icon_hflip = 0x7f0f00db;

  public static final int icon_rotate_left = 0x7f0f00dc;

  public static final int icon_rotate_right = 0x7f0f00dd;

  public static final int icon_vflip = 0x7f0f00de;

  /**
   * The il_ names come after icon_ names because 'c' sorts before 'l'. The two sticker controls
   * sit at 0xe7 and 0xe8, and "delete" precedes "rotate".
   */
  public static final int il_sticker_delete = 0x7f0f00e7;

  public static final int il_sticker_rotate = 0x7f0f00e8;

  /**
   * The cancel variant follows its base at 0xeb, one above 0xea. As with other suffix pairs, the
   * gap of one is a result of sort order, not a guarantee.
   */
  public static final int live_loading = 0x7f0f00ea;

  public static final int live_loading_cancel = 0x7f0f00eb;

  /**
   * The s_ names begin at 0xec. The s_bg_ entries run through 0xf7, twelve values covering next,
   * next_02, share, eight titles and transparent.
   */
  public static final int s_bg_next = 0x7f0f00ec;

  public static final int s_bg_next_02 = 0x7f0f00ed;

  public static final int s_bg_share = 0x7f0f00ee;

  /**
   * The eight title backgrounds are consecutive, 0xef to 0xf6, so title n is 0xee + n at present.
   * For example, title_08 is 0xee + 8 = 0xf6.
   */
  public static final int s_bg_title_01 = 0x7f0f00ef;

  public static final int s_bg_title_02 = 0x7f0f00f0;

  public static final int s_bg_title_03 = 0x7f0f00f1;

  public static final int s_bg_title_04 = 0x7f0f00f2;

  public static final int s_bg_title_05 = 0x7f0f00f3;

  public static final int s_bg_title_06 = 0x7f0f00f4;

  public static final int s_bg_title_07 = 0x7f0f00f5;

  public static final int s_bg_title_08 = 0x7f0f00f6;

  public static final int s_bg_transparent = 0x7f0f00f7;

  /**
   * The s_ic_NN block runs 0xf8 to 0x13a, 67 values. These are the numbers 01 to 64 without 40,
   * plus four "_un" variants for 13 to 16. The name number and the position agree only up to
   * s_ic_13; after that each "_un" and the absent 40 shift later names upward.
   */
  public static final int s_ic_01 = 0x7f0f00f8;

  public static final int s_ic_02 = 0x7f0f00f9;

  public static final int s_ic_03 = 0x7f0f00fa;

  public static final int s_ic_04 = 0x7f0f00fb;

  public static final int s_ic_05 = 0x7f0f00fc;

  public static final int s_ic_06 = 0x7f0f00fd;

  public static final int s_ic_07 = 0x7f0f00fe;

  public static final int s_ic_08 = 0x7f0f00ff;

  public static final int s_ic_09 = 0x7f0f0100;

  public static final int s_ic_10 = 0x7f0f0101;

  public static final int s_ic_11 = 0x7f0f0102;

  public static final int s_ic_12 = 0x7f0f0103;

  public static final int s_ic_13 = 0x7f0f0104;

  /**
   * Each "_un" sibling sorts directly after its base: s_ic_13 is 0x104 and s_ic_13_un is 0x105.
   * This pattern repeats for 14, 15 and 16, so s_ic_17 lands at 0x10c, four slots past where its
   * number alone would place it.
   */
  public static final int s_ic_13_un = 0x7f0f0105;

  public static final int s_ic_14 = 0x7f0f0106;

  public static final int s_ic_14_un = 0x7f0f0107;

  public static final int s_ic_15 = 0x7f0f0108;

  public static final int s_ic_15_un = 0x7f0f0109;

  public static final int s_ic_16 = 0x7f0f010a;

  public static final int s_ic_16_un = 0x7f0f010b;

  public static final int s_ic_17 = 0x7f0f010c;

  public static final int s_ic_18 = 0x7f0f010d;

  public static final int s_ic_19 = 0x7f0f010e;

  public static final int s_ic_20 = 0x7f0f010f;

  public static final int s_ic_21 = 0x7f0f0110;

  public static final int s_ic_22 = 0x7f0f0111;

  public static final int s_ic_23 = 0x7f0f0112;

  public static final int s_ic_24 = 0x7f0f0113;

  public static final int s_ic_25 = 0x7f0f0114;

  public static final int s_ic_26 = 0x7f0f0115;

  public static final int s_ic_27 = 0x7f0f0116;

  public static final int s_ic_28 = 0x7f0f0117;

  public static final int s_ic_29 = 0x7f0f0118;

  public static final int s_ic_30 = 0x7f0f0119;

  public static final int s_ic_31 = 0x7f0f011a;

  public static final int s_ic_32 = 0x7f0f011b;

  public static final int s_ic_33 = 0x7f0f011c;

  public static final int s_ic_34 = 0x7f0f011d;

  public static final int s_ic_35 = 0x7f0f011e;

  public static final int s_ic_36 = 0x7f0f011f;

  public static final int s_ic_37 = 0x7f0f0120;

  public static final int s_ic_38 = 0x7f0f0121;

  public static final int s_ic_39 = 0x7f0f0122;

  /**
   * s_ic_41 takes 0x123, one above s_ic_39 at 0x122, because no name numbered 40 exists here. From
   * this point a name's number is five more than its offset from s_ic_01: s_ic_64 is 0xf8 + 0x42 =
   * 0x13a.
   */
  public static final int s_ic_41 = 0x7f0f0123;

  public static final int s_ic_42 = 0x7f0f0124;

  public static final int s_ic_43 = 0x7f0f0125;

  public static final int s_ic_44 = 0x7f0f0126;

  public static final int s_ic_45 = 0x7f0f0127;

  public static final int s_ic_46 = 0x7f0f0128;

  public static final int s_ic_47 = 0x7f0f0129;

  public static final int s_ic_48 = 0x7f0f012a;

  public static final int s_ic_49 = 0x7f0f012b;

  public static final int s_ic_50 = 0x7f0f012c;

  public static final int s_ic_51 = 0x7f0f012d;

  public static final int s_ic_52 = 0x7f0f012e;

  public static final int s_ic_53 = 0x7f0f012f;

  public static final int s_ic_54 = 0x7f0f0130;

  public static final int s_ic_55 = 0x7f0f0131;

  public static final int s_ic_56 = 0x7f0f0132;

  public static final int s_ic_57 = 0x7f0f0133;

  public static final int s_ic_58 = 0x7f0f0134;

  public static final int s_ic_59 = 0x7f0f0135;

  public static final int s_ic_60 = 0x7f0f0136;

  public static final int s_ic_61 = 0x7f0f0137;

  public static final int s_ic_62 = 0x7f0f0138;

  public static final int s_ic_63 = 0x7f0f0139;

  public static final int s_ic_64 = 0x7f0f013a;

  public static final int s_ic_back_01 = 0x7f0f013b;

  public static final int s_ic_banner_01 = 0x7f0f013c;

  public static final int s_ic_banner_02 = 0x7f0f013d;

  /**
   * The checked pair, 0x13e and 0x13f, follows the same base-then-"_un" ordering as the numbered
   * icons.
   */
  public static final int s_ic_checked = 0x7f0f013e;

  public static final int s_ic_checked_un = 0x7f0f013f;

  /**
   * The six crop icons and their "_un" siblings interleave from 0x140 to 0x14b, twelve values.
   * Today crop n is 0x13e + 2n and its "_un" sibling is one higher, for example crop_04 is 0x146
   * and crop_04_un is 0x147.
   */
  public static final int s_ic_crop_01 = 0x7f0f0140;

  public static final int s_ic_crop_01_un = 0x7f0f0141;

  public static final int s_ic_crop_02 = 0x7f0f0142;

  public static final int s_ic_crop_02_un = 0x7f0f0143;

  public static final int s_ic_crop_03 = 0x7f0f0144;

  public static final int s_ic_crop_03_un = 0x7f0f0145;

  public static final int s_ic_crop_04 = 0x7f0f0146;

  public static final int s_ic_crop_04_un = 0x7f0f0147;

  public static final int s_ic_crop_05 = 0x7f0f0148;

  public static final int s_ic_crop_05_un = 0x7f0f0149;

  public static final int s_ic_crop_06 = 0x7f0f014a;

  public static final int s_ic_crop_06_un = 0x7f0f014b;

  /**
   * Plain s_ic_delete (0x14c) sorts before its numbered forms 0x14d to 0x14f because a shorter
   * name that is a prefix of another always sorts first.
   */
  public static final int s_ic_delete = 0x7f0f014c;

  public static final int s_ic_delete_01 = 0x7f0f014d;

  public static final int s_ic_delete_02 = 0x7f0f014e;

  public static final int s_ic_delete_03 = 0x7f0f014f;

  public static final int s_ic_drop_down = 0x7f0f0150;

  /**
   * "hide" sorts before "show", so the hidden-eye image has the lower ID, 0x151, and the shown-eye
   * image 0x152.
   */
  public static final int s_ic_eye_hide = 0x7f0f0151;

  public static final int s_ic_eye_show = 0x7f0f0152;

  /**
   * The left arrow and its "_un" form are 0x153 and 0x154. The right pair at 0x159 and 0x15a
   * mirrors the same layout further down the run.
   */
  public static final int s_ic_left = 0x7f0f0153;

  public static final int s_ic_left_un = 0x7f0f0154;

  public static final int s_ic_main_bottom_01 = 0x7f0f0155;

  public static final int s_ic_menu = 0x7f0f0156;

  public static final int s_ic_more = 0x7f0f0157;

  public static final int s_ic_more_02 = 0x7f0f0158;

  public static final int s_ic_right = 0x7f0f0159;

  public static final int s_ic_right_un = 0x7f0f015a;

  public static final int s_ic_save = 0x7f0f015b;

  public static final int s_ic_se = 0x7f0f015c;

  public static final int s_ic_set = 0x7f0f015d;

  public static final int s_ic_typeface_se = 0x7f0f015e;

  public static final int s_ic_warn = 0x7f0f015f;

  public static final int s_ic_yes = 0x7f0f0160;

  /**
   * The three vbp_aa_sy_ entries, 0x161 to 0x163, sort in name order: "bhd", "dbd", "ld". They
   * precede every vbp_bg_ entry because 'a' sorts before 'b'.
   */
  public static final int vbp_aa_sy_bhd = 0x7f0f0161;

  public static final int vbp_aa_sy_dbd = 0x7f0f0162;

  public static final int vbp_aa_sy_ld = 0x7f0f0163;

  /**
   * The vbp_bg_NN run holds 24 values, 0x164 to 0x17b, for names 01 to 25 without 09. The name
   * number equals the position only up to 08; after that it is one more than the position.
   */
  public static final int vbp_bg_01 = 0x7f0f0164;

  public static final int vbp_bg_02 = 0x7f0f0165;

  public static final int vbp_bg_03 = 0x7f0f0166;

  public static final int vbp_bg_04 = 0x7f0f0167;

  public static final int vbp_bg_05 = 0x7f0f0168;

  public static final int vbp_bg_06 = 0x7f0f0169;

  public static final int vbp_bg_07 = 0x7f0f016a;

  public static final int vbp_bg_08 = 0x7f0f016b;

  /**
   * vbp_bg_10 is 0x16c, the ninth value of its run, while vbp_bg_small_10 is 0x187, the tenth of
   * its run. Pairing a background with its small form by position would therefore match bg_10 with
   * small_09. Pair them by name instead.
   */
  public static final int vbp_bg_10 = 0x7f0f016c;

  public static final int vbp_bg_11 = 0x7f0f016d;

  public static final int vbp_bg_12 = 0x7f0f016e;

  public static final int vbp_bg_13 = 0x7f0f016f;

  public static final int vbp_bg_14 = 0x7f0f0170;

  public static final int vbp_bg_15 = 0x7f0f0171;

  public static final int vbp_bg_16 = 0x7f0f0172;

  public static final int vbp_bg_17 = 0x7f0f0173;

  public static final int vbp_bg_18 = 0x7f0f0174;

  public static final int vbp_bg_19 = 0x7f0f0175;

  public static final int vbp_bg_20 = 0x7f0f0176;

  public static final int vbp_bg_21 = 0x7f0f0177;

  public static final int vbp_bg_22 = 0x7f0f0178;

  public static final int vbp_bg_23 = 0x7f0f0179;

  public static final int vbp_bg_24 = 0x7f0f017a;

  public static final int vbp_bg_25 = 0x7f0f017b;

  /**
   * The two menu backgrounds, 0x17c and 0x17d, sit between bg_25 and the small run because 'm'
   * sorts before 's'.
   */
  public static final int vbp_bg_menu_01 = 0x7f0f017c;

  public static final int vbp_bg_menu_02 = 0x7f0f017d;

  /**
   * The small backgrounds are numbered 01 to 25 with none absent, so this run is 25 values, 0x17e
   * to 0x196. Small n is 0x17d + n, for example small_09 is 0x186.
   */
  public static final int vbp_bg_small_01 = 0x7f0f017e;

  public static final int vbp_bg_small_02 = 0x7f0f017f;

  public static final int vbp_bg_small_03 = 0x7f0f0180;

  public static final int vbp_bg_small_04 = 0x7f0f0181;

  public static final int vbp_bg_small_05 = 0x7f0f0182;

  public static final int vbp_bg_small_06 = 0x7f0f0183;

  public static final int vbp_bg_small_07 = 0x7f0f0184;

  public static final int vbp_bg_small_08 = 0x7f0f0185;

  public static final int vbp_bg_small_09 = 0x7f0f0186;

  public static final int vbp_bg_small_10 = 0x7f0f0187;

  public static final int vbp_bg_small_11 = 0x7f0f0188;

  public static final int vbp_bg_small_12 = 0x7f0f0189;

  public static final int vbp_bg_small_13 = 0x7f0f018a;

  public static final int vbp_bg_small_14 = 0x7f0f018b;

  public static final int vbp_bg_small_15 = 0x7f0f018c;

  public static final int vbp_bg_small_16 = 0x7f0f018d;

  public static final int vbp_bg_small_17 = 0x7f0f018e;

  public static final int vbp_bg_small_18 = 0x7f0f018f;

  public static final int vbp_bg_small_19 = 0x7f0f0190;

  public static final int vbp_bg_small_20 = 0x7f0f0191;

  public static final int vbp_bg_small_21 = 0x7f0f0192;

  public static final int vbp_bg_small_22 = 0x7f0f0193;

  public static final int vbp_bg_small_23 = 0x7f0f0194;

  public static final int vbp_bg_small_24 = 0x7f0f0195;

  public static final int vbp_bg_small_25 = 0x7f0f0196;

  /**
   * The three border families sort as fg, hl, sz and form one run from 0x197 to 0x1a9. That run
   * holds 5 fg, 9 hl and 5 sz values, 19 in all.
   */
  public static final int vbp_ic_border_fg_01 = 0x7f0f0197;

  public static final int vbp_ic_border_fg_02 = 0x7f0f0198;

  public static final int vbp_ic_border_fg_03 = 0x7f0f0199;

  public static final int vbp_ic_border_fg_04 = 0x7f0f019a;

  public static final int vbp_ic_border_fg_05 = 0x7f0f019b;

  public static final int vbp_ic_border_hl_01 = 0x7f0f019c;

  public static final int vbp_ic_border_hl_02 = 0x7f0f019d;

  public static final int vbp_ic_border_hl_03 = 0x7f0f019e;

  public static final int vbp_ic_border_hl_04 = 0x7f0f019f;

  public static final int vbp_ic_border_hl_05 = 0x7f0f01a0;

  public static final int vbp_ic_border_hl_06 = 0x7f0f01a1;

  public static final int vbp_ic_border_hl_07 = 0x7f0f01a2;

  public static final int vbp_ic_border_hl_08 = 0x7f0f01a3;

  public static final int vbp_ic_border_hl_09 = 0x7f0f01a4;

  public static final int vbp_ic_border_sz_01 = 0x7f0f01a5;

  public static final int vbp_ic_border_sz_02 = 0x7f0f01a6;

  public static final int vbp_ic_border_sz_03 = 0x7f0f01a7;

  public static final int vbp_ic_border_sz_04 = 0x7f0f01a8;

  public static final int vbp_ic_border_sz_05 = 0x7f0f01a9;

  /**
   * The ten colour icons are consecutive, 0x1aa to 0x1b3, so color n is 0x1a9 + n. color_10 sorts
   * after color_09 only because both use two digits.
   */
  public static final int vbp_ic_color_01 = 0x7f0f01aa;

  public static final int vbp_ic_color_02 = 0x7f0f01ab;

  public static final int vbp_ic_color_03 = 0x7f0f01ac;

  public static final int vbp_ic_color_04 = 0x7f0f01ad;

  public static final int vbp_ic_color_05 = 0x7f0f01ae;

  public static final int vbp_ic_color_06 = 0x7f0f01af;

  public static final int vbp_ic_color_07 = 0x7f0f01b0;

  public static final int vbp_ic_color_08 = 0x7f0f01b1;

  public static final int vbp_ic_color_09 = 0x7f0f01b2;

  public static final int vbp_ic_color_10 = 0x7f0f01b3;

  /**
   * The 22 head images run from 0x1b4 to 0x1c9. The two-digit names keep numeric and character
   * order equal, so head n is 0x1b3 + n.
   */
  public static final int vbp_ic_head_01 = 0x7f0f01b4;

  public static final int vbp_ic_head_02 = 0x7f0f01b5;

  public static final int vbp_ic_head_03 = 0x7f0f01b6;

  public static final int vbp_ic_head_04 = 0x7f0f01b7;

  public static final int vbp_ic_head_05 = 0x7f0f01b8;

  public static final int vbp_ic_head_06 = 0x7f0f01b9;

  public static final int vbp_ic_head_07 = 0x7f0f01ba;

  public static final int vbp_ic_head_08 = 0x7f0f01bb;

  public static final int vbp_ic_head_09 = 0x7f0f01bc;

  public static final int vbp_ic_head_10 = 0x7f0f01bd;

  public static final int vbp_ic_head_11 = 0x7f0f01be;

  public static final int vbp_ic_head_12 = 0x7f0f01bf;

  public static final int vbp_ic_head_13 = 0x7f0f01c0;

  public static final int vbp_ic_head_14 = 0x7f0f01c1;

  public static final int vbp_ic_head_15 = 0x7f0f01c2;

  public static final int vbp_ic_head_16 = 0x7f0f01c3;

  public static final int vbp_ic_head_17 = 0x7f0f01c4;

  public static final int vbp_ic_head_18 = 0x7f0f01c5;

  public static final int vbp_ic_head_19 = 0x7f0f01c6;

  public static final int vbp_ic_head_20 = 0x7f0f01c7;

  public static final int vbp_ic_head_21 = 0x7f0f01c8;

  public static final int vbp_ic_head_22 = 0x7f0f01c9;

  /**
   * The head_st names sort after head_22 because 's' is greater than every digit. The 24 of them
   * run from 0x1ca to 0x1e1, so st n is 0x1c9 + n: st24 is 0x1c9 + 24 = 0x1e1.
   */
  public static final int vbp_ic_head_st01 = 0x7f0f01ca;

  public static final int vbp_ic_head_st02 = 0x7f0f01cb;

  public static final int vbp_ic_head_st03 = 0x7f0f01cc;

  public static final int vbp_ic_head_st04 = 0x7f0f01cd;

  public static final int vbp_ic_head_st05 = 0x7f0f01ce;

  public static final int vbp_ic_head_st06 = 0x7f0f01cf;

  public static final int vbp_ic_head_st07 = 0x7f0f01d0;

  public static final int vbp_ic_head_st08 = 0x7f0f01d1;

  public static final int vbp_ic_head_st09 = 0x7f0f01d2;

  public static final int vbp_ic_head_st10 = 0x7f0f01d3;

  public static final int vbp_ic_head_st11 = 0x7f0f01d4;

  public static final int vbp_ic_head_st12 = 0x7f0f01d5;

  public static final int vbp_ic_head_st13 = 0x7f0f01d6;

  public static final int vbp_ic_head_st14 = 0x7f0f01d7;

  public static final int vbp_ic_head_st15 = 0x7f0f01d8;

  public static final int vbp_ic_head_st16 = 0x7f0f01d9;

  public static final int vbp_ic_head_st17 = 0x7f0f01da;

  public static final int vbp_ic_head_st18 = 0x7f0f01db;

  public static final int vbp_ic_head_st19 = 0x7f0f01dc;

  public static final int vbp_ic_head_st20 = 0x7f0f01dd;

  public static final int vbp_ic_head_st21 = 0x7f0f01de;

  public static final int vbp_ic_head_st22 = 0x7f0f01df;

  public static final int vbp_ic_head_st23 = 0x7f0f01e0;

  public static final int vbp_ic_head_st24 = 0x7f0f01e1;

  /**
   * The four layout icons occupy 0x1e2 to 0x1e5 and come before the rotate entries because 'l'
   * sorts before 'r'.
   */
  public static final int vbp_ic_layout_01 = 0x7f0f01e2;

  public static final int vbp_ic_layout_02 = 0x7f0f01e3;

  public static final int vbp_ic_layout_03 = 0x7f0f01e4;

  public static final int vbp_ic_layout_04 = 0x7f0f01e5;

  /**
   * Plain vbp_ic_rotate (0x1e6) comes first, then _01 to _04 (0x1e7 to 0x1ea), then _2 (0x1eb).
   */
  public static final int vbp_ic_rotate = 0x7f0f01e6;

  public static final int vbp_ic_rotate_01 = 0x7f0f01e7;

  public static final int vbp_ic_rotate_02 = 0x7f0f01e8;

  public static final int vbp_ic_rotate_03 = 0x7f0f01e9;

  public static final int vbp_ic_rotate_04 = 0x7f0f01ea;

  /**
   * rotate_2 sorts after rotate_04 because the comparison is per character: '0' is less than '2',
   * so "_04" precedes "_2". Zero-padding is why the numbered forms stay in numeric order.
   */
  public static final int vbp_ic_rotate_2 = 0x7f0f01eb;

  /**
   * The s_menu run holds 44 values from 0x1ec to 0x217. These cover 01 to 05, 12 to 20, 21 to 26
   * each with an "_un" sibling, 27 to 35 and 40 to 48. Because the name numbers jump, s_menu_12
   * sits right after s_menu_05 at 0x1f1.
   */
  public static final int vbp_ic_s_menu_01 = 0x7f0f01ec;

  public static final int vbp_ic_s_menu_02 = 0x7f0f01ed;

  public static final int vbp_ic_s_menu_03 = 0x7f0f01ee;

  public static final int vbp_ic_s_menu_04 = 0x7f0f01ef;

  public static final int vbp_ic_s_menu_05 = 0x7f0f01f0;

  public static final int vbp_ic_s_menu_12 = 0x7f0f01f1;

  public static final int vbp_ic_s_menu_13 = 0x7f0f01f2;

  public static final int vbp_ic_s_menu_14 = 0x7f0f01f3;

  public static final int vbp_ic_s_menu_15 = 0x7f0f01f4;

  public static final int vbp_ic_s_menu_16 = 0x7f0f01f5;

  public static final int vbp_ic_s_menu_17 = 0x7f0f01f6;

  public static final int vbp_ic_s_menu_18 = 0x7f0f01f7;

  public static final int vbp_ic_s_menu_19 = 0x7f0f01f8;

  public static final int vbp_ic_s_menu_20 = 0x7f0f01f9;

  public static final int vbp_ic_s_menu_21 = 0x7f0f01fa;

  /**
   * Each "_un" sibling in 21 to 26 is one above its base, so 0x1fa is paired with 0x1fb. This
   * pushes s_menu_27 to 0x206, six slots later than the plain numbers would.
   */
  public static final int vbp_ic_s_menu_21_un = 0x7f0f01fb;

  public static final int vbp_ic_s_menu_22 = 0x7f0f01fc;

  public static final int vbp_ic_s_menu_22_un = 0x7f0f01fd;

  public static final int vbp_ic_s_menu_23 = 0x7f0f01fe;

  public static final int vbp_ic_s_menu_23_un = 0x7f0f01ff;

  public static final int vbp_ic_s_menu_24 = 0x7f0f0200;

  public static final int vbp_ic_s_menu_24_un = 0x7f0f0201;

  public static final int vbp_ic_s_menu_25 = 0x7f0f0202;

  public static final int vbp_ic_s_menu_25_un = 0x7f0f0203;

  public static final int vbp_ic_s_menu_26 = 0x7f0f0204;

  public static final int vbp_ic_s_menu_26_un = 0x7f0f0205;

  public static final int vbp_ic_s_menu_27 = 0x7f0f0206;

  public static final int vbp_ic_s_menu_28 = 0x7f0f0207;

  public static final int vbp_ic_s_menu_29 = 0x7f0f0208;

  public static final int vbp_ic_s_menu_30 = 0x7f0f0209;

  public static final int vbp_ic_s_menu_31 = 0x7f0f020a;

  public static final int vbp_ic_s_menu_32 = 0x7f0f020b;

  public static final int vbp_ic_s_menu_33 = 0x7f0f020c;

  public static final int vbp_ic_s_menu_34 = 0x7f0f020d;

  public static final int vbp_ic_s_menu_35 = 0x7f0f020e;

  /**
   * s_menu_40 at 0x20f directly follows s_menu_35 at 0x20e. From here, s_menu n is 0x1e7 + n, up
   * to s_menu_48 at 0x217.
   */
  public static final int vbp_ic_s_menu_40 = 0x7f0f020f;

  public static final int vbp_ic_s_menu_41 = 0x7f0f0210;

  public static final int vbp_ic_s_menu_42 = 0x7f0f0211;

  public static final int vbp_ic_s_menu_43 = 0x7f0f0212;

  public static final int vbp_ic_s_menu_44 = 0x7f0f0213;

  public static final int vbp_ic_s_menu_45 = 0x7f0f0214;

  public static final int vbp_ic_s_menu_46 = 0x7f0f0215;

  public static final int vbp_ic_s_menu_47 = 0x7f0f0216;

  public static final int vbp_ic_s_menu_48 = 0x7f0f0217;

  /**
   * The 35 t_one images run from 0x218 to 0x23a with no breaks, so t_one n is 0x217 + n.
   */
  public static final int vbp_ic_t_one_01 = 0x7f0f0218;

  public static final int vbp_ic_t_one_02 = 0x7f0f0219;

  public static final int vbp_ic_t_one_03 = 0x7f0f021a;

  public static final int vbp_ic_t_one_04 = 0x7f0f021b;

  public static final int vbp_ic_t_one_05 = 0x7f0f021c;

  public static final int vbp_ic_t_one_06 = 0x7f0f021d;

  public static final int vbp_ic_t_one_07 = 0x7f0f021e;

  public static final int vbp_ic_t_one_08 = 0x7f0f021f;

  public static final int vbp_ic_t_one_09 = 0x7f0f0220;

  public static final int vbp_ic_t_one_10 = 0x7f0f0221;

  public static final int vbp_ic_t_one_11 = 0x7f0f0222;

  public static final int vbp_ic_t_one_12 = 0x7f0f0223;

  public static final int vbp_ic_t_one_13 = 0x7f0f0224;

  public static final int vbp_ic_t_one_14 = 0x7f0f0225;

  public static final int vbp_ic_t_one_15 = 0x7f0f0226;

  public static final int vbp_ic_t_one_16 = 0x7f0f0227;

  public static final int vbp_ic_t_one_17 = 0x7f0f0228;

  public static final int vbp_ic_t_one_18 = 0x7f0f0229;

  public static final int vbp_ic_t_one_19 = 0x7f0f022a;

  public static final int vbp_ic_t_one_20 = 0x7f0f022b;

  public static final int vbp_ic_t_one_21 = 0x7f0f022c;

  public static final int vbp_ic_t_one_22 = 0x7f0f022d;

  public static final int vbp_ic_t_one_23 = 0x7f0f022e;

  public static final int vbp_ic_t_one_24 = 0x7f0f022f;

  public static final int vbp_ic_t_one_25 = 0x7f0f0230;

  public static final int vbp_ic_t_one_26 = 0x7f0f0231;

  public static final int vbp_ic_t_one_27 = 0x7f0f0232;

  public static final int vbp_ic_t_one_28 = 0x7f0f0233;

  public static final int vbp_ic_t_one_29 = 0x7f0f0234;

  public static final int vbp_ic_t_one_30 = 0x7f0f0235;

  public static final int vbp_ic_t_one_31 = 0x7f0f0236;

  public static final int vbp_ic_t_one_32 = 0x7f0f0237;

  public static final int vbp_ic_t_one_33 = 0x7f0f0238;

  public static final int vbp_ic_t_one_34 = 0x7f0f0239;

  public static final int vbp_ic_t_one_35 = 0x7f0f023a;

  /**
   * The small forms of the same 35 names follow as a second run, 0x23b to 0x25d. At present each
   * small ID equals its full-size ID plus 0x23 (35): t_one_01 0x218 + 0x23 = 0x23b. The offset
   * would change if any t_one name were added or removed.
   */
  public static final int vbp_ic_t_one_small_01 = 0x7f0f023b;

  public static final int vbp_ic_t_one_small_02 = 0x7f0f023c;

  public static final int vbp_ic_t_one_small_03 = 0x7f0f023d;

  public static final int vbp_ic_t_one_small_04 = 0x7f0f023e;

  public static final int vbp_ic_t_one_small_05 = 0x7f0f023f;

  public static final int vbp_ic_t_one_small_06 = 0x7f0f0240;

  public static final int vbp_ic_t_one_small_07 = 0x7f0f0241;

  public static final int vbp_ic_t_one_small_08 = 0x7f0f0242;

  public static final int vbp_ic_t_one_small_09 = 0x7f0f0243;

  public static final int vbp_ic_t_one_small_10 = 0x7f0f0244;

  public static final int vbp_ic_t_one_small_11 = 0x7f0f0245;

  public static final int vbp_ic_t_one_small_12 = 0x7f0f0246;

  public static final int vbp_ic_t_one_small_13 = 0x7f0f0247;

  public static final int vbp_ic_t_one_small_14 = 0x7f0f0248;

  public static final int vbp_ic_t_one_small_15 = 0x7f0f0249;

  public static final int vbp_ic_t_one_small_16 = 0x7f0f024a;

  public static final int vbp_ic_t_one_small_17 = 0x7f0f024b;

  public static final int vbp_ic_t_one_small_18 = 0x7f0f024c;

  public static final int vbp_ic_t_one_small_19 = 0x7f0f024d;

  public static final int vbp_ic_t_one_small_20 = 0x7f0f024e;

  public static final int vbp_ic_t_one_small_21 = 0x7f0f024f;

  public static final int vbp_ic_t_one_small_22 = 0x7f0f0250;

  public static final int vbp_ic_t_one_small_23 = 0x7f0f0251;

  public static final int vbp_ic_t_one_small_24 = 0x7f0f0252;

  public static final int vbp_ic_t_one_small_25 = 0x7f0f0253;

  public static final int vbp_ic_t_one_small_26 = 0x7f0f0254;

  public static final int vbp_ic_t_one_small_27 = 0x7f0f0255;

  public static final int vbp_ic_t_one_small_28 = 0x7f0f0256;

  public static final int vbp_ic_t_one_small_29 = 0x7f0f0257;

  public static final int vbp_ic_t_one_small_30 = 0x7f0f0258;

  public static final int vbp_ic_t_one_small_31 = 0x7f0f0259;

  public static final int vbp_ic_t_one_small_32 = 0x7f0f025a;

  public static final int vbp_ic_t_one_small_33 = 0x7f0f025b;

  public static final int vbp_ic_t_one_small_34 = 0x7f0f025c;

  public static final int vbp_ic_t_one_small_35 = 0x7f0f025d;

  /**
   * These two close the vbp_ names at 0x25e and 0x25f, because "text" and "typeface" sort after
   * "t_one" ('_' is lower than 'e' and 'y').
   */
  public static final int vbp_ic_text_yes = 0x7f0f025e;

  public static final int vbp_ic_typeface_se = 0x7f0f025f;

  /**
   * The 22 filter images are consecutive, 0x260 to 0x275, so filter n is 0x25f + n. They start the
   * vbv_ names because "aa" sorts first.
   */
  public static final int vbv_aa_filter_01 = 0x7f0f0260;

  public static final int vbv_aa_filter_02 = 0x7f0f0261;

  public static final int vbv_aa_filter_03 = 0x7f0f0262;

  public static final int vbv_aa_filter_04 = 0x7f0f0263;

  public static final int vbv_aa_filter_05 = 0x7f0f0264;

  public static final int vbv_aa_filter_06 = 0x7f0f0265;

  public static final int vbv_aa_filter_07 = 0x7f0f0266;

  public static final int vbv_aa_filter_08 = 0x7f0f0267;

  public static final int vbv_aa_filter_09 = 0x7f0f0268;

  public static final int vbv_aa_filter_10 = 0x7f0f0269;

  public static final int vbv_aa_filter_11 = 0x7f0f026a;

  public static final int vbv_aa_filter_12 = 0x7f0f026b;

  public static final int vbv_aa_filter_13 = 0x7f0f026c;

  public static final int vbv_aa_filter_14 = 0x7f0f026d;

  public static final int vbv_aa_filter_15 = 0x7f0f026e;

  public static final int vbv_aa_filter_16 = 0x7f0f026f;

  public static final int vbv_aa_filter_17 = 0x7f0f0270;

  public static final int vbv_aa_filter_18 = 0x7f0f0271;

  public static final int vbv_aa_filter_19 = 0x7f0f0272;

  public static final int vbv_aa_filter_20 = 0x7f0f0273;

  public static final int vbv_aa_filter_21 = 0x7f0f0274;

  public static final int vbv_aa_filter_22 = 0x7f0f0275;

  /**
   * The vbv_ic_ names start at 0x276 and run to 0x29e without breaks. The camera entries inside
   * them sort by their second word: delete, filter, flip, light_*, and so on.
   */
  public static final int vbv_ic_add = 0x7f0f0276;

  public static final int vbv_ic_add_music = 0x7f0f0277;

  public static final int vbv_ic_back = 0x7f0f0278;

  public static final int vbv_ic_back_02 = 0x7f0f0279;

  public static final int vbv_ic_camera_delete = 0x7f0f027a;

  public static final int vbv_ic_camera_filter = 0x7f0f027b;

  public static final int vbv_ic_camera_flip = 0x7f0f027c;

  /**
   * The three light states sort as auto, off, on, giving 0x27d, 0x27e and 0x27f. Cycling states by
   * adding one works only while no name sorts between them.
   */
  public static final int vbv_ic_camera_light_auto = 0x7f0f027d;

  public static final int vbv_ic_camera_light_off = 0x7f0f027e;

  public static final int vbv_ic_camera_light_on = 0x7f0f027f;

  public static final int vbv_ic_camera_resize = 0x7f0f0280;

  public static final int vbv_ic_camera_reversal = 0x7f0f0281;

  public static final int vbv_ic_camera_sticker = 0x7f0f0282;

  public static final int vbv_ic_camera_take = 0x7f0f0283;

  public static final int vbv_ic_camera_top_enable = 0x7f0f0284;

  public static final int vbv_ic_camera_xt = 0x7f0f0285;

  public static final int vbv_ic_close = 0x7f0f0286;

  public static final int vbv_ic_close_small = 0x7f0f0287;

  public static final int vbv_ic_delete = 0x7f0f0288;

  public static final int vbv_ic_exchange = 0x7f0f0289;

  public static final int vbv_ic_more = 0x7f0f028a;

  public static final int vbv_ic_off = 0x7f0f028b;

  public static final int vbv_ic_on = 0x7f0f028c;

  /**
   * Each photo image has a "_1" variant right after it: photo1 0x28d, photo1_1 0x28e, photo2
   * 0x28f. "_1" sorts before the next digit because '_' (0x5f) is greater than '2' (0x32) but
   * compared at a later position.
   */
  public static final int vbv_ic_photo1 = 0x7f0f028d;

  public static final int vbv_ic_photo1_1 = 0x7f0f028e;

  public static final int vbv_ic_photo2 = 0x7f0f028f;

  public static final int vbv_ic_photo2_1 = 0x7f0f0290;

  public static final int vbv_ic_photo4 = 0x7f0f0291;

  public static final int vbv_ic_photo4_1 = 0x7f0f0292;

  /**
   * Unlike the vbp_ rotate group, this one has only the base and _01 to _04, 0x293 to 0x297. No
   * value here corresponds to vbp_ic_rotate_2.
   */
  public static final int vbv_ic_rotate = 0x7f0f0293;

  public static final int vbv_ic_rotate_01 = 0x7f0f0294;

  public static final int vbv_ic_rotate_02 = 0x7f0f0295;

  public static final int vbv_ic_rotate_03 = 0x7f0f0296;

  public static final int vbv_ic_rotate_04 = 0x7f0f0297;

  public static final int vbv_ic_save = 0x7f0f0298;

  /**
   * The six upend images are 0x299 to 0x29e, after vbv_ic_save at 0x298, because 'u' sorts after
   * 's'.
   */
  public static final int vbv_ic_upend_01 = 0x7f0f0299;

  public static final int vbv_ic_upend_02 = 0x7f0f029a;

  public static final int vbv_ic_upend_03 = 0x7f0f029b;

  public static final int vbv_ic_upend_04 = 0x7f0f029c;

  public static final int vbv_ic_upend_05 = 0x7f0f029d;

  public static final int vbv_ic_upend_06 = 0x7f0f029e;

  /**
   * The vbv_icon_ names follow all vbv_ic_ names, since '_' is lower than 'o'. The six crops and
   * their "_un" siblings fill 0x29f to 0x2aa, so crop n is 0x29d + 2n and its "_un" is one higher.
   */
  public static final int vbv_icon_crop1 = 0x7f0f029f;

  public static final int vbv_icon_crop1_un = 0x7f0f02a0;

  public static final int vbv_icon_crop2 = 0x7f0f02a1;

  public static final int vbv_icon_crop2_un = 0x7f0f02a2;

  public static final int vbv_icon_crop3 = 0x7f0f02a3;

  public static final int vbv_icon_crop3_un = 0x7f0f02a4;

  public static final int vbv_icon_crop4 = 0x7f0f02a5;

  public static final int vbv_icon_crop4_un = 0x7f0f02a6;

  public static final int vbv_icon_crop5 = 0x7f0f02a7;

  public static final int vbv_icon_crop5_un = 0x7f0f02a8;

  public static final int vbv_icon_crop6 = 0x7f0f02a9;

  public static final int vbv_icon_crop6_un = 0x7f0f02aa;

  public static final int vbv_icon_delete = 0x7f0f02ab;

  public static final int vbv_icon_font = 0x7f0f02ac;

  /**
   * The play_pause image (0x2ad) sorts before play_play (0x2ae), so numeric order does not follow
   * any play-state order.
   */
  public static final int vbv_icon_play_pause = 0x7f0f02ad;

  public static final int vbv_icon_play_play = 0x7f0f02ae;

  public static final int vbv_icon_return = 0x7f0f02af;

  /**
   * This is the highest value in the class, 0x7f0f02b0. Every value here is positive and nonzero,
   * so it can never equal 0, which Android treats as "no resource".
   */
  public static final int vbv_sticker_rotate = 0x7f0f02b0;

  /**
   * The private constructor means no instance can ever be created. Code outside this class can
   * only read its static fields.
   */
  private R$mipmap() {}
}
