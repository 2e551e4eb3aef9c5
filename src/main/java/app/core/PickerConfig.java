/*
 * Holds the settings for a wheel picker dialog as public mutable fields: listeners, date range and
 * current date, button and unit labels, colors, sizes, typeface and divider style. Defaults are
 * assigned inline; the constructor only picks the layout resource from the picker type.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * PickerView 配置类
 *
 */

public class PickerConfig {

    public Context context;

    public int layoutRes;
    public ViewGroup decorView;

    public View.OnClickListener clickListener;
    public OptionsSelectListener optionsListener;
    public TimeSelectListener timeListener;
    public DialogListener dialogListener;
    public int pickerType;
    /**
     * All four behaviour flags start false; a caller must set any it wants.
     */
    public boolean cancelable = false;
    public boolean cyclic = false;
    public boolean linkage = false;
    public boolean outsideCancelable = false;

    public Calendar startDate;
    public Calendar endDate;
    public Calendar currentDate;
    public String title;
    public String cancelText;
    public String confirmText;
    public String titleText;
    public String yearLabel;
    public String monthLabel;
    public String dayLabel;
    public String hourLabel;
    public String minuteLabel;
    public String secondLabel;
    public String centerLabel;

    /**
     * Six on/off flags in a fixed order; by default only the first three are on.
     */
    public boolean[] enabledFields = new boolean[]{true, true, true, false, false, false};
    public boolean isCenterLabel = false;
    public boolean isDialog = false;
    /**
     * These four flags and the int fields from themeColor through textSize have no initializer, so
     * they start false or 0.
     */
    public boolean showSecond;
    public boolean showToday;
    public boolean singleChoice;
    public boolean showWeekBar;
    public int themeColor;
    public int maxCount;
    public int cornerRadius;
    public int rowHeight;
    public int startYear;
    public int endYear;
    public int textColorCenter;
    public int textColorOut;
    public int dividerColor;
    public int textSize;
    public int gravity = Gravity.CENTER;
    /**
     * Color fields are packed ARGB ints, so a leading FF byte makes each of these defaults fully
     * opaque.
     */
    public int titleColor = 0xFF057DFF;
    public int subtitleColor = 0xFF057DFF;
    public int backgroundColor = 0XFF000000;
    public int buttonColor = 0xffffffff;
    public int containerColor = 0xFFF5F5F5;
    public int textGravity = Gravity.CENTER;
    public int itemGravity = 18;
    public int labelGravity = 18;
    public int lineColor = 0xFFA8A8A8;
    public int highlightColor = 0xFF2A2A2A;
    public int outsideTextColor = 0xFFD5D5D5;
    public int centerColor = 0xFFFFFFFF;
    public int itemsVisible;

    public float lineSpacingMultiplier = 1.6f;

    public boolean drawCenter = true;
    public boolean isHighlighted = false;

    /**
     * Text defaults to the monospace typeface and the divider style to FILL.
     */
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.OooO0OO dividerType = WheelView.OooO0OO.FILL;

    public int textXOffset = 9;
    public boolean showLabel = false;

    /**
     * R.layout here is the picker library's resource class, imported from com.bigkoo.pickerview,
     * not the app's own.
     */
    public PickerConfig(int pickerType) {
        // type 1 uses the options layout, any other type the time layout
        if (pickerType == 1) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }

}
