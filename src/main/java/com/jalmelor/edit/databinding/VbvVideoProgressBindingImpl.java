/*
 * Implements the progress bar binding, which binds no expressions. The constructor maps the root
 * and five tagged views into a 6-slot array and passes them to the superclass; the only state is a
 * pending flag in mDirtyFlags. executeBindings just clears that flag, setVariable accepts no
 * variable, and onFieldChange reports no change.
 */
package com.jalmelor.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmelor.edit.R;

public class VbvVideoProgressBindingImpl extends VbvVideoProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_play, 1);
    sViewsWithIds.put(R.id.ic_pause, 2);
    sViewsWithIds.put(R.id.spend, 3);
    sViewsWithIds.put(R.id.seek_bar, 4);
    sViewsWithIds.put(R.id.duration, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public VbvVideoProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VbvVideoProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameters follow field order, not slot order: duration is slot 5 and spend
    // is slot 3. Any slot change must be matched in this list.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (SeekBar) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit exists, because no variable can be set.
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
    // Returns false for every id, so setting a variable by id has no effect.
    return false;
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
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
