/*
 * Fills the create-canvas screen's slots from the inflated view tree and keeps one click listener
 * in step with it. setOnClickListener or setVariable marks a dirty bit and requests a rebind.
 * executeBindings later clears the bits, hands the listener to the title bar and the three text
 * views, and then runs the title bar's own pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import app.core.BindingIds;

import com.board.newcamera14.R;

public class Dbl01ActivityCreateCanvasBindingImpl extends Dbl01ActivityCreateCanvasBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 5 the
    // views named by id below; setIncludes places the title bar inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"dbl_01_layout_title_bar"},
        new int[] {1},
        new int[] {com.board.newcamera14.R.layout.dbl_01_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.tv_add_canvas, 3);
    sViewsWithIds.put(R.id.tv_photo_canvas, 4);
    sViewsWithIds.put(R.id.tv_px_canvas, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public Dbl01ActivityCreateCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private Dbl01ActivityCreateCanvasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Dbl01LayoutTitleBarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once it has been matched, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialisers have run by now, so this overwrites the all-ones start value with 0x2 and
    // makes the first executeBindings push the listener, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includeTitleBar.hasPendingBindings();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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

    // The 0x3 mask fires on either bit, so a full invalidate and a listener change take the same
    // path; the RecyclerView never gets the listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.includeTitleBar.setOnClickListener(onClickListener);
      this.tvAddCanvas.setOnClickListener(onClickListener);
      this.tvPhotoCanvas.setOnClickListener(onClickListener);
      this.tvPxCanvas.setOnClickListener(onClickListener);
    }
    includeTitleBar.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
