/*
 * Declares the layers panel's binding: the included background row's binding, the add button and
 * the layer list as public fields, plus one bindable click listener that the subclass attaches to
 * the add button. The inflate and bind overloads that take no component delegate to the
 * component-taking ones, which work against dbl_01_layout_board_layer.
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
 * Binding for the layers panel: the layer list, the add-layer button and the background row with
 * its white/transparent switch, with a bindable click listener for the add button.
 */
public abstract class Dbl01LayoutBoardLayerBinding extends ViewDataBinding {
  /**
   * A full Dbl01ItemLayerBinding for the included row, so that row's preview, visibility and name
   * views are reached through it.
   */
  @NonNull
  public final Dbl01ItemLayerBinding bgLayer;

  /**
   * Typed as a TextView; it is the only view that receives the bindable listener.
   */
  @NonNull
  public final TextView ivAddLayer;

  @NonNull
  public final RecyclerView rvLayer;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01LayoutBoardLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, Dbl01ItemLayerBinding bgLayer, TextView ivAddLayer, RecyclerView rvLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayer = bgLayer;
    this.ivAddLayer = ivAddLayer;
    this.rvLayer = rvLayer;
  }

  /**
   * The Impl stores the listener, sets dirty bit 0x1 and requests a rebind. The view receives the
   * listener on the next executeBindings, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dbl_01_layout_board_layer; when root is given and attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<Dbl01LayoutBoardLayerBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_layer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardLayerBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_layer, null, false, component);
  }

  public static Dbl01LayoutBoardLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this class.
    return (Dbl01LayoutBoardLayerBinding)bind(component, view, R.layout.dbl_01_layout_board_layer);
  }
}
