/*
 * Declares the image beauty layout's views as public final fields, including the title bar as a
 * nested LayoutTitleBarBinding rather than as a plain view. It also declares three bindable
 * values: an int index, a checked-change listener and a click listener. Each has a plain getter
 * that returns the stored field and an abstract setter, so writing a value always goes through the
 * implementing subclass. The static inflate and bind overloads pass
 * R.layout.vbp_activity_image_beauty to the library, which builds that subclass through the
 * protected constructor.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

/**
 * Binding for the beauty screen: the included title bar, the image, the seek bar, the four
 * setting buttons and close/ok, with the checked index, a checked-change listener for the setting
 * buttons and a click listener for close/ok.
 */
public abstract class VbpActivityImageBeautyBinding extends ViewDataBinding {
  /**
   * The binding of the included title bar, with its own views and values; its root sits inside
   * this layout's tree.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivImgEdit;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final RadioButton radiobuttonFour;

  @NonNull
  public final RadioButton radiobuttonOne;

  @NonNull
  public final RadioButton radiobuttonThree;

  @NonNull
  public final RadioButton radiobuttonTwo;

  @NonNull
  public final SeekBar seekbar;

  /**
   * An int field, so it reads 0 until setCheckedIndex stores a value.
   */
  @Bindable
  protected int mCheckedIndex;

  /**
   * Bindable, so it has a BR id; it is null until the setter runs.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Null until setOnClickListener runs; this class only keeps the value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The four RadioButtons come in the order four, one, three, two, and are assigned by parameter
   * name, so the subclass must pass them in this exact order.
   */
  protected VbpActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitle, TextView ivClose, ImageView ivImgEdit, TextView ivOk,
      RadioButton radiobuttonFour, RadioButton radiobuttonOne, RadioButton radiobuttonThree,
      RadioButton radiobuttonTwo, SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivClose = ivClose;
    this.ivImgEdit = ivImgEdit;
    this.ivOk = ivOk;
    this.radiobuttonFour = radiobuttonFour;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.seekbar = seekbar;
  }

  /**
   * Abstract; the getter below only returns what an implementation stored.
   */
  public abstract void setCheckedIndex(int checkedIndex);

  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  /**
   * Abstract, like the other two setters, so the stored listener changes only through the
   * subclass.
   */
  public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the beauty layout by id and returns the binding mapped to it, included title bar
    // and all.
    return ViewDataBinding.<VbpActivityImageBeautyBinding>inflateInternal(inflater, R.layout.vbp_activity_image_beauty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageBeautyBinding>inflateInternal(inflater, R.layout.vbp_activity_image_beauty, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout; any other view fails the library's tag check
   * and throws.
   */
  public static VbpActivityImageBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityImageBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, and this cast narrows the result to this
    // type.
    return (VbpActivityImageBeautyBinding)bind(component, view, R.layout.vbp_activity_image_beauty);
  }
}
