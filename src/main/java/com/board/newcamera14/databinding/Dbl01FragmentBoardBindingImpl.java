/*
 * Fills the board screen's binding fields from the inflated view tree and keeps the one bindable
 * value, a click listener, attached to the eight tool views. The constructor maps the tree into an
 * eighteen-slot array in a single pass, passes slots 1 to 17 to the superclass in field order and
 * requests a full refresh. setOnCLickListener and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock, applies the
 * listener and then flushes the included title bar.
 */
package com.board.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BindingIds;
import com.board.newcamera14.widget.BoardView;
import com.board.newcamera14.widget.ImageTextView;
import com.selverio.sticker.widget.view.NumTipSeekBar;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

import com.board.newcamera14.R;

public class Dbl01FragmentBoardBindingImpl extends Dbl01FragmentBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 contains the shared title-bar include, whose layout comes from another module's R
    // class, and its binding goes in slot 1; 18 matches the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 17 line up with the cast order in the private constructor; editing only one side
    // would cast the wrong view.
    sViewsWithIds.put(R.id.board_view, 2);
    sViewsWithIds.put(R.id.fl_board_layer, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.rb_eraser, 5);
    sViewsWithIds.put(R.id.rb_paint, 6);
    sViewsWithIds.put(R.id.rg_paint_new, 7);
    sViewsWithIds.put(R.id.rv_paint_color, 8);
    sViewsWithIds.put(R.id.seekbar, 9);
    sViewsWithIds.put(R.id.tv_board_layer, 10);
    sViewsWithIds.put(R.id.tv_clear, 11);
    sViewsWithIds.put(R.id.tv_color_selector, 12);
    sViewsWithIds.put(R.id.tv_exit, 13);
    sViewsWithIds.put(R.id.tv_paint, 14);
    sViewsWithIds.put(R.id.tv_paint_eraser, 15);
    sViewsWithIds.put(R.id.tv_paint_pencil, 16);
    sViewsWithIds.put(R.id.tv_paint_shape, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public Dbl01FragmentBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private Dbl01FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BoardView) bindings[2]
        , (FrameLayout) bindings[3]
        , (LayoutTitleBarBinding) bindings[1]
        , (LinearLayout) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioGroup) bindings[7]
        , (RecyclerView) bindings[8]
        , (NumTipSeekBar) bindings[9]
        , (ImageTextView) bindings[10]
        , (ImageTextView) bindings[11]
        , (ImageTextView) bindings[12]
        , (ImageTextView) bindings[13]
        , (CheckBox) bindings[14]
        , (CheckBox) bindings[15]
        , (CheckBox) bindings[16]
        , (ImageTextView) bindings[17]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit 0x2, so the first pass attaches the listener, which stays null
    // until one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar also counts, even when this binding's own flags are
    // clear.
    return includeTitle.hasPendingBindings();
  }

  @Override
  public void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener) {
    this.mOnCLickListener = OnCLickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.onCLickListener is accepted; any other id, including
    // BindingIds.onClickListener, returns false and changes nothing. A value that is not a
    // View.OnClickListener makes the cast throw ClassCastException.
    if (BindingIds.onCLickListener == variableId) {
      setOnCLickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is nothing to
    // react to here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and then zeroed under the lock, so a listener set while this pass runs
    // leaves bit 0x1 for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onCLickListener = mOnCLickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.tvBoardLayer.setOnClickListener(onCLickListener);
      this.tvClear.setOnClickListener(onCLickListener);
      this.tvColorSelector.setOnClickListener(onCLickListener);
      this.tvExit.setOnClickListener(onCLickListener);
      this.tvPaint.setOnClickListener(onCLickListener);
      this.tvPaintEraser.setOnClickListener(onCLickListener);
      this.tvPaintPencil.setOnClickListener(onCLickListener);
      this.tvPaintShape.setOnClickListener(onCLickListener);
    }
    includeTitle.executePendingBindings();
  }

  /**
   * 0x1 onCLickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
