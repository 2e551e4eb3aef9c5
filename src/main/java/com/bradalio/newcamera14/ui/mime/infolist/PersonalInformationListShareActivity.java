/*
 * Shows the same kind of titled row list as the personal information screen, filled from a second
 * string array through PersonalInformationListActivity.addRows, so items follow the same
 * "title|content" rule. The title bar's back button finishes the screen.
 */
package com.bradalio.newcamera14.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationListShareBinding;
import com.viterbi.common.base.BaseActivity;

import yqx.crame.shgy.R;

/**
 * The personal information shared with third parties: one row (party, what and why) for each item
 * of R.array.mine_information_share_items.
 */
public class PersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, Object> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.mine_information_list_share));
        // addRows is package-private, so this call needs both classes in the same package.
        PersonalInformationListActivity.addRows(binding.llContainer,
                getResources().getStringArray(R.array.mine_information_share_items));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Any other click is ignored.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
