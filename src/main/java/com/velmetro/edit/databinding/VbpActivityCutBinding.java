/*
 * Declares the crop screen's three views, a CropImageView, an ImageViewTouch and a pick TextView,
 * as public final fields, with one bindable click listener. The static inflate and bind overloads
 * all end in the library with R.layout.vbp_activity_cut, which constructs the implementing
 * subclass. That subclass supplies the views through the protected constructor and applies the
 * listener when it rebinds. The getter returns the stored listener, which is null until set.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

/**
 * Binding for the cut screen: the picture under its crop frame and the pick button, with one
 * bindable click listener for the button.
 */
public abstract class VbpActivityCutBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final TextView tvPick;

  /**
   * Bindable, so it has a BR id; the implementing subclass, not this class, sets it on tvPick.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 as the local field count, so no observable fields are tracked.
   */
  protected VbpActivityCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropPanel, ImageViewTouch mainImage, TextView tvPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPanel = cropPanel;
    this.mainImage = mainImage;
    this.tvPick = tvPick;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; the views change only
   * in the later pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCutBinding>inflateInternal(inflater, R.layout.vbp_activity_cut, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCutBinding>inflateInternal(inflater, R.layout.vbp_activity_cut, null, false, component);
  }

  /**
   * Throws through the library when the view was not inflated from vbp_activity_cut.
   */
  public static VbpActivityCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityCutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityCutBinding)bind(component, view, R.layout.vbp_activity_cut);
  }
}
