/*
 * Gives typed access to the views of the vbst_activity_calender_calculate layout and the static
 * ways to get such a binding. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those hand the layout id to
 * ViewDataBinding.inflateInternal. bind does the same for an already inflated view through
 * ViewDataBinding.bind. A subclass supplies the view references through the constructor and
 * implements setOnClickListener, and getOnClickListener returns whatever that subclass stored in
 * mOnClickListener.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

import yqx.crame.shgy.R;

/**
 * Binding for the date calculator host: the included title bar, the tab strip and the pager of the
 * three date tabs, with a bindable click listener.
 */
public abstract class VbstActivityCalenderCalculateBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed field slots the subclass reserves; the shown
   * subclass passes 1.
   */
  public VbstActivityCalenderCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding includeTitleBar, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static VbstActivityCalenderCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbstActivityCalenderCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this overload or the next, and the layout id decides which layout
   * is inflated.
   */
  @Deprecated
  @NonNull
  public static VbstActivityCalenderCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbstActivityCalenderCalculateBinding>inflateInternal(inflater, R.layout.vbst_activity_calender_calculate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbstActivityCalenderCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbstActivityCalenderCalculateBinding>inflateInternal(inflater, R.layout.vbst_activity_calender_calculate, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view is expected to be the root of
   * this layout.
   */
  public static VbstActivityCalenderCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbstActivityCalenderCalculateBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbstActivityCalenderCalculateBinding)bind(component, view, R.layout.vbst_activity_calender_calculate);
  }
}
