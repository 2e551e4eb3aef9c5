/*
 * Declares the typed handle to fra_house_loan, exposing eleven views as public final fields:
 * btnMath, the single EditText etMoney, cl, four more LinearLayouts and four TextViews. With no
 * bindable variable, the binding only locates views; callers set listeners and read input on the
 * fields themselves. inflate creates the views from fra_house_loan and bind attaches to a view
 * already inflated from it, with the short forms using DataBindingUtil's default component.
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
 * Binding for the commercial / provident-fund loan tab: the amount, the four pickers and the calculate button.
 */
public abstract class FraHouseLoanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMath;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llDklr;

  @NonNull
  public final LinearLayout llFkns;

  @NonNull
  public final LinearLayout llFkrq;

  @NonNull
  public final LinearLayout llHkfs;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvLr;

  @NonNull
  public final TextView tvNs;

  @NonNull
  public final TextView tvRq;

  /**
   * Parameters are in name order; several share a type, so a swapped pair would compile yet bind
   * the wrong view.
   */
  public FraHouseLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMath, LinearLayout cl, EditText etMoney, LinearLayout llDklr, LinearLayout llFkns, LinearLayout llFkrq, LinearLayout llHkfs, TextView tvFs, TextView tvLr, TextView tvNs, TextView tvRq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMath = btnMath;
    this.cl = cl;
    this.etMoney = etMoney;
    this.llDklr = llDklr;
    this.llFkns = llFkns;
    this.llFkrq = llFkrq;
    this.llHkfs = llHkfs;
    this.tvFs = tvFs;
    this.tvLr = tvLr;
    this.tvNs = tvNs;
    this.tvRq = tvRq;
  }

  @NonNull
  public static FraHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the views are added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraHouseLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fra_house_loan id picks the layout, and the result is cast to this type.
    return ViewDataBinding.<FraHouseLoanBinding>inflateInternal(inflater, R.layout.fra_house_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the tree is detached.
    return ViewDataBinding.<FraHouseLoanBinding>inflateInternal(inflater, R.layout.fra_house_loan, null, false, component);
  }

  public static FraHouseLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHouseLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view from fra_house_loan rather than inflating a new one.
    return (FraHouseLoanBinding)bind(component, view, R.layout.fra_house_loan);
  }
}
