/*
 * Concrete frame camera binding. Its constructor lets mapBindings collect the root and twelve
 * views with ids into a 13-slot array, passes slots 1 to 12 to the base class, then asks for a
 * first binding pass. Setting the click listener, directly or through setVariable, raises dirty
 * bit 0x1, and invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock
 * and, if either bit is set, puts the current listener on the five clickable controls.
 */
package com.jalmelor.edit.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmelor.edit.R;
import com.jalmelor.edit.widget.view.CameraIndicator;
import com.jalmelor.edit.widget.view.RecordTimeView;
import com.otaliastudios.newcamera14.CameraView;

public class VbvActivityCamera02BindingImpl extends VbvActivityCamera02Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the bindings array, and the constructor's casts read those
    // same slots, so order and types must stay in step.
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.camera, 2);
    sViewsWithIds.put(R.id.imageView8, 3);
    sViewsWithIds.put(R.id.indicator, 4);
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.iv_flash, 6);
    sViewsWithIds.put(R.id.iv_reversal, 7);
    sViewsWithIds.put(R.id.iv_time, 8);
    sViewsWithIds.put(R.id.ll_function, 9);
    sViewsWithIds.put(R.id.take, 10);
    sViewsWithIds.put(R.id.time, 11);
    sViewsWithIds.put(R.id.tv_time, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public VbvActivityCamera02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private VbvActivityCamera02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CameraView) bindings[2]
        , (ImageView) bindings[3]
        , (CameraIndicator) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (RecordTimeView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Mapping relied on the root's layout tag; it is cleared here, and setRootTag then ties the
    // root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces a pending 0x1 instead of adding to it, which loses nothing
        // because executeBindings tests both bits together.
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
        // Bit 0x1 marks the listener; requestRebind schedules executeBindings instead of running
        // it at once.
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.onClickListener is accepted; a non-null value that is not a
    // View.OnClickListener fails the cast with ClassCastException.
    if (BindingIds.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      // Unknown ids return false, so the caller knows the variable was not set here.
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
      // The flags are copied and cleared under the lock, so a listener set during this pass raises
      // a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The layout's android:onClick="@{onClickListener}" controls.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after only setOnClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
      // all five controls get the listener. With 0 the block is skipped and the listeners already
      // attached stay.
      this.imageView8.setOnClickListener(onClickListener);
      this.ivFlash.setOnClickListener(onClickListener);
      this.ivReversal.setOnClickListener(onClickListener);
      this.ivTime.setOnClickListener(onClickListener);
      this.take.setOnClickListener(onClickListener);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
