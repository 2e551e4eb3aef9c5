/*
 * Holds the video progress bar's views as public fields. The layout declares no variables, so
 * inflate and bind only build or wrap R.layout.vbv_video_progress with the default binding
 * component. Callers set the texts, icons and seek bar progress on the fields directly.
 */
package com.jalmelor.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmelor.edit.R;

/**
 * Binding for the video progress bar: play and pause icons, the played time, the seek bar and the
 * total time.
 */
public abstract class VbvVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  public VbvVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView icPause, ImageView icPlay, SeekBar seekBar, TextView spend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.seekBar = seekBar;
    this.spend = spend;
  }

  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VbvVideoProgressBinding>inflateInternal(inflater, R.layout.vbv_video_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, since the result is cast to this class.
   */
  public static VbvVideoProgressBinding bind(@NonNull View view) {
    return (VbvVideoProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vbv_video_progress);
  }
}
