/*
 * Exposes the loan result layout as five typed fields, a RecyclerView and four TextViews, with
 * inflate and bind entry points that all resolve to the activity_loan_show layout id. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind.
 * ActivityLoanShowBindingImpl locates the views and fills the final fields once through the
 * constructor.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yqx.crame.shgy.R;

/**
 * Binding for the loan result: total interest, total repaid, monthly payment and the yearly schedule.
 */
public abstract class ActivityLoanShowBinding extends ViewDataBinding {
  /**
   * The back control is a TextView here, as in the combined result layout.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvMyxh;

  @NonNull
  public final TextView tvZe;

  /**
   * Parameters follow alphabetical field order. ActivityLoanShowBindingImpl passes its array slots
   * to match this order, not the layout's id order.
   */
  public ActivityLoanShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, RecyclerView ry, TextView tvLx, TextView tvMyxh, TextView tvZe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ry = ry;
    this.tvLx = tvLx;
    this.tvMyxh = tvMyxh;
    this.tvZe = tvZe;
  }

  @NonNull
  public static ActivityLoanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanShowBinding>inflateInternal(inflater, R.layout.activity_loan_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanShowBinding>inflateInternal(inflater, R.layout.activity_loan_show, null, false, component);
  }

  public static ActivityLoanShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_loan_show.
    return (ActivityLoanShowBinding)bind(component, view, R.layout.activity_loan_show);
  }
}
