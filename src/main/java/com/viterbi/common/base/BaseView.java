package com.viterbi.common.base;

/**
 * The calls a presenter makes back on its screen.
 */
public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean isConnected);
}
