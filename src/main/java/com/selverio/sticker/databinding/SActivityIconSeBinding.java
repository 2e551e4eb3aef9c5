/*
 * Gives typed access to the icon chooser screen's views (a back button, a title and two lists) and
 * to a bindable click listener. All inflate and bind overloads end at the s_activity_icon_se
 * layout. bind needs a view carrying that layout's tag, or the mapper throws. The subclass applies
 * the listener.
 */
package com.selverio.sticker.databinding;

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

import com.selverio.sticker.R;

/**
 * Binding for the icon chooser layout: the back button, the title, the category row and the icon
 * grid, with a bindable click listener for the back button.
 */
public abstract class SActivityIconSeBinding extends ViewDataBinding {
  /**
   * Declared as a TextView; the subclass sets the click listener on this view only.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * setOnClickListener stores this value and schedules a rebind; writing the public field directly
   * skips that scheduling.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public SActivityIconSeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, RecyclerView recycler, RecyclerView recyclerTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.recyclerTitle = recyclerTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SActivityIconSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil's default component, so every path reaches
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SActivityIconSeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SActivityIconSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SActivityIconSeBinding>inflateInternal(inflater, R.layout.s_activity_icon_se, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SActivityIconSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<SActivityIconSeBinding>inflateInternal(inflater, R.layout.s_activity_icon_se, null, false, component);
  }

  public static SActivityIconSeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SActivityIconSeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns SActivityIconSeBindingImpl for this layout, and a
    // tag that does not match throws before it.
    return (SActivityIconSeBinding)bind(component, view, R.layout.s_activity_icon_se);
  }
}
