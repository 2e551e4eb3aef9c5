/*
 * Gives typed access to the crop screen's views and to its one bindable variable, a click
 * listener. The static inflate and bind methods all resolve to the s_activity_cropping layout.
 * inflate creates the views and the binding together. bind wraps a view that is already inflated,
 * which must carry that layout's tag for the mapper to accept it. The concrete subclass decides
 * what setting the listener does.
 */
package com.selverio.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selverio.sticker.R;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

/**
 * Binding for the crop layout: the title bar, the image under its crop frame, the ratio choices
 * and the cancel and save buttons, with a bindable click listener for the buttons.
 */
public abstract class SActivityCroppingBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropPanel;

  /**
   * The included title bar, reached through its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout ratioListGroup;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  /**
   * setOnClickListener stores this value and schedules a rebind; writing the public field directly
   * skips that scheduling.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public SActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropPanel, LayoutTitleBarBinding include, ImageViewTouch mainImage,
      RadioGroup radioGroup, LinearLayout ratioListGroup, TextView tvCancle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPanel = cropPanel;
    this.include = include;
    this.mainImage = mainImage;
    this.radioGroup = radioGroup;
    this.ratioListGroup = ratioListGroup;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so all four inflate methods
    // end in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SActivityCroppingBinding>inflateInternal(inflater, R.layout.s_activity_cropping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and the caller adds it to a hierarchy
    // itself.
    return ViewDataBinding.<SActivityCroppingBinding>inflateInternal(inflater, R.layout.s_activity_cropping, null, false, component);
  }

  public static SActivityCroppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SActivityCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds SActivityCroppingBindingImpl for this layout; a
    // view whose tag belongs to another layout makes the mapper throw first.
    return (SActivityCroppingBinding)bind(component, view, R.layout.s_activity_cropping);
  }
}
