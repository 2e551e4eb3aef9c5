/*
 * Declares the views of vbp_activity_compress_proportion as public final fields, plus the click
 * listener that the load and submit buttons share, and offers static ways to get an instance.
 * Every inflate or bind overload ends in the library's inflateInternal or bind with this layout's
 * id, which builds the implementing subclass. That subclass fills the fields through the protected
 * constructor and pushes the listener onto the views when it rebinds. The getter only reads the
 * stored value, so it returns null until setOnClickListener has run.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xw.repo.BubbleSeekBar;

import com.velmetro.edit.R;

/**
 * Binding for the compress-by-proportion screen: the picked image, its size before and after, the proportion slider, and the load and submit buttons, with one bindable click listener for the buttons.
 */
public abstract class VbpActivityCompressProportionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSize02;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The local field count tells the base class how many observable fields to track; the
   * implementing subclass passes 0.
   */
  protected VbpActivityCompressProportionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJump, BubbleSeekBar seekbar, TextView tvLoad, TextView tvSize, TextView tvSize02, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJump = ivJump;
    this.seekbar = seekbar;
    this.tvLoad = tvLoad;
    this.tvSize = tvSize;
    this.tvSize02 = tvSize02;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, rather than setting it
   * on the views at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * LayoutParams and the caller adds the view itself.
   */
  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent to apply to; the
    // caller attaches the view, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vbp_activity_compress_proportion and returns the binding
    // that the library maps to that layout id.
    return ViewDataBinding.<VbpActivityCompressProportionBinding>inflateInternal(inflater, R.layout.vbp_activity_compress_proportion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCompressProportionBinding>inflateInternal(inflater, R.layout.vbp_activity_compress_proportion, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. A view that was not inflated from it fails the
   * library's tag check and throws.
   */
  public static VbpActivityCompressProportionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityCompressProportionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id, and this cast narrows the result to
    // this type.
    return (VbpActivityCompressProportionBinding)bind(component, view, R.layout.vbp_activity_compress_proportion);
  }
}
