/*
 * Declares the two text views of the layout_item_view layout, tvContent and tvTitle, for callers
 * to fill directly; it binds no variables. The static inflate and bind overloads pass
 * R.layout.layout_item_view to ViewDataBinding, which builds the binding registered for that
 * layout. They supply DataBindingUtil's default component when the caller omits one.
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

import yqx.crame.shgy.R;

/**
 * Binding for one row of the personal information lists: its title and its content.
 */
public abstract class LayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes tvContent from slot 1 and tvTitle from slot 2, in this order.
   */
  protected LayoutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemViewBinding>inflateInternal(inflater, R.layout.layout_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemViewBinding>inflateInternal(inflater, R.layout.layout_item_view, null, false, component);
  }

  public static LayoutItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemViewBinding)bind(component, view, R.layout.layout_item_view);
  }
}
