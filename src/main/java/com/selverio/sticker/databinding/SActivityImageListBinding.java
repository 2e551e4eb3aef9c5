/*
 * Gives typed access to the image picker screen's nine views, two of them lists, and to a bindable
 * click listener. Every inflate and bind overload ends at the s_activity_image_list layout. bind
 * requires a view tagged for that layout, or the mapper throws. The subclass decides which of the
 * views receive the listener.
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
 * Binding for the image picker layout: the folder title, the image grid, the selected strip, the
 * count and the buttons, with a bindable click listener for the buttons.
 */
public abstract class SActivityImageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView icHome;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerImage;

  /**
   * The subclass gives this view no click listener.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  /**
   * This view also receives no listener from the subclass.
   */
  @NonNull
  public final TextView tvSize;

  /**
   * setOnClickListener stores this value and schedules a rebind; writing the public field directly
   * skips that scheduling.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the alphabetical order of the fields, and the subclass passes slots 1 to
   * 9 in that same order.
   */
  public SActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icHome, TextView ivConfirm, RecyclerView recycler, RecyclerView recyclerImage,
      TextView textView4, TextView tvClear, TextView tvName, TextView tvNext, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icHome = icHome;
    this.ivConfirm = ivConfirm;
    this.recycler = recycler;
    this.recyclerImage = recyclerImage;
    this.textView4 = textView4;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSize = tvSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply the default component, so all inflate paths reach inflateInternal
    // with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SActivityImageListBinding>inflateInternal(inflater, R.layout.s_activity_image_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<SActivityImageListBinding>inflateInternal(inflater, R.layout.s_activity_image_list, null, false, component);
  }

  public static SActivityImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SActivityImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds SActivityImageListBindingImpl for this layout, which makes the cast hold;
    // a mismatched tag throws before the cast.
    return (SActivityImageListBinding)bind(component, view, R.layout.s_activity_image_list);
  }
}
