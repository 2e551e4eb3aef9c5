/*
 * Gives typed access to the text panel tree from R.layout.layout_image_edit_text_sticker_layout:
 * an EditText, a TextView and a RecyclerView. The concrete subclass supplies all three, final, at
 * construction. A click listener is held in a @Bindable field. Its setter is abstract, so the
 * subclass decides how the value reaches the views, while getOnClickListener reads the field
 * directly. The inflate and bind overloads forward DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for the text panel of the image editor: the text field, the add button and the colour list, with one bindable click listener for the add button.
 */
public abstract class LayoutImageEditTextStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * Protected so that the subclass setter can store it; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutImageEditTextStickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView ivAdd, RecyclerView rvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.rvColor = rvColor;
  }

  /**
   * After inflating, callers set the listener here. The getter returns whatever was last stored,
   * even before a binding pass has applied it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditTextStickerLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_text_sticker_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutImageEditTextStickerLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_text_sticker_layout, null, false, component);
  }

  public static LayoutImageEditTextStickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditTextStickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (LayoutImageEditTextStickerLayoutBinding)bind(component, view, R.layout.layout_image_edit_text_sticker_layout);
  }
}
