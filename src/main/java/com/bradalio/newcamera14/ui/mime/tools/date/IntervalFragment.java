/*
 * Counts the days between two picked dates. Each DatePicker writes into its own Calendar and
 * refreshes a label with the date and weekday. Picking a start date moves the end picker's first
 * bound to that date. Pressing calculate converts both calendars to local wall-clock milliseconds
 * and divides their difference by the length of one day.
 */
package com.bradalio.newcamera14.ui.mime.tools.date;

import app.core.SimpleDate;
import app.core.OnDatePickedListener;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.bradalio.newcamera14.databinding.VbstFraDateIntervalBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import yqx.crame.shgy.R;

public class IntervalFragment extends BaseFragment<VbstFraDateIntervalBinding, BasePresenter> {
    private Calendar startCalender, endCalender;
    private DatePicker startDatePicker;
    private DatePicker endDatePicker;

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_date_interval;
    }

    @Override
    public void initView() {
        startDatePicker = new DatePicker(mContext);
        endDatePicker = new DatePicker(mContext);
        startCalender = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        setWheelLayout(startDatePicker.getWheelLayout());
        setWheelLayout(endDatePicker.getWheelLayout());
        startCalender.setTime(new Date());
        // Until an end date is picked, the end equals the start, so calculating right away shows
        // 0.
        endCalender.setTime(startCalender.getTime());
        setStartDate();
    }

    @Override
    public void bindEvent() {
        binding.startDatePick.setOnClickListener(this);
        binding.endDatePick.setOnClickListener(this);
        binding.calculate.setOnClickListener(this);
        startDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Calendar.set(year, month, day) keeps the time of day, which both calendars
                // share, so the difference is whole days.
                startCalender.set(year, month - 1, day);
                setStartDate();
                // As in the conversion tool, the end picker's bounds then run from the chosen
                // start date to fifty years from now.
                endDatePicker.getWheelLayout().OooOo0(SimpleDate.of(year, month, day), SimpleDate.fromNowPlusYears(50));
            }
        });
        endDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // month - 1 turns the picker's 1-based month into Calendar's 0-based one.
                endCalender.set(year, month - 1, day);
                setEndDate();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Set only for the two picker buttons; calculate leaves it null, so no dialog opens.
        BaseDialog dataPicker = null;
        int id = v.getId();
        if (id == R.id.start_date_pick) {
            dataPicker = startDatePicker;
        } else if (id == R.id.end_date_pick) {
            dataPicker = endDatePicker;
        } else if (id == R.id.calculate) {
            // Adding the zone and daylight-saving offsets turns UTC milliseconds into local clock
            // time, so a daylight-saving change between the two dates cannot cut an hour from the
            // difference and drop a day.
            long starttime = startCalender.getTimeInMillis() + startCalender.get(Calendar.ZONE_OFFSET)
                    + startCalender.get(Calendar.DST_OFFSET);
            long endTime = endCalender.getTimeInMillis() + endCalender.get(Calendar.ZONE_OFFSET)
                    + endCalender.get(Calendar.DST_OFFSET);
            // The divisor 86,400,000 fits in an int, and long division truncates toward zero. An
            // end ten days after the start gives 864,000,000 / 86,400,000 = 10, while an end
            // before the start gives a negative count.
            long days = (endTime - starttime) / (1000 * 60 * 60 * 24);
            binding.txtResultDate.setText(getString(R.string.str_number_day, days));
        }
        if (null != dataPicker)
            dataPicker.show();
    }


    private void setWheelLayout(DateWheelLayout wheelLayout) {
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.OooOo0(SimpleDate.fromNowPlusYears(-50), SimpleDate.fromNowPlusYears(50));
    }


    /**
     * DAY_OF_WEEK 1 is Sunday, up to 7 for Saturday; any other value gives an empty string.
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

    /**
     * Renders the end date as yyyy/MM/dd plus weekday; setStartDate below does the same for the
     * start label.
     */
    private void setEndDate() {
        String dateStr = TimeUtils.date2String(endCalender.getTime(), new SimpleDateFormat("yyyy/MM/dd"));
        String weekStr = getWeek(endCalender.get(Calendar.DAY_OF_WEEK));
        binding.txtEndDate.setText(MessageFormat.format("{0} {1}", dateStr, weekStr));
    }

    private void setStartDate() {
        String dateStr = TimeUtils.date2String(startCalender.getTime(), new SimpleDateFormat("yyyy/MM/dd"));
        String weekStr = getWeek(startCalender.get(Calendar.DAY_OF_WEEK));
        binding.txtStartDate.setText(MessageFormat.format("{0} {1}", dateStr, weekStr));
    }
}
