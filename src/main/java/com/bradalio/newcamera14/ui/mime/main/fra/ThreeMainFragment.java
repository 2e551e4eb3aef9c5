/*
 * Hosts the video tab: it shows a banner and uses the shared-preferences flag HMSisInit to decide
 * when HmsVeModule.init runs. initView clears the flag. The next onResume that finds the flag
 * false initialises the module, sets the flag and places a TemplateHomeFragment in fl_container.
 * start, reached from iv_01 after storage permission, also initialises when the flag is false and
 * then opens the media picker.
 */
package com.bradalio.newcamera14.ui.mime.main.fra;

import app.core.AdManager;
import app.AdPosition;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.videoeditor.HmsVeModule;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;
import com.bradalio.newcamera14.databinding.FraMainThreeBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.jalmelor.edit.utils.VTBVvbStringUtils;

import yqx.crame.shgy.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        // Clearing the flag here makes the next onResume initialise the module and rebuild the
        // template fragment, even if an earlier run left the flag set to true.
        SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", false);
        AdManager.getInstance().showBanner(getLifecycleActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId()==R.id.iv_01){
            start();
        }
    }

    private void start(){
        // Passes the fragment itself rather than mContext to the permission helper, and a denial
        // does nothing visible here.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAuthor) {
                        if (isAuthor) {
                            if (!SharedPreferencesUtil.getBoolean(mContext, "HMSisInit", false)) {
                                VtbLogUtil.e("---------------------","初始化了");
                                // Initialises before MediaPickActivity starts, and setting the
                                // flag afterwards stops start and onResume from initialising again
                                // until initView clears it.
                                HmsVeModule.init(mContext);
                                SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", true);
                            }
                            Intent intent = new Intent(mContext, MediaPickActivity.class);
                            startActivity(intent);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!SharedPreferencesUtil.getBoolean(mContext, "HMSisInit", false)) {
            VtbLogUtil.e("---------------------","初始化了");
            HmsVeModule.init(mContext);
            SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", true);
            // Uses mContext's support fragment manager with replace, so any fragment already in
            // fl_container is removed before TemplateHomeFragment is added.
            FragmentTransaction transaction = mContext.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, new TemplateHomeFragment());
            transaction.commit();
        }

        // Requests the timed ad for PAGE_THREE on every resume, whether or not the flag was false.
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdPosition.PAGE_THREE);
    }
}
