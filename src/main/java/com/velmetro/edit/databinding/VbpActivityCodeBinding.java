/*
 * Gives typed access to the tree from R.layout.vbp_activity_code. It holds four ImgPingJieItemView
 * slots, a StickerView, and text panels with an EditText, RadioButtons, RecyclerViews and
 * SeekBars, plus a @Bindable click listener. The view fields are final and filled once by the
 * protected constructor, which subclasses call with the views from the layout. The listener setter
 * is abstract, so the subclass decides how the value reaches the views, while getOnClickListener
 * reads the stored field. The inflate and bind overloads forward
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velmetro.edit.widget.view.ImgPingJieItemView;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

/**
 * Binding for the 4-slot collage: the sticker view holding the four image slots, the text panels and their controls, with a bindable click listener (slots, text tools, menu close).
 */
public abstract class VbpActivityCodeBinding extends ViewDataBinding {
  /**
   * This is the first of three LinearLayout containers named after their layout ids. This class
   * only holds them, so showing or hiding them is up to the caller.
   */
  @NonNull
  public final LinearLayout conText;

  @NonNull
  public final LinearLayout conText03;

  @NonNull
  public final LinearLayout conText05;

  @NonNull
  public final EditText etText;

  /**
   * The four slots are declared in alphabetical order (Four, One, Three, Two), not slot order, so
   * select them by name rather than by position.
   */
  @NonNull
  public final ImgPingJieItemView itemPingjieFour;

  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  /**
   * Held like the containers above; nothing in this class changes its visibility.
   */
  @NonNull
  public final LinearLayout llMenu;

  /**
   * This is the first of four RadioButtons with the rbDuiqi prefix. Any grouping or checked state
   * comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbDuiqi01;

  @NonNull
  public final RadioButton rbDuiqi02;

  @NonNull
  public final RadioButton rbDuiqi03;

  @NonNull
  public final RadioButton rbDuiqi04;

  /**
   * Neither list gets an adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerTypeface;

  /**
   * This is the first of three SeekBars; this class sets neither their ranges nor their listeners.
   */
  @NonNull
  public final SeekBar seekBarText;

  @NonNull
  public final SeekBar seekBarTextSpacing01;

  @NonNull
  public final SeekBar seekBarTextSpacing02;

  /**
   * The StickerView from the com.xiaopo.flying.sticker library. Stickers are added and removed
   * through its own API, not through this binding.
   */
  @NonNull
  public final StickerView sticker;

  /**
   * Protected so that the subclass setter can store it; it stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the field names alphabetically. Several share a type, so swapping two of
   * them would still compile but bind the wrong views.
   */
  protected VbpActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conText,
      LinearLayout conText03,
      LinearLayout conText05,
      EditText etText,
      ImgPingJieItemView itemPingjieFour,
      ImgPingJieItemView itemPingjieOne,
      ImgPingJieItemView itemPingjieThree,
      ImgPingJieItemView itemPingjieTwo,
      LinearLayout llMenu,
      RadioButton rbDuiqi01,
      RadioButton rbDuiqi02,
      RadioButton rbDuiqi03,
      RadioButton rbDuiqi04,
      RecyclerView recyclerText,
      RecyclerView recyclerTypeface,
      SeekBar seekBarText,
      SeekBar seekBarTextSpacing01,
      SeekBar seekBarTextSpacing02,
      StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conText = conText;
    this.conText03 = conText03;
    this.conText05 = conText05;
    this.etText = etText;
    this.itemPingjieFour = itemPingjieFour;
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieTwo = itemPingjieTwo;
    this.llMenu = llMenu;
    this.rbDuiqi01 = rbDuiqi01;
    this.rbDuiqi02 = rbDuiqi02;
    this.rbDuiqi03 = rbDuiqi03;
    this.rbDuiqi04 = rbDuiqi04;
    this.recyclerText = recyclerText;
    this.recyclerTypeface = recyclerTypeface;
    this.seekBarText = seekBarText;
    this.seekBarTextSpacing01 = seekBarTextSpacing01;
    this.seekBarTextSpacing02 = seekBarTextSpacing02;
    this.sticker = sticker;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last stored listener, or null until one is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCodeBinding>inflateInternal(inflater, R.layout.vbp_activity_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCodeBinding>inflateInternal(inflater, R.layout.vbp_activity_code, null, false, component);
  }

  public static VbpActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only when view was inflated from
    // this layout.
    return (VbpActivityCodeBinding)bind(component, view, R.layout.vbp_activity_code);
  }
}
