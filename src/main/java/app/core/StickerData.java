/*
 * Builds two fixed lists of sticker categories, each entry pairing a name from string resources
 * with a mipmap icon and a relative path. getIconStickers returns eleven categories whose paths
 * all start with icon/. getBackgroundStickers returns eight, where the first two use the bare
 * paths album and color and the other six start with bg/. Every call builds a new list and new
 * IconCategory objects. The Context is used only to resolve strings.
 */
package app.core;

import android.content.Context;

import com.selverio.sticker.R;

import java.util.ArrayList;
import java.util.List;

public class StickerData {
    /**
     * List order follows the order of the add calls. Icon resource numbers do not follow that
     * order: the third entry uses s_ic_32 and the fourth s_ic_31. Edit entries as name, icon and
     * path triples rather than by number.
     */
    public static List<IconCategory> getIconStickers(Context context) {
        List<IconCategory> list = new ArrayList<>();

        // The variable is reassigned for each entry, and each add stores a separate object, so
        // later setter calls never alter earlier entries.
        IconCategory category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_10));
        category.setIcon(R.mipmap.s_ic_29);
        // Paths are relative with no leading slash, and every icon path here shares the icon/
        // prefix.
        category.setPath("icon/jiBen");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_11));
        category.setIcon(R.mipmap.s_ic_30);
        category.setPath("icon/tuXing");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_12));
        category.setIcon(R.mipmap.s_ic_32);
        category.setPath("icon/tuBiao");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_13));
        category.setIcon(R.mipmap.s_ic_31);
        category.setPath("icon/zhuangShi");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_14));
        category.setIcon(R.mipmap.s_ic_33);
        category.setPath("icon/youXi");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_15));
        // This entry uses s_ic_38 while the following ones return to s_ic_34, another sign that
        // icon numbers are not positional.
        category.setIcon(R.mipmap.s_ic_38);
        category.setPath("icon/dongWu");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_16));
        category.setIcon(R.mipmap.s_ic_34);
        category.setPath("icon/wenHua");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_17));
        category.setIcon(R.mipmap.s_ic_35);
        category.setPath("icon/shengHuo");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_18));
        category.setIcon(R.mipmap.s_ic_36);
        category.setPath("icon/shouHui");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_19));
        category.setIcon(R.mipmap.s_ic_37);
        category.setPath("icon/shiWu");
        list.add(category);

        category = new IconCategory();
        // Name hints 10 through 20 map in order onto the eleven icon entries; this last one uses
        // hint 20 with icon s_ic_39.
        category.setName(context.getString(R.string.sl_01_hint_20));
        category.setIcon(R.mipmap.s_ic_39);
        category.setPath("icon/ziRan");
        list.add(category);

        return list;
    }

    /**
     * Background entries use hints 21 through 28 and title icons 01 through 08, both in list
     * order.
     */
    public static List<IconCategory> getBackgroundStickers(Context context) {
        List<IconCategory> list = new ArrayList<>();

        IconCategory category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_21));
        category.setIcon(R.mipmap.s_bg_title_01);
        // This path and the next lack the bg/ prefix that entries three to eight carry, so
        // consumers cannot treat every background path as a bg/ folder.
        category.setPath("album");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_22));
        category.setIcon(R.mipmap.s_bg_title_02);
        category.setPath("color");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_23));
        category.setIcon(R.mipmap.s_bg_title_03);
        // From here on, every background path starts with bg/.
        category.setPath("bg/wenLi");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_24));
        category.setIcon(R.mipmap.s_bg_title_04);
        category.setPath("bg/jianBian");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_25));
        category.setIcon(R.mipmap.s_bg_title_05);
        category.setPath("bg/shuiCai");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_26));
        category.setIcon(R.mipmap.s_bg_title_06);
        category.setPath("bg/muWen");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_27));
        category.setIcon(R.mipmap.s_bg_title_07);
        category.setPath("bg/mengHuan");
        list.add(category);

        category = new IconCategory();
        category.setName(context.getString(R.string.sl_01_hint_28));
        category.setIcon(R.mipmap.s_bg_title_08);
        // Eighth and final background entry.
        category.setPath("bg/reMen");
        list.add(category);

        return list;
    }
}
