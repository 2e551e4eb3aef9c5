package app.core;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    /** Leaves the launcher for the main screen. */
    void goNext();
}
