/*
 * Implements the logo composer binding. The constructor lets mapBindings fill 27 slots: the root
 * LinearLayout in slot 0 and 26 views found by id. It casts each view into the superclass fields,
 * then marks everything dirty. Setting the click listener, directly or through setVariable, raises
 * bit 0x1 and schedules a rebind. executeBindings then hands that one listener to 19 of the views,
 * which can tell the buttons apart by the id of the View passed to onClick.
 */
package com.selverio.sticker.databinding;

import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaopo.flying.sticker.StickerView;

import com.selverio.sticker.R;

public class SActivityTrademarkEditBindingImpl extends SActivityTrademarkEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot the constructor reads back and casts, so the two must stay in step;
    // for example, R.id.sticker goes to slot 13, which is cast to StickerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hs_menu_02, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_menu_01, 4);
    sViewsWithIds.put(R.id.iv_menu_02, 5);
    sViewsWithIds.put(R.id.iv_menu_03, 6);
    sViewsWithIds.put(R.id.iv_save, 7);
    sViewsWithIds.put(R.id.iv_view, 8);
    sViewsWithIds.put(R.id.ll_menu_01, 9);
    sViewsWithIds.put(R.id.ll_menu_03, 10);
    sViewsWithIds.put(R.id.recycler_bg, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
    sViewsWithIds.put(R.id.sticker, 13);
    sViewsWithIds.put(R.id.tv_bitmap_01, 14);
    sViewsWithIds.put(R.id.tv_bitmap_02, 15);
    sViewsWithIds.put(R.id.tv_bitmap_04, 16);
    sViewsWithIds.put(R.id.tv_bitmap_05, 17);
    sViewsWithIds.put(R.id.tv_text_01, 18);
    sViewsWithIds.put(R.id.tv_text_02, 19);
    sViewsWithIds.put(R.id.tv_text_03, 20);
    sViewsWithIds.put(R.id.tv_text_04, 21);
    sViewsWithIds.put(R.id.tv_text_05, 22);
    sViewsWithIds.put(R.id.tv_text_06, 23);
    sViewsWithIds.put(R.id.tv_text_07, 24);
    sViewsWithIds.put(R.id.tv_text_08, 25);
    sViewsWithIds.put(R.id.tv_text_09, 26);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SActivityTrademarkEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is root slot 0 plus the 26 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private SActivityTrademarkEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HorizontalScrollView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[12]
        , (StickerView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        );
    // Slot 0 is the layout's root, which mapBindings finds through its tag rather than an id; the
    // tag is cleared once the root is found.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field initialiser with 0x2, so the first executeBindings applies the
    // listener even while it is still null.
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
      // True from construction until executeBindings runs, and again after each listener change.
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
        // The bit is ORed in so that a pending 0x2 is kept; set right after construction, the
        // flags read 0x3.
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.onClickListener == variableId) {
      // A value that is not a listener throws ClassCastException at the cast; null is accepted and
      // later clears the listener on all 19 views.
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the count passed to super is 0), so there is no field change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are taken and cleared under the lock, a set that lands after this point
      // raises a new bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The layout's android:onClick="@{onClickListener}" buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(onClickListener);
      this.ivMenu01.setOnClickListener(onClickListener);
      this.ivMenu02.setOnClickListener(onClickListener);
      this.ivMenu03.setOnClickListener(onClickListener);
      this.ivSave.setOnClickListener(onClickListener);
      this.ivView.setOnClickListener(onClickListener);
      this.tvBitmap01.setOnClickListener(onClickListener);
      this.tvBitmap02.setOnClickListener(onClickListener);
      this.tvBitmap04.setOnClickListener(onClickListener);
      this.tvBitmap05.setOnClickListener(onClickListener);
      this.tvText01.setOnClickListener(onClickListener);
      this.tvText02.setOnClickListener(onClickListener);
      this.tvText03.setOnClickListener(onClickListener);
      this.tvText04.setOnClickListener(onClickListener);
      this.tvText05.setOnClickListener(onClickListener);
      this.tvText06.setOnClickListener(onClickListener);
      this.tvText07.setOnClickListener(onClickListener);
      this.tvText08.setOnClickListener(onClickListener);
      this.tvText09.setOnClickListener(onClickListener);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
