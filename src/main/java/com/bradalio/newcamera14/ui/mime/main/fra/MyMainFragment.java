/*
 * Fills a page of setting rows and routes their clicks. initView shows a placeholder text, the
 * current cache size, and a switch whose starting state comes from the ad manager. onClickCallback
 * opens the personal-information lists, the privacy or terms page, feedback or about, or clears
 * the cache after the user confirms. Each time the fragment resumes, a timed ad is requested with
 * the mine ad id.
 */
package com.bradalio.newcamera14.ui.mime.main.fra;

import app.core.AdConfig;
import app.core.AdManager;
import app.core.CacheUtil;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.bradalio.newcamera14.common.App;
import com.bradalio.newcamera14.databinding.FraMainMyBinding;
import com.bradalio.newcamera14.ui.mime.infolist.PersonalInformationListActivity;
import com.bradalio.newcamera14.ui.mime.infolist.PersonalInformationListShareActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import yqx.crame.shgy.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    /**
     * @return MyMainFragment的实列
     */
    public static MyMainFragment newInstance() {

        // No arguments are attached, so all content is loaded later in initView.
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        binding.txIcp.setText(App.placeholder);

        // If reading the cache size throws, the stack trace is printed and the label keeps the
        // text it got from the layout.
        try {
            binding.tvCache.setText(CacheUtil.getCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean value = AdManager.getInstance().isFirstLaunch(getLifecycleActivity());
        // The checked state is set before the listener is attached, so this first setChecked does
        // not call setPrivacyAgreed. Only later changes write the value back through the ad
        // manager.
        binding.stGxh.setChecked(value);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPrivacyAgreed(getLifecycleActivity(), isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The privacy page gets the channel and the privacy URL; the terms case below
                // sends the terms URL instead. Both carry the same extras as the pages opened from
                // the launcher dialog.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "Example App");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent tiaukuanintent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                tiaukuanintent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                tiaukuanintent.putExtra("replayCompanyName", "Example Corp");
                tiaukuanintent.putExtra("replayAppName", "Example App");
                tiaukuanintent.putExtra("app_terms", App.termsUrl);
                startActivity(tiaukuanintent);
                break;

            case R.id.ll_mine_clear:
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存",
                        "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void confirm() {

                                // This runs only after the user confirms. The label is then set to
                                // 0KB directly instead of measuring the cache again.
                                CacheUtil.clearCache(mContext);
                                ToastUtils.showShort("已清除缓存");
                                binding.tvCache.setText("0KB");
                            }
                        });
                break;

            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;

            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning to this fragment requests the timed ad
        // again.
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdConfig.mineAdId);


    }
}
