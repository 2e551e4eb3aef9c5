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
 * Binding for the layout jigsaw screen: its root only until the screen's views are bound.
 */
public abstract class VbpActivityJigsawLayoutBinding extends ViewDataBinding {
  protected VbpActivityJigsawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, null, false, component);
  }

  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityJigsawLayoutBinding)bind(component, view, R.layout.vbp_activity_jigsaw_layout);
  }
}
