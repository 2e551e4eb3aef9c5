/*
 * Gives typed access to the dbl_01_activity_board layout: the flContainer frame and a bindable
 * click listener. The static inflate methods build the layout together with its binding from a
 * LayoutInflater, and the bind methods attach a binding to a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.R;

public abstract class Dbl01ActivityBoardBinding extends ViewDataBinding {
  /**
   * Fixed at construction; the subclass passes the frame it found in the layout.
   */
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  public View.OnClickListener mOnCLickListener;

  public Dbl01ActivityBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  @NonNull
  public static Dbl01ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ActivityBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<Dbl01ActivityBoardBinding>inflateInternal(inflater, R.layout.dbl_01_activity_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view anywhere.
    return ViewDataBinding.<Dbl01ActivityBoardBinding>inflateInternal(inflater, R.layout.dbl_01_activity_board, null, false, component);
  }

  public static Dbl01ActivityBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ActivityBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dbl_01_activity_board, since that layout id selects which binding is
    // built.
    return (Dbl01ActivityBoardBinding)bind(component, view, R.layout.dbl_01_activity_board);
  }
}
