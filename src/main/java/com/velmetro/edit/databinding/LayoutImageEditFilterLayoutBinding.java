/*
 * Declares the filter panel binding, with its single RecyclerView field and the static factories
 * for layout_image_edit_filter_layout. The overloads without a component pass DataBindingUtil's
 * default component on. The component overloads call ViewDataBinding.inflateInternal or bind with
 * this layout id.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for the filter panel of the image editor: its list.
 */
public abstract class LayoutImageEditFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * LayoutImageEditFilterLayoutBindingImpl calls this with the view it mapped from the id rv and a
   * local field count of 0.
   */
  protected LayoutImageEditFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, root only supplies layout parameters to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditFilterLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_filter_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left unattached, so no container layout parameters
    // apply.
    return ViewDataBinding.<LayoutImageEditFilterLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_filter_layout, null, false, component);
  }

  public static LayoutImageEditFilterLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from layout_image_edit_filter_layout, with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageEditFilterLayoutBinding)bind(component, view, R.layout.layout_image_edit_filter_layout);
  }
}
