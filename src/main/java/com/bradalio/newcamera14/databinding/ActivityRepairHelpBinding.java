/*
 * Holds a typed field for the repair help page's single id'd view. Offers the inflate and bind
 * entry points for the activity_repair_help layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with that id.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import yqx.crame.shgy.R;

/**
 * Binding for the repair help page: its back button.
 */
public abstract class ActivityRepairHelpBinding extends ViewDataBinding {
  /**
   * A TextView despite its iv prefix.
   */
  @NonNull
  public final TextView ivHelpBack2;

  /**
   * ActivityRepairHelpBindingImpl calls this with the view from slot 1.
   */
  protected ActivityRepairHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivHelpBack2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelpBack2 = ivHelpBack2;
  }

  @NonNull
  public static ActivityRepairHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairHelpBinding>inflateInternal(inflater, R.layout.activity_repair_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepairHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairHelpBinding>inflateInternal(inflater, R.layout.activity_repair_help, null, false, component);
  }

  public static ActivityRepairHelpBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from activity_repair_help.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairHelpBinding)bind(component, view, R.layout.activity_repair_help);
  }
}
