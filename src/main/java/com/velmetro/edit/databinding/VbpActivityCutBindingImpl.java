/*
 * Connects the crop layout's four views to the binding and gives the click listener to the pick
 * TextView alone. mapBindings fills four slots by the id table: the root in slot 0 and the crop
 * panel, image and pick button in 1 to 3. setOnClickListener sets bit 0x1 and invalidateAll sets
 * 0x2, each followed by a rebind request. executeBindings clears the flags under the lock and sets
 * the listener on tvPick when either bit was on.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public class VbpActivityCutBindingImpl extends VbpActivityCutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three ids map to slots 1 to 3, with slot 0 reserved for the root, giving an array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crop_panel, 1);
    sViewsWithIds.put(R.id.main_image, 2);
    sViewsWithIds.put(R.id.tv_pick, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public VbpActivityCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VbpActivityCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The crop panel and image are only handed up; no binding pass touches them.
    super(bindingComponent, root, 0
        , (CropImageView) bindings[1]
        , (ImageViewTouch) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the flags at 0x2, so the first pass sets tvPick's listener even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // For example, flags of 0 become 0x1, and the next pass sees 0x1 & 0x3 != 0 and sets the
        // listener on tvPick.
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
    synchronized(this) {
      // Reading and clearing in one locked step keeps any bit a setter sets during this pass for
      // the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.tvPick.setOnClickListener(onClickListener);
    }
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
