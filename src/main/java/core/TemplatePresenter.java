package core;

import com.viterbi.common.base.BaseCommonPresenter;

/**
 * Presenter of the template screen; it keeps the screen it reports to.
 */
public class TemplatePresenter extends BaseCommonPresenter<TemplateView> {
    public TemplatePresenter(TemplateView view) {
        super(view);
    }
}
