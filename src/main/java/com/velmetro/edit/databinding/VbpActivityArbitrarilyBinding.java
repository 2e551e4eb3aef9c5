/*
 * Gives typed access to the view tree from R.layout.vbp_activity_arbitrarily. The inflate
 * overloads build a new tree from that id, and the bind overloads wrap a tree that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). No child views or variables are declared, so getRoot() is
 * the only way to reach the views.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for vbp_activity_arbitrarily, a layout that no screen shows: its root only.
 */
public abstract class VbpActivityArbitrarilyBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this, because the class is abstract. The local field count sizes the
   * base class's tracking of observed fields.
   */
  protected VbpActivityArbitrarilyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityArbitrarilyBinding>inflateInternal(inflater, R.layout.vbp_activity_arbitrarily, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<VbpActivityArbitrarilyBinding>inflateInternal(inflater, R.layout.vbp_activity_arbitrarily, null, false, component);
  }

  public static VbpActivityArbitrarilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityArbitrarilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only for a view inflated from this
    // layout.
    return (VbpActivityArbitrarilyBinding)bind(component, view, R.layout.vbp_activity_arbitrarily);
  }
}
