/*
 * Declares the views of vbp_activity_compress_size, among them an EditText for the wanted size, as
 * public final fields, together with one bindable click listener. The static inflate and bind
 * overloads all pass this layout's id to the library, which builds the implementing subclass. That
 * subclass fills the fields through the protected constructor and later puts the listener on its
 * buttons. getOnClickListener returns the stored field as is, so it is null before any setter
 * call.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for the compress-to-size screen: the picked image, its size, the wanted size in KB, and the load and submit buttons, with one bindable click listener for the buttons.
 */
public abstract class VbpActivityCompressSizeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSize;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Bindable, so it has a BR id; this class only holds it, and the implementing subclass applies
   * it to views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned in the order given; the subclass must pass the views in the same order as
   * these parameters.
   */
  protected VbpActivityCompressSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSize, ImageView ivJump, TextView tvLoad, TextView tvSize, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSize = etSize;
    this.ivJump = ivJump;
    this.tvLoad = tvLoad;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
  }

  /**
   * An implementation records the listener, marks it dirty and schedules a rebind instead of
   * touching the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityCompressSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityCompressSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller has to add the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityCompressSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vbp_activity_compress_size and returns the binding the library maps to
    // that id.
    return ViewDataBinding.<VbpActivityCompressSizeBinding>inflateInternal(inflater, R.layout.vbp_activity_compress_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityCompressSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCompressSizeBinding>inflateInternal(inflater, R.layout.vbp_activity_compress_size, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the library's tag check throws.
   */
  public static VbpActivityCompressSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityCompressSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityCompressSizeBinding)bind(component, view, R.layout.vbp_activity_compress_size);
  }
}
