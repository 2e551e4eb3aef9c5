/*
 * Holds the video page's two views, an image view and a player view, plus the click listener
 * variable meant for the image. The static inflate methods inflate
 * R.layout.vbv_activity_video_show, and the bind methods wrap a view of that layout that was
 * already inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The listener is written through the abstract setOnClickListener, whose subclass records the
 * change and schedules a rebind; getOnClickListener just reads the field back.
 */
package com.jalmelor.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmelor.edit.R;
import com.jalmelor.edit.widget.view.PlayerView;

/**
 * Binding for the video page layout: the player view and an image view, with a bindable click
 * listener for the image.
 */
public abstract class VbvActivityVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final PlayerView playerView;

  /**
   * Read by getOnClickListener and by the subclass when it applies bindings. Assign it only
   * through setOnClickListener: writing the field directly schedules no rebind, so the image keeps
   * its old listener.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public VbvActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.playerView = playerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating overloads above end here or in the next method, which passes no parent and
    // does not attach.
    return ViewDataBinding.<VbvActivityVideoShowBinding>inflateInternal(inflater, R.layout.vbv_activity_video_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoShowBinding>inflateInternal(inflater, R.layout.vbv_activity_video_show, null, false, component);
  }

  public static VbvActivityVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this class.
    return (VbvActivityVideoShowBinding)bind(component, view, R.layout.vbv_activity_video_show);
  }
}
