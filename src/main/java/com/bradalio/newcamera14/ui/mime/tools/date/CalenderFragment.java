/*
 * Adds a typed number of days to a picked start date, or subtracts it, and shows the result with
 * its weekday. The start date lives in calendar, which the wheel DatePicker sets. The day count
 * arrives as text through the TextWatcher into days, and strFlag sets the direction; tapping
 * txtEndDate toggles it. Pressing calculate copies the start into endCalender, shifts it and
 * renders it through setResultData. Start and result labels are built the same way: yyyy/MM/dd
 * plus a weekday from getWeek.
 */
package com.bradalio.newcamera14.ui.mime.tools.date;

import app.core.SimpleDate;
import app.core.OnDatePickedListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.bradalio.newcamera14.databinding.VbstFraCalenderBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import yqx.crame.shgy.R;

public class CalenderFragment extends BaseFragment<VbstFraCalenderBinding, BasePresenter> implements OnDatePickedListener, TextWatcher {
    private Calendar calendar;
    private Calendar endCalender;
    private DatePicker datePicker;
    /**
     * Direction of the shift: "next" adds days and "pre" subtracts them; it starts as "next"
     * unless an argument overrides it.
     */
    private String strFlag = "next";
    /**
     * Raw text of the day field, parsed only when calculate runs.
     */
    private String days = "0";

    public static CalenderFragment newInstance(String flag) {
        CalenderFragment fragment = new CalenderFragment();
        Bundle args = new Bundle();
        args.putString("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // When the fragment is built with the no-argument constructor, as the tab host does, there
        // are no arguments and strFlag keeps "next".
        if (getArguments() != null) {
            strFlag = getArguments().getString("flag");
        }
        return R.layout.vbst_fra_calender;
    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        datePicker = new DatePicker(mContext);
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        // The bounds passed to OooOo0 are computed once, when the view is set up, from
        // SimpleDate.fromNowPlusYears with -50 and 50.
        wheelLayout.OooOo0(SimpleDate.fromNowPlusYears(-50), SimpleDate.fromNowPlusYears(50));
        setStartDate();
    }

    @Override
    public void bindEvent() {
        binding.calculate.setOnClickListener(this);
        binding.datePick.setOnClickListener(this);
        binding.txtEndDate.setOnClickListener(this);
        datePicker.setOnDatePickedListener(this);
        binding.editDays.addTextChangedListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.date_pick) {
            datePicker.show();
        } else if (id == R.id.txt_end_date) {
            // Each tap flips the direction and shows the new mode both in the label and in a
            // toast.
            if (TextUtils.equals(strFlag, "next")) {
                binding.txtEndDate.setText(getString(R.string.default_str_cn_pre_days));
                strFlag = "pre";
                ToastUtils.showShort(getString(R.string.default_str_cn_pre_days));
            } else {
                binding.txtEndDate.setText(getString(R.string.default_str_cn_next_days));
                strFlag = "next";
                ToastUtils.showShort(getString(R.string.default_str_cn_next_days));
            }
        } else if (id == R.id.calculate) {
            calculateDate();
        }
    }

    private void calculateDate() {
        // Starting from a copy of the start date means repeated presses never compound; each
        // result is the start plus or minus the count.
        endCalender.setTime(calendar.getTime());
        int dayCount;
        try {
            // Text that is not an int, such as a value above Integer.MAX_VALUE, ends the method
            // and leaves the shown result unchanged; a signed entry like "-3" parses and moves the
            // date opposite to strFlag.
            dayCount = Integer.parseInt(days);
        } catch (NumberFormatException e) {
            return;
        }
        // Calendar.add carries into months and years; for example, day 30 of a 31-day month plus 5
        // lands on day 4 of the next month. Any flag other than the two cases leaves the result
        // equal to the start.
        switch (strFlag) {
            default:
                break;
            case "pre":
                endCalender.add(Calendar.DAY_OF_MONTH, -dayCount);
                break;
            case "next":
                endCalender.add(Calendar.DAY_OF_MONTH, dayCount);
                break;
        }
        int year = endCalender.get(Calendar.YEAR);
        int month = endCalender.get(Calendar.MONTH);
        int day = endCalender.get(Calendar.DAY_OF_MONTH);
        setResultData();

    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; any value outside that range
     * gives an empty label.
     */
    private String getWeek(int week) {
        String weekStr = "";
        switch (week) {
            default:
                break;
            case 1:
                weekStr = "周日";
                break;
            case 2:
                weekStr = "周一";
                break;
            case 3:
                weekStr = "周二";
                break;
            case 4:
                weekStr = "周三";
                break;
            case 5:
                weekStr = "周四";
                break;
            case 6:
                weekStr = "周五";
                break;
            case 7:
                weekStr = "周六";
                break;
        }
        return weekStr;
    }

    private void setResultData() {
        String dateStr = TimeUtils.date2String(endCalender.getTime(), new SimpleDateFormat("yyyy/MM/dd"));
        String weekStr = getWeek(endCalender.get(Calendar.DAY_OF_WEEK));
        binding.txtResultDate.setText(MessageFormat.format("{0} {1}", dateStr, weekStr));
    }

    private void setStartDate() {
        String dateStr = TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy/MM/dd"));
        String weekStr = getWeek(calendar.get(Calendar.DAY_OF_WEEK));
        binding.txtStartDate.setText(MessageFormat.format("{0} {1}", dateStr, weekStr));
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picker gives a 1-based month and Calendar months start at 0, so picking month 3
        // stores Calendar.MONTH 2; the time of day stays as it was.
        calendar.set(year, month - 1, day);
        setStartDate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // an emptied field counts as zero days
        days = TextUtils.isEmpty(s) ? "0" : s.toString();
    }

}
