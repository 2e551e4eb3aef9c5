/*
 * Declares a binding with no view fields for layout_image_edit_draw_paint_layout, together with
 * its static factories. inflate without a component falls back to DataBindingUtil's default
 * component. The component overloads call ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a view already inflated from it. The only view reachable through the binding is the
 * root, via getRoot.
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
 * Binding for layout_image_edit_draw_paint_layout, a layout that no screen shows: its root only.
 */
public abstract class LayoutImageEditDrawPaintLayoutBinding extends ViewDataBinding {
  /**
   * Takes only the root and the local field count; LayoutImageEditDrawPaintLayoutBindingImpl
   * passes 0.
   */
  protected LayoutImageEditDrawPaintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutImageEditDrawPaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageEditDrawPaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditDrawPaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditDrawPaintLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_draw_paint_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditDrawPaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutImageEditDrawPaintLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_draw_paint_layout, null, false, component);
  }

  public static LayoutImageEditDrawPaintLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditDrawPaintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageEditDrawPaintLayoutBinding)bind(component, view, R.layout.layout_image_edit_draw_paint_layout);
  }
}
