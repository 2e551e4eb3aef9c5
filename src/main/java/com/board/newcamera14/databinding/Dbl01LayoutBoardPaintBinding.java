/*
 * Declares the paint dialog's binding: the included settings section's binding, a list and a close
 * button as public fields, with one bindable click listener that the subclass attaches to the
 * close button. The inflate and bind overloads that take no component delegate to the
 * component-taking ones, which work against dbl_01_layout_board_paint.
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

/**
 * Binding for the paint dialog: the size/opacity settings with their preview, the brush groups
 * and the close button, with a bindable click listener for the close button.
 */
public abstract class Dbl01LayoutBoardPaintBinding extends ViewDataBinding {
  /**
   * Holds the included settings layout's binding rather than a view; that layout's views are
   * reached through it.
   */
  @NonNull
  public final Dbl01LayoutPaintSettingBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClose;

  /**
   * Set through setOnClickListener. getOnClickListener returns the stored value even before the
   * view has received it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01LayoutBoardPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, Dbl01LayoutPaintSettingBinding include, RecyclerView rv, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
    this.tvClose = tvClose;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dbl_01_layout_board_paint; when attachToRoot is false, root is only used for layout
    // parameters.
    return ViewDataBinding.<Dbl01LayoutBoardPaintBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters from the layout file are not
    // applied.
    return ViewDataBinding.<Dbl01LayoutBoardPaintBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint, null, false, component);
  }

  public static Dbl01LayoutBoardPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this class.
    return (Dbl01LayoutBoardPaintBinding)bind(component, view, R.layout.dbl_01_layout_board_paint);
  }
}
