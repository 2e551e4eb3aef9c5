/*
 * Declares the slots and the click-listener variable that a generated subclass fills, plus static
 * factories. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dbl_01_activity_px_canvas, and the overloads without a component supply
 * DataBindingUtil's default one. For bind, the layout id goes through the registered mapper, so
 * the view must carry the root tag "layout/dbl_01_activity_px_canvas_0" that DataBinderMapperImpl
 * checks.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.R;

/**
 * Binding for the canvas-size screen: the included title bar, the preset row and its label, the
 * width, height and ppi fields and the confirm button, with one bindable click listener for the
 * preset row and the confirm button.
 */
public abstract class Dbl01ActivityPxCanvasBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPpi;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final Dbl01LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llPreset;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreset;

  /**
   * Null until set; getOnClickListener only reads this field back and does not trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already looked up by the subclass; this constructor only stores them, and
   * _localFieldCount is passed up for observable fields.
   */
  protected Dbl01ActivityPxCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHeight, EditText etPpi, EditText etWidth, Dbl01LayoutTitleBarBinding includeTitleBar, LinearLayout llPreset, TextView tvConfirm, TextView tvPreset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etPpi = etPpi;
    this.etWidth = etWidth;
    this.includeTitleBar = includeTitleBar;
    this.llPreset = llPreset;
    this.tvConfirm = tvConfirm;
    this.tvPreset = tvPreset;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against one, and the view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ActivityPxCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_px_canvas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ActivityPxCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_px_canvas, null, false, component);
  }

  public static Dbl01ActivityPxCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ActivityPxCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag for this layout id, so a view with no tag or with another
    // layout's tag throws there before the cast.
    return (Dbl01ActivityPxCanvasBinding)bind(component, view, R.layout.dbl_01_activity_px_canvas);
  }
}
