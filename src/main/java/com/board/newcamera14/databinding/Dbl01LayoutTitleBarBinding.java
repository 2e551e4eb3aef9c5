/*
 * Typed handle to the title-bar layout dbl_01_layout_title_bar: a back control, a title text and
 * one bindable variable, the click listener. The inflate overloads create the layout, while the
 * bind overloads wrap a view already inflated from it. Both use the default binding component
 * unless one is supplied. The listener field is declared here, but only the concrete subclass
 * setter marks it dirty and later applies it to the back control.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.R;

/**
 * Binding for the board module's title bar: the back button and the title, with a bindable click
 * listener for the back button.
 */
public abstract class Dbl01LayoutTitleBarBinding extends ViewDataBinding {
  /**
   * Despite its prefix, the back control is a TextView; it comes from slot 1 of the subclass's
   * view array.
   */
  @NonNull
  public final TextView ivTitleBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivTitleBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete class can also flag the listener as dirty and request a rebind
   * when it changes.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to the setter, which may be null.
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated bar is added to root.
    return ViewDataBinding.<Dbl01LayoutTitleBarBinding>inflateInternal(inflater, R.layout.dbl_01_layout_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutTitleBarBinding>inflateInternal(inflater, R.layout.dbl_01_layout_title_bar, null, false, component);
  }

  public static Dbl01LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dbl_01_layout_title_bar for the cast to hold.
    return (Dbl01LayoutTitleBarBinding)bind(component, view, R.layout.dbl_01_layout_title_bar);
  }
}
