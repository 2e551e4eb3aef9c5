/*
 * Connects the house-loan layout's views to its binding base class and tracks whether a rebind is
 * pending. A static table gives each view id a slot in the array that mapBindings fills from the
 * inflated tree. The private constructor casts slots 1 to 11 into the base class in its parameter
 * order and keeps slot 0 as the root LinearLayout. No variables or observable fields are bound, so
 * the single dirty flag only records that executeBindings has yet to run, and executeBindings just
 * clears it.
 */
package com.bradalio.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yqx.crame.shgy.R;

public class FraHouseLoanBindingImpl extends FraHouseLoanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indexes the private constructor reads. The highest slot,
    // 11, sets the array size of 12 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl, 1);
    sViewsWithIds.put(R.id.ll_hkfs, 2);
    sViewsWithIds.put(R.id.tv_fs, 3);
    sViewsWithIds.put(R.id.ll_fkns, 4);
    sViewsWithIds.put(R.id.tv_ns, 5);
    sViewsWithIds.put(R.id.ll_dklr, 6);
    sViewsWithIds.put(R.id.tv_lr, 7);
    sViewsWithIds.put(R.id.ll_fkrq, 8);
    sViewsWithIds.put(R.id.tv_rq, 9);
    sViewsWithIds.put(R.id.et_money, 10);
    sViewsWithIds.put(R.id.btn_math, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FraHouseLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FraHouseLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (LinearLayout) bindings[1]
        , (EditText) bindings[10]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    // Slot 0 is the root view itself, kept privately rather than exposed through the base class.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; setting it marks the whole binding for the next
        // executeBindings pass.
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
      // There is nothing to write to the views, so the pass only clears the flag, which makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Runs after the super constructor and before invalidateAll, which overwrites this all-ones
   * start value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
