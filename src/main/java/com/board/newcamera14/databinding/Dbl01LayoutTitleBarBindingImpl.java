/*
 * Concrete title-bar binding. The constructor maps the back control and the title by id, marks all
 * bindings dirty and schedules a rebind. setOnClickListener and setVariable store the listener and
 * flag bit 0x1. executeBindings then copies the stored listener onto the back control whenever
 * either bit is set.
 */
package com.board.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.BindingIds;

import com.board.newcamera14.R;

public class Dbl01LayoutTitleBarBindingImpl extends Dbl01LayoutTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 feed the two TextView casts in the private constructor, in that order.
    sViewsWithIds.put(R.id.iv_title_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  // views
  @NonNull
  private final View mboundView0;

  public Dbl01LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all bit; it sits above 0x1 (the listener) so that a full refresh also passes
        // the 0x3 check in executeBindings.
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
        // Marks only the listener bit; for example, flags 0 become 0x1, which the 0x3 mask in
        // executeBindings catches on the next pass.
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the onClickListener id is accepted; any other id leaves the state alone and returns
    // false so the caller knows it was ignored.
    if (BindingIds.onClickListener == variableId) {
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
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Example: after a listener change the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
    // applied; on a full refresh 0x2 & 0x3 = 2 applies it too. A null listener is applied as well.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivTitleBack.setOnClickListener(onClickListener);
    }
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
