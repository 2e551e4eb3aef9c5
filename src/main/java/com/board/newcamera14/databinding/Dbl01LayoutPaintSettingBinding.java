/*
 * Typed handle to the views of the dbl_01_layout_paint_setting layout: a stroke preview, two
 * PaintSeekBarView sliders, a description text and a bold title. The inflate overloads create the
 * layout and the bind overloads wrap a view already inflated from it. Each overload ends in a
 * ViewDataBinding helper with the layout id and a binding component, and the overloads without a
 * component pass the default one. The fields are final and are set once by the subclass
 * constructor from its view array.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.widget.MediumBoldTextView;
import com.board.newcamera14.widget.PaintPreviewView;
import com.board.newcamera14.widget.PaintSeekBarView;

import com.board.newcamera14.R;

/**
 * Binding for the paint settings: title, description, stroke preview and the size and opacity
 * sliders.
 */
public abstract class Dbl01LayoutPaintSettingBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the view array, which holds the view with id paint_preview.
   */
  @NonNull
  public final PaintPreviewView paintPreview;

  /**
   * The first slider, from slot 2 (id psv1); the code here gives no way to tell the two sliders
   * apart other than their ids.
   */
  @NonNull
  public final PaintSeekBarView psv1;

  /**
   * The second slider, from slot 3 (id psv2).
   */
  @NonNull
  public final PaintSeekBarView psv2;

  @NonNull
  public final TextView tvDesc;

  /**
   * Slot 5, id tv_title, typed as the module's MediumBoldTextView rather than a plain TextView.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Only the subclass calls this; the argument order must match the order of slots 1 to 5 in its
   * view array.
   */
  protected Dbl01LayoutPaintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, PaintPreviewView paintPreview, PaintSeekBarView psv1, PaintSeekBarView psv2, TextView tvDesc, MediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Dbl01LayoutPaintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutPaintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutPaintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the result is added to root.
    return ViewDataBinding.<Dbl01LayoutPaintSettingBinding>inflateInternal(inflater, R.layout.dbl_01_layout_paint_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutPaintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return ViewDataBinding.<Dbl01LayoutPaintSettingBinding>inflateInternal(inflater, R.layout.dbl_01_layout_paint_setting, null, false, component);
  }

  public static Dbl01LayoutPaintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutPaintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dbl_01_layout_paint_setting.
    return (Dbl01LayoutPaintSettingBinding)bind(component, view, R.layout.dbl_01_layout_paint_setting);
  }
}
