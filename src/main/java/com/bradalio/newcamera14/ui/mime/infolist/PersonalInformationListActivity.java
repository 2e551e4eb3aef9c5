/*
 * Shows a titled list built from a string array resource. initView sets the title and turns each
 * array item into a row inside llContainer, and the back button in the title bar closes the
 * screen. setDataBindingLayout runs in onCreate after the base onCreate. The share screen reuses
 * addRows for its own array.
 */
package com.bradalio.newcamera14.ui.mime.infolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationListBinding;
import com.bradalio.newcamera14.databinding.LayoutItemViewBinding;
import com.viterbi.common.base.BaseActivity;

import yqx.crame.shgy.R;

/**
 * The personal information the app collects: one row (kind, use) for each item of
 * R.array.mine_information_items.
 */
public class PersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, Object> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.mine_information_list));
        addRows(binding.llContainer, getResources().getStringArray(R.array.mine_information_items));
    }

    /**
     * Adds one LayoutItemView row for each "title|content" item.
     */
    static void addRows(LinearLayout container, String[] items) {
        for (String item : items) {
            // Limit 2 splits at the first bar only: "A|B|C" gives title A and content B|C, and an
            // item without a bar gives empty content.
            String[] parts = item.split("\\|", 2);
            // attachToRoot true adds each row to container, so rows appear in array order.
            LayoutItemViewBinding row = LayoutItemViewBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, true);
            row.tvTitle.setText(parts[0]);
            row.tvContent.setText(parts.length > 1 ? parts[1] : "");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the title bar's back button is handled; other clicks do nothing.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
