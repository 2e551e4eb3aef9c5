/*
 * Gives typed access to the view tree built from R.layout.layout_image_edit_sticker_layout and
 * exposes its RecyclerView as rv. The inflate overloads build a new tree and the bind overloads
 * wrap a tree that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The concrete subclass
 * supplies rv once, when it is constructed.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for the sticker panel of the image editor: its list.
 */
public abstract class LayoutImageEditStickerLayoutBinding extends ViewDataBinding {
  /**
   * This is the view with id rv, fixed at construction. The binding declares no variables, so this
   * field and getRoot() are its only handles.
   */
  @NonNull
  public final RecyclerView rv;

  protected LayoutImageEditStickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutImageEditStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageEditStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditStickerLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_sticker_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutImageEditStickerLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_sticker_layout, null, false, component);
  }

  public static LayoutImageEditStickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditStickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only when view is the root of this
    // layout.
    return (LayoutImageEditStickerLayoutBinding)bind(component, view, R.layout.layout_image_edit_sticker_layout);
  }
}
