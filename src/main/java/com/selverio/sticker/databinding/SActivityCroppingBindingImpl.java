/*
 * Implements the crop screen binding by pushing the click listener to the cancel and save buttons
 * and to the included title bar. mapBindings walks the inflated tree once and fills an eight-slot
 * array, which the constructor hands out as typed fields. State changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the same lock and
 * applies only what changed.
 */
package com.selverio.sticker.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selverio.sticker.R;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public class SActivityCroppingBindingImpl extends SActivityCroppingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 and 3 to 7 are the views with the ids below, and 2 is the
    // included title bar, declared inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {2},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crop_panel, 1);
    sViewsWithIds.put(R.id.main_image, 3);
    sViewsWithIds.put(R.id.radio_group, 4);
    sViewsWithIds.put(R.id.ratio_list_group, 5);
    sViewsWithIds.put(R.id.tv_cancle, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SActivityCroppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow the slot numbers in the static block, so changing one table means changing
   * the other.
   */
  private SActivityCroppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CropImageView) bindings[1]
        , (LayoutTitleBarBinding) bindings[2]
        , (ImageViewTouch) bindings[3]
        , (RadioGroup) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag string the mapper matched, now that mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the listeners, even when the
    // listener is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full refresh and bit 0x1 a new listener; assignment drops any older bits
        // because the full refresh covers them.
        mDirtyFlags = 0x2L;
    }
    // The title bar keeps its own dirty state, so it is invalidated along with this binding.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the title bar has something to bind.
    return include.hasPendingBindings();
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
    // Only the onClickListener id is accepted; any other id returns false and changes nothing, and
    // a value that is not a View.OnClickListener fails the cast.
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
    // The layout's android:onClick="@{onClickListener}" buttons, and the included title bar's.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after setOnClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
      // three targets get the new listener; with flags at 0 nothing is reassigned.
      this.include.setOnClickListener(onClickListener);
      this.tvCancle.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
    }
    // Runs after the listener is handed over, so the title bar applies it in the same pass.
    include.executePendingBindings();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
