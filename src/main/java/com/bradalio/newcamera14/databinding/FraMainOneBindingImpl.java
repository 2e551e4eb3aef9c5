/*
 * Gives one click listener to the views listed in the CLICKABLE_IDS table of the fra_main_one
 * layout. The static block maps container5 to slot 1 and the table's ids to consecutive slots from
 * 2. The constructor copies those slots into mClickableViews in the same order. setOnClickListener
 * stores the listener and marks 0x1, invalidateAll marks 0x2, and executeBindings loops over
 * mClickableViews setting the current listener when either bit is pending.
 */
package com.bradalio.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yqx.crame.shgy.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The views that take the click listener: the camera card and the tool buttons, at binding
   * indexes 2 and up.
   */
  private static final int[] CLICKABLE_IDS = {
      R.id.ll_01, R.id.iv_04, R.id.iv_05, R.id.iv_06, R.id.iv_07, R.id.tv_02, R.id.tv_03,
      R.id.tv_04, R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.tv_08, R.id.tv_09, R.id.tv_10,
      R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14, R.id.tv_15, R.id.tv_16, R.id.tv_17,
      R.id.tv_18, R.id.tv_19, R.id.tv_20, R.id.tv_21, R.id.tv_22, R.id.tv_23, R.id.tv_24,
      R.id.tv_25};

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container5, 1);
    // Static initializers run in textual order, so the table must stay declared above this block.
    // Its 29 ids land in slots 2 to 30, with ll_01 at 2 and tv_25 at 30.
    for (int i = 0; i < CLICKABLE_IDS.length; i++) {
      sViewsWithIds.put(CLICKABLE_IDS[i], i + 2);
    }
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * Parallel to CLICKABLE_IDS: entry i holds the view from slot i + 2.
   */
  @NonNull
  private final View[] mClickableViews = new View[CLICKABLE_IDS.length];

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 ids plus 2 gives 31, which covers the root at slot 0 and container5 at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, CLICKABLE_IDS.length + 2, sIncludes, sViewsWithIds));
  }
  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 0; i < mClickableViews.length; i++) {
      // Cast only to View, so any view type among the listed ids is accepted.
      mClickableViews[i] = (View) bindings[i + 2];
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the first pass run even before a listener is set, installing null on the
        // views.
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
      // Snapshotting and clearing under the lock means a listener set while the loop runs raises a
      // new bit for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      for (View view : mClickableViews) {
        view.setOnClickListener(onClickListener);
      }
    }
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
