/*
 * Collects the inputs for a loan split into two amounts, each with its own rate, and sends them to
 * LoanShow2Activity. Each selector row fills a shared item list and opens a popup, the date row
 * builds and shows a calendar picker, and each confirm callback writes both a label and a field.
 * The compute button checks the text inputs and passes the amounts, both rates, the term in
 * months, the repayment way and the chosen year and month in a Bundle. Fields keep their defaults
 * until a row is confirmed.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan;

import app.core.CalendarBuilder;
import picker.CalendarPicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvinia.selectorlibrary.SelectorPopupWindow;
import com.bradalio.newcamera14.databinding.FraAssemblyLoanBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import yqx.crame.shgy.R;

/**
 * 组合贷款
 */
public class AssemblyLoanFragment extends BaseFragment<FraAssemblyLoanBinding, BasePresenter> {

    /**
     * setTime builds a new picker on every tap of the date row, and the tap handler shows it
     * straight away.
     */
    private CalendarPicker startTimePicker;
    /**
     * year and month hold the last confirmed date, with month counted from 1. Both stay 0 until
     * the user confirms a date.
     */
    private int year;
    private int month;
    /**
     * Each showPop call replaces this popup with a new one.
     */
    private SelectorPopupWindow dSelectorPopup;
    private String[] stringArray;
    /**
     * One list is shared by every selector row. onClickCallback clears it and refills it from a
     * string array before each popup.
     */
    private ArrayList<String> datas = new ArrayList<>();
    public static AssemblyLoanFragment newInstance() {
        return new AssemblyLoanFragment();
    }

    /**
     * These defaults are forwarded when a row is left untouched: a rate of 4.9 for the first
     * amount, 3.25 for the second, and 360 months.
     */
    private double mStrikeRate = 4.9;
    private double mStrikeRate_J = 3.25;
    private Integer montyTotal = 360;
    /**
     * Despite their names, these two fields hold the amounts parsed from etMoney and etMoney2, not
     * computed payments.
     */
    private double monthlyPayment;
    private double monthlyPayment_J;
    /**
     * way is forwarded under the key "type", and a pick in the repayment-way popup replaces it.
     */
    private String way = "等额本息(每月等额还款)";

    //定义选择时间弹出日历
    private void setTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months start at 0, so the selectable range runs from 1 January 2000 to 30
        // December 2100.
        startDate.set(2000, 0, 1);
        endDate.set(2100, 11, 30);

        startTimePicker = new CalendarBuilder(mContext, (date, v) -> {
            //自定义时间控件点击事件
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            year = c.get(Calendar.YEAR);
            // Adding 1 turns the zero-based month into a calendar month; a March date gives MONTH
            // 2 and stores 3.
            month = c.get(Calendar.MONTH) + 1;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String data = sdf.format(date);
            binding.tvRq.setText(data);
        })
                .setEnabledWeeks(new boolean[]{true, true, true, false, false, false})
                .setTitle("取消")
                .setConfirmText("确定")
                .setRowHeight(16)
                .setCustomText("选择日期")
                .setShowToday(false)
                .setTextSize(14)
                .setTextColor(Color.BLACK)
                .setCornerRadius(Color.BLACK)
                .setMaxCount(Color.BLACK)
                .setThemeColor(Color.WHITE)
                .setBackgroundColor(Color.rgb(255, 255, 255))
                .setThemeColor(Color.rgb(255, 255, 255))
                .setSelectedDate(selectedDate)
                .setDateRange(startDate, endDate)
                .setLabels("年", "月", "日", "时", "分", "秒")
                .setSingleChoice(false)
                .setShowWeekBar(false)
                .build();
    }

    /**
     * The confirm handler checks the id of the target TextView to choose which field to update, so
     * one method serves all four selector rows.
     */
    private void showPop(ArrayList<String> datas, TextView textView, String tile) {
        dSelectorPopup = new SelectorPopupWindow(mContext, datas);
        dSelectorPopup.setTitle(tile).rebuild();
        dSelectorPopup.showAt(binding.cl);
        dSelectorPopup.setConfirmListener(new SelectorPopupWindow.OnConfirmListener() {
            @Override
            public void onConfirm(int position, String selectedItem) {
                if (textView.getId() == R.id.tv_ns) {
                    // Picking "30" shows "30年 (360个月)" and sets montyTotal to 360. Year items must
                    // be plain integer strings for parseInt.
                    textView.setText(selectedItem + "年" + " (" + Integer.parseInt(selectedItem) * 12 + "个月" + ")");
                    montyTotal = Integer.parseInt(selectedItem) * 12;
                } else if (textView.getId() == R.id.tv_lr) {
                    textView.setText(selectedItem + "%");
                    mStrikeRate = Double.parseDouble(selectedItem);
                } else if (textView.getId() == R.id.tv_lr2) {
                    textView.setText(selectedItem + "%");
                    mStrikeRate_J = Double.parseDouble(selectedItem);
                } else {
                    textView.setText(selectedItem);
                    way = selectedItem;
                }
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_assembly_loan;
    }

    @Override
    public void bindEvent() {
        binding.llHkfs.setOnClickListener(this);
        binding.llFkns.setOnClickListener(this);
        binding.llSylr.setOnClickListener(this);
        binding.llGjjlr.setOnClickListener(this);
        binding.llFkrq.setOnClickListener(this);
        binding.btnMath.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_fkrq:
                setTime();
                startTimePicker.show();
                break;
            case R.id.ll_sylr:
                // The list is cleared first so items from an earlier popup do not pile up in front
                // of the new ones.
                datas.clear();
                stringArray = getResources().getStringArray(R.array.commercial_rota2);
                datas.addAll(Arrays.asList(stringArray));
                showPop(datas, binding.tvLr, "贷款利率");
                break;
            case R.id.ll_gjjlr:
                datas.clear();
                // The second rate row reads commercial_rota, while the first reads
                // commercial_rota2.
                stringArray = getResources().getStringArray(R.array.commercial_rota);
                datas.addAll(Arrays.asList(stringArray));
                showPop(datas, binding.tvLr2, "公积金利率");
                break;
            case R.id.ll_fkns:
                datas.clear();
                stringArray = getResources().getStringArray(R.array.year);
                datas.addAll(Arrays.asList(stringArray));
                showPop(datas, binding.tvNs, "还款年数");
                break;
            case R.id.ll_hkfs:
                datas.clear();
                stringArray = getResources().getStringArray(R.array.way);
                datas.addAll(Arrays.asList(stringArray));
                showPop(datas, binding.tvFs, "还款方式");
                break;
            case R.id.btn_math:
                String money = binding.etMoney.getText().toString();
                String money2 = binding.etMoney2.getText().toString();
                String rq = binding.tvRq.getText().toString();
                // Empty text is rejected here; text that does not parse as a double is rejected
                // below.
                if (money.equals("") || money2.equals("")) {
                    showToast("请输入金额");
                    return;
                }
                if (rq.equals("")) {
                    showToast("请选择日期");
                    return;
                }
                try {
                    monthlyPayment = Double.parseDouble(binding.etMoney.getText().toString());
                    monthlyPayment_J = Double.parseDouble(binding.etMoney2.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入金额");
                    return;
                }
                // The result screen receives the values under these keys. Because year, month,
                // rates, term and way are fields, they carry the latest confirmed picks, or the
                // defaults.
                Bundle bundle = new Bundle();
                bundle.putString("type", way);
                bundle.putInt("year", year);
                bundle.putInt("month", month);
                bundle.putDouble("monthlyPayment", monthlyPayment);
                bundle.putDouble("monthlyPayment_J", monthlyPayment_J);
                bundle.putDouble("mStrikeRate", mStrikeRate);
                bundle.putDouble("mStrikeRate_J", mStrikeRate_J);
                bundle.putInt("montyTotal", montyTotal);
                skipAct(LoanShow2Activity.class, bundle);
                break;
        }
    }
}
