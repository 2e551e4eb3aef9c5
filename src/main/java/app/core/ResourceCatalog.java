/*
 * Supplies the editor's preset choices as lists of BgColorItem, each pairing a full resource id
 * with a thumbnail resource id, plus one list of text color ints. Five getters build their list on
 * first call, store it in a public static field and return that same list on later calls.
 * getTextColors, getBorderForegrounds and getBorderSizes build a fresh list every time. Entries
 * are added in a fixed order, so any list position a caller keeps points to a given resource only
 * while that order stays unchanged. No getter takes arguments or depends on another, so they can
 * be called in any order.
 */
package app.core;

import android.graphics.Color;

import com.velmetro.edit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and there is no instance state, so an instance offers nothing beyond the
 * static getters.
 */
public class ResourceCatalog {

    /**
     * Filled by getBackgrounds and null until that method first runs, so code reading the field
     * directly cannot assume it is populated. Because it is public and not final, setting it back
     * to null makes the next getBackgrounds call build the list again.
     */
    public static List<BgColorItem> backgrounds;
    /**
     * Same lazy-cache rule, filled by getTextStickers.
     */
    public static List<BgColorItem> textStickers;
    /**
     * Same lazy-cache rule, filled by getBorderHighlights.
     */
    public static List<BgColorItem> borderHighlights;
    /**
     * Same lazy-cache rule, filled by getColorStickers.
     */
    public static List<BgColorItem> colorStickers;
    /**
     * Same lazy-cache rule, filled by getEmptyStickers, and it stays empty unless a caller adds to
     * it.
     */
    public static List<BgColorItem> emptyStickers;

    /**
     * Returns 17 background presets. Index 0 is the placeholder below. For index i from 1 to 16,
     * the full image is vbp_bg_(i+9) and the thumbnail is vbp_bg_small_(i+9); for example, index 1
     * gives vbp_bg_10 and index 16 gives vbp_bg_25. The list is handed out by reference, so a
     * caller that adds or removes entries changes what every later caller receives.
     */
    public static List<BgColorItem> getBackgrounds() {
        // The null check is the only guard. Once the list exists, later calls go straight to the
        // return and never rebuild, even if a caller has emptied the list.
        if (backgrounds == null) {
            backgrounds = new ArrayList<>();
            // First entry has no full-size image (-1), only a thumbnail
            BgColorItem item0 = new BgColorItem();
            // Here -1 acts as a marker rather than a resource id, so a consumer has to test resId
            // before loading this entry. Its thumbnail, vbp_bg_small_09, is the only one whose
            // number has no matching full-size image in this list.
            item0.setResId(-1);
            item0.setThumbResId(R.mipmap.vbp_bg_small_09);
            // Adding in this order fixes the indices; inserting an entry earlier shifts the index
            // of every background after it by one.
            backgrounds.add(item0);

            // Background entries never call setType, unlike the text sticker and border lists, so
            // they keep whatever type a new BgColorItem starts with.
            BgColorItem item09 = new BgColorItem();
            item09.setResId(R.mipmap.vbp_bg_10);
            item09.setThumbResId(R.mipmap.vbp_bg_small_10);
            backgrounds.add(item09);

            BgColorItem item19 = new BgColorItem();
            item19.setResId(R.mipmap.vbp_bg_11);
            item19.setThumbResId(R.mipmap.vbp_bg_small_11);
            backgrounds.add(item19);

            BgColorItem item29 = new BgColorItem();
            item29.setResId(R.mipmap.vbp_bg_12);
            item29.setThumbResId(R.mipmap.vbp_bg_small_12);
            backgrounds.add(item29);

            BgColorItem item39 = new BgColorItem();
            item39.setResId(R.mipmap.vbp_bg_13);
            item39.setThumbResId(R.mipmap.vbp_bg_small_13);
            backgrounds.add(item39);

            BgColorItem item49 = new BgColorItem();
            item49.setResId(R.mipmap.vbp_bg_14);
            item49.setThumbResId(R.mipmap.vbp_bg_small_14);
            backgrounds.add(item49);

            BgColorItem item59 = new BgColorItem();
            item59.setResId(R.mipmap.vbp_bg_15);
            item59.setThumbResId(R.mipmap.vbp_bg_small_15);
            backgrounds.add(item59);

            BgColorItem item69 = new BgColorItem();
            item69.setResId(R.mipmap.vbp_bg_16);
            item69.setThumbResId(R.mipmap.vbp_bg_small_16);
            backgrounds.add(item69);

            BgColorItem item79 = new BgColorItem();
            item79.setResId(R.mipmap.vbp_bg_17);
            item79.setThumbResId(R.mipmap.vbp_bg_small_17);
            backgrounds.add(item79);

            BgColorItem item89 = new BgColorItem();
            item89.setResId(R.mipmap.vbp_bg_18);
            item89.setThumbResId(R.mipmap.vbp_bg_small_18);
            backgrounds.add(item89);

            BgColorItem item99 = new BgColorItem();
            item99.setResId(R.mipmap.vbp_bg_19);
            item99.setThumbResId(R.mipmap.vbp_bg_small_19);
            backgrounds.add(item99);

            BgColorItem item101 = new BgColorItem();
            item101.setResId(R.mipmap.vbp_bg_20);
            item101.setThumbResId(R.mipmap.vbp_bg_small_20);
            backgrounds.add(item101);

            BgColorItem item111 = new BgColorItem();
            item111.setResId(R.mipmap.vbp_bg_21);
            item111.setThumbResId(R.mipmap.vbp_bg_small_21);
            backgrounds.add(item111);

            BgColorItem item121 = new BgColorItem();
            item121.setResId(R.mipmap.vbp_bg_22);
            item121.setThumbResId(R.mipmap.vbp_bg_small_22);
            backgrounds.add(item121);

            BgColorItem item131 = new BgColorItem();
            item131.setResId(R.mipmap.vbp_bg_23);
            item131.setThumbResId(R.mipmap.vbp_bg_small_23);
            backgrounds.add(item131);

            BgColorItem item141 = new BgColorItem();
            item141.setResId(R.mipmap.vbp_bg_24);
            item141.setThumbResId(R.mipmap.vbp_bg_small_24);
            backgrounds.add(item141);

            BgColorItem item151 = new BgColorItem();
            item151.setResId(R.mipmap.vbp_bg_25);
            item151.setThumbResId(R.mipmap.vbp_bg_small_25);
            backgrounds.add(item151);
        }
        // Returns the cached list itself, not a copy.
        return backgrounds;
    }

    /**
     * Returns 10 color presets. Here resId comes from R.color, so it names a color resource and
     * must be resolved as a color, while thumbResId is a mipmap image. Index i maps to
     * color_sticker_(i+1) and vbp_ic_color_(i+1); for example, index 9 gives color_sticker_10. As
     * with backgrounds, no setType call is made, and the list is cached and shared by all callers.
     */
    public static List<BgColorItem> getColorStickers() {
        if (colorStickers == null) {
            colorStickers = new ArrayList<>();
            BgColorItem item = new BgColorItem();
            item.setResId(R.color.color_sticker_01);
            item.setThumbResId(R.mipmap.vbp_ic_color_01);
            colorStickers.add(item);

            BgColorItem item2 = new BgColorItem();
            item2.setResId(R.color.color_sticker_02);
            item2.setThumbResId(R.mipmap.vbp_ic_color_02);
            colorStickers.add(item2);

            BgColorItem item3 = new BgColorItem();
            item3.setResId(R.color.color_sticker_03);
            item3.setThumbResId(R.mipmap.vbp_ic_color_03);
            colorStickers.add(item3);

            BgColorItem item4 = new BgColorItem();
            item4.setResId(R.color.color_sticker_04);
            item4.setThumbResId(R.mipmap.vbp_ic_color_04);
            colorStickers.add(item4);

            BgColorItem item5 = new BgColorItem();
            item5.setResId(R.color.color_sticker_05);
            item5.setThumbResId(R.mipmap.vbp_ic_color_05);
            colorStickers.add(item5);

            BgColorItem item6 = new BgColorItem();
            item6.setResId(R.color.color_sticker_06);
            item6.setThumbResId(R.mipmap.vbp_ic_color_06);
            colorStickers.add(item6);

            BgColorItem item7 = new BgColorItem();
            item7.setResId(R.color.color_sticker_07);
            item7.setThumbResId(R.mipmap.vbp_ic_color_07);
            colorStickers.add(item7);

            BgColorItem item8 = new BgColorItem();
            item8.setResId(R.color.color_sticker_08);
            item8.setThumbResId(R.mipmap.vbp_ic_color_08);
            colorStickers.add(item8);

            BgColorItem item9 = new BgColorItem();
            item9.setResId(R.color.color_sticker_09);
            item9.setThumbResId(R.mipmap.vbp_ic_color_09);
            colorStickers.add(item9);

            BgColorItem item10 = new BgColorItem();
            item10.setResId(R.color.color_sticker_10);
            item10.setThumbResId(R.mipmap.vbp_ic_color_10);
            colorStickers.add(item10);
        }
        return colorStickers;
    }

    /**
     * Builds a new list of 15 color ints on every call, so a caller can change its list without
     * affecting anyone else. The order is black, then white, then the thirteen rgb values exactly
     * as written.
     */
    public static List<Integer> getTextColors() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.BLACK);
        colors.add(Color.WHITE);
        // Color.rgb packs the channels with alpha fixed at 255, so rgb(237, 54, 70) becomes
        // 0xFFED3646 and every entry in this list is fully opaque.
        colors.add(Color.rgb(237, 54, 70));
        colors.add(Color.rgb(14, 103, 167));
        colors.add(Color.rgb(14, 170, 117));
        colors.add(Color.rgb(255, 202, 70));
        colors.add(Color.rgb(246, 170, 77));
        colors.add(Color.rgb(157, 130, 216));
        colors.add(Color.rgb(106, 216, 205));
        colors.add(Color.rgb(242, 135, 135));
        colors.add(Color.rgb(242, 236, 155));
        colors.add(Color.rgb(242, 109, 144));
        colors.add(Color.rgb(54, 248, 69));
        colors.add(Color.rgb(214, 18, 117));
        colors.add(Color.rgb(213, 13, 75));
        return colors;
    }

    /**
     * Returns 35 text sticker presets. Index i holds vbp_ic_t_one_(i+1) with thumbnail
     * vbp_ic_t_one_small_(i+1), so index 0 is _01 and index 34 is _35. That index-to-number rule
     * holds only while the entries stay contiguous and in this order.
     */
    public static List<BgColorItem> getTextStickers() {
        if (textStickers == null) {
            textStickers = new ArrayList<>();

            BgColorItem item = new BgColorItem();
            item.setResId(R.mipmap.vbp_ic_t_one_01);
            item.setThumbResId(R.mipmap.vbp_ic_t_one_small_01);
            // setType(1) is applied to every text sticker and every border entry; only the
            // background and color sticker lists leave type unset.
            item.setType(1);
            textStickers.add(item);

            BgColorItem item2 = new BgColorItem();
            item2.setResId(R.mipmap.vbp_ic_t_one_02);
            item2.setThumbResId(R.mipmap.vbp_ic_t_one_small_02);
            item2.setType(1);
            textStickers.add(item2);

            BgColorItem item3 = new BgColorItem();
            item3.setResId(R.mipmap.vbp_ic_t_one_03);
            item3.setThumbResId(R.mipmap.vbp_ic_t_one_small_03);
            item3.setType(1);
            textStickers.add(item3);

            BgColorItem item4 = new BgColorItem();
            item4.setResId(R.mipmap.vbp_ic_t_one_04);
            item4.setThumbResId(R.mipmap.vbp_ic_t_one_small_04);
            item4.setType(1);
            textStickers.add(item4);

            BgColorItem item5 = new BgColorItem();
            item5.setResId(R.mipmap.vbp_ic_t_one_05);
            item5.setThumbResId(R.mipmap.vbp_ic_t_one_small_05);
            item5.setType(1);
            textStickers.add(item5);

            BgColorItem item6 = new BgColorItem();
            item6.setResId(R.mipmap.vbp_ic_t_one_06);
            item6.setThumbResId(R.mipmap.vbp_ic_t_one_small_06);
            item6.setType(1);
            textStickers.add(item6);

            BgColorItem item7 = new BgColorItem();
            item7.setResId(R.mipmap.vbp_ic_t_one_07);
            item7.setThumbResId(R.mipmap.vbp_ic_t_one_small_07);
            item7.setType(1);
            textStickers.add(item7);

            BgColorItem item8 = new BgColorItem();
            item8.setResId(R.mipmap.vbp_ic_t_one_08);
            item8.setThumbResId(R.mipmap.vbp_ic_t_one_small_08);
            item8.setType(1);
            textStickers.add(item8);

            BgColorItem item9 = new BgColorItem();
            item9.setResId(R.mipmap.vbp_ic_t_one_09);
            item9.setThumbResId(R.mipmap.vbp_ic_t_one_small_09);
            item9.setType(1);
            textStickers.add(item9);

            BgColorItem item10 = new BgColorItem();
            item10.setResId(R.mipmap.vbp_ic_t_one_10);
            item10.setThumbResId(R.mipmap.vbp_ic_t_one_small_10);
            item10.setType(1);
            textStickers.add(item10);

            BgColorItem item11 = new BgColorItem();
            item11.setResId(R.mipmap.vbp_ic_t_one_11);
            item11.setThumbResId(R.mipmap.vbp_ic_t_one_small_11);
            item11.setType(1);
            textStickers.add(item11);

            BgColorItem item12 = new BgColorItem();
            item12.setResId(R.mipmap.vbp_ic_t_one_12);
            item12.setThumbResId(R.mipmap.vbp_ic_t_one_small_12);
            item12.setType(1);
            textStickers.add(item12);

            BgColorItem item13 = new BgColorItem();
            item13.setResId(R.mipmap.vbp_ic_t_one_13);
            item13.setThumbResId(R.mipmap.vbp_ic_t_one_small_13);
            item13.setType(1);
            textStickers.add(item13);

            BgColorItem item14 = new BgColorItem();
            item14.setResId(R.mipmap.vbp_ic_t_one_14);
            item14.setThumbResId(R.mipmap.vbp_ic_t_one_small_14);
            item14.setType(1);
            textStickers.add(item14);

            BgColorItem item15 = new BgColorItem();
            item15.setResId(R.mipmap.vbp_ic_t_one_15);
            item15.setThumbResId(R.mipmap.vbp_ic_t_one_small_15);
            item15.setType(1);
            textStickers.add(item15);

            BgColorItem item16 = new BgColorItem();
            item16.setResId(R.mipmap.vbp_ic_t_one_16);
            item16.setThumbResId(R.mipmap.vbp_ic_t_one_small_16);
            item16.setType(1);
            textStickers.add(item16);

            BgColorItem item17 = new BgColorItem();
            item17.setResId(R.mipmap.vbp_ic_t_one_17);
            item17.setThumbResId(R.mipmap.vbp_ic_t_one_small_17);
            item17.setType(1);
            textStickers.add(item17);

            BgColorItem item18 = new BgColorItem();
            item18.setResId(R.mipmap.vbp_ic_t_one_18);
            item18.setThumbResId(R.mipmap.vbp_ic_t_one_small_18);
            item18.setType(1);
            textStickers.add(item18);

            BgColorItem item19 = new BgColorItem();
            item19.setResId(R.mipmap.vbp_ic_t_one_19);
            item19.setThumbResId(R.mipmap.vbp_ic_t_one_small_19);
            item19.setType(1);
            textStickers.add(item19);

            BgColorItem item20 = new BgColorItem();
            item20.setResId(R.mipmap.vbp_ic_t_one_20);
            item20.setThumbResId(R.mipmap.vbp_ic_t_one_small_20);
            item20.setType(1);
            textStickers.add(item20);

            BgColorItem item21 = new BgColorItem();
            item21.setResId(R.mipmap.vbp_ic_t_one_21);
            item21.setThumbResId(R.mipmap.vbp_ic_t_one_small_21);
            item21.setType(1);
            textStickers.add(item21);

            BgColorItem item22 = new BgColorItem();
            item22.setResId(R.mipmap.vbp_ic_t_one_22);
            item22.setThumbResId(R.mipmap.vbp_ic_t_one_small_22);
            item22.setType(1);
            textStickers.add(item22);

            BgColorItem item23 = new BgColorItem();
            item23.setResId(R.mipmap.vbp_ic_t_one_23);
            item23.setThumbResId(R.mipmap.vbp_ic_t_one_small_23);
            item23.setType(1);
            textStickers.add(item23);

            BgColorItem item24 = new BgColorItem();
            item24.setResId(R.mipmap.vbp_ic_t_one_24);
            item24.setThumbResId(R.mipmap.vbp_ic_t_one_small_24);
            item24.setType(1);
            textStickers.add(item24);

            BgColorItem item25 = new BgColorItem();
            item25.setResId(R.mipmap.vbp_ic_t_one_25);
            item25.setThumbResId(R.mipmap.vbp_ic_t_one_small_25);
            item25.setType(1);
            textStickers.add(item25);

            BgColorItem item26 = new BgColorItem();
            item26.setResId(R.mipmap.vbp_ic_t_one_26);
            item26.setThumbResId(R.mipmap.vbp_ic_t_one_small_26);
            item26.setType(1);
            textStickers.add(item26);

            BgColorItem item27 = new BgColorItem();
            item27.setResId(R.mipmap.vbp_ic_t_one_27);
            item27.setThumbResId(R.mipmap.vbp_ic_t_one_small_27);
            item27.setType(1);
            textStickers.add(item27);

            BgColorItem item28 = new BgColorItem();
            item28.setResId(R.mipmap.vbp_ic_t_one_28);
            item28.setThumbResId(R.mipmap.vbp_ic_t_one_small_28);
            item28.setType(1);
            textStickers.add(item28);

            BgColorItem item29 = new BgColorItem();
            item29.setResId(R.mipmap.vbp_ic_t_one_29);
            item29.setThumbResId(R.mipmap.vbp_ic_t_one_small_29);
            item29.setType(1);
            textStickers.add(item29);

            BgColorItem item30 = new BgColorItem();
            item30.setResId(R.mipmap.vbp_ic_t_one_30);
            item30.setThumbResId(R.mipmap.vbp_ic_t_one_small_30);
            item30.setType(1);
            textStickers.add(item30);

            BgColorItem item31 = new BgColorItem();
            item31.setResId(R.mipmap.vbp_ic_t_one_31);
            item31.setThumbResId(R.mipmap.vbp_ic_t_one_small_31);
            item31.setType(1);
            textStickers.add(item31);

            BgColorItem item32 = new BgColorItem();
            item32.setResId(R.mipmap.vbp_ic_t_one_32);
            item32.setThumbResId(R.mipmap.vbp_ic_t_one_small_32);
            item32.setType(1);
            textStickers.add(item32);

            BgColorItem item33 = new BgColorItem();
            item33.setResId(R.mipmap.vbp_ic_t_one_33);
            item33.setThumbResId(R.mipmap.vbp_ic_t_one_small_33);
            item33.setType(1);
            textStickers.add(item33);

            BgColorItem item34 = new BgColorItem();
            item34.setResId(R.mipmap.vbp_ic_t_one_34);
            item34.setThumbResId(R.mipmap.vbp_ic_t_one_small_34);
            item34.setType(1);
            textStickers.add(item34);

            BgColorItem item35 = new BgColorItem();
            item35.setResId(R.mipmap.vbp_ic_t_one_35);
            item35.setThumbResId(R.mipmap.vbp_ic_t_one_small_35);
            item35.setType(1);
            textStickers.add(item35);
        }
        // Later calls return this same instance.
        return textStickers;
    }

    /**
     * Returns a list that has no entries unless some caller has added to it. The list is created
     * empty, cached and shared, so an add made through one caller's reference shows up in every
     * later result.
     */
    public static List<BgColorItem> getEmptyStickers() {
        if (emptyStickers == null) {
            emptyStickers = new ArrayList<>();
        }
        return emptyStickers;
    }

    /**
     * Returns 9 border highlight presets, each with type 1. Index i uses vbp_ic_border_hl_(i+1)
     * for both resId and thumbResId, so there is no separate thumbnail image.
     */
    public static List<BgColorItem> getBorderHighlights() {
        if (borderHighlights == null) {
            borderHighlights = new ArrayList<>();
            BgColorItem item = new BgColorItem();
            item.setResId(R.mipmap.vbp_ic_border_hl_01);
            // This is the same drawable as resId, so the thumbnail view loads the very resource
            // used for the full entry.
            item.setThumbResId(R.mipmap.vbp_ic_border_hl_01);
            item.setType(1);
            borderHighlights.add(item);

            BgColorItem item1 = new BgColorItem();
            item1.setResId(R.mipmap.vbp_ic_border_hl_02);
            item1.setThumbResId(R.mipmap.vbp_ic_border_hl_02);
            item1.setType(1);
            borderHighlights.add(item1);

            BgColorItem item2 = new BgColorItem();
            item2.setResId(R.mipmap.vbp_ic_border_hl_03);
            item2.setThumbResId(R.mipmap.vbp_ic_border_hl_03);
            item2.setType(1);
            borderHighlights.add(item2);

            BgColorItem item3 = new BgColorItem();
            item3.setResId(R.mipmap.vbp_ic_border_hl_04);
            item3.setThumbResId(R.mipmap.vbp_ic_border_hl_04);
            item3.setType(1);
            borderHighlights.add(item3);

            BgColorItem item4 = new BgColorItem();
            item4.setResId(R.mipmap.vbp_ic_border_hl_05);
            item4.setThumbResId(R.mipmap.vbp_ic_border_hl_05);
            item4.setType(1);
            borderHighlights.add(item4);

            BgColorItem item5 = new BgColorItem();
            item5.setResId(R.mipmap.vbp_ic_border_hl_06);
            item5.setThumbResId(R.mipmap.vbp_ic_border_hl_06);
            item5.setType(1);
            borderHighlights.add(item5);

            BgColorItem item6 = new BgColorItem();
            item6.setResId(R.mipmap.vbp_ic_border_hl_07);
            item6.setThumbResId(R.mipmap.vbp_ic_border_hl_07);
            item6.setType(1);
            borderHighlights.add(item6);

            BgColorItem item7 = new BgColorItem();
            item7.setResId(R.mipmap.vbp_ic_border_hl_08);
            item7.setThumbResId(R.mipmap.vbp_ic_border_hl_08);
            item7.setType(1);
            borderHighlights.add(item7);

            BgColorItem item8 = new BgColorItem();
            item8.setResId(R.mipmap.vbp_ic_border_hl_09);
            item8.setThumbResId(R.mipmap.vbp_ic_border_hl_09);
            item8.setType(1);
            borderHighlights.add(item8);
        }
        return borderHighlights;
    }

    /**
     * Unlike the cached getters, builds a new list of 5 entries on each call, so separate calls
     * return different list objects holding different BgColorItem instances. Changing one result
     * never affects the next. Index i uses vbp_ic_border_fg_(i+1) for both ids, with type 1.
     */
    public static List<BgColorItem> getBorderForegrounds() {
        List<BgColorItem> list = new ArrayList<>();
        BgColorItem item = new BgColorItem();
        item.setResId(R.mipmap.vbp_ic_border_fg_01);
        item.setThumbResId(R.mipmap.vbp_ic_border_fg_01);
        item.setType(1);
        list.add(item);

        BgColorItem item2 = new BgColorItem();
        item2.setResId(R.mipmap.vbp_ic_border_fg_02);
        item2.setThumbResId(R.mipmap.vbp_ic_border_fg_02);
        item2.setType(1);
        list.add(item2);

        BgColorItem item3 = new BgColorItem();
        item3.setResId(R.mipmap.vbp_ic_border_fg_03);
        item3.setThumbResId(R.mipmap.vbp_ic_border_fg_03);
        item3.setType(1);
        list.add(item3);

        BgColorItem item4 = new BgColorItem();
        item4.setResId(R.mipmap.vbp_ic_border_fg_04);
        item4.setThumbResId(R.mipmap.vbp_ic_border_fg_04);
        item4.setType(1);
        list.add(item4);

        BgColorItem item5 = new BgColorItem();
        item5.setResId(R.mipmap.vbp_ic_border_fg_05);
        item5.setThumbResId(R.mipmap.vbp_ic_border_fg_05);
        item5.setType(1);
        list.add(item5);
        // Returned without caching; no static field holds it.
        return list;
    }

    /**
     * Follows the same pattern as getBorderForegrounds: 5 fresh entries per call, with index i
     * using vbp_ic_border_sz_(i+1) for both resource ids and type 1.
     */
    public static List<BgColorItem> getBorderSizes() {
        List<BgColorItem> list = new ArrayList<>();
        BgColorItem item = new BgColorItem();
        item.setResId(R.mipmap.vbp_ic_border_sz_01);
        item.setThumbResId(R.mipmap.vbp_ic_border_sz_01);
        item.setType(1);
        list.add(item);

        BgColorItem item2 = new BgColorItem();
        item2.setResId(R.mipmap.vbp_ic_border_sz_02);
        item2.setThumbResId(R.mipmap.vbp_ic_border_sz_02);
        item2.setType(1);
        list.add(item2);

        BgColorItem item3 = new BgColorItem();
        item3.setResId(R.mipmap.vbp_ic_border_sz_03);
        item3.setThumbResId(R.mipmap.vbp_ic_border_sz_03);
        item3.setType(1);
        list.add(item3);

        BgColorItem item4 = new BgColorItem();
        item4.setResId(R.mipmap.vbp_ic_border_sz_04);
        item4.setThumbResId(R.mipmap.vbp_ic_border_sz_04);
        item4.setType(1);
        list.add(item4);

        BgColorItem item5 = new BgColorItem();
        item5.setResId(R.mipmap.vbp_ic_border_sz_05);
        item5.setThumbResId(R.mipmap.vbp_ic_border_sz_05);
        item5.setType(1);
        list.add(item5);
        // Each call allocates 5 new items, so reference equality never holds across calls. To
        // match a kept item against a later result, compare resId.
        return list;
    }
}
