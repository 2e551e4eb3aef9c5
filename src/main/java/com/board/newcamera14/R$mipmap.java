/*
 * Defines a fixed table of named int resource identifiers, one public static final field per
 * entry, with no methods, no mutable state and nothing computed at run time. Callers read a field
 * by class name and pass the number on wherever a resource identifier is expected. Fields are
 * declared in alphabetical order of name, and their values rise strictly in that same order, so no
 * two fields share a value. Each field is a constant variable with a literal initializer, so the
 * Java compiler copies its value into every class that reads it, and a changed value reaches only
 * callers that are recompiled.
 */
package com.board.newcamera14;

/**
 * Being final, and having the private constructor below, the class can be neither subclassed nor
 * instantiated from outside, so its fields are used only as static constants.
 */
public final class R$mipmap {
    /**
     * Lowest value in the table. The next entry is 2131689476, two higher rather than one, so
     * adjacent declarations are not always adjacent numbers and one identifier cannot be reliably
     * computed from another by adding an offset.
     */
    public static final int bg_base_transparent = 2131689474;
    public static final int dbl_01_bg_card = 2131689476;
    public static final int dbl_01_bg_white = 2131689477;
    public static final int dbl_01_brush_01 = 2131689478;
    public static final int dbl_01_ic_back_two = 2131689479;
    public static final int dbl_01_icon_add_canvas = 2131689480;
    public static final int dbl_01_icon_add_layer = 2131689481;
    public static final int dbl_01_icon_board_clear = 2131689482;
    public static final int dbl_01_icon_board_edit = 2131689483;
    /**
     * This entry and dbl_01_icon_board_layer_1 below hold adjacent but different values,
     * 2131689484 and 2131689485. A _1 suffix always names a separate identifier in this table, not
     * an alias of the unsuffixed one.
     */
    public static final int dbl_01_icon_board_layer = 2131689484;
    public static final int dbl_01_icon_board_layer_1 = 2131689485;
    public static final int dbl_01_icon_board_ok = 2131689486;
    public static final int dbl_01_icon_board_save = 2131689487;
    public static final int dbl_01_icon_board_shape_bg = 2131689488;
    public static final int dbl_01_icon_board_share = 2131689489;
    public static final int dbl_01_icon_group = 2131689490;
    public static final int dbl_01_icon_group_gray = 2131689491;
    public static final int dbl_01_icon_layer_bg = 2131689492;
    public static final int dbl_01_icon_layer_bg_small = 2131689493;
    public static final int dbl_01_icon_layer_invisible = 2131689494;
    public static final int dbl_01_icon_layer_visible = 2131689495;
    public static final int dbl_01_icon_operate = 2131689496;
    public static final int dbl_01_icon_paint = 2131689497;
    public static final int dbl_01_icon_paint_1 = 2131689498;
    public static final int dbl_01_icon_paint_color = 2131689499;
    public static final int dbl_01_icon_paint_color_1 = 2131689500;
    public static final int dbl_01_icon_paint_curve = 2131689501;
    public static final int dbl_01_icon_paint_dot = 2131689502;
    public static final int dbl_01_icon_paint_eraser = 2131689503;
    public static final int dbl_01_icon_paint_eraser_1 = 2131689504;
    public static final int dbl_01_icon_paint_line = 2131689505;
    public static final int dbl_01_icon_paint_pencil = 2131689506;
    public static final int dbl_01_icon_paint_pencil_1 = 2131689507;
    public static final int dbl_01_icon_paint_polygon = 2131689508;
    public static final int dbl_01_icon_paint_preview = 2131689509;
    public static final int dbl_01_icon_paint_preview_bg = 2131689510;
    public static final int dbl_01_icon_paint_rect = 2131689511;
    public static final int dbl_01_icon_paint_round = 2131689512;
    public static final int dbl_01_icon_paint_selected = 2131689513;
    public static final int dbl_01_icon_paint_shape = 2131689514;
    public static final int dbl_01_icon_paint_shape_1 = 2131689515;
    public static final int dbl_01_icon_paint_triangle = 2131689516;
    public static final int dbl_01_icon_photo_canvas = 2131689517;
    public static final int dbl_01_icon_px_canvas = 2131689518;
    /**
     * The seven numbered dbl_01_icon_size entries run from 2131689519 through 2131689525, so here
     * the digit plus 2131689518 gives the value; for example, 03 maps to 2131689521. This
     * correspondence holds only within this run.
     */
    public static final int dbl_01_icon_size_01 = 2131689519;
    public static final int dbl_01_icon_size_02 = 2131689520;
    public static final int dbl_01_icon_size_03 = 2131689521;
    public static final int dbl_01_icon_size_04 = 2131689522;
    public static final int dbl_01_icon_size_05 = 2131689523;
    public static final int dbl_01_icon_size_06 = 2131689524;
    public static final int dbl_01_icon_size_07 = 2131689525;
    public static final int dbl_01_icon_size_add = 2131689526;
    public static final int dbl_01_icon_size_reduce = 2131689527;
    /**
     * The eight template entries are consecutive, 2131689528 through 2131689535, so
     * dbl_01_icon_template_01 plus 7 equals dbl_01_icon_template_08. Code relying on that
     * arithmetic would depend on this exact ordering staying unchanged.
     */
    public static final int dbl_01_icon_template_01 = 2131689528;
    public static final int dbl_01_icon_template_02 = 2131689529;
    public static final int dbl_01_icon_template_03 = 2131689530;
    public static final int dbl_01_icon_template_04 = 2131689531;
    public static final int dbl_01_icon_template_05 = 2131689532;
    public static final int dbl_01_icon_template_06 = 2131689533;
    public static final int dbl_01_icon_template_07 = 2131689534;
    public static final int dbl_01_icon_template_08 = 2131689535;
    /**
     * The dbl_01_paint entries occupy one unbroken run of values from 2131689536 to 2131689563,
     * twenty-eight fields for twenty-eight numbers, even though the digits in their names skip
     * some steps.
     */
    public static final int dbl_01_paint_01 = 2131689536;
    public static final int dbl_01_paint_02 = 2131689537;
    public static final int dbl_01_paint_03 = 2131689538;
    /**
     * The name digit jumps from 03 to 05 while the value rises by one, from 2131689538 to
     * 2131689539, so a paint entry's value cannot be derived from the digits in its name.
     */
    public static final int dbl_01_paint_05 = 2131689539;
    public static final int dbl_01_paint_06 = 2131689540;
    public static final int dbl_01_paint_07 = 2131689541;
    public static final int dbl_01_paint_08 = 2131689542;
    public static final int dbl_01_paint_09 = 2131689543;
    public static final int dbl_01_paint_10 = 2131689544;
    public static final int dbl_01_paint_11 = 2131689545;
    public static final int dbl_01_paint_12 = 2131689546;
    public static final int dbl_01_paint_13 = 2131689547;
    public static final int dbl_01_paint_14 = 2131689548;
    public static final int dbl_01_paint_15 = 2131689549;
    public static final int dbl_01_paint_16 = 2131689550;
    public static final int dbl_01_paint_17 = 2131689551;
    public static final int dbl_01_paint_18 = 2131689552;
    public static final int dbl_01_paint_19 = 2131689553;
    public static final int dbl_01_paint_20 = 2131689554;
    public static final int dbl_01_paint_21 = 2131689555;
    public static final int dbl_01_paint_22 = 2131689556;
    public static final int dbl_01_paint_23 = 2131689557;
    /**
     * Same pattern as above: dbl_01_paint_23 is 2131689557 and this entry, numbered 25, is
     * 2131689558.
     */
    public static final int dbl_01_paint_25 = 2131689558;
    public static final int dbl_01_paint_26 = 2131689559;
    public static final int dbl_01_paint_27 = 2131689560;
    public static final int dbl_01_paint_28 = 2131689561;
    public static final int dbl_01_paint_29 = 2131689562;
    public static final int dbl_01_paint_30 = 2131689563;
    /**
     * Values jump from 2131689563 to 2131689592 between the dbl_01 block and this one, and the ic_
     * entries that follow also leave gaps, such as from 2131689610 to 2131689654 before
     * ic_launcher.
     */
    public static final int ic_base_title_back = 2131689592;
    public static final int ic_controller_easy_photos = 2131689597;
    public static final int ic_delete_easy_photos = 2131689599;
    public static final int ic_editor_easy_photos = 2131689604;
    public static final int ic_eraser_btn = 2131689605;
    public static final int ic_eraser_btn_1 = 2131689606;
    public static final int ic_gezh_bj_01 = 2131689609;
    public static final int ic_gezh_bj_02 = 2131689610;
    public static final int ic_launcher = 2131689654;
    public static final int ic_launcher_round = 2131689655;
    public static final int ic_logo_element_it_keji_1 = 2131689656;
    public static final int ic_mirror_easy_photos = 2131689669;
    public static final int ic_ok = 2131689672;
    public static final int ic_paint_btn = 2131689673;
    public static final int ic_paint_btn_1 = 2131689674;
    public static final int ic_rotate_easy_photos = 2131689679;
    /**
     * From live_loading at 2131689706 to s_ic_yes at the end, each field takes the next
     * consecutive value, so this stretch holds one hundred nineteen fields with no gaps.
     */
    public static final int live_loading = 2131689706;
    public static final int live_loading_cancel = 2131689707;
    public static final int s_bg_next = 2131689708;
    public static final int s_bg_next_02 = 2131689709;
    public static final int s_bg_share = 2131689710;
    public static final int s_bg_title_01 = 2131689711;
    public static final int s_bg_title_02 = 2131689712;
    public static final int s_bg_title_03 = 2131689713;
    public static final int s_bg_title_04 = 2131689714;
    public static final int s_bg_title_05 = 2131689715;
    public static final int s_bg_title_06 = 2131689716;
    public static final int s_bg_title_07 = 2131689717;
    public static final int s_bg_title_08 = 2131689718;
    public static final int s_bg_transparent = 2131689719;
    public static final int s_ic_01 = 2131689720;
    public static final int s_ic_02 = 2131689721;
    public static final int s_ic_03 = 2131689722;
    public static final int s_ic_04 = 2131689723;
    public static final int s_ic_05 = 2131689724;
    public static final int s_ic_06 = 2131689725;
    public static final int s_ic_07 = 2131689726;
    public static final int s_ic_08 = 2131689727;
    public static final int s_ic_09 = 2131689728;
    public static final int s_ic_10 = 2131689729;
    public static final int s_ic_11 = 2131689730;
    public static final int s_ic_12 = 2131689731;
    public static final int s_ic_13 = 2131689732;
    /**
     * Each _un entry directly follows the entry with the same name minus that suffix and holds the
     * next value, here 2131689732 for s_ic_13 and 2131689733 for s_ic_13_un. The two are
     * independent identifiers.
     */
    public static final int s_ic_13_un = 2131689733;
    public static final int s_ic_14 = 2131689734;
    public static final int s_ic_14_un = 2131689735;
    public static final int s_ic_15 = 2131689736;
    public static final int s_ic_15_un = 2131689737;
    public static final int s_ic_16 = 2131689738;
    public static final int s_ic_16_un = 2131689739;
    public static final int s_ic_17 = 2131689740;
    public static final int s_ic_18 = 2131689741;
    public static final int s_ic_19 = 2131689742;
    public static final int s_ic_20 = 2131689743;
    public static final int s_ic_21 = 2131689744;
    public static final int s_ic_22 = 2131689745;
    public static final int s_ic_23 = 2131689746;
    public static final int s_ic_24 = 2131689747;
    public static final int s_ic_25 = 2131689748;
    public static final int s_ic_26 = 2131689749;
    public static final int s_ic_27 = 2131689750;
    public static final int s_ic_28 = 2131689751;
    public static final int s_ic_29 = 2131689752;
    public static final int s_ic_30 = 2131689753;
    public static final int s_ic_31 = 2131689754;
    public static final int s_ic_32 = 2131689755;
    public static final int s_ic_33 = 2131689756;
    public static final int s_ic_34 = 2131689757;
    public static final int s_ic_35 = 2131689758;
    public static final int s_ic_36 = 2131689759;
    public static final int s_ic_37 = 2131689760;
    public static final int s_ic_38 = 2131689761;
    public static final int s_ic_39 = 2131689762;
    /**
     * The digits go from 39 to 41 but the value goes from 2131689762 to 2131689763, so, as with
     * the paint entries, names and values do not track each other.
     */
    public static final int s_ic_41 = 2131689763;
    public static final int s_ic_42 = 2131689764;
    public static final int s_ic_43 = 2131689765;
    public static final int s_ic_44 = 2131689766;
    public static final int s_ic_45 = 2131689767;
    public static final int s_ic_46 = 2131689768;
    public static final int s_ic_47 = 2131689769;
    public static final int s_ic_48 = 2131689770;
    public static final int s_ic_49 = 2131689771;
    public static final int s_ic_50 = 2131689772;
    public static final int s_ic_51 = 2131689773;
    public static final int s_ic_52 = 2131689774;
    public static final int s_ic_53 = 2131689775;
    public static final int s_ic_54 = 2131689776;
    public static final int s_ic_55 = 2131689777;
    public static final int s_ic_56 = 2131689778;
    public static final int s_ic_57 = 2131689779;
    public static final int s_ic_58 = 2131689780;
    public static final int s_ic_59 = 2131689781;
    public static final int s_ic_60 = 2131689782;
    public static final int s_ic_61 = 2131689783;
    public static final int s_ic_62 = 2131689784;
    public static final int s_ic_63 = 2131689785;
    public static final int s_ic_64 = 2131689786;
    public static final int s_ic_back_01 = 2131689787;
    public static final int s_ic_banner_01 = 2131689788;
    public static final int s_ic_banner_02 = 2131689789;
    public static final int s_ic_checked = 2131689790;
    public static final int s_ic_checked_un = 2131689791;
    /**
     * The six crop entries and their _un partners alternate, so s_ic_crop_01 is 2131689792 and
     * s_ic_crop_06_un is 2131689803, twelve consecutive values.
     */
    public static final int s_ic_crop_01 = 2131689792;
    public static final int s_ic_crop_01_un = 2131689793;
    public static final int s_ic_crop_02 = 2131689794;
    public static final int s_ic_crop_02_un = 2131689795;
    public static final int s_ic_crop_03 = 2131689796;
    public static final int s_ic_crop_03_un = 2131689797;
    public static final int s_ic_crop_04 = 2131689798;
    public static final int s_ic_crop_04_un = 2131689799;
    public static final int s_ic_crop_05 = 2131689800;
    public static final int s_ic_crop_05_un = 2131689801;
    public static final int s_ic_crop_06 = 2131689802;
    public static final int s_ic_crop_06_un = 2131689803;
    public static final int s_ic_delete = 2131689804;
    public static final int s_ic_delete_01 = 2131689805;
    public static final int s_ic_delete_02 = 2131689806;
    public static final int s_ic_delete_03 = 2131689807;
    public static final int s_ic_drop_down = 2131689808;
    public static final int s_ic_eye_hide = 2131689809;
    public static final int s_ic_eye_show = 2131689810;
    public static final int s_ic_left = 2131689811;
    public static final int s_ic_left_un = 2131689812;
    public static final int s_ic_main_bottom_01 = 2131689813;
    public static final int s_ic_menu = 2131689814;
    public static final int s_ic_more = 2131689815;
    public static final int s_ic_more_02 = 2131689816;
    public static final int s_ic_right = 2131689817;
    public static final int s_ic_right_un = 2131689818;
    public static final int s_ic_save = 2131689819;
    public static final int s_ic_se = 2131689820;
    public static final int s_ic_set = 2131689821;
    public static final int s_ic_typeface_se = 2131689822;
    public static final int s_ic_warn = 2131689823;
    /**
     * Highest value in the table, 2131689824; every value declared above it is strictly lower.
     */
    public static final int s_ic_yes = 2131689824;

    /**
     * No code in this class calls this constructor, so no instance of the type is created here,
     * and the fields are reached only statically.
     */
    private R$mipmap() {}
}
