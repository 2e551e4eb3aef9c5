// Stand-in for com.github.gzuliyujiang:WheelPicker's DatePicker (AndroidPicker), which no registry
// serves: a dialog with cancel/confirm over a DateWheelLayout; confirm hands the picked date on.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import app.core.OnDatePickedListener;
import app.core.SimpleDate;

public class DatePicker extends BaseDialog {
    private DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (onDatePickedListener != null) {
                SimpleDate date = wheelLayout.getSelectedDate();
                onDatePickedListener.onDatePicked(date.year, date.month, date.day);
            }
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(bar);
        wheelLayout = new DateWheelLayout(context);
        content.addView(wheelLayout);
        return content;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }
}
