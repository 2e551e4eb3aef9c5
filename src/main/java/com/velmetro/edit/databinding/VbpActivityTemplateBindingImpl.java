/*
 * Concrete template binding: it maps ten slots from the layout, including a nested title bar
 * binding. A dirty bitmask makes it apply the click listener to ivChangeIimage only when the
 * listener changed or everything was invalidated. The nested binding is invalidated, checked and
 * executed together with this one, but it does not receive the listener here.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

public class VbpActivityTemplateBindingImpl extends VbpActivityTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots: root 0, the included title bar 2, and the eight id'd views in slot 1
    // and slots 3 to 9. setIncludes(0, ...) puts the include under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {2},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_root, 1);
    sViewsWithIds.put(R.id.iv_change_iimage, 3);
    sViewsWithIds.put(R.id.iv_menu_01, 4);
    sViewsWithIds.put(R.id.iv_menu_02, 5);
    sViewsWithIds.put(R.id.iv_menu_04, 6);
    sViewsWithIds.put(R.id.layout_img, 7);
    sViewsWithIds.put(R.id.recycler_layout, 8);
    sViewsWithIds.put(R.id.sticker, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public VbpActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 matches the IncludedLayouts size: one slot each for the root, the include
    // and every id'd view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private VbpActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in field order, so con_root from slot 1 comes before the title binding from
    // slot 2.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (LayoutTitleBarBinding) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (StickerView) bindings[9]
        );
    // The root ConstraintLayout sits in slot 0, apart from conRoot in slot 1.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well means the next pass rebinds the title bar too.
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
    // Pending work in the title bar binding counts as pending here, even when this binding's own
    // flags are clear.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Bit 0x1 records a listener change for the next pass.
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
      dirtyFlags = mDirtyFlags;
      // Taking the snapshot and clearing under the lock lets a concurrent setter's bit survive for
      // the next pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Either bit triggers this: 0x1 after setOnClickListener, 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivChangeIimage.setOnClickListener(onClickListener);
    }
    // Runs on every pass regardless of this binding's own bits, flushing the title bar binding.
    include.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
