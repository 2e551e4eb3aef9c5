/*
 * Declares the typed view fields of the logo composer binding and the static factories that create
 * it from s_activity_trademark_edit. SActivityTrademarkEditBindingImpl looks each view up by id
 * and passes it to the constructor, and the fields never change afterwards. The inflate overloads
 * without a component forward to the ones that take DataBindingUtil's default component, and those
 * call ViewDataBinding.inflateInternal with this layout. bind wraps a view already inflated from
 * the layout. The click listener is declared here, but only the implementation's executeBindings
 * applies it to views.
 */
package com.selverio.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaopo.flying.sticker.StickerView;

import com.selverio.sticker.R;

/**
 * Binding for the logo composer layout: the title bar, the sticker area over its background, the layer list and the background, picture and text menus, with a bindable click listener for the buttons.
 */
public abstract class SActivityTrademarkEditBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsMenu02;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMenu01;

  @NonNull
  public final ImageView ivMenu02;

  @NonNull
  public final ImageView ivMenu03;

  @NonNull
  public final TextView ivSave;

  @NonNull
  public final TextView ivView;

  @NonNull
  public final LinearLayout llMenu01;

  @NonNull
  public final LinearLayout llMenu03;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is typed as the library's StickerView, so the layout's view with id sticker must be
   * one, or the cast in the implementation's constructor fails.
   */
  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TextView tvBitmap01;

  @NonNull
  public final TextView tvBitmap02;

  @NonNull
  public final TextView tvBitmap04;

  @NonNull
  public final TextView tvBitmap05;

  @NonNull
  public final TextView tvText01;

  @NonNull
  public final TextView tvText02;

  @NonNull
  public final TextView tvText03;

  @NonNull
  public final TextView tvText04;

  @NonNull
  public final TextView tvText05;

  @NonNull
  public final TextView tvText06;

  @NonNull
  public final TextView tvText07;

  @NonNull
  public final TextView tvText08;

  @NonNull
  public final TextView tvText09;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the
   * implementation passes 0. The view arguments follow the order of the fields.
   */
  public SActivityTrademarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsMenu02, TextView ivBack, ImageView ivBg, ImageView ivMenu01, ImageView ivMenu02, ImageView ivMenu03, TextView ivSave, TextView ivView, LinearLayout llMenu01, LinearLayout llMenu03, RecyclerView recyclerBg, RecyclerView recyclerView, StickerView sticker, TextView tvBitmap01, TextView tvBitmap02, TextView tvBitmap04, TextView tvBitmap05, TextView tvText01, TextView tvText02, TextView tvText03, TextView tvText04, TextView tvText05, TextView tvText06, TextView tvText07, TextView tvText08, TextView tvText09) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsMenu02 = hsMenu02;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMenu01 = ivMenu01;
    this.ivMenu02 = ivMenu02;
    this.ivMenu03 = ivMenu03;
    this.ivSave = ivSave;
    this.ivView = ivView;
    this.llMenu01 = llMenu01;
    this.llMenu03 = llMenu03;
    this.recyclerBg = recyclerBg;
    this.recyclerView = recyclerView;
    this.sticker = sticker;
    this.tvBitmap01 = tvBitmap01;
    this.tvBitmap02 = tvBitmap02;
    this.tvBitmap04 = tvBitmap04;
    this.tvBitmap05 = tvBitmap05;
    this.tvText01 = tvText01;
    this.tvText02 = tvText02;
    this.tvText03 = tvText03;
    this.tvText04 = tvText04;
    this.tvText05 = tvText05;
    this.tvText06 = tvText06;
    this.tvText07 = tvText07;
    this.tvText08 = tvText08;
    this.tvText09 = tvText09;
  }

  /**
   * SActivityTrademarkEditBindingImpl implements this: it stores the listener, raises its dirty
   * bit and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When root is given and attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SActivityTrademarkEditBinding>inflateInternal(inflater, R.layout.s_activity_trademark_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<SActivityTrademarkEditBinding>inflateInternal(inflater, R.layout.s_activity_trademark_edit, null, false, component);
  }

  public static SActivityTrademarkEditBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from s_activity_trademark_edit, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SActivityTrademarkEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (SActivityTrademarkEditBinding)bind(component, view, R.layout.s_activity_trademark_edit);
  }
}
