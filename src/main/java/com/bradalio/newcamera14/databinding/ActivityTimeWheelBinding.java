/*
 * Holds the time-range layout's pieces: the included title bar as its own binding object, one
 * TextView, and a bindable OnClickListener. The listener setter is abstract here, so a concrete
 * subclass decides how a new listener reaches the views. The getter returns whatever that subclass
 * stored. Inflate and bind overloads all resolve to the activity_time_wheel layout id, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import yqx.crame.shgy.R;

/**
 * Binding for the time-range choice of the personal information lists: the title bar and the chosen range.
 */
public abstract class ActivityTimeWheelBinding extends ViewDataBinding {
  /**
   * A binding for the included layout, not a view itself.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until the subclass's setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the included binding and the text view in alphabetical field order.
   */
  protected ActivityTimeWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // May be null if no listener was set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeWheelBinding>inflateInternal(inflater, R.layout.activity_time_wheel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeWheelBinding>inflateInternal(inflater, R.layout.activity_time_wheel, null, false, component);
  }

  public static ActivityTimeWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the activity_time_wheel layout.
    return (ActivityTimeWheelBinding)bind(component, view, R.layout.activity_time_wheel);
  }
}
