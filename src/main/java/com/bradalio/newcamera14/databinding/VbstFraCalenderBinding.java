/*
 * Holds typed references to the six id-bearing views of the vbst_fra_calender layout, with no
 * variables or listener, plus the static ways to get a binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the ones that take it, and those call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps an already inflated view through
 * ViewDataBinding.bind.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yqx.crame.shgy.R;

/**
 * Binding for the add/subtract tab: the start date row, the day count, the before/after toggle, calculate and the result.
 */
public abstract class VbstFraCalenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculate;

  @NonNull
  public final LinearLayout datePick;

  @NonNull
  public final EditText editDays;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtResultDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * _localFieldCount is the number of observed field slots; the shown subclass passes 0.
   */
  public VbstFraCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculate, LinearLayout datePick, EditText editDays, TextView txtEndDate, TextView txtResultDate, TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculate = calculate;
    this.datePick = datePick;
    this.editDays = editDays;
    this.txtEndDate = txtEndDate;
    this.txtResultDate = txtResultDate;
    this.txtStartDate = txtStartDate;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static VbstFraCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbstFraCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload; the layout id picks the layout.
   */
  @Deprecated
  @NonNull
  public static VbstFraCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbstFraCalenderBinding>inflateInternal(inflater, R.layout.vbst_fra_calender, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbstFraCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbstFraCalenderBinding>inflateInternal(inflater, R.layout.vbst_fra_calender, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view is expected to be the root of this layout.
   */
  public static VbstFraCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbstFraCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbstFraCalenderBinding)bind(component, view, R.layout.vbst_fra_calender);
  }
}
