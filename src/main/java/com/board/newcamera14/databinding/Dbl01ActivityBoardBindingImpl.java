/*
 * Implements the board binding: it maps the layout's views into a two-slot array, with the root
 * ConstraintLayout in slot 0 and fl_container in slot 1, and keeps a word of dirty flags.
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the flags
 * without applying anything to the views, and the click listener variable is only stored.
 */
package com.board.newcamera14.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.R;

public class Dbl01ActivityBoardBindingImpl extends Dbl01ActivityBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts fl_container in slot 1; slot 0 holds the root.
    sViewsWithIds.put(R.id.fl_container, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public Dbl01ActivityBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the slot count and must cover the highest slot index in use, which is 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private Dbl01ActivityBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any flags with the single bit 0x2, then asks for a rebind.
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
  public void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener) {
    // Stores the listener without setting a dirty bit or asking for a rebind.
    this.mOnCLickListener = OnCLickListener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the onCLickListener id is accepted; any other id returns false so the caller knows
    // nothing was set.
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
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending until it first executes.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
