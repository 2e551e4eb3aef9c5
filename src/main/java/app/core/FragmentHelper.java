/*
 * Adds a fragment to the activity's fragment container or to the window content view under a tag
 * that also names its back stack entry, and commits while allowing state loss.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

public class FragmentHelper {

    public static void addFragment(FragmentActivity activity, String name, Fragment fragment) {

        // The fragment is only added when the helper reports no fragment with this tag.
        boolean fragmentAbsent = ActivityUtils2.hasNoFragmentWithTag(activity, name);
        if (fragmentAbsent) {//fragment 不存在
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, name)
                    .addToBackStack(name)
                    .commitAllowingStateLoss();
        }
    }

    public static void addFragmentToContent(FragmentManager fm, String name, Fragment fragment) {
        fm.beginTransaction().add(android.R.id.content, fragment, name).addToBackStack(name).commitAllowingStateLoss();
    }
}
