/*
 * Concrete binding for the paint-settings layout. The constructor maps the five named views by id
 * into slots 1 to 5 of an array, with the root LinearLayout in slot 0. It passes the five views to
 * the base class and marks all bindings dirty. No variables or observed fields exist, so a rebind
 * only clears the flags.
 */
package com.board.newcamera14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.widget.MediumBoldTextView;
import com.board.newcamera14.widget.PaintPreviewView;
import com.board.newcamera14.widget.PaintSeekBarView;

import com.board.newcamera14.R;

public class Dbl01LayoutPaintSettingBindingImpl extends Dbl01LayoutPaintSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the casts in the private constructor; for example, slot 2
    // is cast to PaintSeekBarView, so psv1 must map to 2.
    sViewsWithIds.put(R.id.paint_preview, 1);
    sViewsWithIds.put(R.id.psv1, 2);
    sViewsWithIds.put(R.id.psv2, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public Dbl01LayoutPaintSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutPaintSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PaintPreviewView) bindings[1]
        , (PaintSeekBarView) bindings[2]
        , (PaintSeekBarView) bindings[3]
        , (TextView) bindings[4]
        , (MediumBoldTextView) bindings[5]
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
        // 0x1 is the single all bit; the constructor's call moves the flags from all ones to just
        // this bit before the first rebind.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables, so every id is rejected.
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
      // Nothing is bound to data in this layout, so consuming the flags is all this step does.
      mDirtyFlags = 0;
    }
  }

  /**
   * 0x1 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
