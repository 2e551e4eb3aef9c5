/*
 * Builds the binding for a layout whose root FrameLayout holds one RecyclerView, found by the id
 * recycler. The constructor maps both views, then marks everything dirty and schedules a rebind.
 * setVariable routes the onClickListener variable to setOnClickListener, which records it under
 * bit 0x1. executeBindings only takes and clears the flags, so a rebind changes no view.
 */
package com.selverio.sticker.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selverio.sticker.R;

public class SActivityLookOverBindingImpl extends SActivityLookOverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This is slot 1 of the array mapBindings fills; slot 0 is always the root, which is why the
    // constructor passes an array size of 2.
    sViewsWithIds.put(R.id.recycler, 1);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public SActivityLookOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SActivityLookOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // The bit is ORed in, not assigned, so a pending full invalidate (0x2) survives: set right
        // after construction, the flags read 0x3 until the rebind runs.
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.onClickListener == variableId) {
      // A value of any other type throws ClassCastException at the cast; null is stored as is.
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock is what makes hasPendingBindings turn false after the rebind.
      mDirtyFlags = 0;
    }
    // the layout binds no expressions
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
