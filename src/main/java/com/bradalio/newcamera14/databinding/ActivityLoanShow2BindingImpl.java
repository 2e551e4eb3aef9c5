/*
 * Turns an inflated loan result root into a binding. mapBindings walks the tree once and puts each
 * id'd view into the slot that sViewsWithIds gives it. The private constructor then casts those
 * slots into the parent's fields. No variables or observed fields exist, so the dirty-flag word
 * only records whether a rebind is still due.
 */
package com.bradalio.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yqx.crame.shgy.R;

public class ActivityLoanShow2BindingImpl extends ActivityLoanShow2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_lx, 2);
    sViewsWithIds.put(R.id.tv_ze, 3);
    sViewsWithIds.put(R.id.tv_myxh, 4);
    sViewsWithIds.put(R.id.tv_lx2, 5);
    sViewsWithIds.put(R.id.tv_ze2, 6);
    sViewsWithIds.put(R.id.tv_myxh2, 7);
    sViewsWithIds.put(R.id.tv_sum_ze, 8);
    // Nine ids plus the root in slot 0 give the array size of 10 used below.
    sViewsWithIds.put(R.id.ry, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoanShow2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLoanShow2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, ry sits in
    // slot 9 but is the second argument, and tvZe in slot 3 is the eighth. Swapping two TextView
    // casts would still compile but would bind the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with one bit and requests a rebind, so hasPendingBindings
    // stays true until executeBindings clears it.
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
