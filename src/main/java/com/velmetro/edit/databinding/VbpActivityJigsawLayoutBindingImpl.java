/*
 * Fills in the jigsaw layout binding. It walks the inflated tree once, places each view into a
 * numbered slot, and keeps the click listener synced onto the clickable views. The static tables
 * map view ids and the included title bar to slots. The constructor casts those slots into the
 * superclass fields and private fields, then marks everything dirty. A bit mask, mDirtyFlags, is
 * shared by setOnClickListener, invalidateAll and executeBindings and is guarded by synchronizing
 * on this binding. The setter and invalidateAll set bits and request a rebind. executeBindings
 * later takes the bits, clears them and applies the listener, then flushes the title bar binding.
 */
package com.velmetro.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.velmetro.edit.widget.view.DegreeSeekBar;
import com.velmetro.edit.widget.view.MixtureAvatarView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.StickerView;

import com.velmetro.edit.R;

public class VbpActivityJigsawLayoutBindingImpl extends VbpActivityJigsawLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 58 is the total slot count: slot 0 is the root and slots 1 to 57 are the mapped views and
    // the include, so it must equal the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(58);
    // Declares that the view at slot 0 includes layout_title_bar, whose binding goes into slot 11;
    // that is why slot 11 is missing from the id map below.
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {11},
        new int[] {com.viterbi.common.R.layout.layout_title_bar});
    // Slots 1 to 47 match the superclass constructor's parameters in order. Slots 48 to 57 are
    // views this class keeps only as private fields, so a new public view needs both a slot here
    // and a matching position in the constructor call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_bitmap, 1);
    sViewsWithIds.put(R.id.con_more, 2);
    sViewsWithIds.put(R.id.con_one, 3);
    sViewsWithIds.put(R.id.con_root, 4);
    sViewsWithIds.put(R.id.con_text, 5);
    sViewsWithIds.put(R.id.con_text03, 6);
    sViewsWithIds.put(R.id.con_text04, 7);
    sViewsWithIds.put(R.id.con_text05, 8);
    sViewsWithIds.put(R.id.degree_seek_bar, 9);
    sViewsWithIds.put(R.id.et_text, 10);
    sViewsWithIds.put(R.id.iv_bg_puzzle, 12);
    sViewsWithIds.put(R.id.iv_menu_01, 13);
    sViewsWithIds.put(R.id.iv_menu_02, 14);
    sViewsWithIds.put(R.id.iv_menu_03, 15);
    sViewsWithIds.put(R.id.iv_menu_04, 16);
    sViewsWithIds.put(R.id.iv_text_02, 17);
    sViewsWithIds.put(R.id.iv_text_03, 18);
    sViewsWithIds.put(R.id.iv_text_04, 19);
    sViewsWithIds.put(R.id.iv_text_05, 20);
    sViewsWithIds.put(R.id.iv_text_06, 21);
    sViewsWithIds.put(R.id.ll_01, 22);
    sViewsWithIds.put(R.id.ll_02, 23);
    sViewsWithIds.put(R.id.ll_03, 24);
    sViewsWithIds.put(R.id.ll_text_01, 25);
    sViewsWithIds.put(R.id.m_mixture_avatar_view, 26);
    sViewsWithIds.put(R.id.puzzle_view, 27);
    sViewsWithIds.put(R.id.rb_duiqi_01, 28);
    sViewsWithIds.put(R.id.rb_duiqi_02, 29);
    sViewsWithIds.put(R.id.rb_duiqi_03, 30);
    sViewsWithIds.put(R.id.rb_duiqi_04, 31);
    sViewsWithIds.put(R.id.recycler_bg_01, 32);
    sViewsWithIds.put(R.id.recycler_bg_02, 33);
    sViewsWithIds.put(R.id.recycler_layout, 34);
    sViewsWithIds.put(R.id.recycler_text, 35);
    sViewsWithIds.put(R.id.recycler_typeface, 36);
    sViewsWithIds.put(R.id.rg_long_bitmap, 37);
    sViewsWithIds.put(R.id.seek_bar, 38);
    sViewsWithIds.put(R.id.seek_bar_02, 39);
    sViewsWithIds.put(R.id.seek_bar_text, 40);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_01, 41);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_02, 42);
    sViewsWithIds.put(R.id.sticker, 43);
    sViewsWithIds.put(R.id.tv_jigsaw, 44);
    sViewsWithIds.put(R.id.tv_long_bitmap, 45);
    sViewsWithIds.put(R.id.tv_pro_01, 46);
    sViewsWithIds.put(R.id.tv_pro_02, 47);
    sViewsWithIds.put(R.id.iv_bitmap_01, 48);
    sViewsWithIds.put(R.id.iv_bitmap_02, 49);
    sViewsWithIds.put(R.id.iv_bitmap_03, 50);
    sViewsWithIds.put(R.id.iv_bitmap_04, 51);
    sViewsWithIds.put(R.id.iv_bitmap_05, 52);
    sViewsWithIds.put(R.id.iv_bitmap_06, 53);
    sViewsWithIds.put(R.id.iv_bitmap_07, 54);
    sViewsWithIds.put(R.id.iv_bitmap_08, 55);
    sViewsWithIds.put(R.id.iv_bitmap_09, 56);
    sViewsWithIds.put(R.id.iv_text_01, 57);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The ivBitmap01 to ivBitmap09 and ivText01 fields come from slots 48 to 57. Nothing else in the
   * shown code reads them; they are held only so executeBindings can attach the listener.
   */
  @NonNull
  private final TextView ivBitmap01;
  @NonNull
  private final TextView ivBitmap02;
  @NonNull
  private final TextView ivBitmap03;
  @NonNull
  private final TextView ivBitmap04;
  @NonNull
  private final TextView ivBitmap05;
  @NonNull
  private final TextView ivBitmap06;
  @NonNull
  private final TextView ivBitmap07;
  @NonNull
  private final TextView ivBitmap08;
  @NonNull
  private final TextView ivBitmap09;
  @NonNull
  private final TextView ivText01;

  /**
   * mapBindings walks the root's tree once and returns a 58-element array filled from
   * sViewsWithIds and sIncludes. The private constructor then takes each view out of that array by
   * index.
   */
  public VbpActivityJigsawLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  private VbpActivityJigsawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count given to the base class. Each cast must match the view's real
    // type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (DegreeSeekBar) bindings[9]
        , (EditText) bindings[10]
        , (LayoutTitleBarBinding) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (MixtureAvatarView) bindings[26]
        , (PuzzleView) bindings[27]
        , (RadioButton) bindings[28]
        , (RadioButton) bindings[29]
        , (RadioButton) bindings[30]
        , (RadioButton) bindings[31]
        , (RecyclerView) bindings[32]
        , (RecyclerView) bindings[33]
        , (RecyclerView) bindings[34]
        , (RecyclerView) bindings[35]
        , (RecyclerView) bindings[36]
        , (RadioGroup) bindings[37]
        , (SeekBar) bindings[38]
        , (SeekBar) bindings[39]
        , (SeekBar) bindings[40]
        , (SeekBar) bindings[41]
        , (SeekBar) bindings[42]
        , (StickerView) bindings[43]
        , (TextView) bindings[44]
        , (TextView) bindings[45]
        , (TextView) bindings[46]
        , (TextView) bindings[47]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Slot 0 is the root LinearLayout; its tag is cleared now that mapping is done.
    this.mboundView0.setTag(null);
    this.ivBitmap01 = (TextView) bindings[48];
    this.ivBitmap02 = (TextView) bindings[49];
    this.ivBitmap03 = (TextView) bindings[50];
    this.ivBitmap04 = (TextView) bindings[51];
    this.ivBitmap05 = (TextView) bindings[52];
    this.ivBitmap06 = (TextView) bindings[53];
    this.ivBitmap07 = (TextView) bindings[54];
    this.ivBitmap08 = (TextView) bindings[55];
    this.ivBitmap09 = (TextView) bindings[56];
    this.ivText01 = (TextView) bindings[57];
    // Stores this binding on the root view so a later bind of the same view can find it.
    setRootTag(root);
    // Called last, once every field is set, so the first executeBindings applies the listener to
    // all clickable views, even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the initial all-ones value; 0x2 alone already makes
        // the 0x3 test in executeBindings pass.
        mDirtyFlags = 0x2L;
    }
    // Forwarded so the title bar rebinds fully along with this binding.
    include.invalidateAll();
    // Schedules executeBindings for later instead of running it now, so several invalidations in a
    // row lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked under the same lock the setters use; only when they are clear does
      // the included binding decide the answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // ORs so a pending invalidate-all is kept. For example, flags 0x2 become 0x3, and both
        // reasons are handled in the same pass.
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
    // No observable objects are registered as local fields, so no field change ever starts a
    // rebind; only the setter and invalidateAll do.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the bits and clears them in one locked step. A setter that runs during this pass sets
    // a fresh bit and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read after the bits are cleared, so a concurrent set either shows up in this
    // pass or marks the next one dirty.
    View.OnClickListener onClickListener = mOnClickListener;

    // Runs if the listener changed (0x1) or everything was invalidated (0x2). After construction
    // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is applied even when it is null,
    // which clears any earlier listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // One listener goes to all 21 clickable views, so the handler has to tell the views apart
      // itself, for example by view id.
      this.ivMenu01.setOnClickListener(onClickListener);
      this.ivMenu02.setOnClickListener(onClickListener);
      this.ivMenu03.setOnClickListener(onClickListener);
      this.ivMenu04.setOnClickListener(onClickListener);
      this.tvJigsaw.setOnClickListener(onClickListener);
      this.tvLongBitmap.setOnClickListener(onClickListener);
      this.ivBitmap01.setOnClickListener(onClickListener);
      this.ivBitmap02.setOnClickListener(onClickListener);
      this.ivBitmap03.setOnClickListener(onClickListener);
      this.ivBitmap04.setOnClickListener(onClickListener);
      this.ivBitmap05.setOnClickListener(onClickListener);
      this.ivBitmap06.setOnClickListener(onClickListener);
      this.ivBitmap07.setOnClickListener(onClickListener);
      this.ivBitmap08.setOnClickListener(onClickListener);
      this.ivBitmap09.setOnClickListener(onClickListener);
      this.ivText01.setOnClickListener(onClickListener);
      this.ivText02.setOnClickListener(onClickListener);
      this.ivText03.setOnClickListener(onClickListener);
      this.ivText04.setOnClickListener(onClickListener);
      this.ivText05.setOnClickListener(onClickListener);
      this.ivText06.setOnClickListener(onClickListener);
    }
    // Runs on every pass, even when no own bit was set, so pending work in the title bar binding
    // is flushed too.
    include.executePendingBindings();
  }

  /**
   * 0x1 onClickListener, 0x2 null (all).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
