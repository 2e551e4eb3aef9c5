/*
 * Fills the layers panel's binding fields from the inflated view tree and keeps the bindable click
 * listener on the add button. Construction maps a four-slot array, with the background row's
 * nested binding in slot 1, and then requests a full refresh. invalidateAll, hasPendingBindings
 * and executeBindings each also act on the background row's binding, so one rebind of the panel
 * refreshes the row as well.
 */
package com.board.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BindingIds;

import com.board.newcamera14.R;

public class Dbl01LayoutBoardLayerBindingImpl extends Dbl01LayoutBoardLayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 contains the dbl_01_item_layer include, whose binding is built and stored in slot 1;
    // slots 2 and 3 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"dbl_01_item_layer"},
        new int[] {1},
        new int[] {com.board.newcamera14.R.layout.dbl_01_item_layer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_add_layer, 2);
    sViewsWithIds.put(R.id.rv_layer, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public Dbl01LayoutBoardLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Dbl01ItemLayerBinding) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed, so a pending 0x1 is dropped. The listener is
        // still applied, because the 0x3 test also matches 0x2.
        mDirtyFlags = 0x2L;
    }
    bgLayer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return bgLayer.hasPendingBindings();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.onClickListener is accepted and other ids return false; a value that is not
    // a listener makes the cast throw ClassCastException.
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

    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener is passed through as is and replaces any listener set earlier.
      this.ivAddLayer.setOnClickListener(onClickListener);
    }
    // Runs on every pass, whatever the flags, so the background row's own pending work is flushed
    // along with the panel's.
    bgLayer.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
