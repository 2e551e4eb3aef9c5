/*
 * Displays a repayment schedule for a loan split into two parts, each with its own amount and
 * rate, read from the launching intent. initView reads the extras and picks the plan by comparing
 * type with the loan_debx string resource. It then builds the list adapter with a combined
 * per-period figure and asks LoanPresenter for the yearly rows. The presenter's rows arrive
 * through showList, which fills the shared list and closes the loading dialog. onResume computes
 * per-part and grand totals with LoanCalculator and writes them to the summary views, so it needs
 * the fields that initView sets.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan;

import app.core.LoanCalculator;
import app.core.LoanContract;
import app.core.LoanPresenter;
import app.core.LoanView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradalio.newcamera14.databinding.ActivityLoanShow2Binding;
import com.bradalio.newcamera14.entitys.LoanEntity;
import com.bradalio.newcamera14.ui.mime.tools.loan.adapter.LoanAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

import yqx.crame.shgy.R;

/**
 * 贷款详情
 */
public class LoanShow2Activity extends BaseActivity<ActivityLoanShow2Binding, LoanContract> implements LoanView {
    /**
     * Built in initView with the combined per-period figure for the chosen plan; showList pushes
     * presenter results into it.
     */
    private LoanAdapter adapter;
    /**
     * Backing list handed to the adapter's constructor; showList replaces its contents but keeps
     * the same list object.
     */
    private List<LoanEntity> list;


    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Plan name compared with the loan_debx string in both initView and onResume, so the extra
     * must be present or the equals call throws on null.
     */
    private String type;
    /**
     * year and month are not used here; they are passed unchanged to the presenter.
     */
    private int year;
    private int month;
    /**
     * Amounts of the two parts; the equal-principal branch multiplies them by 10000, so they are
     * taken in units of 10000.
     */
    private double monthlyPayment;
    private double monthlyPayment_J;

    /**
     * Rates of the two parts, passed as they are to LoanCalculator and the presenter.
     */
    private double mStrikeRate;
    private double mStrikeRate_J;

    /**
     * Period count shared by both parts; it is 0 when the extra is absent.
     */
    private Integer montyTotal;
    private LoanCalculator rateUtils;

    @Override
    public void initView() {
        createPresenter(new LoanPresenter(this));
        type = getIntent().getStringExtra("type");
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        monthlyPayment = getIntent().getDoubleExtra("monthlyPayment", 0);
        monthlyPayment_J = getIntent().getDoubleExtra("monthlyPayment_J", 0);

        mStrikeRate = getIntent().getDoubleExtra("mStrikeRate", 0);
        mStrikeRate_J = getIntent().getDoubleExtra("mStrikeRate_J", 0);
        montyTotal = getIntent().getIntExtra("montyTotal", 0);
        rateUtils = new LoanCalculator();
        list = new ArrayList<>();
        // For loan_debx the figure is the sum of both parts' fixed payments, and LoanDetailAdapter
        // subtracts each period's interest from it to get the principal.
        if (type.equals(getString(R.string.loan_debx))) {
            //           等额本息：每月还款固定
            double mMonthly =
                    rateUtils.monthlyPayment(monthlyPayment, mStrikeRate, montyTotal) +
                            rateUtils.monthlyPayment(monthlyPayment_J, mStrikeRate_J, montyTotal);
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan, mMonthly, type);
            // Rows are requested once here and not on resume, so returning to the screen keeps the
            // earlier rows.
            presenter.calculateMixedLoan(monthlyPayment, monthlyPayment_J, mStrikeRate, mStrikeRate_J, montyTotal, year, month);

        } else {
            //          等额本金：每月还款递减，每月偿还的本金为 贷款总额 / 贷款月数

            //        等额本息便是每月等额偿还的本金和利息之和。等额本金是等额偿还本金，且利息随着末尾本金的减少而每月减少，那么月账单金额也随之减少。
            double mMonthly = monthlyPayment * 10000 / montyTotal + monthlyPayment_J * 10000 / montyTotal;
            // The figure here is the combined fixed principal per period: amounts 100 and 50 over
            // 120 periods give 8333.33 + 4166.67 = 12500, and LoanDetailAdapter2 adds each
            // period's interest to it. With montyTotal 0 the double division yields Infinity or
            // NaN instead of throwing.
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan, mMonthly, type);
            presenter.calculateDualLoan(monthlyPayment, monthlyPayment_J, mStrikeRate, mStrikeRate_J, montyTotal, year, month);

        }
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(10));

    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_loan_show2);
    }

    /**
     * Recomputed on every resume from the fields set in initView; the two parts are kept separate
     * so each set of summary views gets its own figures.
     */
    @Override
    public void onResume() {
        super.onResume();
        //注释：商业和公积金  两个 都 还款信息
        double myReply;//每月还款
        double totalInterest;//总利息
        double totalPayment;//还款总额
        double myReply_j;//每月还款
        double totalInterest_j;//总利息
        double totalPayment_j;//还款总额
        if (type.equals(getString(R.string.loan_debx))) {
            //           等额本息：每月还款固定
            myReply = rateUtils.monthlyPayment(monthlyPayment, mStrikeRate, montyTotal);
            myReply_j = rateUtils.monthlyPayment(monthlyPayment_J, mStrikeRate_J, montyTotal);
            totalPayment = rateUtils.totalPayment(monthlyPayment, mStrikeRate, montyTotal);
            totalPayment_j = rateUtils.totalPayment(monthlyPayment_J, mStrikeRate_J, montyTotal);
            totalInterest = rateUtils.totalInterest(monthlyPayment, mStrikeRate, montyTotal);
            totalInterest_j = rateUtils.totalInterest(monthlyPayment_J, mStrikeRate_J, montyTotal);
        } else {
            //          等额本金：每月还款递减
            myReply = rateUtils.periodPayment(monthlyPayment, mStrikeRate, montyTotal, 0);
            // Index 0 requests only the first period's payment, because under this plan the
            // payment changes from period to period.
            myReply_j = rateUtils.periodPayment(monthlyPayment_J, mStrikeRate_J, montyTotal, 0);

            totalPayment = rateUtils.totalPaymentEqualPrincipal(monthlyPayment, mStrikeRate, montyTotal);
            totalPayment_j = rateUtils.totalPaymentEqualPrincipal(monthlyPayment_J, mStrikeRate_J, montyTotal);
            totalInterest = rateUtils.totalInterestEqualPrincipal(monthlyPayment, mStrikeRate, montyTotal);
            totalInterest_j = rateUtils.totalInterestEqualPrincipal(monthlyPayment_J, mStrikeRate_J, montyTotal);

        }
        // Values go through string concatenation, so they keep Double.toString precision rather
        // than the two-decimal format of the list rows.
        binding.tvLx.setText(totalInterest + "");
        binding.tvZe.setText(totalPayment + "");
        binding.tvMyxh.setText(myReply + "");

        binding.tvLx2.setText(totalInterest_j + "");
        binding.tvZe2.setText(totalPayment_j + "");
        binding.tvMyxh2.setText(myReply_j + "");

        // The grand total adds both parts' total payments.
        binding.tvSumZe.setText((totalPayment+totalPayment_j)+"");

    }

    @Override
    public void showList(List<LoanEntity> list) {
        // A null result leaves the current rows unchanged, but the loading dialog is still closed.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            adapter.addAllAndClear(list);
        }
        hideLoading();
    }
}
