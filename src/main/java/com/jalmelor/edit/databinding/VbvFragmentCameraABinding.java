/*
 * Holds the camera fragment's views as public final fields: the CameraView, the control texts and
 * images, the RecordTimeView clock, the effect and scroll containers, and the three watermark
 * texts inside their row. One click listener variable serves all the controls. It is written
 * through the abstract setOnClickListener, which the subclass turns into a dirty flag and a
 * rebind, and getOnClickListener reads it back. The static inflate methods inflate
 * R.layout.vbv_fragment_camera_a, and the bind methods wrap a view of that layout that was already
 * inflated; when no component is given they use the default binding component.
 */
package com.jalmelor.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmelor.edit.R;
import com.jalmelor.edit.widget.view.CameraIndicator;
import com.jalmelor.edit.widget.view.RecordTimeView;
import com.otaliastudios.newcamera14.CameraView;

/**
 * Binding for the camera fragment layout: the camera, its top and bottom controls, the filter and
 * watermark panels, with a bindable click listener for the controls.
 */
public abstract class VbvFragmentCameraABinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final TextView filter;

  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final HorizontalScrollView layout_2;

  @NonNull
  public final ImageView light;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final TextView repair;

  @NonNull
  public final TextView reversal;

  @NonNull
  public final TextView take;

  @NonNull
  public final RecordTimeView time;

  @NonNull
  public final TextView wDate;

  @NonNull
  public final TextView wDiv;

  @NonNull
  public final TextView wPosition;

  @NonNull
  public final LinearLayout watermark;

  /**
   * The subclass installs this one object on each clickable control, so the listener has to tell
   * the controls apart by the clicked view. Assign it through setOnClickListener, because a direct
   * write schedules no rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The view parameters come in the same order as the fields, and the subclass fills each one from
   * its mapped slot. A new view therefore needs a matching parameter, field and slot.
   */
  public VbvFragmentCameraABinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, TextView filter, CameraIndicator indicator, TextView ivBack,
      HorizontalScrollView layout_2, ImageView light, LinearLayout llEffectContainer, ImageView pic,
      TextView point, TextView proportion, TextView repair, TextView reversal, TextView take,
      RecordTimeView time, TextView wDate, TextView wDiv, TextView wPosition, LinearLayout watermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.filter = filter;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.layout_2 = layout_2;
    this.light = light;
    this.llEffectContainer = llEffectContainer;
    this.pic = pic;
    this.point = point;
    this.proportion = proportion;
    this.repair = repair;
    this.reversal = reversal;
    this.take = take;
    this.time = time;
    this.wDate = wDate;
    this.wDiv = wDiv;
    this.wPosition = wPosition;
    this.watermark = watermark;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvFragmentCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvFragmentCameraABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvFragmentCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvFragmentCameraABinding>inflateInternal(inflater, R.layout.vbv_fragment_camera_a, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvFragmentCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvFragmentCameraABinding>inflateInternal(inflater, R.layout.vbv_fragment_camera_a, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of this layout, since the result is cast
   * to this class.
   */
  public static VbvFragmentCameraABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvFragmentCameraABinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvFragmentCameraABinding)bind(component, view, R.layout.vbv_fragment_camera_a);
  }
}
