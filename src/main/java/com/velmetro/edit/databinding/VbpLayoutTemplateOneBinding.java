/*
 * Declares the abstract binding for vbp_layout_template_one, exposing its two id-tagged views as
 * public final fields. The concrete subclass maps the views and passes them to the protected
 * constructor, which stores them once. Every inflate overload ends in inflateInternal with this
 * layout id, and bind looks up the concrete binding for a view that is already inflated. Callers
 * should use the overloads without a component, since the ones that take a component are
 * deprecated.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;
import com.velmetro.edit.widget.view.ImgPingJieItemView;

/**
 * Binding for the single-photo template: the photo slot and the frame over it.
 */
public abstract class VbpLayoutTemplateOneBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view with id item_pingjie_one.
   */
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  /**
   * Set once in the constructor from the mapped view with id iv_layout.
   */
  @NonNull
  public final ImageView ivLayout;

  /**
   * The subclass passes the views in slot order: slot 1 first, then slot 2.
   */
  protected VbpLayoutTemplateOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgPingJieItemView itemPingjieOne, ImageView ivLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.ivLayout = ivLayout;
  }

  @NonNull
  public static VbpLayoutTemplateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpLayoutTemplateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<VbpLayoutTemplateOneBinding>inflateInternal(inflater, R.layout.vbp_layout_template_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent.
    return ViewDataBinding.<VbpLayoutTemplateOneBinding>inflateInternal(inflater, R.layout.vbp_layout_template_one, null, false, component);
  }

  public static VbpLayoutTemplateOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpLayoutTemplateOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout.
    return (VbpLayoutTemplateOneBinding)bind(component, view, R.layout.vbp_layout_template_one);
  }
}
