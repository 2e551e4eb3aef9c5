/*
 * Gives typed access to the filter screen's filter row container and zoomable main image, and
 * holds one click listener slot. Every inflate and bind overload reaches ViewDataBinding with
 * vbp_activity_picture_filter. VbpActivityPictureFilterBindingImpl supplies the views and stores
 * the listener.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import com.velmetro.edit.R;

/**
 * Binding for the filter screen: the image and the row of filter names, with a bindable click listener (the save button sits in the title bar).
 */
public abstract class VbpActivityPictureFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterGroup;

  @NonNull
  public final ImageViewTouch mainImage;

  /**
   * The last listener passed to setOnClickListener, null until then. getOnClickListener returns it
   * as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views in this order, and they stay fixed for the binding's life.
   */
  protected VbpActivityPictureFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterGroup, ImageViewTouch mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.mainImage = mainImage;
  }

  /**
   * The subclass records the listener and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<VbpActivityPictureFilterBinding>inflateInternal(inflater, R.layout.vbp_activity_picture_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<VbpActivityPictureFilterBinding>inflateInternal(inflater, R.layout.vbp_activity_picture_filter, null, false, component);
  }

  public static VbpActivityPictureFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityPictureFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view already inflated from this layout, cast to this type.
    return (VbpActivityPictureFilterBinding)bind(component, view, R.layout.vbp_activity_picture_filter);
  }
}
