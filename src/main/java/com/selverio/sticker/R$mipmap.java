/*
 * Holds integer identifiers named after mipmap images, one static final int per name, with no
 * state and no logic. Callers read the fields directly. Each field is a compile-time constant, so
 * Java copies its value into every class that reads it. Changing a number here therefore reaches
 * those classes only after they are recompiled as well. Take care when adding a name: the values
 * must stay distinct, or two images could no longer be told apart by their id.
 */
package com.selverio.sticker;

public final class R$mipmap {

    /**
     * The constructor is private and empty, so no instance can be made from outside. Every member
     * is static, so an instance would have nothing to hold.
     */
    private R$mipmap() {
    }

    /**
     * The first two values are far apart: 2131689474, then 2131689592, a gap of 118. The numbers
     * are not a dense index from this field and cannot serve as array positions.
     */
    public static final int bg_base_transparent = 2131689474;
    public static final int ic_base_title_back = 2131689592;
    public static final int ic_gezh_bj_01 = 2131689609;
    public static final int ic_gezh_bj_02 = 2131689610;
    public static final int ic_launcher = 2131689654;
    public static final int ic_launcher_round = 2131689655;
    public static final int ic_logo_element_it_keji_1 = 2131689656;
    /**
     * There is another gap here: ic_ok is 2131689672 but live_loading is 2131689706, 34 further
     * on. So even names that sort next to each other need not have neighbouring ids.
     */
    public static final int ic_ok = 2131689672;
    public static final int live_loading = 2131689706;
    public static final int live_loading_cancel = 2131689707;
    /**
     * From s_bg_next at 2131689708 through s_ic_yes at 2131689824, each value is the one before
     * plus one. That gives 2131689824 minus 2131689708, or 116, plus one: 117 consecutive ids, one
     * per field in that run.
     */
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
     * Each name ending in _un takes the id right after its base name. For example, s_ic_13 is
     * 2131689732 and s_ic_13_un is 2131689733. The same holds for s_ic_14 to s_ic_16, the six crop
     * pairs, checked, left and right.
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
     * s_ic_39 is 2131689762 and s_ic_41 is 2131689763. The number in a name does not follow the
     * id, so look a constant up by its name rather than working out its value from the suffix.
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
     * s_ic_yes closes the consecutive run at 2131689824, the highest value in this class.
     */
    public static final int s_ic_yes = 2131689824;
}
