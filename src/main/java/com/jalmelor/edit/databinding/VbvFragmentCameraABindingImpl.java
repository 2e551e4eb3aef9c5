/*
 * Implements the camera fragment binding. mapBindings collects the root and 18 tagged views into a
 * 19-slot array; the private constructor passes slots 1 to 18 to the superclass, keeps slot 0 as
 * the root RelativeLayout, and schedules a first rebind. mDirtyFlags, guarded by this, records
 * what changed: 0x1 for a new click listener and 0x2 for a full invalidation. executeBindings
 * takes and clears those bits and, if either was set, puts the current listener on the twelve
 * clickable controls.
 */
package com.jalmelor.edit.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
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

public class VbvFragmentCameraABindingImpl extends VbvFragmentCameraABinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index that the private constructor casts. For example,
    // R.id.time gets slot 14, which is read back as the RecordTimeView.
    sViewsWithIds.put(R.id.camera, 1);
    sViewsWithIds.put(R.id.filter, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.layout_2, 5);
    sViewsWithIds.put(R.id.light, 6);
    sViewsWithIds.put(R.id.ll_effect_container, 7);
    sViewsWithIds.put(R.id.pic, 8);
    sViewsWithIds.put(R.id.point, 9);
    sViewsWithIds.put(R.id.proportion, 10);
    sViewsWithIds.put(R.id.repair, 11);
    sViewsWithIds.put(R.id.reversal, 12);
    sViewsWithIds.put(R.id.take, 13);
    sViewsWithIds.put(R.id.time, 14);
    sViewsWithIds.put(R.id.w_date, 15);
    sViewsWithIds.put(R.id.w_div, 16);
    sViewsWithIds.put(R.id.w_position, 17);
    sViewsWithIds.put(R.id.watermark, 18);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public VbvFragmentCameraABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private VbvFragmentCameraABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CameraView) bindings[1]
        , (TextView) bindings[2]
        , (CameraIndicator) bindings[3]
        , (TextView) bindings[4]
        , (HorizontalScrollView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (RecordTimeView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[18]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 instead of OR-ing it drops any pending listener bit. That causes no loss,
        // because executeBindings treats either bit the same way.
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Lets code that knows only the variable id set the listener. Any other id is reported as not
    // handled.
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
    // The flags are copied and cleared under the lock. A setter that runs while bindings are being
    // applied therefore sets a fresh bit and triggers another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The layout's android:onClick="@{onClickListener}" controls.
    if ((dirtyFlags & 0x3L) != 0) {
      // The camera, the indicator, the clock and the containers get no listener here, so clicks on
      // them never reach this listener through the binding.
      this.filter.setOnClickListener(onClickListener);
      this.ivBack.setOnClickListener(onClickListener);
      this.light.setOnClickListener(onClickListener);
      this.pic.setOnClickListener(onClickListener);
      this.point.setOnClickListener(onClickListener);
      this.proportion.setOnClickListener(onClickListener);
      this.repair.setOnClickListener(onClickListener);
      this.reversal.setOnClickListener(onClickListener);
      this.take.setOnClickListener(onClickListener);
      this.wDate.setOnClickListener(onClickListener);
      this.wDiv.setOnClickListener(onClickListener);
      this.wPosition.setOnClickListener(onClickListener);
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x2
   * before the first rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
