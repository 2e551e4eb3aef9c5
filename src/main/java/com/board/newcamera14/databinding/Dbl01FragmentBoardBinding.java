/*
 * Declares the board screen's binding: one public field for each widget that has an id, the
 * included title bar's own binding, and a single bindable click listener. The static inflate and
 * bind methods are the entry points. The overloads that take no component supply the default one
 * and call the component-taking versions, which work against the dbl_01_fragment_board layout.
 * Subclasses receive every widget through the protected constructor and must implement
 * setOnCLickListener.
 */
package com.board.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newcamera14.widget.BoardView;
import com.board.newcamera14.widget.ImageTextView;
import com.selverio.sticker.widget.view.NumTipSeekBar;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

import com.board.newcamera14.R;

/**
 * Binding for the drawing board: the title bar, the board with its layer frame, the brush/eraser
 * switch with its width slider, the colour list and the tool buttons, with one bindable click
 * listener for the tool buttons.
 */
public abstract class Dbl01FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final FrameLayout flBoardLayer;

  /**
   * Holds the included title bar's binding object rather than a view; that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbEraser;

  @NonNull
  public final RadioButton rbPaint;

  @NonNull
  public final RadioGroup rgPaintNew;

  @NonNull
  public final RecyclerView rvPaintColor;

  @NonNull
  public final NumTipSeekBar seekbar;

  @NonNull
  public final ImageTextView tvBoardLayer;

  @NonNull
  public final ImageTextView tvClear;

  @NonNull
  public final ImageTextView tvColorSelector;

  @NonNull
  public final ImageTextView tvExit;

  /**
   * Typed as a CheckBox, so a click toggles its checked state as well as running whatever the
   * shared listener does.
   */
  @NonNull
  public final CheckBox tvPaint;

  @NonNull
  public final CheckBox tvPaintEraser;

  @NonNull
  public final CheckBox tvPaintPencil;

  @NonNull
  public final ImageTextView tvPaintShape;

  /**
   * Written by the subclass's setOnCLickListener. The Impl attaches this same instance to all
   * eight ImageTextView and CheckBox tool fields, but not to the radio buttons, the seek bar or
   * the list.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  protected Dbl01FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, BoardView boardView, FrameLayout flBoardLayer, LayoutTitleBarBinding includeTitle, LinearLayout llBottom, RadioButton rbEraser, RadioButton rbPaint, RadioGroup rgPaintNew, RecyclerView rvPaintColor, NumTipSeekBar seekbar, ImageTextView tvBoardLayer, ImageTextView tvClear, ImageTextView tvColorSelector, ImageTextView tvExit, CheckBox tvPaint, CheckBox tvPaintEraser, CheckBox tvPaintPencil, ImageTextView tvPaintShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.flBoardLayer = flBoardLayer;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.rbEraser = rbEraser;
    this.rbPaint = rbPaint;
    this.rgPaintNew = rgPaintNew;
    this.rvPaintColor = rvPaintColor;
    this.seekbar = seekbar;
    this.tvBoardLayer = tvBoardLayer;
    this.tvClear = tvClear;
    this.tvColorSelector = tvColorSelector;
    this.tvExit = tvExit;
    this.tvPaint = tvPaint;
    this.tvPaintEraser = tvPaintEraser;
    this.tvPaintPencil = tvPaintPencil;
    this.tvPaintShape = tvPaintShape;
  }

  /**
   * Spelled with a capital L. The matching variable id is BindingIds.onCLickListener, so a
   * setVariable call that uses onClickListener does not reach it.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  @NonNull
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dbl_01_fragment_board and returns its binding; the type parameter fixes the cast
    // target, so the layout must map to this class.
    return ViewDataBinding.<Dbl01FragmentBoardBinding>inflateInternal(inflater, R.layout.dbl_01_fragment_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters from the layout file are not applied and
    // the view stays detached.
    return ViewDataBinding.<Dbl01FragmentBoardBinding>inflateInternal(inflater, R.layout.dbl_01_fragment_board, null, false, component);
  }

  public static Dbl01FragmentBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dbl_01_fragment_board layout, because the result is cast to
    // this class.
    return (Dbl01FragmentBoardBinding)bind(component, view, R.layout.dbl_01_fragment_board);
  }
}
