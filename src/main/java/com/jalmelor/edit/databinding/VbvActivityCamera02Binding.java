/*
 * Holds typed, non-null fields for the frame camera layout's twelve views with ids, plus one
 * bindable click listener. VbvActivityCamera02BindingImpl implements the abstract
 * setOnClickListener and puts the listener on the clickable controls at the next binding pass,
 * while getOnClickListener only reads the stored field. The static inflate and bind helpers add
 * DataBindingUtil's default component and pass R.layout.vbv_activity_camera_02 to the library,
 * which picks the implementation through the module mapper.
 */
package com.jalmelor.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the frame camera layout: the camera with its frame, the flash, countdown and
 * fill-light toggles, the countdown text and the shutter, with a bindable click listener.
 */
public abstract class VbvActivityCamera02Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFlash;

  /**
   * ivReversal is a TextView despite its prefix, and it is one of the controls that get the shared
   * click listener.
   */
  @NonNull
  public final TextView ivReversal;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final TextView take;

  @NonNull
  public final RecordTimeView time;

  @NonNull
  public final TextView tvTime;

  /**
   * Change it only through setOnClickListener: a direct assignment raises no dirty flag and
   * triggers no rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameters come in the order of the implementation's view slots 1 to 12, so changing one
   * side means changing the other.
   */
  public VbvActivityCamera02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, CameraView camera, ImageView imageView8, CameraIndicator indicator, ImageView ivBg,
      ImageView ivFlash, TextView ivReversal, ImageView ivTime, LinearLayout llFunction, TextView take,
      RecordTimeView time, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.camera = camera;
    this.imageView8 = imageView8;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivFlash = ivFlash;
    this.ivReversal = ivReversal;
    this.ivTime = ivTime;
    this.llFunction = llFunction;
    this.take = take;
    this.time = time;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the listener, flags it dirty and requests a rebind. Null is allowed
   * and removes the controls' listeners on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityCamera02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityCamera02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityCamera02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityCamera02Binding>inflateInternal(inflater, R.layout.vbv_activity_camera_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityCamera02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityCamera02Binding>inflateInternal(inflater, R.layout.vbv_activity_camera_02, null, false, component);
  }

  /**
   * The view must carry the tag layout/vbv_activity_camera_02_0, or the mapper throws.
   */
  public static VbvActivityCamera02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityCamera02Binding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityCamera02Binding)bind(component, view, R.layout.vbv_activity_camera_02);
  }
}
