/*
 * Launcher presenter whose goNext passes control straight to the view's toMain.
 */
package app.core;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void goNext() {
        view.toMain();
    }
}
