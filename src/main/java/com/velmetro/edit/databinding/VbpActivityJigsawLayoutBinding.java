/*
 * Exposes the views of the vbp_activity_jigsaw_layout layout as public final fields and holds the
 * one click listener that the concrete subclass hands to its clickable views. Callers get an
 * instance through the static inflate or bind methods. The non-deprecated forms add
 * DataBindingUtil's default component and pass it on to a deprecated overload, which calls
 * ViewDataBinding with this layout's resource id and casts the result to this type. The
 * constructor only stores view references that the subclass has already looked up, so every field
 * is fixed once construction ends. The listener can be replaced at any time through the abstract
 * setter.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.velmetro.edit.widget.view.DegreeSeekBar;
import com.velmetro.edit.widget.view.MixtureAvatarView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

/**
 * Binding for the layout jigsaw: the title bar, the jigsaw/long-image tabs, the sticker view holding the puzzle (over
 * its background picture) or the one-picture editor, the piece tools, the menu panels (border and background,
 * layouts, piece tools, text) and their controls, the long-image fragment's container, with a bindable click
 * listener (tabs, menus, piece tools, text tabs).
 */
public abstract class VbpActivityJigsawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conBitmap;

  @NonNull
  public final ConstraintLayout conMore;

  @NonNull
  public final FrameLayout conOne;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final LinearLayout conText;

  @NonNull
  public final LinearLayout conText03;

  @NonNull
  public final LinearLayout conText04;

  @NonNull
  public final LinearLayout conText05;

  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final EditText etText;

  /**
   * Binding of the included title bar rather than a plain view; the subclass invalidates, checks
   * and executes it together with its own bindings.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivBgPuzzle;

  @NonNull
  public final ImageView ivMenu01;

  @NonNull
  public final ImageView ivMenu02;

  @NonNull
  public final ImageView ivMenu03;

  @NonNull
  public final ImageView ivMenu04;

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
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout llText01;

  @NonNull
  public final MixtureAvatarView mMixtureAvatarView;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RadioButton rbDuiqi01;

  @NonNull
  public final RadioButton rbDuiqi02;

  @NonNull
  public final RadioButton rbDuiqi03;

  @NonNull
  public final RadioButton rbDuiqi04;

  @NonNull
  public final RecyclerView recyclerBg01;

  @NonNull
  public final RecyclerView recyclerBg02;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final RadioGroup rgLongBitmap;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar02;

  @NonNull
  public final SeekBar seekBarText;

  @NonNull
  public final SeekBar seekBarTextSpacing01;

  @NonNull
  public final SeekBar seekBarTextSpacing02;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TextView tvJigsaw;

  @NonNull
  public final TextView tvLongBitmap;

  @NonNull
  public final TextView tvPro01;

  @NonNull
  public final TextView tvPro02;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields to track, and the
   * subclass passes 1. The views arrive in the order the subclass casts them out of its bindings
   * array, so reordering parameters here must be matched there or the casts will fail.
   */
  protected VbpActivityJigsawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conBitmap,
      ConstraintLayout conMore,
      FrameLayout conOne,
      ConstraintLayout conRoot,
      LinearLayout conText,
      LinearLayout conText03,
      LinearLayout conText04,
      LinearLayout conText05,
      DegreeSeekBar degreeSeekBar,
      EditText etText,
      LayoutTitleBarBinding include,
      ImageView ivBgPuzzle,
      ImageView ivMenu01,
      ImageView ivMenu02,
      ImageView ivMenu03,
      ImageView ivMenu04,
      TextView ivText02,
      TextView ivText03,
      TextView ivText04,
      TextView ivText05,
      TextView ivText06,
      LinearLayout ll01,
      LinearLayout ll02,
      LinearLayout ll03,
      LinearLayout llText01,
      MixtureAvatarView mMixtureAvatarView,
      PuzzleView puzzleView,
      RadioButton rbDuiqi01,
      RadioButton rbDuiqi02,
      RadioButton rbDuiqi03,
      RadioButton rbDuiqi04,
      RecyclerView recyclerBg01,
      RecyclerView recyclerBg02,
      RecyclerView recyclerLayout,
      RecyclerView recyclerText,
      RecyclerView recyclerTypeface,
      RadioGroup rgLongBitmap,
      SeekBar seekBar,
      SeekBar seekBar02,
      SeekBar seekBarText,
      SeekBar seekBarTextSpacing01,
      SeekBar seekBarTextSpacing02,
      StickerView sticker,
      TextView tvJigsaw,
      TextView tvLongBitmap,
      TextView tvPro01,
      TextView tvPro02) {
    // Must run first, as Java requires; the base class keeps the root view and the binding
    // component before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.conBitmap = conBitmap;
    this.conMore = conMore;
    this.conOne = conOne;
    this.conRoot = conRoot;
    this.conText = conText;
    this.conText03 = conText03;
    this.conText04 = conText04;
    this.conText05 = conText05;
    this.degreeSeekBar = degreeSeekBar;
    this.etText = etText;
    this.include = include;
    this.ivBgPuzzle = ivBgPuzzle;
    this.ivMenu01 = ivMenu01;
    this.ivMenu02 = ivMenu02;
    this.ivMenu03 = ivMenu03;
    this.ivMenu04 = ivMenu04;
    this.ivText02 = ivText02;
    this.ivText03 = ivText03;
    this.ivText04 = ivText04;
    this.ivText05 = ivText05;
    this.ivText06 = ivText06;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.llText01 = llText01;
    this.mMixtureAvatarView = mMixtureAvatarView;
    this.puzzleView = puzzleView;
    this.rbDuiqi01 = rbDuiqi01;
    this.rbDuiqi02 = rbDuiqi02;
    this.rbDuiqi03 = rbDuiqi03;
    this.rbDuiqi04 = rbDuiqi04;
    this.recyclerBg01 = recyclerBg01;
    this.recyclerBg02 = recyclerBg02;
    this.recyclerLayout = recyclerLayout;
    this.recyclerText = recyclerText;
    this.recyclerTypeface = recyclerTypeface;
    this.rgLongBitmap = rgLongBitmap;
    this.seekBar = seekBar;
    this.seekBar02 = seekBar02;
    this.seekBarText = seekBarText;
    this.seekBarTextSpacing01 = seekBarTextSpacing01;
    this.seekBarTextSpacing02 = seekBarTextSpacing02;
    this.sticker = sticker;
    this.tvJigsaw = tvJigsaw;
    this.tvLongBitmap = tvLongBitmap;
    this.tvPro01 = tvPro01;
    this.tvPro02 = tvPro02;
  }

  /**
   * The implementation only stores the listener and schedules a rebind, so views get the new
   * listener on the next executeBindings, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the value last passed to setOnClickListener, or null if it was never called; it does
    // not read anything back from the views.
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this form behaves like the deprecated
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end at this call or the next one. The layout resource is fixed here, and
    // root and attachToRoot mean what they mean for LayoutInflater: with attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and its
    // own layout parameters are not resolved against any parent.
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, null, false, component);
  }

  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class's bind for this layout id producing a binding of this
    // type.
    return (VbpActivityJigsawLayoutBinding)bind(component, view, R.layout.vbp_activity_jigsaw_layout);
  }
}
