/*
 * Hosts three date tools in a swipeable tab strip: a day counter between two dates, a
 * Gregorian-to-lunar converter, and a date shifted by a number of days. initView sets the title
 * and calls initTabs, which wires a ViewPager2 adapter to the three fragments and a
 * TabLayoutMediator that builds one custom TextView per tab. The tab selection listener restyles
 * those TextViews, so it depends on the mediator having installed them. The only click handled is
 * the title bar's back icon, which closes the screen.
 */
package com.bradalio.newcamera14.ui.mime.tools.date;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bradalio.newcamera14.databinding.VbstActivityCalenderCalculateBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

import yqx.crame.shgy.R;

public class CalenderCalculateActivity extends WrapperBaseActivity<VbstActivityCalenderCalculateBinding, BasePresenter> {
    /**
     * Rebuilt on each initTabs call; its order (interval, conversion, offset) must match the
     * titles list, because the mediator looks up titles by the same page position.
     */
    public List<Fragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_calender_calculate);
    }

    @Override
    public void bindEvent() {
        // Both the root binding and the title bar send clicks to onClickCallback, which filters
        // them by view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.date_calculation));
        initTabs();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    private void initTabs() {
        // The adapter, page limit and tab listener are set up only on the first call, so a repeat
        // call does not add a second selection listener.
        if (null == v2Adapter) {
            v2Adapter = new ViewPager2Adapter(this);
            // With three pages, a limit of 2 keeps every page alive, so values entered in one tool
            // survive a swipe to another.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having installed a TextView as each tab's
                    // custom view; a selected tab turns white, and an unselected one goes back to
                    // the grey it was created with.
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(0xFFFFFFFF);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(0xFFB1B1B1);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The pager must have its adapter before mMediator.attach below, because
            // TabLayoutMediator refuses to attach to a ViewPager2 that has no adapter.
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clearing first keeps a repeated call from appending the three fragments a second time.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.date_calculation_interval));
        titles.add(getString(R.string.date_calculation_conversion));
        titles.add(getString(R.string.date_calculation_calculate));
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new IntervalFragment());
        mFragmentList.add(new DateConversionFragment());
        mFragmentList.add(new CalenderFragment());
        for (Fragment f : mFragmentList) {
            v2Adapter.addFragment(f);
        }
        // An earlier mediator is detached so that only one keeps the tab strip and the pager in
        // sync.
        if (null != mMediator) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes titles; for example, position 1 gives the conversion title for
                // the DateConversionFragment page.
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setTextColor(0xFFB1B1B1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setGravity(Gravity.CENTER);
                textView.setText(title);
                textView.setBackgroundResource(R.drawable.selector_tab_bg);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

}
