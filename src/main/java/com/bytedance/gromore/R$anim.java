/*
 * Holds one int constant per named animation, so other code can refer to each animation through a
 * field instead of a raw number. Most fields get their value where they are declared. Nine are
 * declared without a value and are set once in the static initializer. The class is final and
 * cannot be instantiated, so the fields are its only use.
 */
package com.bytedance.gromore;

public final class R$anim {
    /**
     * Each of these fields is a compile-time constant, so Java copies its value into any class
     * that reads it when that class is compiled. If a value here changes, callers must be
     * recompiled to see the new one. No two fields in this class share a value.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int bullet_bottom_dialog_enter = 0x7f010018;
    public static final int bullet_bottom_dialog_exit = 0x7f010019;
    public static final int cj_pay_expo_easeout_interpolator = 0x7f01001e;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010021;
    public static final int ec_alpha_in = 0x7f010032;
    public static final int ec_alpha_out = 0x7f010033;
    public static final int ec_base_enter = 0x7f010034;
    public static final int ec_base_exit = 0x7f010035;
    public static final int ec_bottom_in = 0x7f010036;
    public static final int ec_bottom_out = 0x7f010037;
    public static final int ec_commerce_activity_in = 0x7f010038;
    public static final int ec_commerce_activity_out = 0x7f010039;
    public static final int ec_commerce_pre_out = 0x7f01003a;
    public static final int ec_pop_bottom_in = 0x7f01003b;
    public static final int ec_pop_bottom_out = 0x7f01003c;
    public static final int ec_pop_slide_in = 0x7f01003d;
    public static final int ec_pop_slide_out = 0x7f01003e;
    public static final int ec_slide_in = 0x7f01003f;
    public static final int ec_slide_out = 0x7f010040;
    public static final int ec_zoom_in = 0x7f010041;
    public static final int ec_zoom_out = 0x7f010042;
    public static final int shopping_popup_fade_in = 0x7f01006b;
    public static final int shopping_popup_fade_out = 0x7f01006c;
    /**
     * These are blank finals. Java requires each one to be assigned exactly once in the static
     * initializer, or the class will not compile.
     */
    public static final int cj_pay_slide_in_from_bottom_with_bezier;
    public static final int cj_pay_slide_out_to_bottom_with_bezier;
    public static final int cj_pay_slide_right_in;
    public static final int cj_pay_fragment_up_in_animation;
    public static final int cj_pay_fragment_down_out_animation;
    public static final int cj_pay_activity_add_in_animation;
    public static final int cj_pay_activity_fade_in_animation;
    public static final int cj_pay_activity_fade_out_animation;
    public static final int cj_pay_activity_remove_out_animation;

    static {
        // These values are set when the class is initialized, so they are not constant
        // expressions. Callers read them at run time instead of copying them. Their order does not
        // matter because each field is assigned only once.
        cj_pay_slide_in_from_bottom_with_bezier = 0x7f010022;
        cj_pay_slide_out_to_bottom_with_bezier = 0x7f010023;
        cj_pay_slide_right_in = 0x7f010024;
        cj_pay_fragment_up_in_animation = 0x7f010020;
        cj_pay_fragment_down_out_animation = 0x7f01001f;
        cj_pay_activity_add_in_animation = 0x7f01001a;
        cj_pay_activity_fade_in_animation = 0x7f01001b;
        cj_pay_activity_fade_out_animation = 0x7f01001c;
        cj_pay_activity_remove_out_animation = 0x7f01001d;
    }

    /**
     * The private constructor stops instances from being created, which leaves the static fields
     * as the only way to use the class.
     */
    private R$anim() {}
}
