/*
 * Applies one click listener to the seven setting rows of the fra_main_my layout. Construction
 * maps ten view ids to slots 1 to 10, hands them to the base class and calls invalidateAll.
 * setOnClickListener stores the listener, sets a dirty bit and asks for a rebind. executeBindings
 * snapshots the flags under the lock, clears them and, when either bit is set, passes the current
 * listener to the rows. For example, construction leaves 0x2, a setter call adds 0x1 to give 0x3,
 * and one pass then installs the listener and leaves the flags at 0. The switch and the two text
 * views never receive it.
 */
package com.bradalio.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yqx.crame.shgy.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_mine_about_us, 1);
    sViewsWithIds.put(R.id.ll_mine_clear, 2);
    sViewsWithIds.put(R.id.ll_mine_message, 3);
    sViewsWithIds.put(R.id.ll_mine_tiaokuan, 4);
    sViewsWithIds.put(R.id.ll_mine_yinsi, 5);
    sViewsWithIds.put(R.id.ll_personal_information_list, 6);
    sViewsWithIds.put(R.id.ll_personal_information_list_share, 7);
    sViewsWithIds.put(R.id.st_gxh, 8);
    sViewsWithIds.put(R.id.tv_cache, 9);
    sViewsWithIds.put(R.id.tx_icp, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one more than the highest slot, 10, so the array holds the root at slot 0 and the ten
    // mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (Switch) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit, so the first pass installs whatever listener is present even if the setter
    // is never called.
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
        // The OR keeps a pending 0x2 from invalidateAll instead of replacing it.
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
      // Copying and clearing inside the lock means a setter call that lands during the view
      // updates below sets a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // A null listener passes through this check as well and clears the listeners on the rows.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llMineAboutUs.setOnClickListener(onClickListener);
      this.llMineClear.setOnClickListener(onClickListener);
      this.llMineMessage.setOnClickListener(onClickListener);
      this.llMineTiaokuan.setOnClickListener(onClickListener);
      this.llMineYinsi.setOnClickListener(onClickListener);
      this.llPersonalInformationList.setOnClickListener(onClickListener);
      this.llPersonalInformationListShare.setOnClickListener(onClickListener);
    }
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
