package app.core;

import com.bradalio.newcamera14.entitys.LoanEntity;

import java.util.List;

/**
 * The screen a LoanPresenter reports to: a loading state while a schedule is built, then the
 * schedule by year.
 */
public interface LoanView {
    void showLoadingDialog();

    void hideLoading();

    void showList(List<LoanEntity> list);
}
