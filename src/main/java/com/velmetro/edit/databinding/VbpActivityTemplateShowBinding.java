/*
 * Gives typed access only to the root of vbp_activity_template_show, with no child views and no
 * variables. The inflate and bind overloads resolve that layout through ViewDataBinding, and
 * VbpActivityTemplateShowBindingImpl supplies the root.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

/**
 * Binding for vbp_activity_template_show, a layout that no screen shows: its root only.
 */
public abstract class VbpActivityTemplateShowBinding extends ViewDataBinding {
  /**
   * Nothing is stored beyond what the base keeps for the root.
   */
  protected VbpActivityTemplateShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<VbpActivityTemplateShowBinding>inflateInternal(inflater, R.layout.vbp_activity_template_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. The caller places the returned root.
    return ViewDataBinding.<VbpActivityTemplateShowBinding>inflateInternal(inflater, R.layout.vbp_activity_template_show, null, false, component);
  }

  public static VbpActivityTemplateShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityTemplateShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (VbpActivityTemplateShowBinding)bind(component, view, R.layout.vbp_activity_template_show);
  }
}
