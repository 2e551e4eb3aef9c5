/*
 * Ties the editor layout's views to one click-listener variable while keeping five included
 * bindings in step. Construction maps the view tree into a ten-slot array, passes the slots to the
 * base class and marks everything dirty. setOnClickListener raises bit 0x1 and schedules a rebind.
 * executeBindings hands the listener to the title bar when 0x1 or the all bit 0x2 is set, then
 * flushes every included binding in a fixed order. invalidateAll and hasPendingBindings walk the
 * same five includes.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;

public class VbpActivityImageEditBindingImpl extends VbpActivityImageEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 the root LinearLayout, 1 to 5 the included bindings, 6 to 9 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The three arrays run in parallel, all children of slot 0: the include name, its slot, and
    // its layout resource; the title bar is at slot 1 and the background panel at slot 5.
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar", "layout_image_edit_text_sticker_layout", "layout_image_edit_sticker_layout", "layout_image_edit_filter_layout", "layout_image_edit_background_layout"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {com.viterbi.common.R.layout.layout_title_bar, R.layout.layout_image_edit_text_sticker_layout, R.layout.layout_image_edit_sticker_layout, R.layout.layout_image_edit_filter_layout, R.layout.layout_image_edit_background_layout});
    // Ids get the slots left after the includes, 6 to 9; the constructor's casts must use the same
    // numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_canvas, 6);
    sViewsWithIds.put(R.id.iv_img, 7);
    sViewsWithIds.put(R.id.stickers_layout, 8);
    sViewsWithIds.put(R.id.two_tabbar, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public VbpActivityImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private VbpActivityImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order: flCanvas is
    // slot 6 while include6 is slot 1, and the panels run from slot 5 down to 2.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (LayoutTitleBarBinding) bindings[1]
        , (ImageView) bindings[7]
        , (LayoutImageEditBackgroundLayoutBinding) bindings[5]
        , (LayoutImageEditFilterLayoutBinding) bindings[4]
        , (LayoutImageEditStickerLayoutBinding) bindings[3]
        , (LayoutImageEditTextStickerLayoutBinding) bindings[2]
        , (StickerView) bindings[8]
        , (RadioGroup) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field value with 0x2 and invalidates all five includes, so the first
    // pass rebinds the whole tree.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Each included binding keeps its own flags, so a full invalidation must reach each of them or
    // their views would keep stale values.
    include6.invalidateAll();
    layoutTextStickerAdd.invalidateAll();
    layoutStickerAdd.invalidateAll();
    layoutFilterAdd.invalidateAll();
    layoutBackgroundAdd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first include with work pending; false only when this binding and all five
    // includes are clean.
    if (include6.hasPendingBindings()) {
      return true;
    }
    if (layoutTextStickerAdd.hasPendingBindings()) {
      return true;
    }
    if (layoutStickerAdd.hasPendingBindings()) {
      return true;
    }
    if (layoutFilterAdd.hasPendingBindings()) {
      return true;
    }
    if (layoutBackgroundAdd.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Bit 0x1 marks the click listener; the includes are not invalidated here, because only
        // the title bar receives the value.
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The click listener is set through its setter only.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen together under the lock, so a setter that runs during the pass raises
    // its bit again for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Example: flags 0x1 after a setter, or 0x2 after invalidateAll, both hit 0x3, so the title
    // bar receives the listener; flags 0 skip it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.include6.setOnClickListener(onClickListener);
    }
    // The includes are flushed on every pass, even with no own bit set; the title bar goes first
    // so a listener just passed to it is applied in this pass.
    include6.executePendingBindings();
    layoutTextStickerAdd.executePendingBindings();
    layoutStickerAdd.executePendingBindings();
    layoutFilterAdd.executePendingBindings();
    layoutBackgroundAdd.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
