/*
 * Keeps one headless HolderFragment per FragmentManager, found by a fixed tag. The holder is
 * created and attached only when it is absent. The static getHolder overloads choose a Fragment's
 * child manager or an activity's support manager, then delegate to getOrCreateHolder, which first
 * tries findHolder.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.utils.result.HolderFragment;

/**
 * EasyPhotos HolderFragment单例提供者
 *
 */
public class HolderFragmentProvider {
    /**
     * The same tag is used both to add and to look up the holder; any other fragment added under
     * it would fail the cast in findHolder.
     */
    private static final String TAG = "com.huantansheng.easyphotos";

    /**
     * 工厂方法
     *
     * @param fragment Fragment
     * @return HolderFragment
     */
    public static HolderFragment getHolder(Fragment fragment) {
        HolderFragmentProvider provider = new HolderFragmentProvider();
        return provider.getOrCreateHolder(fragment.getChildFragmentManager());
    }

    /**
     * 工厂方法
     *
     * @param activity FragmentActivity
     * @return HolderFragment
     */
    public static HolderFragment getHolder(FragmentActivity activity) {
        HolderFragmentProvider provider = new HolderFragmentProvider();
        return provider.getOrCreateHolder(activity.getSupportFragmentManager());
    }

    public final HolderFragment findHolder(FragmentManager fm) {
        Fragment entity = fm.findFragmentByTag(TAG);
        return entity == null ? null : (HolderFragment) entity;
    }

    // 如果不存在HolderFragment，创建一个
    public final HolderFragment getOrCreateHolder(FragmentManager fm) {
        HolderFragment fragment = findHolder(fm);
        if (fragment == null) {
            fragment = new HolderFragment();
            // Running pending transactions right away attaches the holder now, so the next lookup
            // on this manager finds it instead of adding a second holder; the state-loss variant
            // lets the add go ahead even after state has been saved.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
