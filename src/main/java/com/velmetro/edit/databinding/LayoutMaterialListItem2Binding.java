/*
 * Gives typed access to the row tree from R.layout.layout_material_list_item2 and exposes its
 * ImageView as iv. The inflate overloads create a row, and the bind overloads wrap a row view that
 * already exists. Each overload forwards DataBindingUtil.getDefaultComponent() when no component
 * is passed. The concrete subclass supplies iv once, at construction.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for a row of the frame material list: its image.
 */
public abstract class LayoutMaterialListItem2Binding extends ViewDataBinding {
  /**
   * This is the view with id iv and the only child the binding exposes. No variable updates it, so
   * callers set its image themselves.
   */
  @NonNull
  public final ImageView iv;

  protected LayoutMaterialListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static LayoutMaterialListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the caller attaches the row
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMaterialListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaterialListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialListItem2Binding>inflateInternal(inflater, R.layout.layout_material_list_item2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMaterialListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialListItem2Binding>inflateInternal(inflater, R.layout.layout_material_list_item2, null, false, component);
  }

  public static LayoutMaterialListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so the cast holds only when view is the root of this row
    // layout.
    return (LayoutMaterialListItem2Binding)bind(component, view, R.layout.layout_material_list_item2);
  }
}
