/*
 * Displays the repayment schedule for a single loan whose amount, rate, period count and plan type
 * come from the launching intent. initView reads the extras and builds the list adapter with a
 * per-period figure chosen by comparing type with the loan_debx string. onResume computes the
 * summary with LoanCalculator and asks LoanPresenter for the yearly rows, which arrive through
 * showList. Because the presenter call sits in onResume, each return to the screen requests the
 * rows again, and showList replaces the previous ones.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan;

import app.core.LoanCalculator;
import app.core.LoanContract;
import app.core.LoanPresenter;
import app.core.LoanView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradalio.newcamera14.databinding.ActivityLoanShowBinding;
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
public class LoanShowActivity extends BaseActivity<ActivityLoanShowBinding, LoanContract> implements LoanView {
    private LoanAdapter adapter;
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
     * Plan name; initView and onResume both call equals on it, so the extra must be present.
     */
    private String type;
    /**
     * year and month are only passed on to the presenter.
     */
    private int year;
    private int month;
    /**
     * Loan amount; the equal-principal branch scales it by 10000, so it is taken in units of
     * 10000.
     */
    private double monthlyPayment;
    private double mStrikeRate;
    /**
     * Number of repayment periods, used as a divisor; 0 when the extra is absent.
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
        mStrikeRate = getIntent().getDoubleExtra("mStrikeRate", 0);
        montyTotal = getIntent().getIntExtra("montyTotal", 0);
        rateUtils = new LoanCalculator();
        list = new ArrayList<>();
        // For loan_debx the adapter receives the fixed payment per period, and each detail row's
        // principal is that payment minus the period's interest.
        if (type.equals(getString(R.string.loan_debx))) {
            //           等额本息：每月还款固定
            double mMonthly =
                    rateUtils.monthlyPayment(monthlyPayment, mStrikeRate, montyTotal);
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan, mMonthly, type);
        } else {
            //          等额本金：每月还款递减，每月偿还的本金为 贷款总额 / 贷款月数

            //        等额本息便是每月等额偿还的本金和利息之和。等额本金是等额偿还本金，且利息随着末尾本金的减少而每月减少，那么月账单金额也随之减少。
            double mMonthly = monthlyPayment * 10000 / montyTotal;
            // The figure here is the fixed principal per period: an amount of 100 over 240 periods
            // gives 1000000 / 240 ≈ 4166.67, to which LoanDetailAdapter2 adds each period's
            // interest.
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan, mMonthly, type);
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
        setDataBindingLayout(R.layout.activity_loan_show);
    }

    /**
     * Needs type and rateUtils from initView; the summary views are filled right away, while the
     * schedule rows reach the list only through showList.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (type.equals(getString(R.string.loan_debx))) {
            //           等额本息：每月还款固定
            double myReply =
                    rateUtils.monthlyPayment(monthlyPayment, mStrikeRate, montyTotal);
            double totalPayment = rateUtils.totalPayment(monthlyPayment, mStrikeRate, montyTotal);
            double totalInterest = rateUtils.totalInterest(monthlyPayment, mStrikeRate, montyTotal);
            presenter.calculateInterestOnly(monthlyPayment, mStrikeRate, montyTotal, year, month);
            binding.tvLx.setText(totalInterest + "");
            binding.tvZe.setText(totalPayment + "");
            binding.tvMyxh.setText(myReply + "");
        } else {
            //          等额本金：每月还款递减

            double myReply = rateUtils.periodPayment(monthlyPayment, mStrikeRate, montyTotal, 0);
            double totalPayment = rateUtils.totalPaymentEqualPrincipal(monthlyPayment, mStrikeRate, montyTotal);
            double totalInterest = rateUtils.totalInterestEqualPrincipal(monthlyPayment, mStrikeRate, montyTotal);
            presenter.calculateEqualPrincipal(monthlyPayment, mStrikeRate, montyTotal, year, month);

            binding.tvLx.setText(totalInterest + "");
            binding.tvZe.setText(totalPayment + "");
            binding.tvMyxh.setText(myReply + "");
        }
    }

    @Override
    public void showList(List<LoanEntity> list) {
        // A null list keeps the current rows, yet the loading dialog is still hidden.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            adapter.addAllAndClear(list);
        }
        hideLoading();
    }
}
