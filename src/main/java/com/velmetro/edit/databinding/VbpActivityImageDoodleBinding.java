/*
 * Declares the typed view handles and the click-listener variable for the doodle layout, along
 * with the static entry points that create them. Every inflate and bind overload funnels into
 * ViewDataBinding with the layout id vbp_activity_image_doodle. The overloads without a component
 * fill in DataBindingUtil's default component. VbpActivityImageDoodleBindingImpl supplies
 * setOnClickListener, storing the value and scheduling a rebind. getOnClickListener only reads the
 * stored value back.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetro.edit.R;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for the "doodle" screen: the included title bar, the edit area (picture with the sticker
 * layer over it) and the sticker grid, with one bindable click listener for the title bar.
 */
public abstract class VbpActivityImageDoodleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageEdit;

  /**
   * A binding object for the included title bar, not a View; it keeps its own pending state, which
   * the subclass passes invalidation and binding passes to.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivImgEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StickerView stickersLayout;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fields are final and filled once here from the view array the subclass collected;
   * _localFieldCount is the number of observed fields, 0 for the subclass.
   */
  protected VbpActivityImageDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImageEdit, LayoutTitleBarBinding includeTitle, ImageView ivImgEdit, RecyclerView rv,
      StickerView stickersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageEdit = flImageEdit;
    this.includeTitle = includeTitle;
    this.ivImgEdit = ivImgEdit;
    this.rv = rv;
    this.stickersLayout = stickersLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the value last set, or null before any set; it does not read anything from the views.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static VbpActivityImageDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityImageDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component; each inflate overload reaches either this one or the
   * next.
   */
  @Deprecated
  @NonNull
  public static VbpActivityImageDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageDoodleBinding>inflateInternal(inflater, R.layout.vbp_activity_image_doodle, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached (root null, attachToRoot false).
   */
  @Deprecated
  @NonNull
  public static VbpActivityImageDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageDoodleBinding>inflateInternal(inflater, R.layout.vbp_activity_image_doodle, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static VbpActivityImageDoodleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityImageDoodleBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityImageDoodleBinding)bind(component, view, R.layout.vbp_activity_image_doodle);
  }
}
