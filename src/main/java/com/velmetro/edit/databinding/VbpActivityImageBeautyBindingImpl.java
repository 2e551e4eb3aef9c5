/*
 * Connects the inflated image-beauty layout to its two listener variables. The constructor
 * collects the views into an array with mapBindings, hands them to the base class and marks
 * everything dirty. Each listener setter stores its value, raises one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes a snapshot of the bits under the object's lock and
 * reapplies only the listener groups whose bit, or the all bit, is set. The included title bar
 * keeps its own state, so invalidation, pending checks and binding passes are each passed on to
 * it.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.R;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

public class VbpActivityImageBeautyBindingImpl extends VbpActivityImageBeautyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has ten slots: index 0 is the root LinearLayout, index 1 the included title bar
    // binding, and 2 to 9 the views with ids listed below; the same count 10 is passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    // Gives each view id its slot in the bindings array; the constructor's casts must use the same
    // numbers, for example the seekbar at slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_img_edit, 3);
    sViewsWithIds.put(R.id.iv_ok, 4);
    sViewsWithIds.put(R.id.radiobutton_four, 5);
    sViewsWithIds.put(R.id.radiobutton_one, 6);
    sViewsWithIds.put(R.id.radiobutton_three, 7);
    sViewsWithIds.put(R.id.radiobutton_two, 8);
    sViewsWithIds.put(R.id.seekbar, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public VbpActivityImageBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * The casts must line up with the slots from the static block; if a slot holds a different view
   * type, the cast throws ClassCastException.
   */
  private VbpActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutTitleBarBinding) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[8]
        , (SeekBar) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8, so the first binding pass applies both
    // listener groups even while both are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks used in executeBindings (0x9 and 0xa), so every listener is
        // reapplied on the next pass.
        mDirtyFlags = 0x8L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; only when they are zero does the answer come from the title
    // bar.
    return includeTitle.hasPendingBindings();
  }

  /**
   * Unlike the listener setters, this raises no dirty bit and requests no rebind, so storing a new
   * index never starts executeBindings.
   */
  @Override
  public void setCheckedIndex(int CheckedIndex) {
    // read by the screen only; no view shows it
    this.mCheckedIndex = CheckedIndex;
  }

  @Override
  public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
    this.mOnCheckedChangeListener = OnCheckedChangeListener;
    synchronized(this) {
        // Bit 0x1 selects only the radio button group in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Bit 0x2 selects only the close and ok views in executeBindings.
        mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variables are set through their setters only.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter that runs during this pass raises its
    // bit again for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
    View.OnClickListener onClickListener = mOnClickListener;

    // Example: after setOnClickListener alone dirtyFlags is 0x2; 0x2 & 0x9 is 0, so the radio
    // buttons are skipped, while 0x2 & 0xa is 0x2 and close/ok get the listener.
    if ((dirtyFlags & 0x9L) != 0) {
      this.radiobuttonFour.setOnCheckedChangeListener(onCheckedChangeListener);
      this.radiobuttonOne.setOnCheckedChangeListener(onCheckedChangeListener);
      this.radiobuttonThree.setOnCheckedChangeListener(onCheckedChangeListener);
      this.radiobuttonTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivClose.setOnClickListener(onClickListener);
      this.ivOk.setOnClickListener(onClickListener);
    }
    // Runs even when no bit of this binding was set, so changes pending inside the title bar are
    // flushed in the same pass.
    includeTitle.executePendingBindings();
  }

  /**
   * 0x1 onCheckedChangeListener, 0x2 onClickListener, 0x8 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
