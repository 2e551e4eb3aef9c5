/*
 * Gives typed access to the views of the vbst_activity_random_number layout: two edit texts, a
 * radio group, the result text, the calculate view and the included title bar. The inflate
 * overloads without a component pass DataBindingUtil's default component on, and the component
 * overloads hand the layout id to ViewDataBinding.inflateInternal. bind wraps an already inflated
 * view the same way. The subclass implements setOnClickListener, and getOnClickListener reads the
 * stored mOnClickListener.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import yqx.crame.shgy.R;

/**
 * Binding for the random-number screen: the two bounds, the count choice, the result, the
 * calculate button and the included title bar, with one bindable click listener for the button
 * and the title bar.
 */
public abstract class VbstActivityRandomNumberBinding extends ViewDataBinding {
  /**
   * A TextView used as the calculate control; the subclass hands it the bound click listener.
   */
  @NonNull
  public final TextView calculate;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  /**
   * A nested binding, not a view; the title bar's views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvResult;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed field slots the subclass reserves; the shown
   * subclass passes 0.
   */
  protected VbstActivityRandomNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculate, EditText etEnd, EditText etStart, LayoutTitleBarBinding includeTitleBar,
      RadioGroup rg, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculate = calculate;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.includeTitleBar = includeTitleBar;
    this.rg = rg;
    this.tvResult = tvResult;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static VbstActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbstActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbstActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbstActivityRandomNumberBinding>inflateInternal(inflater, R.layout.vbst_activity_random_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbstActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbstActivityRandomNumberBinding>inflateInternal(inflater, R.layout.vbst_activity_random_number, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view is expected to be the root of this layout.
   */
  public static VbstActivityRandomNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbstActivityRandomNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbstActivityRandomNumberBinding)bind(component, view, R.layout.vbst_activity_random_number);
  }
}
