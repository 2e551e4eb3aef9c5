/*
 * Holds typed references to the five id-bearing views of the vbst_fra_date_conversion layout, with
 * no variables or listener, plus the static ways to get a binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the ones that take it, and those call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps an already inflated view through
 * ViewDataBinding.bind.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yqx.crame.shgy.R;

/**
 * Binding for the lunar conversion tab: date rows, the calculate button and their texts.
 */
public abstract class VbstFraDateConversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculate;

  @NonNull
  public final LinearLayout endDatePick;

  @NonNull
  public final LinearLayout startDatePick;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * _localFieldCount is the number of observed field slots; the shown subclass passes 0.
   */
  public VbstFraDateConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculate, LinearLayout endDatePick, LinearLayout startDatePick, TextView txtEndDate, TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculate = calculate;
    this.endDatePick = endDatePick;
    this.startDatePick = startDatePick;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static VbstFraDateConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbstFraDateConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload; the layout id picks the layout.
   */
  @Deprecated
  @NonNull
  public static VbstFraDateConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbstFraDateConversionBinding>inflateInternal(inflater, R.layout.vbst_fra_date_conversion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbstFraDateConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbstFraDateConversionBinding>inflateInternal(inflater, R.layout.vbst_fra_date_conversion, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view is expected to be the root of this layout.
   */
  public static VbstFraDateConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbstFraDateConversionBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbstFraDateConversionBinding)bind(component, view, R.layout.vbst_fra_date_conversion);
  }
}
