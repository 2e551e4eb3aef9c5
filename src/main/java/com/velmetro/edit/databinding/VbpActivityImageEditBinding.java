/*
 * Declares the typed handles for the image editor layout: a canvas, five included layouts held as
 * their own binding objects, and the tab group, plus one click-listener variable. Every inflate
 * and bind overload funnels into ViewDataBinding with the layout id vbp_activity_image_edit. The
 * overloads without a component fill in DataBindingUtil's default component.
 * VbpActivityImageEditBindingImpl builds the object and implements setOnClickListener.
 * getOnClickListener only reads the stored value back.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for the text/sticker/filter/background editor: the included title bar, the canvas (picture with the sticker layer over it), the four included panels and the tab bar, with one bindable click listener for the title bar.
 */
public abstract class VbpActivityImageEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCanvas;

  /**
   * The title bar binding, named after its include rather than its role; the click listener is
   * forwarded to it.
   */
  @NonNull
  public final LayoutTitleBarBinding include6;

  @NonNull
  public final ImageView ivImg;

  /**
   * The four panel fields hold binding objects, not Views; each keeps its own pending state, which
   * the subclass cascades into on invalidation and on each binding pass.
   */
  @NonNull
  public final LayoutImageEditBackgroundLayoutBinding layoutBackgroundAdd;

  @NonNull
  public final LayoutImageEditFilterLayoutBinding layoutFilterAdd;

  @NonNull
  public final LayoutImageEditStickerLayoutBinding layoutStickerAdd;

  @NonNull
  public final LayoutImageEditTextStickerLayoutBinding layoutTextStickerAdd;

  @NonNull
  public final StickerView stickersLayout;

  /**
   * The tab group has no binding here; switching panels is left to whatever listens on it.
   */
  @NonNull
  public final RadioGroup twoTabbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All fields are final and filled once from the subclass's view array; _localFieldCount is the
   * number of observed fields, 0 for the subclass.
   */
  protected VbpActivityImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCanvas, LayoutTitleBarBinding include6, ImageView ivImg, LayoutImageEditBackgroundLayoutBinding layoutBackgroundAdd, LayoutImageEditFilterLayoutBinding layoutFilterAdd, LayoutImageEditStickerLayoutBinding layoutStickerAdd, LayoutImageEditTextStickerLayoutBinding layoutTextStickerAdd, StickerView stickersLayout, RadioGroup twoTabbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.include6 = include6;
    this.ivImg = ivImg;
    this.layoutBackgroundAdd = layoutBackgroundAdd;
    this.layoutFilterAdd = layoutFilterAdd;
    this.layoutStickerAdd = layoutStickerAdd;
    this.layoutTextStickerAdd = layoutTextStickerAdd;
    this.stickersLayout = stickersLayout;
    this.twoTabbar = twoTabbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the value last set, or null before any set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static VbpActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component; each inflate overload ends in either this one or the
   * next.
   */
  @Deprecated
  @NonNull
  public static VbpActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageEditBinding>inflateInternal(inflater, R.layout.vbp_activity_image_edit, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached (root null, attachToRoot false).
   */
  @Deprecated
  @NonNull
  public static VbpActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageEditBinding>inflateInternal(inflater, R.layout.vbp_activity_image_edit, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static VbpActivityImageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityImageEditBinding)bind(component, view, R.layout.vbp_activity_image_edit);
  }
}
