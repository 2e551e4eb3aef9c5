/*
 * Gives typed access to the mosaic screen's views after its layout is inflated or bound: a mosaic
 * view and five text buttons in final fields, plus one click listener slot. Every static inflate
 * and bind overload reaches ViewDataBinding with the vbp_activity_mosaic layout id.
 * VbpActivityMosaicBindingImpl fills the fields and puts the listener on the buttons when bindings
 * next run.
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
import com.velmetro.edit.widget.view.mosaic.MosaicView;

/**
 * Binding for the mosaic screen: the mosaic view and the five tool buttons (brush width, pixelate,
 * texture, blur, eraser), with one bindable click listener for the buttons.
 */
public abstract class VbpActivityMosaicBinding extends ViewDataBinding {
  @NonNull
  public final MosaicView mosaic;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  /**
   * Holds the last listener given to setOnClickListener. It is null until one is set, and the
   * subclass reads it when bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views in this parameter order. Each is stored once and never replaced,
   * so the fields stay valid for the life of the binding.
   */
  protected VbpActivityMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MosaicView mosaic, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mosaic = mosaic;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
  }

  /**
   * The subclass stores the listener and marks it dirty. The buttons receive it on the next
   * binding pass, not within this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vbp_activity_mosaic and returns the binding tied to its root. The layout is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<VbpActivityMosaicBinding>inflateInternal(inflater, R.layout.vbp_activity_mosaic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityMosaicBinding>inflateInternal(inflater, R.layout.vbp_activity_mosaic, null, false, component);
  }

  public static VbpActivityMosaicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityMosaicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (VbpActivityMosaicBinding)bind(component, view, R.layout.vbp_activity_mosaic);
  }
}
