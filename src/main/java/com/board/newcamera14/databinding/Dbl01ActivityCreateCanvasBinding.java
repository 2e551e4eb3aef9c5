/*
 * Gives typed access to the dbl_01_activity_create_canvas layout: an included title bar binding, a
 * RecyclerView, three text views and a bindable click listener. Static inflate methods create the
 * layout with its binding, and bind methods wrap a view already made from that layout; the
 * overloads without a component fall back to DataBindingUtil's default component. Subclasses
 * implement setOnClickListener and pass the views they found to the constructor.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newcamera14.R;

public abstract class Dbl01ActivityCreateCanvasBinding extends ViewDataBinding {
  @NonNull
  public final Dbl01LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddCanvas;

  @NonNull
  public final TextView tvPhotoCanvas;

  @NonNull
  public final TextView tvPxCanvas;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public Dbl01ActivityCreateCanvasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Dbl01LayoutTitleBarBinding includeTitleBar, RecyclerView rv,
      TextView tvAddCanvas, TextView tvPhotoCanvas, TextView tvPxCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
    this.tvAddCanvas = tvAddCanvas;
    this.tvPhotoCanvas = tvPhotoCanvas;
    this.tvPxCanvas = tvPxCanvas;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands the work to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<Dbl01ActivityCreateCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_create_canvas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<Dbl01ActivityCreateCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_create_canvas, null, false, component);
  }

  public static Dbl01ActivityCreateCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ActivityCreateCanvasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dbl_01_activity_create_canvas, since that layout id
    // selects which binding is built.
    return (Dbl01ActivityCreateCanvasBinding)bind(component, view, R.layout.dbl_01_activity_create_canvas);
  }
}
