/*
 * Ties the sticker layout's views to one click-listener variable that is forwarded to the included
 * title bar. Construction maps the view tree into a six-slot array, passes the slots to the base
 * class and marks everything dirty. setOnClickListener raises bit 0x1 and schedules a rebind.
 * executeBindings takes a snapshot of the flags and, when 0x1 or the all bit 0x2 is set, hands the
 * listener to the title bar binding, whose own pass then runs.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

public class VbpActivityImageStickerBindingImpl extends VbpActivityImageStickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root LinearLayout, 1 the title bar binding, and 2 to 5 the views with
    // ids; mapBindings gets the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_image_edit, 2);
    sViewsWithIds.put(R.id.iv_img_edit, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.stickers_layout, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public VbpActivityImageStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VbpActivityImageStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes its views in its own parameter order, so flImageEdit from slot 2
    // comes before the title bar from slot 1; only the slot numbers must match the static block.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (LayoutTitleBarBinding) bindings[1]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (StickerView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field value with 0x2, so the first pass sets the title bar listener
    // even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask in executeBindings, so a full invalidation always reapplies
        // the listener.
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
    // Own flags are checked first; only when they are zero does the title bar decide the answer.
    return includeTitle.hasPendingBindings();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Together with requestRebind, a listener set several times before the next frame is
        // applied once, with its last value.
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

    // Example: after only setOnClickListener the flags are 0x1 and 0x1 & 0x3 is nonzero, so the
    // title bar gets the listener; with flags 0 it is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.includeTitle.setOnClickListener(onClickListener);
    }
    // Called right after the forwarding above, so the listener reaches the title bar's views in
    // this pass; it also flushes the title bar's own pending changes.
    includeTitle.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
