/*
 * Implements the image picker binding by handing one click listener to five of its views.
 * mapBindings fills a ten-slot array, with the root at 0 and the nine views with ids at 1 to 9,
 * and the constructor casts these into fields. Changes set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits in one locked step and reapplies the listener
 * when either bit is set.
 */
package com.selverio.sticker.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selverio.sticker.R;

public class SActivityImageListBindingImpl extends SActivityImageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_home, 1);
    sViewsWithIds.put(R.id.iv_confirm, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.recycler_image, 4);
    sViewsWithIds.put(R.id.textView4, 5);
    sViewsWithIds.put(R.id.tv_clear, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_next, 8);
    sViewsWithIds.put(R.id.tv_size, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SActivityImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: one root plus the nine entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SActivityImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the parent constructor's alphabetical field order, so a new id needs
    // its slot and cast placed to match.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag the mapper matched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 marks a full refresh and drops the 0x1 bit, which the 0x3 check in
        // executeBindings covers anyway.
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
    // There are no included bindings to ask.
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false without effect; a value of the wrong type fails the cast.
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
    // Reading and clearing the flags together means a listener set during the pass sets 0x1 again
    // and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The layout's android:onClick="@{onClickListener}" buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      // recycler, recyclerImage, textView4 and tvSize get no listener; with dirtyFlags 0x1, all
      // five views here get the new one, and a null listener removes their earlier handlers.
      this.icHome.setOnClickListener(onClickListener);
      this.ivConfirm.setOnClickListener(onClickListener);
      this.tvClear.setOnClickListener(onClickListener);
      this.tvName.setOnClickListener(onClickListener);
      this.tvNext.setOnClickListener(onClickListener);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll assigns 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
