/*
 * Ties the rotate layout's views to one click listener shared by its six TextView controls.
 * Construction maps the view tree into a nine-slot array, passes the slots to the base class and
 * marks everything dirty. setOnClickListener raises bit 0x1 and schedules a rebind.
 * executeBindings takes a snapshot of the flags and, when 0x1 or the all bit 0x2 is set, sets the
 * listener on all six controls, then runs the title bar's own pass. The listener must tell the
 * controls apart by the clicked view, since all six share it.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

public class VbpActivityImageRotateBindingImpl extends VbpActivityImageRotateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 the root LinearLayout, 1 the title bar binding, 2 to 8 the views with ids;
    // mapBindings gets the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    // Slot numbers follow the id list here and must match the casts in the constructor; for
    // example the image is slot 4 between the flip and ok controls.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_hflip, 3);
    sViewsWithIds.put(R.id.iv_img_edit, 4);
    sViewsWithIds.put(R.id.iv_ok, 5);
    sViewsWithIds.put(R.id.iv_rotate_left, 6);
    sViewsWithIds.put(R.id.iv_rotate_right, 7);
    sViewsWithIds.put(R.id.iv_vflip, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public VbpActivityImageRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow slot order 1 to 8, which here matches the base constructor's parameter order.
   */
  private VbpActivityImageRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutTitleBarBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field value with 0x2, so the first pass sets all six listeners even
    // while the listener is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask in executeBindings, so a full invalidation reapplies the
        // listener everywhere.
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
        // Several sets before the next frame end in one pass that applies the last value.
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

    // The image view and the title bar are not in this group; a null listener removes click
    // handling from all six controls at once.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivClose.setOnClickListener(onClickListener);
      this.ivHflip.setOnClickListener(onClickListener);
      this.ivOk.setOnClickListener(onClickListener);
      this.ivRotateLeft.setOnClickListener(onClickListener);
      this.ivRotateRight.setOnClickListener(onClickListener);
      this.ivVflip.setOnClickListener(onClickListener);
    }
    // Runs on every pass, so the title bar's own pending changes are flushed even when this
    // binding had no bit set.
    includeTitle.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
