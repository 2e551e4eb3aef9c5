package com.viterbi.common.base;

/**
 * A presenter that keeps the view it reports to.
 */
public class BaseCommonPresenter<V> implements BasePresenter {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
