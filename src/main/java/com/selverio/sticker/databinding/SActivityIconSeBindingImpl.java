/*
 * Implements the icon chooser binding; its one job is putting the click listener on the back
 * button. mapBindings fills a five-slot array, with the root at 0 and the four views with ids at 1
 * to 4, and the constructor casts each slot into a field. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and applies the
 * listener when either bit is set.
 */
package com.selverio.sticker.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selverio.sticker.R;

public class SActivityIconSeBindingImpl extends SActivityIconSeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no included layouts, unlike the crop screen.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.recycler_title, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SActivityIconSeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SActivityIconSeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers must agree with the sViewsWithIds entries above.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag the mapper checked, now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh, while setOnClickListener uses 0x1.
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
    // There are no included bindings, so only this binding's flags count.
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
    // Any other id returns false and changes nothing; a value of the wrong type fails the cast.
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
    // The layout's android:onClick="@{onClickListener}" buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the back
      // button gets the current listener even if none was set.
      this.ivBack.setOnClickListener(onClickListener);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll assigns 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
