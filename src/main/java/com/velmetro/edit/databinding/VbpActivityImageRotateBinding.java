/*
 * Declares the typed view handles for the rotate layout and one click-listener variable, along
 * with the static entry points that create the binding. Every inflate and bind overload funnels
 * into ViewDataBinding with the layout id vbp_activity_image_rotate. The overloads without a
 * component fill in DataBindingUtil's default component. VbpActivityImageRotateBindingImpl builds
 * the object and implements setOnClickListener, applying the one listener to all six TextView
 * controls. getOnClickListener reads the stored value back.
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

import com.velmetro.edit.R;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

/**
 * Binding for the rotate/flip screen: the included title bar, the image, the four transform
 * buttons and close/ok, with one bindable click listener for the buttons.
 */
public abstract class VbpActivityImageRotateBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; it has its own pending state, which the subclass cascades to.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  /**
   * Despite the iv prefix, close, ok and the four transform controls are TextViews; only ivImgEdit
   * is an ImageView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivHflip;

  @NonNull
  public final ImageView ivImgEdit;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final TextView ivRotateLeft;

  @NonNull
  public final TextView ivRotateRight;

  @NonNull
  public final TextView ivVflip;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All fields are final and filled once from the subclass's view array; _localFieldCount is the
   * number of observed fields, 0 for the subclass.
   */
  protected VbpActivityImageRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitle, TextView ivClose, TextView ivHflip, ImageView ivImgEdit,
      TextView ivOk, TextView ivRotateLeft, TextView ivRotateRight, TextView ivVflip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivClose = ivClose;
    this.ivHflip = ivHflip;
    this.ivImgEdit = ivImgEdit;
    this.ivOk = ivOk;
    this.ivRotateLeft = ivRotateLeft;
    this.ivRotateRight = ivRotateRight;
    this.ivVflip = ivVflip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the value last set, or null before any set; the views are not consulted.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static VbpActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component; each inflate overload ends in either this one or the
   * next.
   */
  @Deprecated
  @NonNull
  public static VbpActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageRotateBinding>inflateInternal(inflater, R.layout.vbp_activity_image_rotate, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached (root null, attachToRoot false).
   */
  @Deprecated
  @NonNull
  public static VbpActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageRotateBinding>inflateInternal(inflater, R.layout.vbp_activity_image_rotate, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static VbpActivityImageRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityImageRotateBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityImageRotateBinding)bind(component, view, R.layout.vbp_activity_image_rotate);
  }
}
