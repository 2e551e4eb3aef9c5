/*
 * Binds the long-picture editing screen's views to fields and wires one shared click listener to
 * eleven of them, including the embedded title bar. A public constructor walks the inflated tree
 * with mapBindings into a 42-slot array, and the private constructor casts each slot into place.
 * Setting the listener or invalidating marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the lock, applies the listener, and runs
 * the title bar's own pending bindings.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.velmetro.edit.widget.view.DragRecyclerView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

public class VbpFraLongBitmapBindingImpl extends VbpFraLongBitmapBinding {

  /**
   * Says the root, slot 0, holds one included layout: the common title bar, whose binding fills
   * slot 7.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, so mapBindings knows where to put each
   * view it finds.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 42 slots: the root at 0, the include at 7, and the id-tagged views at 1–6 and 8–41.
    sIncludes = new ViewDataBinding.IncludedLayouts(42);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {7},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_menu, 1);
    sViewsWithIds.put(R.id.con_text, 2);
    sViewsWithIds.put(R.id.con_text03, 3);
    sViewsWithIds.put(R.id.con_text04, 4);
    sViewsWithIds.put(R.id.con_text05, 5);
    sViewsWithIds.put(R.id.et_text, 6);
    // Slot 7 is skipped because the title bar include fills it.
    sViewsWithIds.put(R.id.iv_menu_04, 8);
    sViewsWithIds.put(R.id.iv_menu_05, 9);
    sViewsWithIds.put(R.id.iv_text_02, 10);
    sViewsWithIds.put(R.id.iv_text_03, 11);
    sViewsWithIds.put(R.id.iv_text_04, 12);
    sViewsWithIds.put(R.id.iv_text_05, 13);
    sViewsWithIds.put(R.id.iv_text_06, 14);
    sViewsWithIds.put(R.id.ll_02, 15);
    sViewsWithIds.put(R.id.ll_03, 16);
    sViewsWithIds.put(R.id.ll_text_01, 17);
    sViewsWithIds.put(R.id.rb_duiqi_01, 18);
    sViewsWithIds.put(R.id.rb_duiqi_02, 19);
    sViewsWithIds.put(R.id.rb_duiqi_03, 20);
    sViewsWithIds.put(R.id.rb_duiqi_04, 21);
    sViewsWithIds.put(R.id.recycler, 22);
    sViewsWithIds.put(R.id.recycler_bg, 23);
    sViewsWithIds.put(R.id.recycler_text, 24);
    sViewsWithIds.put(R.id.recycler_typeface, 25);
    sViewsWithIds.put(R.id.scroll, 26);
    sViewsWithIds.put(R.id.seek_bar, 27);
    sViewsWithIds.put(R.id.seek_bar_02, 28);
    sViewsWithIds.put(R.id.seek_bar_03, 29);
    sViewsWithIds.put(R.id.seek_bar_text, 30);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_01, 31);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_02, 32);
    sViewsWithIds.put(R.id.sticker, 33);
    sViewsWithIds.put(R.id.tv_pro_01, 34);
    sViewsWithIds.put(R.id.tv_pro_02, 35);
    sViewsWithIds.put(R.id.tv_pro_03, 36);
    sViewsWithIds.put(R.id.tv_title, 37);
    // Slots 38–41 hold views that are not handed to the superclass; the fields below keep them.
    sViewsWithIds.put(R.id.iv_menu_02, 38);
    sViewsWithIds.put(R.id.iv_menu_03, 39);
    sViewsWithIds.put(R.id.iv_menu_06, 40);
    sViewsWithIds.put(R.id.iv_down, 41);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * These four views have no field in the superclass, so the listener can reach them only through
   * these private references.
   */
  @NonNull
  private final TextView ivMenu02;
  @NonNull
  private final TextView ivMenu03;
  @NonNull
  private final TextView ivMenu06;
  @NonNull
  private final TextView ivDown;

  /**
   * Fills a 42-entry array from the view tree using the two static tables, then hands it to the
   * private constructor.
   */
  public VbpFraLongBitmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  /**
   * The slot order of the casts must match sViewsWithIds and sIncludes, or a cast fails or the
   * wrong view lands in a field.
   */
  private VbpFraLongBitmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (EditText) bindings[6]
        , (LayoutTitleBarBinding) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (RadioButton) bindings[18]
        , (RadioButton) bindings[19]
        , (RadioButton) bindings[20]
        , (RadioButton) bindings[21]
        , (DragRecyclerView) bindings[22]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[24]
        , (RecyclerView) bindings[25]
        , (NestedScrollView) bindings[26]
        , (SeekBar) bindings[27]
        , (SeekBar) bindings[28]
        , (SeekBar) bindings[29]
        , (SeekBar) bindings[30]
        , (SeekBar) bindings[31]
        , (SeekBar) bindings[32]
        , (StickerView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried so that mapBindings could find it.
    this.mboundView0.setTag(null);
    this.ivMenu02 = (TextView) bindings[38];
    this.ivMenu03 = (TextView) bindings[39];
    this.ivMenu06 = (TextView) bindings[40];
    this.ivDown = (TextView) bindings[41];
    // Tags the root with this binding so a later lookup on the same view returns this instance.
    setRootTag(root);
    // Schedules the first full pass, so the listener is applied even if no one ever calls the
    // setter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "all" bit. The mask check in executeBindings (0x2 & 0x3 ≠ 0) then reapplies
        // the listener.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the title bar, since its views are bound by its own binding.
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
    // Pending work in the title bar counts as pending here, even when this binding's flags are
    // zero.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Sets bit 0x1 (listener changed). A later executeBindings sees flags & 0x3 = 0x1 and
        // reapplies the listener to every wired view.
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
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and zeroes them in one locked step. A setter that runs after this sets a
    // fresh bit and gets another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Runs when either the listener bit or the all bit is set. A null listener is applied too,
    // which removes earlier clicks.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivMenu02.setOnClickListener(onClickListener);
      this.ivMenu03.setOnClickListener(onClickListener);
      this.ivMenu04.setOnClickListener(onClickListener);
      this.ivMenu05.setOnClickListener(onClickListener);
      this.ivMenu06.setOnClickListener(onClickListener);
      this.ivDown.setOnClickListener(onClickListener);
      this.ivText02.setOnClickListener(onClickListener);
      this.ivText03.setOnClickListener(onClickListener);
      this.ivText04.setOnClickListener(onClickListener);
      this.ivText05.setOnClickListener(onClickListener);
      this.ivText06.setOnClickListener(onClickListener);
    }
    // Flushes the title bar in the same pass, so both update together.
    include.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
