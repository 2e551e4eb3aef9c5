/*
 * Presenter contract adding one call that passes a field, value and layout sizes.
 */
package app.core;

import com.viterbi.common.base.BasePresenter;

public interface ImagePresenter extends BasePresenter {

    public void setDisplayParams(String field, String value, int width, int height, int top, int padding);
}
