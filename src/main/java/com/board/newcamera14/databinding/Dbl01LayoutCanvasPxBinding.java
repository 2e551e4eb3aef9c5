/*
 * Typed handle to the views of the dbl_01_layout_canvas_px layout, whose one exposed view is the
 * RecyclerView rv. Callers get an instance in one of two ways: the inflate overloads create the
 * layout, and the bind overloads wrap a view already inflated from it. Every overload ends in a
 * ViewDataBinding helper that takes a binding component, and the overloads without one pass the
 * default component.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newcamera14.R;

/**
 * Binding for the canvas-size drop-down: the list of preset sizes.
 */
public abstract class Dbl01LayoutCanvasPxBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the view array built by the subclass constructor, so it refers to the
   * layout's view with id rv.
   */
  @NonNull
  public final RecyclerView rv;

  protected Dbl01LayoutCanvasPxBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static Dbl01LayoutCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutCanvasPxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library pick the concrete binding class for this layout.
    return ViewDataBinding.<Dbl01LayoutCanvasPxBinding>inflateInternal(inflater, R.layout.dbl_01_layout_canvas_px, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<Dbl01LayoutCanvasPxBinding>inflateInternal(inflater, R.layout.dbl_01_layout_canvas_px, null, false, component);
  }

  public static Dbl01LayoutCanvasPxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutCanvasPxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dbl_01_layout_canvas_px, whose id is
    // passed here.
    return (Dbl01LayoutCanvasPxBinding)bind(component, view, R.layout.dbl_01_layout_canvas_px);
  }
}
