/*
 * Gives typed access to the view tree built from R.layout.layout_image_edit_rotate_layout. The
 * inflate overloads build a new tree from that id, and the bind overloads wrap a tree that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The result is the concrete
 * subclass that the data binding library maps to the layout id. No child views or variables are
 * exposed, so callers reach the views through getRoot().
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
 * Binding for layout_image_edit_rotate_layout, a layout that no screen shows: its root only.
 */
public abstract class LayoutImageEditRotateLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this, because the class is abstract. The local field count sizes the
   * base class's tracking of observed fields.
   */
  protected LayoutImageEditRotateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutImageEditRotateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageEditRotateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditRotateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditRotateLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_rotate_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditRotateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any view.
    return ViewDataBinding.<LayoutImageEditRotateLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_rotate_layout, null, false, component);
  }

  public static LayoutImageEditRotateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditRotateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast holds only when view was inflated
    // from this layout.
    return (LayoutImageEditRotateLayoutBinding)bind(component, view, R.layout.layout_image_edit_rotate_layout);
  }
}
