/*
 * Holds a fixed table of named int identifiers, one per image asset, that the rest of the program
 * can pass around instead of names. Every value has the same upper half, 0x7f0f, and only the
 * lower half tells entries apart. Each value is larger than the one declared before it, and the
 * names also run in ascending character order, so sorting by value or by name gives the same
 * sequence. No state changes and no call order is required: every member is a compile-time
 * constant read directly from the class.
 */
package com.velmetro.edit;

/**
 * Declared final with a private no-argument constructor, so the class can neither be subclassed
 * nor instantiated, and its members are reached only as static fields such as R$mipmap.ic_ok.
 * Because each field is a static final int with a constant initializer, the Java compiler copies
 * its value into every class that reads it. Editing a value here therefore does not reach callers
 * that are already compiled until they are rebuilt too.
 */
public final class R$mipmap {
    /**
     * First and lowest entry; its low half is 0x0002. Since the values strictly increase, no two
     * constants are equal. That is what lets them serve together as case labels in one switch
     * statement without a duplicate-label compile error.
     */
    public static final int bg_base_transparent = 0x7f0f0002;
    /**
     * Starts a run in which each value is exactly one more than the previous. It goes from 0x0004
     * here through dbl_01_paint_30 at 0x005b without a skip, although the names inside the run are
     * not evenly numbered.
     */
    public static final int dbl_01_bg_card = 0x7f0f0004;
    public static final int dbl_01_bg_white = 0x7f0f0005;
    /**
     * The only brush_ entry in this run; its value, 0x0006, sits between the bg_ pair and the
     * icon_ entries purely because of name order.
     */
    public static final int dbl_01_brush_01 = 0x7f0f0006;
    public static final int dbl_01_ic_back_two = 0x7f0f0007;
    public static final int dbl_01_icon_add_canvas = 0x7f0f0008;
    public static final int dbl_01_icon_add_layer = 0x7f0f0009;
    /**
     * The board_ icons occupy 0x000a through 0x0011 in name order: clear, edit, layer, layer_1,
     * ok, save, shape_bg, share. A suffixed variant such as layer_1 (0x000d) directly follows its
     * base name (0x000c).
     */
    public static final int dbl_01_icon_board_clear = 0x7f0f000a;
    public static final int dbl_01_icon_board_edit = 0x7f0f000b;
    public static final int dbl_01_icon_board_layer = 0x7f0f000c;
    public static final int dbl_01_icon_board_layer_1 = 0x7f0f000d;
    public static final int dbl_01_icon_board_ok = 0x7f0f000e;
    public static final int dbl_01_icon_board_save = 0x7f0f000f;
    public static final int dbl_01_icon_board_shape_bg = 0x7f0f0010;
    public static final int dbl_01_icon_board_share = 0x7f0f0011;
    /**
     * The group and layer entries run consecutively: group 0x0012, group_gray 0x0013, then the
     * four layer_ entries 0x0014 to 0x0017. Note that invisible (0x0016) sorts before visible
     * (0x0017) by character order, not by any on/off meaning.
     */
    public static final int dbl_01_icon_group = 0x7f0f0012;
    public static final int dbl_01_icon_group_gray = 0x7f0f0013;
    public static final int dbl_01_icon_layer_bg = 0x7f0f0014;
    public static final int dbl_01_icon_layer_bg_small = 0x7f0f0015;
    public static final int dbl_01_icon_layer_invisible = 0x7f0f0016;
    public static final int dbl_01_icon_layer_visible = 0x7f0f0017;
    public static final int dbl_01_icon_operate = 0x7f0f0018;
    /**
     * The paint_ icon names run from 0x0019 to 0x002c. Base names and their _1 variants are
     * adjacent, for example eraser 0x001f and eraser_1 0x0020, and pencil 0x0022 and pencil_1
     * 0x0023, so the variant is always the base plus one inside this run.
     */
    public static final int dbl_01_icon_paint = 0x7f0f0019;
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
     * The seven numbered size entries have values 0x002e plus their number, for example size_04 =
     * 0x002e + 4 = 0x0032. The add and reduce entries follow at 0x0036 and 0x0037 because letters
     * sort after digits. The offset rule holds only inside this run.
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
     * The eight template entries map to 0x0037 plus their number, so template_01 is 0x0038 and
     * template_08 is 0x003f. Code that picks a template by index could add the index to that base,
     * but only for numbers 1 to 8.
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
     * The paint_ numbers skip 04 and 24 while the values do not skip. So paint_03 is 0x0042 and
     * paint_05 is 0x0043, and paint_23 is 0x0055 and paint_25 is 0x0056. Computing 0x003f + 5
     * gives 0x0044, which is paint_06, not paint_05. Look these up by name rather than by
     * arithmetic on the suffix.
     */
    public static final int dbl_01_paint_01 = 0x7f0f0040;
    public static final int dbl_01_paint_02 = 0x7f0f0041;
    public static final int dbl_01_paint_03 = 0x7f0f0042;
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
    public static final int dbl_01_paint_25 = 0x7f0f0056;
    public static final int dbl_01_paint_26 = 0x7f0f0057;
    public static final int dbl_01_paint_27 = 0x7f0f0058;
    public static final int dbl_01_paint_28 = 0x7f0f0059;
    public static final int dbl_01_paint_29 = 0x7f0f005a;
    public static final int dbl_01_paint_30 = 0x7f0f005b;
    /**
     * Values jump here from 0x005b to 0x0077, so consecutive declarations are not always one
     * apart. No code should find the next or previous entry by adding or subtracting one across
     * group boundaries.
     */
    public static final int ic_back_02 = 0x7f0f0077;
    public static final int ic_base_title_back = 0x7f0f0078;
    /**
     * From ic_change_image onward the ic_ entries are not contiguous either. ic_change_image is
     * 0x007b and ic_close is 0x007c, but ic_controller_easy_photos is 0x007d and
     * ic_delete_easy_photos is 0x007f.
     */
    public static final int ic_change_image = 0x7f0f007b;
    public static final int ic_close = 0x7f0f007c;
    public static final int ic_controller_easy_photos = 0x7f0f007d;
    public static final int ic_delete_easy_photos = 0x7f0f007f;
    public static final int ic_down = 0x7f0f0083;
    public static final int ic_editor_easy_photos = 0x7f0f0084;
    /**
     * The two eraser button entries are adjacent, 0x0085 and 0x0086. They are followed after a
     * skip by the pair at 0x0089 and 0x008a.
     */
    public static final int ic_eraser_btn = 0x7f0f0085;
    public static final int ic_eraser_btn_1 = 0x7f0f0086;
    public static final int ic_gezh_bj_01 = 0x7f0f0089;
    public static final int ic_gezh_bj_02 = 0x7f0f008a;
    public static final int ic_gjpt_bj = 0x7f0f008b;
    /**
     * Each grid entry is immediately followed by its _selected partner, one higher: grid_4 0x008c
     * with 0x008d, and grid_9 0x008e with 0x008f. A toggle that adds one to the plain value to
     * reach the selected value works only for these pairs.
     */
    public static final int ic_grid_4 = 0x7f0f008c;
    public static final int ic_grid_4_selected = 0x7f0f008d;
    public static final int ic_grid_9 = 0x7f0f008e;
    public static final int ic_grid_9_selected = 0x7f0f008f;
    /**
     * Three groups of four consecutive values: brightness 0x0091–0x0094, contrast 0x0095–0x0098,
     * saturation 0x0099–0x009c. Level k of a group is the group's _01 value plus k − 1, so
     * contrast_03 = 0x0095 + 2 = 0x0097.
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
     * After saturation_04 at 0x009c the next value is 0x00b6, another skip. The launcher pair is
     * adjacent: plain 0x00b6 and round 0x00b7.
     */
    public static final int ic_launcher = 0x7f0f00b6;
    public static final int ic_launcher_round = 0x7f0f00b7;
    public static final int ic_logo_element_it_keji_1 = 0x7f0f00b8;
    /**
     * The long_bit entries alternate base and _1 variant: h 0x00b9, h_1 0x00ba, v 0x00bb, v_1
     * 0x00bc. Here too the variant is the base plus one.
     */
    public static final int ic_long_bit_h = 0x7f0f00b9;
    public static final int ic_long_bit_h_1 = 0x7f0f00ba;
    public static final int ic_long_bit_v = 0x7f0f00bb;
    public static final int ic_long_bit_v_1 = 0x7f0f00bc;
    /**
     * Values skip again between neighbouring ic_ entries: mirror 0x00c5, ok 0x00c8, rotate 0x00cf,
     * save_02 0x00d0. Treat each as an independent value.
     */
    public static final int ic_mirror_easy_photos = 0x7f0f00c5;
    public static final int ic_ok = 0x7f0f00c8;
    /**
     * The paint button pair is adjacent, 0x00c9 and 0x00ca, with ic_photo at 0x00cb immediately
     * after.
     */
    public static final int ic_paint_btn = 0x7f0f00c9;
    public static final int ic_paint_btn_1 = 0x7f0f00ca;
    public static final int ic_photo = 0x7f0f00cb;
    public static final int ic_rotate_easy_photos = 0x7f0f00cf;
    public static final int ic_save_02 = 0x7f0f00d0;
    /**
     * icon_add_text, 0x00d7, comes after every ic_ name because the underscore character sorts
     * before the letter o.
     */
    public static final int icon_add_text = 0x7f0f00d7;
    public static final int il_sticker_delete = 0x7f0f00e7;
    public static final int il_sticker_rotate = 0x7f0f00e8;
    /**
     * The two loading entries are adjacent at 0x00ea and 0x00eb. From the first s_ entry at 0x00ec
     * the values run without a skip to the last constant at 0x025f.
     */
    public static final int live_loading = 0x7f0f00ea;
    public static final int live_loading_cancel = 0x7f0f00eb;
    public static final int s_bg_next = 0x7f0f00ec;
    public static final int s_bg_next_02 = 0x7f0f00ed;
    public static final int s_bg_share = 0x7f0f00ee;
    /**
     * The eight s_bg_title entries are 0x00ee plus their number, so title_05 = 0x00ee + 5 =
     * 0x00f3. s_bg_transparent follows at 0x00f7.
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
     * For s_ic_01 to s_ic_12 the value is 0x00f7 plus the number, so s_ic_12 = 0x0103. From 13 to
     * 16 each number also has an _un entry one higher, so that rule stops holding: s_ic_17 is
     * 0x010c, not 0x0108.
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
     * Each _un entry equals its partner plus one: s_ic_13 0x0104 and s_ic_13_un 0x0105, through
     * s_ic_16 0x010a and s_ic_16_un 0x010b.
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
    /**
     * The numbered s_ic names skip 40, but the values do not skip. s_ic_39 is 0x0122 and s_ic_41
     * is 0x0123, so from 41 to 64 the value is 0x00fa plus the number, for example s_ic_64 =
     * 0x013a.
     */
    public static final int s_ic_39 = 0x7f0f0122;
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
    public static final int s_ic_checked = 0x7f0f013e;
    public static final int s_ic_checked_un = 0x7f0f013f;
    /**
     * The six crop entries each pair with an _un entry one higher. crop_n is 0x0140 + 2·(n − 1)
     * and its _un is one above that, for example crop_04 = 0x0146 and crop_04_un = 0x0147.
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
     * The plain delete entry, 0x014c, sorts and numbers before its three numbered variants, 0x014d
     * to 0x014f.
     */
    public static final int s_ic_delete = 0x7f0f014c;
    public static final int s_ic_delete_01 = 0x7f0f014d;
    public static final int s_ic_delete_02 = 0x7f0f014e;
    public static final int s_ic_delete_03 = 0x7f0f014f;
    public static final int s_ic_drop_down = 0x7f0f0150;
    /**
     * eye_hide, 0x0151, precedes eye_show, 0x0152, only by character order. Code should not infer
     * which state is lower from anything but the name.
     */
    public static final int s_ic_eye_hide = 0x7f0f0151;
    public static final int s_ic_eye_show = 0x7f0f0152;
    /**
     * The left and right entries each have an _un partner one higher: left 0x0153 with 0x0154, and
     * right 0x0159 with 0x015a.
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
    /**
     * s_ic_typeface_se, 0x015e, and vbp_ic_typeface_se, 0x025f, share a suffix but are distinct
     * values. Code must use whichever prefix it means.
     */
    public static final int s_ic_typeface_se = 0x7f0f015e;
    public static final int s_ic_warn = 0x7f0f015f;
    public static final int s_ic_yes = 0x7f0f0160;
    /**
     * The vbp_ entries start at 0x0161 and continue consecutively to the last constant, 0x025f.
     */
    public static final int vbp_aa_sy_bhd = 0x7f0f0161;
    public static final int vbp_aa_sy_dbd = 0x7f0f0162;
    public static final int vbp_aa_sy_ld = 0x7f0f0163;
    /**
     * The vbp_bg names skip 09, so there are 24 of them: 01–08 at 0x0164–0x016b, then 10–25 at
     * 0x016c–0x017b. vbp_bg_10 is therefore 0x016c, not 0x016d.
     */
    public static final int vbp_bg_01 = 0x7f0f0164;
    public static final int vbp_bg_02 = 0x7f0f0165;
    public static final int vbp_bg_03 = 0x7f0f0166;
    public static final int vbp_bg_04 = 0x7f0f0167;
    public static final int vbp_bg_05 = 0x7f0f0168;
    public static final int vbp_bg_06 = 0x7f0f0169;
    public static final int vbp_bg_07 = 0x7f0f016a;
    public static final int vbp_bg_08 = 0x7f0f016b;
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
    public static final int vbp_bg_menu_01 = 0x7f0f017c;
    public static final int vbp_bg_menu_02 = 0x7f0f017d;
    /**
     * The 25 vbp_bg_small entries have no skip, running 0x017e to 0x0196, so small_n = 0x017d + n.
     * Because vbp_bg has no 09 while this group has small_09 at 0x0186, there is no single offset
     * between a vbp_bg entry and the small entry with the same number.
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
     * The border groups are consecutive: fg_01–05 at 0x0197–0x019b, hl_01–09 at 0x019c–0x01a4,
     * sz_01–05 at 0x01a5–0x01a9. Each starts right after the previous group's last value.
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
     * Ten color entries, vbp_ic_color_n = 0x01a9 + n, so color_10 = 0x01b3.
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
     * head_01 to head_22 are 0x01b3 plus the number, ending at 0x01c9. The 24 head_st entries
     * follow at 0x01ca to 0x01e1, because "st" sorts after digits.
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
    public static final int vbp_ic_layout_01 = 0x7f0f01e2;
    public static final int vbp_ic_layout_02 = 0x7f0f01e3;
    public static final int vbp_ic_layout_03 = 0x7f0f01e4;
    public static final int vbp_ic_layout_04 = 0x7f0f01e5;
    /**
     * The rotate names sort as rotate, rotate_01 to rotate_04, then rotate_2. So rotate_2 (0x01eb)
     * is numbered after rotate_04 (0x01ea), even though 2 is smaller than 4 as a number.
     */
    public static final int vbp_ic_rotate = 0x7f0f01e6;
    public static final int vbp_ic_rotate_01 = 0x7f0f01e7;
    public static final int vbp_ic_rotate_02 = 0x7f0f01e8;
    public static final int vbp_ic_rotate_03 = 0x7f0f01e9;
    public static final int vbp_ic_rotate_04 = 0x7f0f01ea;
    public static final int vbp_ic_rotate_2 = 0x7f0f01eb;
    /**
     * The s_menu numbers jump from 05 to 12 and from 35 to 40, while the values stay consecutive.
     * For example menu_05 is 0x01f0 and menu_12 is 0x01f1.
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
    /**
     * From menu_21 to menu_26 each entry is followed by its _un partner one higher, for example
     * menu_24 0x0200 and menu_24_un 0x0201. menu_27 onward has no _un entries.
     */
    public static final int vbp_ic_s_menu_21 = 0x7f0f01fa;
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
     * The 35 t_one entries are 0x0217 plus the number, from 0x0218 to 0x023a. The 35 t_one_small
     * entries follow, at 0x023a plus the number, so small_35 = 0x025d.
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
     * text_yes, 0x025e, falls after every t_one name because the underscore sorts before the
     * letter e.
     */
    public static final int vbp_ic_text_yes = 0x7f0f025e;
    public static final int vbp_ic_typeface_se = 0x7f0f025f;

    /**
     * Private constructor so the table cannot be instantiated; since the class is final and this
     * is its only constructor, no instance of it can exist.
     */
    private R$mipmap() {}
}
