/*
 * Concrete main camera screen binding. mapBindings gathers the root and twenty-two views with ids
 * into a 23-slot array. The constructor casts slots 1 to 22 into the base fields, keeps slot 0 as
 * the root RelativeLayout and asks for a first pass. Dirty bit 0x1 tracks the click listener and
 * 0x2 a full invalidate. executeBindings swaps the flags to 0 under the lock and, if either bit
 * was set, gives the current listener to the thirteen clickable controls; the camera, indicator,
 * panels and recording text get no listener here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelor.edit.R;
import com.jalmelor.edit.widget.view.CameraIndicator;
import com.jalmelor.edit.widget.view.RecordTimeView;
import com.otaliastudios.newcamera14.CameraView;

public class VbvActivityCameraABindingImpl extends VbvActivityCameraABinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 22 in the same order as the base constructor's parameters. The
    // casts below read these slots, so if a view's type changes in the layout, its cast must
    // change too.
    sViewsWithIds.put(R.id.camera, 1);
    sViewsWithIds.put(R.id.filter, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.layout_stickders, 5);
    sViewsWithIds.put(R.id.layout_2, 6);
    sViewsWithIds.put(R.id.light, 7);
    sViewsWithIds.put(R.id.ll_effect_container, 8);
    sViewsWithIds.put(R.id.pic, 9);
    sViewsWithIds.put(R.id.point, 10);
    sViewsWithIds.put(R.id.proportion, 11);
    sViewsWithIds.put(R.id.repair, 12);
    sViewsWithIds.put(R.id.reversal, 13);
    sViewsWithIds.put(R.id.rv_stickders, 14);
    sViewsWithIds.put(R.id.sticker, 15);
    sViewsWithIds.put(R.id.take, 16);
    sViewsWithIds.put(R.id.time, 17);
    sViewsWithIds.put(R.id.tv_recording, 18);
    sViewsWithIds.put(R.id.w_date, 19);
    sViewsWithIds.put(R.id.w_div, 20);
    sViewsWithIds.put(R.id.w_position, 21);
    sViewsWithIds.put(R.id.watermark, 22);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public VbvActivityCameraABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the slot count: the root at 0 plus the 22 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private VbvActivityCameraABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CameraView) bindings[1]
        , (TextView) bindings[2]
        , (CameraIndicator) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (HorizontalScrollView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (RecordTimeView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (LinearLayout) bindings[22]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Mapping used the root's layout tag; it is cleared here, and setRootTag then ties the root to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites a pending 0x1, but executeBindings checks both bits together, so no
        // update is lost.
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
        // The OR keeps a pending 0x2 as well, and either bit makes the next pass rebind the
        // listener.
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BindingIds.onClickListener is the only variable this layout has; a value of another type
    // fails the cast.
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
    // No observable fields are bound, so field changes never ask for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together under the lock means a listener set during the pass
      // leaves its bit for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The layout's android:onClick="@{onClickListener}" controls.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setOnClickListener(l) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1, so all
      // thirteen controls get l. A pass with no flags set skips this block and keeps the listeners
      // already attached.
      this.filter.setOnClickListener(onClickListener);
      this.ivBack.setOnClickListener(onClickListener);
      this.light.setOnClickListener(onClickListener);
      this.pic.setOnClickListener(onClickListener);
      this.point.setOnClickListener(onClickListener);
      this.proportion.setOnClickListener(onClickListener);
      this.repair.setOnClickListener(onClickListener);
      this.reversal.setOnClickListener(onClickListener);
      this.sticker.setOnClickListener(onClickListener);
      this.take.setOnClickListener(onClickListener);
      this.wDate.setOnClickListener(onClickListener);
      this.wDiv.setOnClickListener(onClickListener);
      this.wPosition.setOnClickListener(onClickListener);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
