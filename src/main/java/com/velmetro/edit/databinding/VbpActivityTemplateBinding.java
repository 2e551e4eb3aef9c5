/*
 * Gives typed access to the template screen's views: a nested title bar binding, a sticker view,
 * the ivChangeIimage text view, three menu images, two frame layouts and a RecyclerView, plus one
 * click listener slot. Every inflate and bind overload goes to ViewDataBinding with
 * vbp_activity_template. VbpActivityTemplateBindingImpl fills the fields in parameter order and,
 * on each binding pass that sees a change, sets the listener on ivChangeIimage alone.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

/**
 * Binding for the template screen: the title bar (save), the sticker view holding the template, the change-image button and the frame or colour list, with a bindable click listener (change image).
 */
public abstract class VbpActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout conRoot;

  /**
   * Nested binding for the included title bar. Its views are reached through it rather than
   * through this root.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * The only view in this binding that receives mOnClickListener when bindings run.
   */
  @NonNull
  public final TextView ivChangeIimage;

  @NonNull
  public final ImageView ivMenu01;

  @NonNull
  public final ImageView ivMenu02;

  @NonNull
  public final ImageView ivMenu04;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final StickerView sticker;

  /**
   * Null until setOnClickListener is called. The subclass reads it when it runs bindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order follows the field declarations, so the subclass must supply the views in
   * exactly this order. Each is kept for the binding's life.
   */
  protected VbpActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout conRoot,
      LayoutTitleBarBinding include,
      TextView ivChangeIimage,
      ImageView ivMenu01,
      ImageView ivMenu02,
      ImageView ivMenu04,
      FrameLayout layoutImg,
      RecyclerView recyclerLayout,
      StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRoot = conRoot;
    this.include = include;
    this.ivChangeIimage = ivChangeIimage;
    this.ivMenu01 = ivMenu01;
    this.ivMenu02 = ivMenu02;
    this.ivMenu04 = ivMenu04;
    this.layoutImg = layoutImg;
    this.recyclerLayout = recyclerLayout;
    this.sticker = sticker;
  }

  /**
   * The subclass stores the listener and marks it dirty, and ivChangeIimage receives it on the
   * next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vbp_activity_template under root, attaching only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<VbpActivityTemplateBinding>inflateInternal(inflater, R.layout.vbp_activity_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityTemplateBinding>inflateInternal(inflater, R.layout.vbp_activity_template, null, false, component);
  }

  public static VbpActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (VbpActivityTemplateBinding)bind(component, view, R.layout.vbp_activity_template);
  }
}
