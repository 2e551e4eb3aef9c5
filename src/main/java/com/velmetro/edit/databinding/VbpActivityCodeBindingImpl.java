/*
 * Connects one layout's views to this binding and hands a single click listener to nine of them.
 * The constructor has mapBindings gather 25 views into an array, keyed by the id table below.
 * Slots 1 to 19 go up to the superclass, and the five TextViews in slots 20 to 24 stay in this
 * class. Setting the listener marks bit 0x1 dirty and asks for a rebind. executeBindings later
 * clears the flags under the lock and, when bit 0x1 or 0x2 was set, gives the listener to the four
 * ImgPingJieItemView items and the five TextViews.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velmetro.edit.widget.view.ImgPingJieItemView;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

public class VbpActivityCodeBindingImpl extends VbpActivityCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // these 24 ids need an array of 25. An id the inflated layout lacks leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_text, 1);
    sViewsWithIds.put(R.id.con_text03, 2);
    sViewsWithIds.put(R.id.con_text05, 3);
    sViewsWithIds.put(R.id.et_text, 4);
    sViewsWithIds.put(R.id.item_pingjie_four, 5);
    sViewsWithIds.put(R.id.item_pingjie_one, 6);
    sViewsWithIds.put(R.id.item_pingjie_three, 7);
    sViewsWithIds.put(R.id.item_pingjie_two, 8);
    sViewsWithIds.put(R.id.ll_menu, 9);
    sViewsWithIds.put(R.id.rb_duiqi_01, 10);
    sViewsWithIds.put(R.id.rb_duiqi_02, 11);
    sViewsWithIds.put(R.id.rb_duiqi_03, 12);
    sViewsWithIds.put(R.id.rb_duiqi_04, 13);
    sViewsWithIds.put(R.id.recycler_text, 14);
    sViewsWithIds.put(R.id.recycler_typeface, 15);
    sViewsWithIds.put(R.id.seek_bar_text, 16);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_01, 17);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_02, 18);
    sViewsWithIds.put(R.id.sticker, 19);
    sViewsWithIds.put(R.id.iv_text_02, 20);
    sViewsWithIds.put(R.id.iv_text_03, 21);
    sViewsWithIds.put(R.id.iv_text_04, 22);
    sViewsWithIds.put(R.id.iv_text_06, 23);
    sViewsWithIds.put(R.id.iv_back, 24);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * These five views are kept only in this class, and the one thing executeBindings does with them
   * is set the click listener.
   */
  @NonNull
  private final TextView ivText02;
  @NonNull
  private final TextView ivText03;
  @NonNull
  private final TextView ivText04;
  @NonNull
  private final TextView ivText06;
  @NonNull
  private final TextView ivBack;

  public VbpActivityCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the slot count: the root plus the 24 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private VbpActivityCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the matching superclass parameter, in parameter order. A
    // view of another type in the layout throws ClassCastException here, during construction.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (EditText) bindings[4]
        , (ImgPingJieItemView) bindings[5]
        , (ImgPingJieItemView) bindings[6]
        , (ImgPingJieItemView) bindings[7]
        , (ImgPingJieItemView) bindings[8]
        , (LinearLayout) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[11]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[13]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[15]
        , (SeekBar) bindings[16]
        , (SeekBar) bindings[17]
        , (SeekBar) bindings[18]
        , (StickerView) bindings[19]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root to find it, so that marker does not stay
    // on the view.
    this.mboundView0.setTag(null);
    this.ivText02 = (TextView) bindings[20];
    this.ivText03 = (TextView) bindings[21];
    this.ivText04 = (TextView) bindings[22];
    this.ivText06 = (TextView) bindings[23];
    this.ivBack = (TextView) bindings[24];
    // Stores this binding on the root view, where the library's bind and getBinding lookups find
    // it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so the listener is applied once even
    // if no setter has been called yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags. 0x2 alone already passes the 0x3 mask in
        // executeBindings, so the listener is reapplied whatever bit 0x1 held.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do; only executeBindings brings the
      // flags back to 0.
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
        // Worked case: right after construction the flags are 0x2, and this makes them 0x3. The
        // next executeBindings sees 0x3 & 0x3 != 0 and sets the listener on all nine views.
        mDirtyFlags |= 0x1L;
    }
    // Only schedules the pass. The views keep their old listener until executeBindings runs,
    // either on the scheduled frame or through executePendingBindings.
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
      // Copying and clearing under the same lock as the setters means a setter that runs during
      // this pass sets a fresh bit and triggers another rebind, instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so all nine views receive the same listener in this pass.
    View.OnClickListener onClickListener = mOnClickListener;

    // 0x3 covers both the listener bit (0x1) and the invalidate-all bit (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      this.itemPingjieOne.setOnClickListener(onClickListener);
      this.itemPingjieTwo.setOnClickListener(onClickListener);
      this.itemPingjieThree.setOnClickListener(onClickListener);
      this.itemPingjieFour.setOnClickListener(onClickListener);
      this.ivText02.setOnClickListener(onClickListener);
      this.ivText03.setOnClickListener(onClickListener);
      this.ivText04.setOnClickListener(onClickListener);
      this.ivText06.setOnClickListener(onClickListener);
      this.ivBack.setOnClickListener(onClickListener);
    }
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
