package com.viterbi.common.base;

/**
 * Marker for the presenters that screens hand to createPresenter.
 */
public interface BasePresenter {
}
