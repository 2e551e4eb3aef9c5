/*
 * Shows the repair help layout and closes itself when the ivHelpBack2 view is clicked; it holds no
 * state or presenter.
 */
package com.bradalio.newcamera14.ui.mime.repair;

import android.os.Bundle;
import android.view.View;

import com.bradalio.newcamera14.databinding.ActivityRepairHelpBinding;
import com.viterbi.common.base.BaseActivity;

import yqx.crame.shgy.R;

public class RepairHelpActivity extends BaseActivity<ActivityRepairHelpBinding, Object> {

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        binding.ivHelpBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepairHelpActivity.this.finish();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_repair_help);
    }

}
