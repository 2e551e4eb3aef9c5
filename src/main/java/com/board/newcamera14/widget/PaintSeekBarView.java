/*
 * A compound control with a title, a numeric readout, a SeekBar, and minus and plus buttons, all
 * inflated from a layout into itself. The progress field holds the current value. setRightNumber
 * copies it into both the readout and the bar, and every change path goes through it:
 * construction, setNumber and setProgress, button taps and the end of a drag. The listener is told
 * about finished drags and button steps but not about calls to the setters. number is set equal to
 * progress whenever either setter runs.
 */
package com.board.newcamera14.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.board.newcamera14.R;

import java.text.MessageFormat;

public class PaintSeekBarView extends ConstraintLayout implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvNumber;
    private SeekBar seekBar;
    private String title;
    private float number;
    private float minProgress;
    private float maxProgress;
    private float progress;
    private ProgressListener listener;
    private Context context;

    public PaintSeekBarView(Context context) {
        this(context, null);
    }

    public PaintSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaintSeekBarView, defStyleAttr, 0);
        title = typedArray.getString(R.styleable.PaintSeekBarView_ps_title);
        // Without attributes, number and progress default to 10 and the range to 1 through 100.
        number = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_number, 10);
        progress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_progress, 10);
        minProgress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_min_progress, 1);
        maxProgress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_max_progress, 100);
        typedArray.recycle();
        init();

    }

    private void init() {
        // Attaching the inflated layout to this view makes its children findable by the
        // findViewById calls that follow.
        LayoutInflater.from(context).inflate(R.layout.dbl_01_layout_paint_seek, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvNumber = findViewById(R.id.tv_size);
        seekBar = findViewById(R.id.seekBar);
        // If the title attribute is absent, title is null and the text view shows empty text.
        tvTitle.setText(title);
        setRightNumber();
        findViewById(R.id.iv_reduce).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only the end of a drag is handled, so progress, the readout and the listener update
            // once per gesture rather than on every move.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
                setRightNumber();
                if (listener != null) {
                    listener.onProgressChanged(seekBar.getProgress());
                }
            }
        });
    }

    private void setRightNumber() {
        // The value is truncated for display, so 12.7 shows as 12.
        tvNumber.setText(String.valueOf((int) progress));
        seekBar.setProgress((int) progress);
        // When the title equals this string resource, the readout gets a percent suffix, so 40
        // shows as "40%". MessageFormat also applies locale grouping, so 1000 shows as "1,000%".
        if (TextUtils.equals(getContext().getString(R.string.dbl_01_title_11), title)) {
            tvNumber.setText(MessageFormat.format("{0}%", ((int) progress)));
        }
    }


    public float getMaxProgress() {
        return maxProgress;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getNumber() {
        return number;
    }

    public float getProgress() {
        return progress;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public String getTitle() {
        return title;
    }

    public TextView getTvNumber() {
        return tvNumber;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public void onClick(View v) {
        // Each tap moves progress by 1 only while it is inside the min and max bounds. At a bound,
        // the tap returns without refreshing or notifying.
        if (v.getId() == R.id.iv_reduce) {
            if (progress > minProgress) {
                progress--;
            } else {
                return;
            }
            setRightNumber();
            if (listener == null) {
                return;
            }
        } else if (v.getId() == R.id.iv_add) {
            if (progress < maxProgress) {
                progress++;
            } else {
                return;
            }
            setRightNumber();
            if (listener == null) {
                return;
            }
        } else {
            return;
        }
        // Reports the bar's integer value, which setRightNumber has just set from progress.
        listener.onProgressChanged(seekBar.getProgress());
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * setNumber and setProgress do the same thing: each sets both fields and refreshes the views,
     * and neither notifies the listener.
     */
    public void setNumber(float number) {
        this.number = number;
        progress = number;
        setRightNumber();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        number = progress;
        setRightNumber();
    }

    /**
     * Only the reference used by setRightNumber changes; the replacement bar is not given the drag
     * listener that init attached.
     */
    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * The percent suffix is checked only in setRightNumber, so a title change affects the readout
     * format only from the next value update.
     */
    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setTvNumber(TextView tvNumber) {
        this.tvNumber = tvNumber;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }
}
