/*
 * Stand-in for com.xw.repo.BubbleSeekBar (served by no registry): a slider from 0 to its max
 * (android:max, 100 unless set) whose listener hears every change of the progress through
 * OooO00o and OooO0OO, and the progress at the end of a drag through OooO0O0.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
  private OooOo00 mListener;

  public BubbleSeekBar(Context context) {
    this(context, null);
  }

  public BubbleSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.seekBarStyle);
  }

  public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mListener != null) {
          float progressFloat = progress;
          mListener.OooO00o(BubbleSeekBar.this, progress, progressFloat, fromUser);
          mListener.OooO0OO(BubbleSeekBar.this, progress, progressFloat, fromUser);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
          mListener.OooO0O0(BubbleSeekBar.this, getProgress(), getProgress());
        }
      }
    });
  }

  public void setOnProgressChangedListener(OooOo00 listener) {
    mListener = listener;
  }

  /** Listener of the slider's progress. */
  public interface OooOo00 {
    void OooO00o(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

    void OooO0O0(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

    void OooO0OO(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
  }
}
