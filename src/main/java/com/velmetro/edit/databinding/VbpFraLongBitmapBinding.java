/*
 * Gives typed access to the long-image screen's views, plus one click listener slot. These views
 * are a nested title bar binding, a nested scroll view, a sticker view, a draggable list, three
 * further RecyclerViews, six seek bars, four radio buttons, a text field, text views and the
 * linear layouts that group them. The constructor takes each view in the order its field is
 * declared and keeps it for the binding's life. Every inflate and bind overload reaches
 * ViewDataBinding with vbp_fra_long_bitmap, and the concrete subclass implements
 * setOnClickListener.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.velmetro.edit.widget.view.DragRecyclerView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

/**
 * Binding for the long-image tab of the layout jigsaw: the title bar, the scroll view holding the sticker view over the image list, the menu
 * panels (background, border, text) and their controls, with a bindable click listener (menu and text tabs).
 */
public abstract class VbpFraLongBitmapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conMenu;

  @NonNull
  public final LinearLayout conText;

  @NonNull
  public final LinearLayout conText03;

  @NonNull
  public final LinearLayout conText04;

  @NonNull
  public final LinearLayout conText05;

  @NonNull
  public final EditText etText;

  /**
   * Nested binding for the included title bar. Its views are reached through it, not through this
   * root.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivMenu04;

  @NonNull
  public final ImageView ivMenu05;

  @NonNull
  public final TextView ivText02;

  @NonNull
  public final TextView ivText03;

  @NonNull
  public final TextView ivText04;

  @NonNull
  public final TextView ivText05;

  @NonNull
  public final TextView ivText06;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout llText01;

  @NonNull
  public final RadioButton rbDuiqi01;

  @NonNull
  public final RadioButton rbDuiqi02;

  @NonNull
  public final RadioButton rbDuiqi03;

  @NonNull
  public final RadioButton rbDuiqi04;

  /**
   * Typed as this app's DragRecyclerView, unlike the three plain RecyclerView fields that follow.
   */
  @NonNull
  public final DragRecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar02;

  @NonNull
  public final SeekBar seekBar03;

  @NonNull
  public final SeekBar seekBarText;

  @NonNull
  public final SeekBar seekBarTextSpacing01;

  @NonNull
  public final SeekBar seekBarTextSpacing02;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TextView tvPro01;

  @NonNull
  public final TextView tvPro02;

  @NonNull
  public final TextView tvPro03;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setOnClickListener is called. The subclass reads it during bindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Thirty-seven arguments, thirty-six views plus the title binding, arrive in declaration order.
   * Swapping two of the same type, such as two seek bars, compiles and silently stores each in the
   * other's field.
   */
  protected VbpFraLongBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conMenu,
      LinearLayout conText,
      LinearLayout conText03,
      LinearLayout conText04,
      LinearLayout conText05,
      EditText etText,
      LayoutTitleBarBinding include,
      ImageView ivMenu04,
      ImageView ivMenu05,
      TextView ivText02,
      TextView ivText03,
      TextView ivText04,
      TextView ivText05,
      TextView ivText06,
      LinearLayout ll02,
      LinearLayout ll03,
      LinearLayout llText01,
      RadioButton rbDuiqi01,
      RadioButton rbDuiqi02,
      RadioButton rbDuiqi03,
      RadioButton rbDuiqi04,
      DragRecyclerView recycler,
      RecyclerView recyclerBg,
      RecyclerView recyclerText,
      RecyclerView recyclerTypeface,
      NestedScrollView scroll,
      SeekBar seekBar,
      SeekBar seekBar02,
      SeekBar seekBar03,
      SeekBar seekBarText,
      SeekBar seekBarTextSpacing01,
      SeekBar seekBarTextSpacing02,
      StickerView sticker,
      TextView tvPro01,
      TextView tvPro02,
      TextView tvPro03,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conMenu = conMenu;
    this.conText = conText;
    this.conText03 = conText03;
    this.conText04 = conText04;
    this.conText05 = conText05;
    this.etText = etText;
    this.include = include;
    this.ivMenu04 = ivMenu04;
    this.ivMenu05 = ivMenu05;
    this.ivText02 = ivText02;
    this.ivText03 = ivText03;
    this.ivText04 = ivText04;
    this.ivText05 = ivText05;
    this.ivText06 = ivText06;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.llText01 = llText01;
    this.rbDuiqi01 = rbDuiqi01;
    this.rbDuiqi02 = rbDuiqi02;
    this.rbDuiqi03 = rbDuiqi03;
    this.rbDuiqi04 = rbDuiqi04;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
    this.recyclerText = recyclerText;
    this.recyclerTypeface = recyclerTypeface;
    this.scroll = scroll;
    this.seekBar = seekBar;
    this.seekBar02 = seekBar02;
    this.seekBar03 = seekBar03;
    this.seekBarText = seekBarText;
    this.seekBarTextSpacing01 = seekBarTextSpacing01;
    this.seekBarTextSpacing02 = seekBarTextSpacing02;
    this.sticker = sticker;
    this.tvPro01 = tvPro01;
    this.tvPro02 = tvPro02;
    this.tvPro03 = tvPro03;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the listener and requests a rebind, so views get it only when bindings
   * next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener unchanged, or null before any has been set.
    return mOnClickListener;
  }

  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vbp_fra_long_bitmap under root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<VbpFraLongBitmapBinding>inflateInternal(inflater, R.layout.vbp_fra_long_bitmap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpFraLongBitmapBinding>inflateInternal(inflater, R.layout.vbp_fra_long_bitmap, null, false, component);
  }

  public static VbpFraLongBitmapBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpFraLongBitmapBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (VbpFraLongBitmapBinding)bind(component, view, R.layout.vbp_fra_long_bitmap);
  }
}
