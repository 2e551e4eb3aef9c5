/*
 * Gives typed access to the template list screen's single view field, a RecyclerView, plus a
 * bindable click listener. All inflate and bind overloads resolve to the s_activity_look_over
 * layout. bind accepts only a view tagged for that layout, since the mapper throws otherwise. The
 * subclass implements setOnClickListener.
 */
package com.selverio.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selverio.sticker.R;

/**
 * Binding for the template list layout: one list of templates.
 */
public abstract class SActivityLookOverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The getter returns whatever value was last stored here, whether through the setter or by
   * writing the field directly.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks for changes.
   */
  public SActivityLookOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SActivityLookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component and end in inflateInternal with this layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SActivityLookOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SActivityLookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SActivityLookOverBinding>inflateInternal(inflater, R.layout.s_activity_look_over, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SActivityLookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<SActivityLookOverBinding>inflateInternal(inflater, R.layout.s_activity_look_over, null, false, component);
  }

  public static SActivityLookOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SActivityLookOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns SActivityLookOverBindingImpl for this layout, so the cast holds; a wrong
    // tag throws in the mapper first.
    return (SActivityLookOverBinding)bind(component, view, R.layout.s_activity_look_over);
  }
}
