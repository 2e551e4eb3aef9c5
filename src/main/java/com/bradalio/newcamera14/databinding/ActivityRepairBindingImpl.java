/*
 * Builds the repair binding from an inflated root whose top view is a ConstraintLayout.
 * mapBindings collects the six id'd views in one pass, the slots are cast into the parent's
 * fields, and the root is tagged with this binding. No variables or observed fields exist, so the
 * dirty-flag word only marks that a rebind is due until executeBindings clears it.
 */
package com.bradalio.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradalio.newcamera14.widget.RepairMarkView;

import yqx.crame.shgy.R;

public class ActivityRepairBindingImpl extends ActivityRepairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_help, 1);
    sViewsWithIds.put(R.id.iv_jump, 2);
    sViewsWithIds.put(R.id.rv_jump, 3);
    sViewsWithIds.put(R.id.tv_back, 4);
    sViewsWithIds.put(R.id.tv_next, 5);
    // Six ids plus the root in slot 0 give the array size 7.
    sViewsWithIds.put(R.id.tv_touch, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 6 line up with the parent's parameter order, so the casts run in slot order here.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (RepairMarkView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with a single bit and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
