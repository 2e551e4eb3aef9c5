/*
 * Shows a picked Gregorian date as its lunar equivalent with a zodiac label. Two wheel DatePickers
 * fill startCalender and endCalender, and each choice is echoed in its own label. Choosing a start
 * date also resets the end picker's bounds so they begin at that date. Pressing calculate converts
 * only the start date through LunarCalendar and writes the text into txtEndDate, the same label
 * setEndDate uses, so whichever ran last is what the user sees.
 */
package com.bradalio.newcamera14.ui.mime.tools.date;

import app.core.LunarCalendar;
import app.core.SimpleDate;
import app.core.OnDatePickedListener;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.bradalio.newcamera14.databinding.VbstFraDateConversionBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import yqx.crame.shgy.R;

public class DateConversionFragment extends BaseFragment<VbstFraDateConversionBinding, BasePresenter> {

    private Calendar startCalender, endCalender;
    private DatePicker startDatePicker;
    private DatePicker endDatePicker;
    /**
     * Created once in initView and reused for every conversion.
     */
    public LunarCalendar lunarCalender;

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_date_conversion;
    }

    @Override
    public void initView() {
        startDatePicker = new DatePicker(mContext);
        endDatePicker = new DatePicker(mContext);
        startCalender = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        setWheelLayout(startDatePicker.getWheelLayout());
        setWheelLayout(endDatePicker.getWheelLayout());
        lunarCalender = new LunarCalendar();
        startCalender.setTime(new Date());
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
                // Picker months are 1-based and Calendar months are 0-based, hence month - 1.
                startCalender.set(year, month - 1, day);
                setStartDate();
                // The end picker's first bound becomes the chosen start date, and its second is
                // fifty years from now, the same upper bound setWheelLayout uses.
                endDatePicker.getWheelLayout().OooOo0(SimpleDate.of(year, month, day), SimpleDate.fromNowPlusYears(50));
            }
        });
        endDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                endCalender.set(year, month - 1, day);
                setEndDate();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.start_date_pick) {
            startDatePicker.show();
        } else if (id == R.id.end_date_pick) {
            endDatePicker.show();
        } else if (id == R.id.calculate) {
            binding.txtEndDate.setText(MessageFormat.format("农历 {0}", getDayLunar()));
        }
    }


    /**
     * Both pickers get year-month-day wheels and bounds from SimpleDate.fromNowPlusYears with -50
     * and 50.
     */
    private void setWheelLayout(DateWheelLayout wheelLayout) {
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.OooOo0(SimpleDate.fromNowPlusYears(-50), SimpleDate.fromNowPlusYears(50));
    }

    public String getDayLunar() {
        int year = startCalender.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 passes the calendar month number; for example, 0
        // becomes 1.
        int month = startCalender.get(Calendar.MONTH) + 1;
        int day = startCalender.get(Calendar.DAY_OF_MONTH);
        String shengxiao = lunarCalender.zodiacYear(year);
        String lunar = lunarCalender.lunarDateString(year, month, day);
        // The result reads as the lunar date followed by the zodiac text in square brackets.
        return lunar + " [" + shengxiao + "]";
    }

    /**
     * Maps Calendar.DAY_OF_WEEK 1 (Sunday) through 7 (Saturday) to weekday labels and returns an
     * empty string for any other value.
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
     * Unlike the other two tools, the label carries a Gregorian prefix and no weekday.
     */
    private void setEndDate() {
        String dateStr = TimeUtils.date2String(endCalender.getTime(), new SimpleDateFormat("yyyy/MM/dd"));
        binding.txtEndDate.setText(MessageFormat.format("公历 {0}", dateStr));
    }

    private void setStartDate() {
        String dateStr = TimeUtils.date2String(startCalender.getTime(), new SimpleDateFormat("yyyy/MM/dd"));
        binding.txtStartDate.setText(MessageFormat.format("公历 {0}", dateStr));
    }
}
