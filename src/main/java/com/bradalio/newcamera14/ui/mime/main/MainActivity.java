/*
 * Hosts four fragment pages in a ViewPager2 kept in step with four radio buttons. Checking a
 * button moves the pager to that button's index. Selecting a page checks the matching button, with
 * its listener briefly detached so the two callbacks do not trigger each other. Swiping is turned
 * off, so pages change only through the buttons, and a splash ad is requested once the views are
 * built.
 */
package com.bradalio.newcamera14.ui.mime.main;

import app.core.AdManager;
import app.core.PermissionDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bradalio.newcamera14.databinding.ActivityMainBinding;
import com.bradalio.newcamera14.ui.mime.main.fra.MyMainFragment;
import com.bradalio.newcamera14.ui.mime.main.fra.OneMainFragment;
import com.bradalio.newcamera14.ui.mime.main.fra.ThreeMainFragment;
import com.bradalio.newcamera14.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.jalmelor.edit.ui.mime.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

import yqx.crame.shgy.R;

public class MainActivity extends BaseActivity<ActivityMainBinding, Object> implements BaseView {

    /**
     * Buttons are held in the same order as mFragmentList, so pager position i maps to button i.
     */
    public List<View> radiobuttons = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();
    private MyMainFragment myFra;
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        // This order fixes page indices 0 to 3, which must agree with the cases in
        // onCheckedChangeListener.
        mFragmentList.add(ThreeMainFragment.newInstance());
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        binding.mainPage.setUserInputEnabled(false);
        // With four pages, a limit of 4 keeps every page created rather than rebuilding it when
        // the user switches tabs.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(mainPager2Adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                View view = radiobuttons.get(position);
                if (view instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) view;
                    // Removing the listener first stops setChecked from firing onCheckedChanged,
                    // which would call setCurrentItem again for the page already being selected.
                    radioButton.setOnCheckedChangeListener(null);
                    radioButton.setChecked(true);
                    radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
                }
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        AdManager.getInstance().showSplashAd(this);


    }


    /**
     * This listener is created when the activity is constructed, before initView runs, so it is
     * non-null when initView attaches it to the buttons.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the previously selected button also fires this callback with false, so
            // only the newly checked button moves the pager. For example, checking rb_three gives
            // index 2, the ThreeMainFragment page. An unknown id returns without moving the pager.
            if (isChecked) {
                int index;
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        index = 0;
                        break;
                    case R.id.rb_two:
                        index = 1;
                        break;
                    case R.id.rb_three:
                        index = 2;
                        break;
                    case R.id.rb_my:
                        index = 3;
                        break;
                    default:
                        return;
                }
                binding.mainPage.setCurrentItem(index);
            }
        }
    };

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    private void skip() {
        // Asks for CAMERA and RECORD_AUDIO behind a confirmation prompt that shows the explanatory
        // message. The camera screen opens only when the result is agreed; otherwise a short toast
        // asks the user to grant the permissions.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用相机和录音权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, PermissionDetails.from(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAgree) {
                if (isAgree) {
                    skipAct(CameraActivity.class);

                } else {
                    ToastUtils.showShort("请授予权限");
                }
            }
        }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }


    @Override
    public void networkstateChange(boolean isConn) {
    }
}
