/*
 * Typed handle to the mortgage-calculator host layout: an included shared title-bar binding, a
 * TabLayout and a ViewPager2. There is also one bindable variable, the click listener. The inflate
 * overloads create activity_house_loan, and the bind overloads wrap a view already inflated from
 * it. The default binding component is used when none is given. The fields are set once, from the
 * subclass's view array.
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
 * Binding for the mortgage calculator host: the shared title bar, the tabs and their pages, and a bindable click listener.
 */
public abstract class ActivityHouseLoanBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  /**
   * From slot 2, id tab_layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * From slot 3, id view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public as well as readable through getOnClickListener; it holds whatever the setter last
   * stored.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The arguments must follow the order of slots 1 to 3 in the subclass's view array.
   */
  public ActivityHouseLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete class, which decides whether a change triggers a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityHouseLoanBinding>inflateInternal(inflater, R.layout.activity_house_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseLoanBinding>inflateInternal(inflater, R.layout.activity_house_loan, null, false, component);
  }

  public static ActivityHouseLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_house_loan for the cast to hold.
    return (ActivityHouseLoanBinding)bind(component, view, R.layout.activity_house_loan);
  }
}
