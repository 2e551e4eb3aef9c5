/*
 * Implements the video page binding. The constructor maps the layout's root and its two tagged
 * views into a 3-slot array, hands slots 1 and 2 to the superclass as the image and player views,
 * and schedules a first rebind. The only state is mDirtyFlags, guarded by this: 0x1 marks a new
 * click listener and 0x2 marks a full invalidation. Setters and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears the bits and, if either was set, installs the
 * current listener on the image.
 */
package com.jalmelor.edit.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmelor.edit.R;
import com.jalmelor.edit.widget.view.PlayerView;

public class VbvActivityVideoShowBindingImpl extends VbvActivityVideoShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the array indexes that the private constructor reads. Slot 0 is the
    // root, so the array needs 3 entries.
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.player_view, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public VbvActivityVideoShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VbvActivityVideoShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (PlayerView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the onClickListener id is accepted. Any other id returns false and leaves the flags
    // untouched.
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
    // The layout's android:onClick="@{onClickListener}" image.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iv.setOnClickListener(onClickListener);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
