package app.core;

/**
 * The launcher screen as its presenter sees it.
 */
public interface LauncherView {
    void hideLoading();

    void toMain();
}
