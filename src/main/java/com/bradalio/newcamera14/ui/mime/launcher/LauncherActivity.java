/*
 * Runs the app's first screen. On creation it reads a stored privacy-agreement flag and either
 * shows a permissions dialog or asks the presenter to continue. When the presenter calls back
 * through toMain, the ad manager is set up with the app channel and a feed ad is shown in the
 * layout container. When that ad finishes, the main screen opens and this one closes.
 */
package com.bradalio.newcamera14.ui.mime.launcher;

import app.core.AdManager;
import app.core.LauncherPresenter;
import app.core.LauncherPresenterImpl;
import app.core.LauncherView;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.bradalio.newcamera14.common.App;
import com.bradalio.newcamera14.databinding.ActivityLauncherBinding;
import com.bradalio.newcamera14.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import yqx.crame.shgy.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // While the ad switch is on, the overlay consumes every touch so taps cannot reach the
        // views beneath it. With the switch off it returns false and touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isAdSwitchOn()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, because that path calls
        // presenter.goNext at once when the flag is already set.
        createPresenter(new LauncherPresenterImpl(this));
        //创建presenter
        permissionsCheck();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start is called only from the initialisation callback, so the feed ad is requested after
        // the ad manager reports completion.
        AdManager.getInstance().init(this, App.channel, new AdManager.Callback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void permissionsCheck() {

        // On a first launch the flag is false and the dialog's buttons decide what happens;
        // otherwise control goes straight to the presenter.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {//第一次没有同意协议
            showPermissionsDialog();
        } else {
            presenter.goNext();
        }

    }

    /**
     * 首次启动申请权限
     */
    private void showPermissionsDialog() {

        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs start before the presenter continues. The flag is saved
                // afterwards, so the next launch skips the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.goNext();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining closes the whole application, not just this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The terms page gets the terms URL, while the privacy page below also receives
                // the channel.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "Example App");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);

            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "Example App");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // Showing a dialog on an activity that is finishing can fail because its window is going
        // away, so the dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {
        AdManager.getInstance().showFeedAd(this, binding.container, new AdManager.FinishListener() {
            @Override
            public void eventFinish() {
                // finish removes this screen, so Back from the main screen does not come back
                // here.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
