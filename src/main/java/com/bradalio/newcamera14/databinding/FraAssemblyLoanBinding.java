/*
 * Declares the typed handle to fra_assembly_loan, exposing fourteen views as public final fields:
 * TextViews, LinearLayouts and the two EditTexts etMoney and etMoney2. There is no bindable
 * variable, so callers read and wire the views directly. Instances come from the inflate
 * overloads, which create the views, or from bind, which attaches to a view already inflated from
 * this layout.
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
 * Binding for the combined loan tab: two amounts, two rates, the other pickers and the calculate button.
 */
public abstract class FraAssemblyLoanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMath;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etMoney2;

  @NonNull
  public final LinearLayout llFkns;

  @NonNull
  public final LinearLayout llFkrq;

  @NonNull
  public final LinearLayout llGjjlr;

  @NonNull
  public final LinearLayout llHkfs;

  @NonNull
  public final LinearLayout llSylr;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvLr;

  @NonNull
  public final TextView tvLr2;

  @NonNull
  public final TextView tvNs;

  @NonNull
  public final TextView tvRq;

  /**
   * Public, unlike the protected constructors of the other bindings. Parameters are in name order,
   * and many share a type, so swapping two would compile but bind the wrong view.
   */
  public FraAssemblyLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMath, LinearLayout cl, EditText etMoney, EditText etMoney2, LinearLayout llFkns, LinearLayout llFkrq, LinearLayout llGjjlr, LinearLayout llHkfs, LinearLayout llSylr, TextView tvFs, TextView tvLr, TextView tvLr2, TextView tvNs, TextView tvRq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMath = btnMath;
    this.cl = cl;
    this.etMoney = etMoney;
    this.etMoney2 = etMoney2;
    this.llFkns = llFkns;
    this.llFkrq = llFkrq;
    this.llGjjlr = llGjjlr;
    this.llHkfs = llHkfs;
    this.llSylr = llSylr;
    this.tvFs = tvFs;
    this.tvLr = tvLr;
    this.tvLr2 = tvLr2;
    this.tvNs = tvNs;
    this.tvRq = tvRq;
  }

  @NonNull
  public static FraAssemblyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraAssemblyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAssemblyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the fra_assembly_loan id selects the layout and the result
    // is cast to this type.
    return ViewDataBinding.<FraAssemblyLoanBinding>inflateInternal(inflater, R.layout.fra_assembly_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraAssemblyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached.
    return ViewDataBinding.<FraAssemblyLoanBinding>inflateInternal(inflater, R.layout.fra_assembly_loan, null, false, component);
  }

  public static FraAssemblyLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAssemblyLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fra_assembly_loan; the cast fixes the return type.
    return (FraAssemblyLoanBinding)bind(component, view, R.layout.fra_assembly_loan);
  }
}
