/*
 * Hands out static, shared lists of integer ids. getHeadIcons rebuilds one fixed list of twenty
 * mipmap resource ids, and getScratchIds returns another list emptied on each call. Every list is
 * a public static field, so all callers read and change the same instances, and a getter call
 * wipes whatever earlier callers put in its list.
 */
package app.core;

import com.velmetro.edit.R;

import java.util.ArrayList;
import java.util.List;

public class HeadIcons {
    /**
     * Filled only by getHeadIcons; reading this field before that call gives an empty list.
     */
    public static List<Integer> headIcons = new ArrayList<>();

    /**
     * Clears the shared list before returning it, so every caller gets an empty list, and any ids
     * an earlier caller still holds through it disappear.
     */
    public static List<Integer> getScratchIds() {
        scratchIds.clear();
        return scratchIds;
    }
    public static List<Integer> scratchIds = new ArrayList<>();
    public static List<Integer> pendingIds = new ArrayList<>();

    public static List<Integer> selectedIds = new ArrayList<>();

    /**
     * Clearing first keeps repeated calls from adding duplicates: after each call the list holds
     * exactly these twenty ids in this order. The same list instance is returned every time, so a
     * caller that edits it changes what later callers see until the next call rebuilds it.
     */
    public static List<Integer> getHeadIcons() {
        headIcons.clear();
        headIcons.add(R.mipmap.vbp_ic_head_st01);
        headIcons.add(R.mipmap.vbp_ic_head_st02);
        headIcons.add(R.mipmap.vbp_ic_head_st03);
        headIcons.add(R.mipmap.vbp_ic_head_st04);
        headIcons.add(R.mipmap.vbp_ic_head_st05);
        headIcons.add(R.mipmap.vbp_ic_head_st06);
        headIcons.add(R.mipmap.vbp_ic_head_st07);
        headIcons.add(R.mipmap.vbp_ic_head_st08);
        headIcons.add(R.mipmap.vbp_ic_head_st09);
        headIcons.add(R.mipmap.vbp_ic_head_st10);
        headIcons.add(R.mipmap.vbp_ic_head_st11);
        headIcons.add(R.mipmap.vbp_ic_head_st12);
        headIcons.add(R.mipmap.vbp_ic_head_st13);
        headIcons.add(R.mipmap.vbp_ic_head_st14);
        headIcons.add(R.mipmap.vbp_ic_head_st15);
        headIcons.add(R.mipmap.vbp_ic_head_st16);
        headIcons.add(R.mipmap.vbp_ic_head_st17);
        headIcons.add(R.mipmap.vbp_ic_head_st18);
        headIcons.add(R.mipmap.vbp_ic_head_st19);
        headIcons.add(R.mipmap.vbp_ic_head_st20);
        return headIcons;
    }
}
