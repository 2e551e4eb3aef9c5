/*
 * Hosts three loan calculator pages in a ViewPager2 with matching tabs and closes itself when the
 * title bar's back icon is tapped. initTabs creates the adapter and the tab colour listener once,
 * then refills the pages and rebuilds the tab mediator. Index i of the title list names page i:
 * two HouseLoanFragment pages built from the first two titles, and one AssemblyLoanFragment.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bradalio.newcamera14.databinding.ActivityHouseLoanBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

import yqx.crame.shgy.R;

//房借
public class HouseLoanActivity extends BaseActivity<ActivityHouseLoanBinding, BasePresenter> {

    /**
     * The adapter and mediator live across initTabs calls, so a repeat call reuses the adapter and
     * replaces the mediator.
     */
    private ViewPager2Adapter v2Adapter;
    public List<Fragment> mFragmentList;
    private TabLayoutMediator mMediator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_house_loan);
    }

    @Override
    public void bindEvent() {
        // Both the root binding and the included title bar route clicks to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.mortgage_calculation));
        initTabs();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With three pages, a limit of 2 keeps both other pages alive, so fragment fields such
            // as picked rates survive tab switches.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab giving every tab a TextView as its custom
                    // view.
                    TextView con = (TextView)tab.getCustomView();
                    con.setTextColor(Color.WHITE);
                    con.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView con = (TextView)tab.getCustomView();
                    con.setTextColor(0xFFB1B1B1);
                    con.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Old fragments are removed before the new list is added, so calling again does not
        // duplicate pages.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.house_loan1));
        titles.add(getString(R.string.house_loan2));
        titles.add(getString(R.string.house_loan3));
        mFragmentList = new ArrayList<>();
        mFragmentList.add(HouseLoanFragment.newInstance(titles.get(0)));
        mFragmentList.add(HouseLoanFragment.newInstance(titles.get(1)));
        mFragmentList.add(AssemblyLoanFragment.newInstance());
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // The previous mediator is detached before a new one is attached to the same TabLayout and
        // ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes titles, which matches the order of mFragmentList.
                String str = titles.get(position);
                TextView con = new TextView(mContext);
                // Tabs start in the unselected grey; the listener above switches the selected tab
                // to white.
                con.setTextColor(0xFFB1B1B1);
                con.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                con.setGravity(Gravity.CENTER);
                con.setText(str);
                con.setBackgroundResource(R.drawable.selector_tab_bg2);
                tab.setCustomView(con);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }
}
