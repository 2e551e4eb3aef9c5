/*
 * Declares the binding for one layer row: its preview image, visibility image and name text are
 * public fields, and it has no bindable variables. The inflate and bind overloads that take no
 * component supply the default one and delegate to the component-taking versions, which work
 * against the dbl_01_item_layer layout.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.R;

/**
 * Binding for one row of the layers panel: preview, name and visibility switch.
 */
public abstract class Dbl01ItemLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayerPreview;

  @NonNull
  public final ImageView ivLayerVisibility;

  @NonNull
  public final TextView tvLayerName;

  /**
   * The subclass supplies the local field count and the three views, which it maps from the
   * inflated tree.
   */
  protected Dbl01ItemLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLayerPreview, ImageView ivLayerVisibility, TextView tvLayerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayerPreview = ivLayerPreview;
    this.ivLayerVisibility = ivLayerVisibility;
    this.tvLayerName = tvLayerName;
  }

  @NonNull
  public static Dbl01ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ItemLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dbl_01_item_layer. With attachToRoot true the row is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<Dbl01ItemLayerBinding>inflateInternal(inflater, R.layout.dbl_01_item_layer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemLayerBinding>inflateInternal(inflater, R.layout.dbl_01_item_layer, null, false, component);
  }

  public static Dbl01ItemLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ItemLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dbl_01_item_layer layout, since the result is cast to this
    // class.
    return (Dbl01ItemLayerBinding)bind(component, view, R.layout.dbl_01_item_layer);
  }
}
