/*
 * Maps drawable resource names to the int IDs that Android resource calls take, so code in this
 * package can refer to a drawable by name instead of by raw number. The class holds no state and
 * runs no logic: every member is a static final int set from a literal, and the final class with a
 * private constructor can be neither instantiated nor extended. Field names are listed
 * alphabetically and their values rise in the same order. Every value shares the high bits 0x7f08,
 * so entries differ only in their low 16 bits.
 */
package com.library.middle;

/**
 * Each field is a constant variable in the Java sense, so its value is copied into every class
 * that reads it. Changing a number here does not reach callers until they are rebuilt against this
 * class. The same rule lets any of these fields serve as a case label in a switch over resource
 * IDs.
 */
public final class R$drawable {
    /**
     * Under Android's packed resource ID layout, 0x7f080008 splits into package byte 0x7f, type
     * byte 0x08 and entry index 0x0008, which is 8. As a signed int it is 2130706432 + 524288 + 8
     * = 2131230728, which is positive because the top bit is clear.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    /**
     * The IDs in this run are consecutive: 0x7f08000d and 0x7f08000e differ by one. Code should
     * still look each drawable up by name and never derive one ID from another by adding an
     * offset.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    /**
     * The suffixes _00001 and _00012 belong to the names alone. These two values, 0x15 and 0x16,
     * are adjacent entries and carry no relation to those digits.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    public static final int abc_star_black_48dp = 0x7f080047;
    public static final int abc_star_half_black_48dp = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    /**
     * This entry closes the first contiguous run, which starts at index 0x08 and ends at 0x56
     * (86). That is 0x56 - 0x08 + 1 = 79 values over the 79 fields from here back to the first
     * one.
     */
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The index jumps from 0x56 (86) to 0x5c (92), so values in this class are not dense. A loop
     * that steps an ID by one from abc_vector_test would not reach this field.
     */
    public static final int avd_hide_password = 0x7f08005c;
    public static final int avd_show_password = 0x7f08005d;
    /**
     * At index 0x6b (107) this entry stands alone between two gaps. Its neighbours are 0x5d above
     * and 0xaf below.
     */
    public static final int basecore_dialog_bg = 0x7f08006b;
    /**
     * The checkbox and radio entries form two adjacent blocks. The first covers 0xaf to 0xb2 and
     * the second 0xb5 to 0xb8, and indices 0xb3 and 0xb4 belong to neither.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800af;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b0;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b2;
    public static final int btn_radio_off_mtrl = 0x7f0800b5;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b6;
    public static final int btn_radio_on_mtrl = 0x7f0800b7;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b8;
    /**
     * Indices 0x10e through 0x115 run without a break across the design_ and dialog_ names. The
     * eight fields map onto 0x115 - 0x10e + 1 = 8 values.
     */
    public static final int design_fab_background = 0x7f08010e;
    public static final int design_ic_visibility = 0x7f08010f;
    public static final int design_ic_visibility_off = 0x7f080110;
    public static final int design_password_eye = 0x7f080111;
    public static final int design_snackbar_background = 0x7f080112;
    public static final int dialog_base_bg = 0x7f080113;
    public static final int dialog_base_permissions_btn_1 = 0x7f080114;
    public static final int dialog_base_permissions_btn_2 = 0x7f080115;
    /**
     * These eight ic_base_ entries take the consecutive indices 0x227 to 0x22e, since 0x22e -
     * 0x227 + 1 = 8. Their order follows the alphabetical order of the suffixes, not any grouping
     * by file format.
     */
    public static final int ic_base_aac = 0x7f080227;
    public static final int ic_base_error = 0x7f080228;
    public static final int ic_base_ftarn = 0x7f080229;
    public static final int ic_base_m4a = 0x7f08022a;
    public static final int ic_base_mp3 = 0x7f08022b;
    public static final int ic_base_ogg = 0x7f08022c;
    public static final int ic_base_uin = 0x7f08022d;
    public static final int ic_base_wav = 0x7f08022e;
    /**
     * The entries from here down to ic_launcher_foreground are sparse: 0x240, then 0x25e, then
     * 0x260 and 0x261. Only the last two are adjacent.
     */
    public static final int ic_clock_black_24dp = 0x7f080240;
    public static final int ic_keyboard_black_24dp = 0x7f08025e;
    public static final int ic_launcher_background = 0x7f080260;
    public static final int ic_launcher_foreground = 0x7f080261;
    /**
     * The index jumps from 0x261 (609) to 0x4a8 (1192). Position in this list therefore says
     * nothing about the distance between two IDs.
     */
    public static final int ic_m3_chip_check = 0x7f0804a8;
    public static final int ic_m3_chip_checked_circle = 0x7f0804a9;
    public static final int ic_m3_chip_close = 0x7f0804aa;
    /**
     * The ic_mtrl_ entries continue at 0x4ad, three past ic_m3_chip_close at 0x4aa, and then run
     * through 0x4b0 without a break.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0804ad;
    public static final int ic_mtrl_chip_checked_black = 0x7f0804ae;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0804af;
    public static final int ic_mtrl_chip_close_circle = 0x7f0804b0;
    /**
     * This is the first of the ksad_ entries, which run without a break from index 0x5ac (1452) to
     * 0x6a0 (1696) at ksad_web_tip_bar_close_button. Since 0x6a0 - 0x5ac = 244, the span holds 245
     * values, matching its 245 fields one for one.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f0805ac;
    public static final int ksad_ad_dislike_gray = 0x7f0805ad;
    public static final int ksad_ad_hand = 0x7f0805ae;
    public static final int ksad_ad_icon = 0x7f0805af;
    public static final int ksad_ad_live_end = 0x7f0805b0;
    public static final int ksad_api_default_app_icon = 0x7f0805b1;
    public static final int ksad_arrow_left = 0x7f0805b2;
    public static final int ksad_author_circle = 0x7f0805b3;
    public static final int ksad_author_icon_bg = 0x7f0805b4;
    public static final int ksad_button_bg = 0x7f0805b5;
    public static final int ksad_click_wave_bg = 0x7f0805b6;
    public static final int ksad_close_bg = 0x7f0805b7;
    public static final int ksad_compliance_view_bg = 0x7f0805b8;
    public static final int ksad_compliance_white_bg = 0x7f0805b9;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0805ba;
    public static final int ksad_coupon_dialog_bg = 0x7f0805bb;
    public static final int ksad_default_app_icon = 0x7f0805bc;
    public static final int ksad_download_progress_mask_bg = 0x7f0805bd;
    public static final int ksad_draw_bottom_bg = 0x7f0805be;
    public static final int ksad_draw_card_close = 0x7f0805bf;
    public static final int ksad_draw_card_white_bg = 0x7f0805c0;
    public static final int ksad_draw_concert_light_bg = 0x7f0805c1;
    public static final int ksad_draw_convert_light_press = 0x7f0805c2;
    public static final int ksad_draw_convert_light_unpress = 0x7f0805c3;
    public static final int ksad_draw_convert_normal_bg = 0x7f0805c4;
    public static final int ksad_draw_download_progress = 0x7f0805c5;
    public static final int ksad_draw_follow_arrow_down = 0x7f0805c6;
    public static final int ksad_draw_follow_btn_bg = 0x7f0805c7;
    public static final int ksad_draw_live_actionbar_shop_bg = 0x7f0805c8;
    public static final int ksad_draw_live_bottom_base_bg = 0x7f0805c9;
    public static final int ksad_draw_live_button_bg = 0x7f0805ca;
    public static final int ksad_feed_actionbar_before_bg = 0x7f0805cb;
    public static final int ksad_feed_actionbar_cover_bg = 0x7f0805cc;
    public static final int ksad_feed_actionbar_cover_normal = 0x7f0805cd;
    public static final int ksad_feed_actionbar_cover_pressed = 0x7f0805ce;
    public static final int ksad_feed_actionbar_h5_cover = 0x7f0805cf;
    public static final int ksad_feed_app_download_before_bg = 0x7f0805d0;
    public static final int ksad_feed_app_h5_before_bg = 0x7f0805d1;
    public static final int ksad_feed_biserial_bg = 0x7f0805d2;
    public static final int ksad_feed_download_progress = 0x7f0805d3;
    public static final int ksad_feed_download_progress_novel = 0x7f0805d4;
    public static final int ksad_feed_immerse_image_bg = 0x7f0805d5;
    public static final int ksad_feed_immerse_video_bg = 0x7f0805d6;
    public static final int ksad_feed_novel_bg = 0x7f0805d7;
    public static final int ksad_feed_novel_bottom_bg = 0x7f0805d8;
    public static final int ksad_feed_shake_bg = 0x7f0805d9;
    public static final int ksad_feed_webview_bg = 0x7f0805da;
    public static final int ksad_ic_arrow_right = 0x7f0805db;
    public static final int ksad_ic_arrow_right_main_color = 0x7f0805dc;
    public static final int ksad_ic_clock = 0x7f0805dd;
    public static final int ksad_ic_clock_grey = 0x7f0805de;
    public static final int ksad_ic_default_user_avatar = 0x7f0805df;
    public static final int ksad_ic_fire = 0x7f0805e0;
    public static final int ksad_ic_reflux_recommend = 0x7f0805e1;
    public static final int ksad_ic_rotate_line = 0x7f0805e2;
    public static final int ksad_ic_rotate_phone = 0x7f0805e3;
    public static final int ksad_ic_shake_combo_hand = 0x7f0805e4;
    public static final int ksad_ic_shake_hand = 0x7f0805e5;
    public static final int ksad_ic_shake_phone = 0x7f0805e6;
    public static final int ksad_icon_auto_close = 0x7f0805e7;
    public static final int ksad_image_player_sweep1 = 0x7f0805e8;
    public static final int ksad_image_player_sweep2 = 0x7f0805e9;
    public static final int ksad_install_dialog_bg = 0x7f0805ea;
    public static final int ksad_install_tips_bg = 0x7f0805eb;
    public static final int ksad_install_tips_bottom_bg = 0x7f0805ec;
    public static final int ksad_install_tips_btn_install_bg = 0x7f0805ed;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0805ee;
    public static final int ksad_install_tips_ic_close = 0x7f0805ef;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f0805f0;
    public static final int ksad_interstitial_btn_bg = 0x7f0805f1;
    public static final int ksad_interstitial_btn_voice = 0x7f0805f2;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0805f3;
    public static final int ksad_interstitial_close = 0x7f0805f4;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0805f5;
    public static final int ksad_interstitial_left_arrow = 0x7f0805f6;
    public static final int ksad_interstitial_left_slide_bg = 0x7f0805f7;
    public static final int ksad_interstitial_mute = 0x7f0805f8;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f0805f9;
    public static final int ksad_interstitial_right_arrow = 0x7f0805fa;
    public static final int ksad_interstitial_right_slide_bg = 0x7f0805fb;
    public static final int ksad_interstitial_toast_bg = 0x7f0805fc;
    public static final int ksad_interstitial_toast_logo = 0x7f0805fd;
    public static final int ksad_interstitial_unmute = 0x7f0805fe;
    public static final int ksad_interstitial_video_play = 0x7f0805ff;
    public static final int ksad_jinniu_light_sweep = 0x7f080600;
    /**
     * The doubled ksad_ksad_ prefix is part of the field name, and callers must spell it that way.
     * Its value, 0x601, follows ksad_jinniu_light_sweep at 0x600 in sequence like the rest of this
     * run.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080601;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080602;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080603;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f080604;
    public static final int ksad_live_top_back = 0x7f080605;
    public static final int ksad_logo_bg_big_radius = 0x7f080606;
    public static final int ksad_logo_gray = 0x7f080607;
    public static final int ksad_logo_white = 0x7f080608;
    public static final int ksad_main_color_card_bg = 0x7f080609;
    public static final int ksad_message_toast_2_bg = 0x7f08060a;
    public static final int ksad_message_toast_bg = 0x7f08060b;
    public static final int ksad_native_rotate_alpha_phone = 0x7f08060c;
    public static final int ksad_native_rotate_circle = 0x7f08060d;
    public static final int ksad_native_rotate_line = 0x7f08060e;
    public static final int ksad_native_rotate_phone = 0x7f08060f;
    public static final int ksad_native_video_duration_bg = 0x7f080610;
    public static final int ksad_navi_back_selector = 0x7f080611;
    public static final int ksad_navi_close_selector = 0x7f080612;
    public static final int ksad_navigation_back = 0x7f080613;
    public static final int ksad_navigation_back_pressed = 0x7f080614;
    public static final int ksad_navigation_close = 0x7f080615;
    public static final int ksad_navigation_close_pressed = 0x7f080616;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f080617;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080618;
    public static final int ksad_notification_default_icon = 0x7f080619;
    public static final int ksad_notification_install_bg = 0x7f08061a;
    public static final int ksad_notification_progress = 0x7f08061b;
    public static final int ksad_notification_small_icon = 0x7f08061c;
    public static final int ksad_page_close = 0x7f08061d;
    public static final int ksad_photo_video_play_icon_2 = 0x7f08061e;
    public static final int ksad_play_again_dialog_img = 0x7f08061f;
    public static final int ksad_play_again_dialog_img_bg = 0x7f080620;
    public static final int ksad_playable_pre_tips_bg = 0x7f080621;
    public static final int ksad_reward_apk_stars_divider = 0x7f080622;
    public static final int ksad_reward_apk_tags_divider = 0x7f080623;
    public static final int ksad_reward_call_bg = 0x7f080624;
    public static final int ksad_reward_card_bg = 0x7f080625;
    public static final int ksad_reward_card_close = 0x7f080626;
    public static final int ksad_reward_card_tag_bg = 0x7f080627;
    public static final int ksad_reward_card_tag_white_bg = 0x7f080628;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f080629;
    public static final int ksad_reward_deep_task_view_bg = 0x7f08062a;
    public static final int ksad_reward_follow_add = 0x7f08062b;
    /**
     * Field names in this class are used exactly as spelled, including forms such as origrin and
     * reflux_recommand further down. Renaming one here without renaming every reader breaks the
     * build.
     */
    public static final int ksad_reward_follow_arrow_down = 0x7f08062c;
    public static final int ksad_reward_gift = 0x7f08062d;
    public static final int ksad_reward_install_btn_bg = 0x7f08062e;
    public static final int ksad_reward_jinniu_close = 0x7f08062f;
    public static final int ksad_reward_live_action_bottom_bg = 0x7f080630;
    public static final int ksad_reward_live_app_download_bg = 0x7f080631;
    public static final int ksad_reward_live_download_progress = 0x7f080632;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080633;
    public static final int ksad_reward_live_end_bottom_bg = 0x7f080634;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080635;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f080636;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f080637;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080638;
    public static final int ksad_reward_origrin_live_button_bg = 0x7f080639;
    public static final int ksad_reward_preview_bottom_bg = 0x7f08063a;
    public static final int ksad_reward_preview_close = 0x7f08063b;
    public static final int ksad_reward_preview_top_gift = 0x7f08063c;
    public static final int ksad_reward_preview_topbar_progress = 0x7f08063d;
    public static final int ksad_reward_red_right_arrow = 0x7f08063e;
    public static final int ksad_reward_reflux_recommand = 0x7f08063f;
    public static final int ksad_reward_reflux_title_close = 0x7f080640;
    public static final int ksad_reward_step_big_icon_forground = 0x7f080641;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080642;
    public static final int ksad_reward_step_icon_checked = 0x7f080643;
    public static final int ksad_reward_task_dialog_bg = 0x7f080644;
    public static final int ksad_sdk_logo = 0x7f080645;
    public static final int ksad_seconed_confirm_bg = 0x7f080646;
    public static final int ksad_seekbar_btn_slider = 0x7f080647;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f080648;
    public static final int ksad_shake_center_bg = 0x7f080649;
    public static final int ksad_shake_layout_bg = 0x7f08064a;
    public static final int ksad_shake_tips_bg = 0x7f08064b;
    public static final int ksad_shake_tips_icon_bg = 0x7f08064c;
    public static final int ksad_skip_view_bg = 0x7f08064d;
    public static final int ksad_slide_hand = 0x7f08064e;
    public static final int ksad_slide_hand_bg = 0x7f08064f;
    public static final int ksad_slide_square_bg_shape = 0x7f080650;
    public static final int ksad_splash_actionbar_bg = 0x7f080651;
    public static final int ksad_splash_base_arrows = 0x7f080652;
    public static final int ksad_splash_bg_slide = 0x7f080653;
    /**
     * The splash entries, ksad_splash_actionbar_bg at 0x651 through ksad_splash_vplus_close at
     * 0x678, form 0x678 - 0x651 + 1 = 40 consecutive indices inside the larger ksad_ run.
     */
    public static final int ksad_splash_default_bgimg = 0x7f080654;
    public static final int ksad_splash_default_icon = 0x7f080655;
    public static final int ksad_splash_down_highlight_arrow = 0x7f080656;
    public static final int ksad_splash_endcard_btn_bg = 0x7f080657;
    public static final int ksad_splash_endcard_close = 0x7f080658;
    public static final int ksad_splash_endcard_close_bg = 0x7f080659;
    public static final int ksad_splash_endcard_giftbox = 0x7f08065a;
    public static final int ksad_splash_endcard_title = 0x7f08065b;
    public static final int ksad_splash_float_white_bg = 0x7f08065c;
    public static final int ksad_splash_hand = 0x7f08065d;
    public static final int ksad_splash_hand_lb = 0x7f08065e;
    public static final int ksad_splash_hand_lt = 0x7f08065f;
    public static final int ksad_splash_hand_rb = 0x7f080660;
    public static final int ksad_splash_hand_rt = 0x7f080661;
    public static final int ksad_splash_left_highlight_arrow = 0x7f080662;
    public static final int ksad_splash_logo = 0x7f080663;
    public static final int ksad_splash_logo_bg = 0x7f080664;
    public static final int ksad_splash_mute = 0x7f080665;
    public static final int ksad_splash_mute_pressed = 0x7f080666;
    public static final int ksad_splash_right_highlight_arrow = 0x7f080667;
    public static final int ksad_splash_rotate_combo_left_arrow = 0x7f080668;
    public static final int ksad_splash_rotate_combo_phone = 0x7f080669;
    public static final int ksad_splash_rotate_combo_right_arrow = 0x7f08066a;
    public static final int ksad_splash_rotate_type_two = 0x7f08066b;
    public static final int ksad_splash_shake_combo_border = 0x7f08066c;
    public static final int ksad_splash_shake_combo_button = 0x7f08066d;
    public static final int ksad_splash_side_bg = 0x7f08066e;
    public static final int ksad_splash_slide_animation_hand = 0x7f08066f;
    public static final int ksad_splash_slide_round_bg = 0x7f080670;
    public static final int ksad_splash_slide_round_white_bg = 0x7f080671;
    public static final int ksad_splash_slide_square_bg = 0x7f080672;
    public static final int ksad_splash_slide_tag = 0x7f080673;
    public static final int ksad_splash_sound_selector = 0x7f080674;
    public static final int ksad_splash_unmute = 0x7f080675;
    public static final int ksad_splash_unmute_pressed = 0x7f080676;
    public static final int ksad_splash_up_highlight_arrow = 0x7f080677;
    public static final int ksad_splash_vplus_close = 0x7f080678;
    public static final int ksad_split_mini_video_close_btn = 0x7f080679;
    public static final int ksad_star_checked = 0x7f08067a;
    public static final int ksad_star_half = 0x7f08067b;
    public static final int ksad_star_unchecked = 0x7f08067c;
    public static final int ksad_tips_card_bg = 0x7f08067d;
    public static final int ksad_toast_corner_bg = 0x7f08067e;
    public static final int ksad_toast_text = 0x7f08067f;
    public static final int ksad_video_actionbar_app_progress = 0x7f080680;
    public static final int ksad_video_actionbar_cover_bg = 0x7f080681;
    public static final int ksad_video_actionbar_cover_normal = 0x7f080682;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f080683;
    public static final int ksad_video_actionbar_h5_bg = 0x7f080684;
    public static final int ksad_video_app_12_bg = 0x7f080685;
    public static final int ksad_video_app_16_bg = 0x7f080686;
    public static final int ksad_video_app_20_bg = 0x7f080687;
    public static final int ksad_video_btn_bg = 0x7f080688;
    public static final int ksad_video_closedialog_bg = 0x7f080689;
    public static final int ksad_video_install_bg = 0x7f08068a;
    /**
     * The numbers 165 and 176 in these names are unrelated to their values, 0x68b (1675) and 0x68c
     * (1676). Only the hexadecimal literal identifies the resource.
     */
    public static final int ksad_video_play_165 = 0x7f08068b;
    public static final int ksad_video_play_176 = 0x7f08068c;
    public static final int ksad_video_player_back_btn = 0x7f08068d;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f08068e;
    public static final int ksad_video_player_fullscreen_btn = 0x7f08068f;
    public static final int ksad_video_player_pause_btn = 0x7f080690;
    public static final int ksad_video_player_pause_center = 0x7f080691;
    public static final int ksad_video_player_play_btn = 0x7f080692;
    public static final int ksad_video_progress = 0x7f080693;
    public static final int ksad_video_progress_normal = 0x7f080694;
    public static final int ksad_video_reward_deep_task_icon = 0x7f080695;
    public static final int ksad_video_reward_icon = 0x7f080696;
    public static final int ksad_video_skip_icon = 0x7f080697;
    public static final int ksad_video_sound_close = 0x7f080698;
    public static final int ksad_video_sound_open = 0x7f080699;
    public static final int ksad_video_sound_selector = 0x7f08069a;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f08069b;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f08069c;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08069d;
    public static final int ksad_web_reward_task_img = 0x7f08069e;
    public static final int ksad_web_reward_task_text_bg = 0x7f08069f;
    public static final int ksad_web_tip_bar_close_button = 0x7f0806a0;
    /**
     * The index resumes at 0x6a6, five past the last ksad_ entry at 0x6a1 - 1 = 0x6a0, so 0x6a1
     * through 0x6a5 have no field here.
     */
    public static final int live_loading_anim = 0x7f0806a6;
    public static final int live_loading_background = 0x7f0806a7;
    /**
     * The m3_ entries cover 0x6aa through 0x6b1, eight consecutive indices for eight fields.
     * material_cursor_drawable then follows at 0x6b3, skipping 0x6b2.
     */
    public static final int m3_appbar_background = 0x7f0806aa;
    public static final int m3_popupmenu_background_overlay = 0x7f0806ab;
    public static final int m3_radiobutton_ripple = 0x7f0806ac;
    public static final int m3_selection_control_ripple = 0x7f0806ad;
    public static final int m3_tabs_background = 0x7f0806ae;
    public static final int m3_tabs_line_indicator = 0x7f0806af;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0806b0;
    public static final int m3_tabs_transparent_background = 0x7f0806b1;
    public static final int material_cursor_drawable = 0x7f0806b3;
    /**
     * The material_ic_ icons run from 0x6b5 to 0x6bd, nine values for nine fields, after a
     * one-index gap at 0x6b4 that separates them from material_cursor_drawable.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0806b5;
    public static final int material_ic_clear_black_24dp = 0x7f0806b6;
    public static final int material_ic_edit_black_24dp = 0x7f0806b7;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806b8;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806b9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806ba;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806bb;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806bc;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806bd;
    /**
     * The mtrl_ entries take ten consecutive indices, 0x6d8 to 0x6e1, so 0x6e1 - 0x6d8 + 1 = 10
     * matches the ten fields down to mtrl_tabs_default_indicator.
     */
    public static final int mtrl_dialog_background = 0x7f0806d8;
    public static final int mtrl_dropdown_arrow = 0x7f0806d9;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0806da;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0806db;
    public static final int mtrl_ic_cancel = 0x7f0806dc;
    public static final int mtrl_ic_error = 0x7f0806dd;
    public static final int mtrl_navigation_bar_item_background = 0x7f0806de;
    public static final int mtrl_popupmenu_background = 0x7f0806df;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0806e0;
    public static final int mtrl_tabs_default_indicator = 0x7f0806e1;
    /**
     * From here through notify_panel_notification_icon_bg the indices 0x6ef to 0x6fb are
     * contiguous, giving 13 values across the navigation_, notification_ and notify_ names.
     */
    public static final int navigation_empty_icon = 0x7f0806ef;
    public static final int notification_action_background = 0x7f0806f0;
    public static final int notification_bg = 0x7f0806f1;
    public static final int notification_bg_low = 0x7f0806f2;
    public static final int notification_bg_low_normal = 0x7f0806f3;
    public static final int notification_bg_low_pressed = 0x7f0806f4;
    public static final int notification_bg_normal = 0x7f0806f5;
    public static final int notification_bg_normal_pressed = 0x7f0806f6;
    public static final int notification_icon_background = 0x7f0806f7;
    public static final int notification_template_icon_bg = 0x7f0806f8;
    public static final int notification_template_icon_low_bg = 0x7f0806f9;
    public static final int notification_tile_bg = 0x7f0806fa;
    public static final int notify_panel_notification_icon_bg = 0x7f0806fb;
    /**
     * These shape_base_ values, 0x799, 0x79b and 0x79c, skip 0x79a. Two fields that sit next to
     * each other in this list can still have IDs more than one apart.
     */
    public static final int shape_base_dialog_bg = 0x7f080799;
    public static final int shape_base_round_search = 0x7f08079b;
    public static final int shape_base_toast_bg_gray = 0x7f08079c;
    /**
     * The two test_ entries are adjacent at 0x7da and 0x7db, and the tooltip frames that follow
     * are adjacent at 0x7e4 and 0x7e5.
     */
    public static final int test_custom_background = 0x7f0807da;
    public static final int test_level_drawable = 0x7f0807db;
    public static final int tooltip_frame_dark = 0x7f0807e4;
    public static final int tooltip_frame_light = 0x7f0807e5;
    /**
     * The tt_ entries are contiguous from 0x7ea to 0x7ef, six values for six fields, before the
     * list jumps to 0x807 for utils_toast_bg.
     */
    public static final int tt_adl_action_bg = 0x7f0807ea;
    public static final int tt_adl_action_new_bg = 0x7f0807eb;
    public static final int tt_adl_download_progress_bar_horizontal = 0x7f0807ec;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0807ed;
    public static final int tt_adl_install_action_bg = 0x7f0807ee;
    public static final int tt_ugen_rating_star = 0x7f0807ef;
    public static final int utils_toast_bg = 0x7f080807;
    /**
     * This is the largest value in the class, with entry index 0x863 (2147). As an int it equals
     * 2130706432 + 524288 + 2147 = 2131232867. No field is 0, which Android treats as "no
     * resource", so any field here names a real entry.
     */
    public static final int vtb_permission_description_popup_bg = 0x7f080863;

    /**
     * With this constructor private and the class final, the only way to use the class is through
     * its static fields, so there is never an instance to pass around.
     */
    private R$drawable() {
    }
}
