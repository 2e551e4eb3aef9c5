package com.viterbi.common.baseUi.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * The main screen's pager adapter, which is com.velmetro.edit.ui.adapter.MainPager2Adapter under
 * the base framework's name.
 */
public class MainPager2Adapter extends com.velmetro.edit.ui.adapter.MainPager2Adapter {
    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> list) {
        super(fragmentActivity, list);
    }
}
