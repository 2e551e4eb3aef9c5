/*
 * Concrete binding for the mortgage-calculator host. The constructor maps the included title bar
 * and the two named views into an array of four slots. It marks this binding dirty and also
 * invalidates the nested title bar. Pending state, invalidation and execution are all passed on to
 * the nested binding. No data of this layout is bound to a view here.
 */
package com.bradalio.newcamera14.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

import yqx.crame.shgy.R;

public class ActivityHouseLoanBindingImpl extends ActivityHouseLoanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The capacity 4 matches the view-array size. Slot 0 (the root) contains one include,
    // layout_title_bar, whose binding fills slot 1 using the layout from the common module.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    // Slots 2 and 3 are the plain views found by id; slot 1 is taken by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHouseLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHouseLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed as the local field count differs from the other bindings here, which pass 0;
    // the included binding goes into slot 1.
    super(bindingComponent, root, 1
        , (LayoutTitleBarBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all bit here, and the nested bar is refreshed too, so a full invalidation
        // reaches both layouts.
        mDirtyFlags = 0x4L;
    }
    includeTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested bar counts as pending here, even when this binding's own flags
    // are clear.
    if (includeTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    // Stores the listener only; no flag is set and no rebind is requested.
    this.mOnClickListener = OnClickListener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the onClickListener id is accepted; any other id returns false.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The nested title bar runs its own pending bindings, such as its listener, as part of this
    // pass.
    includeTitleBar.executePendingBindings();
  }

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
