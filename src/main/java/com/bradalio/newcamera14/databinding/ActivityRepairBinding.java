/*
 * Holds typed fields for the repair screen's six id'd views, a RepairMarkView and an ImageView
 * among four TextViews. Offers the inflate and bind entry points for the activity_repair layout.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, each with that layout id. ActivityRepairBindingImpl locates the views and
 * sets the final fields once through the protected constructor.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradalio.newcamera14.widget.RepairMarkView;

import yqx.crame.shgy.R;

/**
 * Binding for the repair screen: the marking view over the original image, the help, back, run
 * and hold-to-compare buttons.
 */
public abstract class ActivityRepairBinding extends ViewDataBinding {
  /**
   * The help control is a TextView despite its iv prefix, while ivJump below is an ImageView.
   */
  @NonNull
  public final TextView ivHelp;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final RepairMarkView rvJump;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTouch;

  /**
   * Parameters are in alphabetical field order. ActivityRepairBindingImpl numbers its slots in the
   * same order, so slot n feeds argument n.
   */
  protected ActivityRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivHelp, ImageView ivJump, RepairMarkView rvJump, TextView tvBack, TextView tvNext,
      TextView tvTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.ivJump = ivJump;
    this.rvJump = rvJump;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvTouch = tvTouch;
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBinding>inflateInternal(inflater, R.layout.activity_repair, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBinding>inflateInternal(inflater, R.layout.activity_repair, null, false, component);
  }

  public static ActivityRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_repair.
    return (ActivityRepairBinding)bind(component, view, R.layout.activity_repair);
  }
}
