/*
 * Collects a single loan amount, rate, term, repayment way and start date, then sends them to
 * LoanShowActivity. The activity builds one instance per loan type, and the type string picks the
 * default rate and the list of rate choices. Selector rows share one item list and one popup
 * method whose confirm callback writes both a label and a field. The compute button validates the
 * text inputs before packing the Bundle.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan;

import app.core.CalendarBuilder;
import picker.CalendarPicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvinia.selectorlibrary.SelectorPopupWindow;
import com.bradalio.newcamera14.databinding.FraHouseLoanBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import yqx.crame.shgy.R;

/**
 * 房贷
 */
public class HouseLoanFragment extends BaseFragment<FraHouseLoanBinding, BasePresenter> {
    /**
     * type is set by the constructor and read again from the arguments in initView.
     * onClickCallback compares it to choose the rate list.
     */
    private String type;
    private CalendarPicker startTimePicker;
    private int year;
    private int month;
    private SelectorPopupWindow dSelectorPopup;
    private String[] stringArray;
    /**
     * The rate, year and way rows all reuse this list, clearing it before each refill.
     */
    public ArrayList<String> datas = new ArrayList<>();
    public static HouseLoanFragment newInstance(String type) {
        return new HouseLoanFragment(type);
    }
    /**
     * type arrives through this constructor and is kept in the fragment arguments, from which
     * initView reads it, so a fragment that the system recreates gets it back.
     */
    public HouseLoanFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     * type then comes only from the saved arguments.
     */
    public HouseLoanFragment() {
    }

    /**
     * 4.9 and 360 months are forwarded unless a row is confirmed. initView lowers the rate to 3.25
     * for the house_loan2 type.
     */
    private double mStrikeRate = 4.9;
    private Integer montyTotal = 360;
    private double monthlyPayment;
    private String way = "等额本息(每月等额还款)";

    //定义选择时间弹出日历
    private void setTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Months are zero-based, so the range is 1 January 2000 to 30 December 2100.
        startDate.set(2000, 0, 1);
        endDate.set(2100, 11, 30);

        startTimePicker = new CalendarBuilder(mContext, (date, v) -> {
            //自定义时间控件点击事件
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            year = c.get(Calendar.YEAR);
            // Adding 1 turns the zero-based month into a calendar month, so a March date stores 3.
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
     * The confirm handler checks the target TextView's id: tv_ns sets the term, tv_lr sets the
     * rate, and anything else sets the repayment way.
     */
    private void showPop(ArrayList<String> datas, TextView textView, String tile) {
        dSelectorPopup = new SelectorPopupWindow(mContext, datas);
        dSelectorPopup.setTitle(tile).rebuild();
        dSelectorPopup.showAt(binding.cl);
        dSelectorPopup.setConfirmListener(new SelectorPopupWindow.OnConfirmListener() {
            @Override
            public void onConfirm(int position, String selectedItem) {
                if (textView.getId() == R.id.tv_ns) {
                    // Picking "20" shows "20年 (240个月)" and sets montyTotal to 240. The item must
                    // parse as an integer.
                    textView.setText(selectedItem + "年" + " (" + Integer.parseInt(selectedItem) * 12 + "个月" + ")");
                    montyTotal = Integer.parseInt(selectedItem) * 12;
                } else if (textView.getId() == R.id.tv_lr) {
                    textView.setText(selectedItem + "%");
                    mStrikeRate = Double.parseDouble(selectedItem);
                } else {
                    textView.setText(selectedItem);
                    way = selectedItem;
                }
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_house_loan;
    }

    @Override
    public void bindEvent() {
        binding.llHkfs.setOnClickListener(this);
        binding.llFkns.setOnClickListener(this);
        binding.llDklr.setOnClickListener(this);
        binding.llFkrq.setOnClickListener(this);
        binding.btnMath.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // requireArguments throws IllegalStateException when no arguments were set.
        type = requireArguments().getString("type");
        // The house_loan2 page starts with both its label and its rate at 3.25, so the forwarded
        // value matches what is shown before any pick.
        if(type.equals(getString(R.string.house_loan2))){
            binding.tvLr.setText("基准利率(3.25%)");
            mStrikeRate = 3.25;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_fkrq:
                setTime();
                startTimePicker.show();
                break;
            case R.id.ll_dklr:
                datas.clear();
                // This compares type to a fixed literal, not a string resource. A type equal to it
                // gets the commercial_rota2 list, and every other type gets commercial_rota.
                if(type.equals("商业贷款")){
                    stringArray = getResources().getStringArray(R.array.commercial_rota2);
                }else{
                    stringArray = getResources().getStringArray(R.array.commercial_rota);
                }
                datas.addAll(Arrays.asList(stringArray));
                showPop(datas, binding.tvLr, "贷款利率");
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
                String rq = binding.tvRq.getText().toString();
                // Empty text is rejected here; text that does not parse as a double is rejected
                // below.
                if (money.equals("")) {
                    showToast("请输入金额");
                    return;
                }
                if (rq.equals("")) {
                    showToast("请选择日期");
                    return;
                }
                try {
                    monthlyPayment = Double.parseDouble(binding.etMoney.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入金额");
                    return;
                }
                // The result screen receives the values under these keys. The repayment way goes
                // under "type", not the fragment's own type field.
                Bundle bundle = new Bundle();
                bundle.putString("type", way);
                bundle.putInt("year", year);
                bundle.putInt("month", month);
                bundle.putDouble("monthlyPayment", monthlyPayment);
                bundle.putDouble("mStrikeRate", mStrikeRate);
                bundle.putInt("montyTotal", montyTotal);
                skipAct(LoanShowActivity.class, bundle);
                break;
        }
    }
}
