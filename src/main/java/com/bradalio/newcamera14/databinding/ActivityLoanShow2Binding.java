/*
 * Exposes the combined loan result layout as nine typed fields, a RecyclerView and eight
 * TextViews, and offers inflate and bind entry points for it. Every inflate overload reaches
 * inflateInternal with the activity_loan_show2 layout id, and every bind overload reaches
 * ViewDataBinding.bind with it. The fields are final and set once, in the constructor that
 * ActivityLoanShow2BindingImpl calls after locating the views.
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
 * Binding for the combined loan result: both loans' totals, their sum and the yearly schedule.
 */
public abstract class ActivityLoanShow2Binding extends ViewDataBinding {
  /**
   * The back control is a TextView, not an ImageView, whatever its prefix suggests.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvLx2;

  @NonNull
  public final TextView tvMyxh;

  @NonNull
  public final TextView tvMyxh2;

  @NonNull
  public final TextView tvSumZe;

  @NonNull
  public final TextView tvZe;

  @NonNull
  public final TextView tvZe2;

  /**
   * Parameters run in alphabetical order of field name, not in layout order.
   * ActivityLoanShow2BindingImpl must pass its array slots in exactly this order.
   */
  public ActivityLoanShow2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, RecyclerView ry, TextView tvLx, TextView tvLx2, TextView tvMyxh, TextView tvMyxh2, TextView tvSumZe, TextView tvZe, TextView tvZe2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ry = ry;
    this.tvLx = tvLx;
    this.tvLx2 = tvLx2;
    this.tvMyxh = tvMyxh;
    this.tvMyxh2 = tvMyxh2;
    this.tvSumZe = tvSumZe;
    this.tvZe = tvZe;
    this.tvZe2 = tvZe2;
  }

  @NonNull
  public static ActivityLoanShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanShow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent, and the caller must add it to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanShow2Binding>inflateInternal(inflater, R.layout.activity_loan_show2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoanShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanShow2Binding>inflateInternal(inflater, R.layout.activity_loan_show2, null, false, component);
  }

  public static ActivityLoanShow2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanShow2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_loan_show2 instead of inflating a new one.
    return (ActivityLoanShow2Binding)bind(component, view, R.layout.activity_loan_show2);
  }
}
