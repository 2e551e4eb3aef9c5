/*
 * Lets the user arrange the image paths passed in the launching intent into one long picture,
 * decorate it with text stickers, and return the saved file. The paths in pathList feed a
 * draggable RecyclerView through LongBitmapAdapter. Drags swap entries in that same list, and
 * picking a replacement image rewrites one entry and refills the adapter. Seek bars and menus
 * change corner radius, item height, padding, background colour and list orientation. The text
 * panels edit whichever sticker tempSticker points at, as set by the sticker view's callbacks. On
 * confirm the content is drawn into a Bitmap, saved to the gallery as a JPEG, and its path
 * returned as the activity result.
 */
package com.velmetro.edit.ui.mime.puzzle;

import app.core.BgColorItem;
import app.core.BitmapSticker;
import app.core.CircleSticker;
import app.core.DeleteIconEvent;
import app.core.FileNameUtil;
import app.core.FontItem;
import app.core.FontLoader;
import app.core.ImagePopup;
import app.core.ItemMoveListener;
import app.core.MonthlyPlan;
import app.core.ResourceCatalog;
import app.core.Sticker;
import app.core.TextSticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityLongBitmapBinding;
import com.velmetro.edit.ui.adapter.LongBitmapAdapter;
import com.velmetro.edit.ui.adapter.PuzzleBgAdapter;
import com.velmetro.edit.ui.adapter.TypefaceAdapter;
import com.xiaopo.flying.sticker.OooO00o;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the editor's state in fields shared by all UI callbacks. The class itself is the
 * checked-change listener for the four alignment buttons and the item-click listener for every
 * LongBitmapAdapter it creates.
 */
public class LongBitmapActivity extends WrapperBaseActivity<VbpActivityLongBitmapBinding, BasePresenter>
        implements CompoundButton.OnCheckedChangeListener, BaseRecylerAdapter.OnItemClickLitener {

    /**
     * Image paths in display order, read from the "pathList" extra. The same list object is handed
     * to each LongBitmapAdapter, reordered in place by drags and edited in place by the picker
     * result.
     */
    private ArrayList<String> pathList;
    private LongBitmapAdapter adapter;
    /**
     * Sticker that the text and opacity controls act on. It is set when a sticker is added,
     * clicked or double-tapped, and when a text sticker is created here. It is reset to null on
     * delete. Text-only controls check it with stickerIsText before casting.
     */
    private Sticker tempSticker;
    /**
     * Position of the item whose image is being replaced. It is stored before the picker opens and
     * read back in the launcher's callback.
     */
    private int reIndex;

    /**
     * True while the list runs vertically. It decides the layout manager, the item layout, which
     * axis padding goes on, and which capture method confirm uses.
     */
    private boolean isV = true;
    /**
     * True while the list is in its unpadded state. iv_menu_05 flips it, and each orientation
     * change sets it back to true.
     */
    private boolean isW = true;

    private ImagePopup pop;

    @Override
    public void initView() {

        pop = new ImagePopup(mContext);

        binding.include.ivTitleRight.setImageResource(R.mipmap.dbl_01_icon_board_ok);
        // Read before the adapter is built, because the adapter is given this list. bindEvent
        // relies on initView having created the adapter, since it registers listeners on it.
        pathList = getIntent().getStringArrayListExtra("pathList");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        adapter = new LongBitmapAdapter(mContext, pathList, R.layout.vbp_item_read);
        binding.recycler.setAdapter(adapter);
        // Long-press drag is handled by mItemMoveListener, registered in bindEvent.
        binding.recycler.setLongPressDragEnabled(true);

        initBgAdapter();
        initTextColorAdapter();
        initSticker();
    }

    private void initBgAdapter() {

        // Colour swatches for the background. The list is captured by the click listener below, so
        // adapter positions index straight into it.
        List<BgColorItem> bgList = ResourceCatalog.getColorStickers();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerBg.setLayoutManager(manager);
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter<BgColorItem> adapter = new PuzzleBgAdapter(mContext, bgList, R.layout.vbp_item_layout_two);
        binding.recyclerBg.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

                // The colour goes on the RecyclerView itself, not the adapter, so it survives the
                // adapter swap on orientation change. shotRecyclerView paints it under the items
                // only when it is a ColorDrawable.
                binding.recycler.setBackgroundResource(bgList.get(position).getColorRes());
            }
        });

    }

    private void initTextColorAdapter() {

        // Same swatch list as the background picker, used here for text colour.
        List<BgColorItem> colorList = ResourceCatalog.getColorStickers();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerText.setLayoutManager(manager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter<BgColorItem> adapter = new PuzzleBgAdapter(mContext, colorList, R.layout.vbp_item_layout_two);
        binding.recyclerText.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                if (tempSticker != null && stickerIsText()) {
                    // Resolved ARGB values are compared, so tapping the colour the sticker already
                    // has skips the relayout and redraw. Text edits in this class follow the same
                    // order: change the TextSticker, call updateLayout, then pass it to the
                    // sticker view's OooOoo.
                    if (((TextSticker) tempSticker).getColor() != ContextCompat.getColor(mContext,
                            colorList.get(position).getColorRes())) {
                        ((TextSticker) tempSticker).setTextColor(
                                ContextCompat.getColor(mContext, colorList.get(position).getColorRes()));
                        ((TextSticker) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }

                }
            }
        });

        // Font choices. The first entry uses Typeface.DEFAULT and the next three load font files
        // from assets through FontLoader. List position matches the adapter position used in the
        // click handler.
        List<FontItem> typefaceList = new ArrayList<>();
        FontItem item = new FontItem();
        item.setFontName(getString(R.string.vbp_menu_03));
        item.setTypeface(Typeface.DEFAULT);
        typefaceList.add(item);

        FontItem item1 = new FontItem();
        item1.setFontName(getString(R.string.vbp_hint_02));
        item1.setTypeface(FontLoader.loadTypeface("fonts/v_free_ShouShuTi-2.ttf", mContext, 1));
        typefaceList.add(item1);

        FontItem item2 = new FontItem();
        item2.setFontName(getString(R.string.vbp_hint_03));
        item2.setTypeface(FontLoader.loadTypeface("fonts/v_free_ChillLongCangKaiShu_Regular.otf", mContext, 1));
        typefaceList.add(item2);

        FontItem item3 = new FontItem();
        item3.setFontName(getString(R.string.vbp_hint_04));
        item3.setTypeface(FontLoader.loadTypeface("fonts/v_free_FangZhengKaiTiJianTi-1.ttf", mContext, 1));
        typefaceList.add(item3);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerTypeface.setLayoutManager(manager1);
        binding.recyclerTypeface.addItemDecoration(new ItemDecorationPading(1));
        TypefaceAdapter adapter2 = new TypefaceAdapter(mContext, typefaceList, R.layout.vbp_item_typeface);
        binding.recyclerTypeface.setAdapter(adapter2);
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The selection mark moves even when no text sticker is selected, so the list can
                // show a font that no sticker has.
                adapter2.setSe(position);
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setTypeface(typefaceList.get(position).getTypeface());
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.OooOoo(tempSticker);
                }
            }
        });
    }

    private void initSticker() {
        // Builds three CircleSticker icons, each pairing a drawable and an int argument with a
        // listener. The third uses the sticker library's flip drawable.
        CircleSticker b_delete = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.s_ic_42), 0);
        b_delete.setListener(new DeleteIconEvent());
        CircleSticker b_resize = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.s_ic_41), 3);
        b_resize.setListener(new OooO00o());
        CircleSticker b_flip = new CircleSticker(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);
        b_flip.setListener(new MonthlyPlan());

        binding.sticker.setIcons(Arrays.asList(b_delete, b_resize, b_flip));

        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.Oooo00O(false);
        binding.sticker.Oooo000(true);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.include.setOnClickListener(this::onClickCallback);
        binding.recycler.setOnItemMoveListener(mItemMoveListener);
        adapter.setOnItemClickLitener(this);

        // Sticker view callbacks, described here by what their bodies do. Each one that receives a
        // sticker to edit stores it in tempSticker, so later panel edits reach it.
        binding.sticker.Oooo00o(new StickerView.OooO0OO() {
            @Override
            public void OooO00o(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                tempSticker = sticker;
            }

            @Override
            public void OooO0O0(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                // tempSticker is set before etText is filled, because setText fires the
                // TextWatcher, whose afterTextChanged writes the text into tempSticker. In the
                // other order, the previously selected sticker would receive this sticker's text.
                tempSticker = sticker;
                if (stickerIsText()) {
                    binding.etText.setText(((TextSticker) tempSticker).getText());
                }
            }

            @Override
            public void OooO0OO(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
                // Cleared so the text controls stop acting on a removed sticker.
                tempSticker = null;
            }

            @Override
            public void OooO0Oo(@NonNull Sticker sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                tempSticker = sticker;
                if (tempSticker != null && stickerIsText()) {
                    // Only for a text sticker, and only if llText01 is hidden: it opens that first
                    // text panel and hides the other three. Otherwise nothing changes.
                    if (binding.llText01.getVisibility() == View.GONE) {
                        binding.llText01.setVisibility(View.VISIBLE);
                        binding.conText03.setVisibility(View.GONE);
                        binding.conText05.setVisibility(View.GONE);
                        binding.conText04.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void OooO0o(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerFlipped");
            }

            @Override
            public void OooO0o0(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDragFinished");
            }

            @Override
            public void OooO0oO(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            @Override
            public void OooO0oo(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerZoomFinished");
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label tracks the thumb live, while the radius is applied only when the drag
                // ends, so the adapter is updated once per drag.
                binding.tvPro01.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                adapter.setRadius(seekBar.getProgress());
            }
        });

        binding.seekBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvPro02.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Padding goes on the cross axis: left and right in a vertical list, top and
                // bottom in a horizontal one. For example, progress 30 in a vertical list gives
                // padding 30,0,30,0 in pixels.
                if (isV) {
                    binding.recycler.setPadding(seekBar.getProgress(), 0, seekBar.getProgress(), 0);
                } else {
                    binding.recycler.setPadding(0, seekBar.getProgress(), 0, seekBar.getProgress());
                }
            }
        });

        binding.seekBar03.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvPro03.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Item height is applied once per drag. setV carries it into a new adapter when
                // the orientation changes.
                adapter.setHeight(seekBar.getProgress());
            }
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs for user typing and for every programmatic etText.setText. Filling the
                // field from a sticker therefore writes that same text back into it.
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setText(editable.toString());
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.OooOoo(tempSticker);
                }
            }
        });

        binding.seekBarText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change opacity. The setProgress call made after adding a text
                // sticker syncs the bar without writing back.
                if (fromUser) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setAlpha(progress);
                        } else {
                            ((BitmapSticker) tempSticker).setAlpha(progress);
                        }
                        binding.sticker.OooOoo(tempSticker);

                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarTextSpacing01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (tempSticker != null && stickerIsText()) {
                        ((TextSticker) tempSticker).setLetterSpacing(Float.valueOf(progress) / 10);
                        ((TextSticker) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarTextSpacing02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (tempSticker != null && stickerIsText()) {
                        ((TextSticker) tempSticker).setLineSpacing(progress, 1);
                        ((TextSticker) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // All four alignment buttons share onCheckedChanged.
        binding.rbDuiqi01.setOnCheckedChangeListener(this);
        binding.rbDuiqi02.setOnCheckedChangeListener(this);
        binding.rbDuiqi03.setOnCheckedChangeListener(this);
        binding.rbDuiqi04.setOnCheckedChangeListener(this);
    }

    public ItemMoveListener mItemMoveListener = new ItemMoveListener() {

        @Override
        public void onItemRelease(RecyclerView.ViewHolder ViewHolder) {
        }

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {

            // Adapter positions of the dragged item and the one under it. Swapping them in
            // pathList keeps the list order equal to what is displayed; for example, [A,B,C] with
            // from 0 and to 1 becomes [B,A,C].
            final int from = srcViewHolder.getAdapterPosition();
            final int to = targetViewHolder.getAdapterPosition();


            Collections.swap(pathList, from, to);
            adapter.notifyItemMoved(from, to);

            // Returning true accepts the move.
            return true;
        }
    };


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking the previous button also calls this with false, so only the newly checked
        // button acts.
        if (b) {
            int id = compoundButton.getId();
            // Buttons 01 and 04 both set ALIGN_NORMAL, 02 sets ALIGN_OPPOSITE and 03 sets
            // ALIGN_CENTER. Each returns early when there is no sticker or it is not a text
            // sticker.
            if (id == R.id.rb_duiqi_01) {
                if (tempSticker == null) {
                    return;
                }
                if (!stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                ((TextSticker) tempSticker).updateLayout();
                binding.sticker.OooOoo(tempSticker);
            } else if (id == R.id.rb_duiqi_02) {
                if (tempSticker == null) {
                    return;
                }
                if (!stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                ((TextSticker) tempSticker).updateLayout();
                binding.sticker.OooOoo(tempSticker);
            } else if (id == R.id.rb_duiqi_03) {
                if (tempSticker == null) {
                    return;
                }
                if (!stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_CENTER);
                ((TextSticker) tempSticker).updateLayout();
                binding.sticker.OooOoo(tempSticker);
            } else if (id == R.id.rb_duiqi_04) {
                if (tempSticker == null) {
                    return;
                }
                if (!stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                ((TextSticker) tempSticker).updateLayout();
                binding.sticker.OooOoo(tempSticker);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right || id == R.id.iv_title_right) {
            // Nothing is saved until the user confirms; cancel leaves the editor open.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {

                    Bitmap bitmap;
                    // Vertical mode draws the whole scroll view, whose height is the sum of its
                    // children. Horizontal mode stitches items side by side, because the list then
                    // has a wrap-content width and a match-parent height.
                    if (isV) {
                        bitmap = scrollViewScreenShot(binding.scroll);
                    } else {
                        // The false argument matches this horizontal branch. Inside
                        // shotRecyclerView the parameter shadows the isV field.
                        bitmap = shotRecyclerView(binding.recycler, false);
                    }
                    // The bitmap is saved as a JPEG named by FileNameUtil.createFileName() plus
                    // ".jpg". The returned path string is wrapped in a File before its path is
                    // read back.
                    File newImgPath = new File(VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, getPackageName(), FileNameUtil.createFileName() + ".jpg", true));
                    ToastUtils.showShort(getString(R.string.vbp_toast_03));
                    Intent intent = new Intent();
                    intent.putExtra("image", newImgPath.getPath());
                    // The saved file's path is returned under "image".
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });


        } else if (id == R.id.iv_menu_02) {
            // Menus iv_menu_02, iv_menu_03 and iv_menu_06 each show one settings panel (ll02, ll03
            // or conText), hide the other two, and open conMenu. iv_down closes conMenu again.
            binding.tvTitle.setText(getString(R.string.vbp_title_13));
            binding.ll02.setVisibility(View.VISIBLE);

            binding.ll03.setVisibility(View.GONE);
            binding.conText.setVisibility(View.GONE);
            binding.conMenu.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_menu_03) {
            binding.ll03.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.vbp_title_14));
            binding.ll02.setVisibility(View.GONE);

            binding.conText.setVisibility(View.GONE);
            binding.conMenu.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_menu_04) {//横向 - 纵向
            // Orientation toggle. The list gets new layout params, a new layout manager and a new
            // adapter with the matching item layout, all over the same pathList.
            isV = !isV;
            binding.ivMenu04.setImageResource(isV ? R.mipmap.vbp_ic_s_menu_32 : R.mipmap.vbp_ic_s_menu_33);
            if (isV) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recycler.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                binding.recycler.setLayoutParams(layoutParams);

                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                binding.recycler.setLayoutManager(manager);

                adapter = new LongBitmapAdapter(mContext, pathList, R.layout.vbp_item_read);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recycler.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                binding.recycler.setLayoutParams(layoutParams);

                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                binding.recycler.setLayoutManager(manager);
                adapter = new LongBitmapAdapter(mContext, pathList, R.layout.vbp_item_read_two);
            }
            // A new adapter starts without the current height and radius, so setV passes the
            // seekBar03 and seekBar values before it is attached.
            adapter.setV(isV, binding.seekBar03.getProgress(), binding.seekBar.getProgress());
            binding.recycler.setAdapter(adapter);
            // The click listener set in bindEvent belonged to the old adapter, so it is registered
            // again here.
            adapter.setOnItemClickLitener(this);

            // Padding from seekBar02 is reapplied along the new cross axis: left and right for a
            // vertical list, top and bottom for a horizontal one. A value of 0 clears the padding.
            if (binding.seekBar02.getProgress() != 0) {
                if (isV) {
                    binding.recycler.setPadding(binding.seekBar02.getProgress(), 0, binding.seekBar02.getProgress(), 0);
                } else {
                    binding.recycler.setPadding(0, binding.seekBar02.getProgress(), 0, binding.seekBar02.getProgress());
                }
            } else {
                binding.recycler.setPadding(0, 0, 0, 0);
            }
            // Any 100-pixel spread from iv_menu_05 has just been replaced by seekBar02 padding.
            // The toggle and its icon therefore go back to the unpadded state.
            isW = true;
            binding.ivMenu05.setImageResource(R.mipmap.vbp_ic_s_menu_34);
        } else if (id == R.id.iv_menu_05) {//收缩 - 撑开
            // Spread toggle. False puts 100 pixels on each side of the cross axis (100,0,100,0
            // vertical; 0,100,0,100 horizontal), and true clears all padding. Either way the
            // seekBar02 padding is overwritten and not restored.
            isW = !isW;
            binding.ivMenu05.setImageResource(isW ? R.mipmap.vbp_ic_s_menu_34 : R.mipmap.vbp_ic_s_menu_35);
            if (isW) {
                binding.recycler.setPadding(0, 0, 0, 0);
            } else {
                if (isV) {
                    binding.recycler.setPadding(100, 0, 100, 0);
                } else {
                    binding.recycler.setPadding(0, 100, 0, 100);
                }
            }
        } else if (id == R.id.iv_menu_06) {
            binding.conText.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.vbp_title_12));

            binding.ll02.setVisibility(View.GONE);
            binding.ll03.setVisibility(View.GONE);
            binding.conMenu.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_down) {
            binding.conMenu.setVisibility(View.GONE);
        } else if (id == R.id.iv_text_02) {
            // Adds a new black, left-aligned text sticker with a default string and makes it the
            // edit target.
            TextSticker sticker = new TextSticker(mContext);
            sticker.setText(getString(R.string.vbp_menu_03));
            sticker.setTextColor(Color.BLACK);
            sticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            sticker.updateLayout();
            binding.sticker.OooO00o(sticker);
            // Set here as well as in the added callback, so the following etText.setText writes
            // into this sticker.
            tempSticker = sticker;

            binding.etText.setText(getString(R.string.vbp_menu_03));
            // Moves the cursor to the end of the default text.
            binding.etText.setSelection(binding.etText.getText().toString().length());
            // Highlights the ivText03 tab and opens its panel if hidden, as a tap on that tab
            // would.
            setMenuTextStatus(binding.ivText03);

            if (binding.llText01.getVisibility() == View.GONE) {
                binding.llText01.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }

            // The opacity bar starts at the new sticker's alpha. seekBarText ignores this change
            // because it is not from the user.
            int alpha = ((TextSticker) tempSticker).getAlpha();
            binding.seekBarText.setProgress(alpha);
        } else if (id == R.id.iv_text_03) {
            // Tabs iv_text_03 to iv_text_06 each highlight themselves and show one panel
            // (llText01, conText03, conText04 or conText05) while hiding the other three. Tapping
            // a tab whose panel is already visible re-highlights it and returns.
            setMenuTextStatus(view);
            if (binding.llText01.getVisibility() == View.GONE) {
                binding.llText01.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            } else {
                return;
            }

        } else if (id == R.id.iv_text_04) {
            setMenuTextStatus(view);
            if (binding.conText03.getVisibility() == View.GONE) {
                binding.conText03.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            } else {
                return;
            }

        } else if (id == R.id.iv_text_05) {
            setMenuTextStatus(view);
            if (binding.conText04.getVisibility() == View.GONE) {
                binding.conText04.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText03.setVisibility(View.GONE);
            } else {
                return;
            }

        } else if (id == R.id.iv_text_06) {
            setMenuTextStatus(view);
            if (binding.conText05.getVisibility() == View.GONE) {
                binding.conText05.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            } else {
                return;
            }

        }
    }

    /**
     * Clears the background of all five text-menu icons, ivText02 included, then marks only the
     * given view. At most one icon shows the selected background.
     */
    private void setMenuTextStatus(View view) {
        binding.ivText02.setBackground(null);
        binding.ivText03.setBackground(null);
        binding.ivText04.setBackground(null);
        binding.ivText05.setBackground(null);
        binding.ivText06.setBackground(null);
        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    /**
     * Draws the full content of a NestedScrollView, not just its visible part. The bitmap's height
     * is the sum of the children's heights and its width is the scroll view's width; a 1080-wide
     * view with a 5000-tall child gives a 1080x5000 bitmap.
     */
    public static Bitmap scrollViewScreenShot(NestedScrollView scrollView) {
        int h = 0;

        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Each child's background is set to white before drawing and stays white afterwards.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        // The RGB_565 bitmap created above has no alpha channel.
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 截取recyclerview
     */
    public Bitmap shotRecyclerView(RecyclerView view, boolean isV) {

        // Returns null when the view has no adapter. Otherwise every item, on screen or not, is
        // bound into a fresh ViewHolder and drawn, so the result covers the whole list.
        Bitmap sharedBitmap = null;
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            VtbLogUtil.e("--------------------", "size" + size);
            Paint paint = new Paint();
            // This LruCache keeps the default per-entry size of 1, so the limit counts entries:
            // maxMemory in KB divided by 8. For example, 256 MB gives 262144 / 8 = 32768 bitmaps.
            int main = (int) (Runtime.getRuntime().maxMemory() / 1024);
            int maxMemory = main / 8;
            LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(maxMemory);
            List<String> picPaths = new ArrayList<>();

            Bitmap bitmap = null;
            int height = 0;
            int width = 0;

            for (int i = 0; i < size; i++) {
                // A new holder is created and bound for each position, independent of the views
                // the RecyclerView currently shows.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // Each item takes the list's size across the scroll axis and its own size along it.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(isV ? view.getWidth() : 0, isV ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(isV ? 0 : view.getHeight(), isV ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
                // Laying out at the measured size gives the drawing cache that same size.
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();

                // Stitching looks up every index from 0 to size-1 again. An item that produced no
                // drawing cache is not in the cache, and the draw loops below skip it.
                bitmap = holder.itemView.getDrawingCache();
                if (bitmap != null) {
                    mLruCache.put(String.valueOf(i), bitmap);
                }

                // Both sums are kept, but only one is used.
                height += holder.itemView.getMeasuredHeight();
                width += holder.itemView.getMeasuredWidth();
                VtbLogUtil.e("---------------------", holder.itemView.getMeasuredHeight() + "====" + holder.itemView.getMeasuredWidth());
            }

            // In vertical mode the width comes from the list and the height from the summed items;
            // in horizontal mode the width is the sum. For example, items 400 and 600 wide in an
            // 800-tall list give a 1000x800 bitmap.
            if (isV) {
                sharedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            } else {
                sharedBitmap = Bitmap.createBitmap(width, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas bigCanvas = new Canvas(sharedBitmap);
            // Only a ColorDrawable background is painted under the items. With any other
            // background, the new ARGB_8888 bitmap stays transparent where no item covers it.
            Drawable lBackground = view.getBackground();
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }

            int offsetX = 0;
            int offsetY = 0;
            if (isV) {
                for (int i = 0; i < size; i++) {
                    Bitmap bit = mLruCache.get(String.valueOf(i));
                    if (bit == null) continue;
                    // Items are drawn in index order at a running offset that advances by each
                    // bitmap's own size.
                    bigCanvas.drawBitmap(bit, 0, offsetY, paint);
                    offsetY += bit.getHeight();
                    // Each cached bitmap is recycled right after it is drawn, so it cannot be used
                    // again after this method.
                    bit.recycle();
                }
            } else {
                for (int i = 0; i < size; i++) {
                    Bitmap bit = mLruCache.get(String.valueOf(i));
                    if (bit == null) continue;
                    bigCanvas.drawBitmap(bit, offsetX, 0, paint);
                    offsetX += bit.getWidth();
                    bit.recycle();
                }
            }


        }
        return sharedBitmap;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the data-binding layout that the binding field's views come from.
        setDataBindingLayout(R.layout.vbp_activity_long_bitmap);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // The tapped position is captured for the popup callback and copied into reIndex only when
        // the popup is clicked.
        pop.show(view, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object data1) {
                reIndex = position;
                Intent intent = new Intent(mContext, SImageListActivity.class);
                intent.putExtra("max", 1);
                launcher.launch(intent);
            }
        });
    }

    private boolean stickerIsText() {
        // instanceof yields false for null, so this also returns false when no sticker is
        // selected.
        return tempSticker instanceof TextSticker;
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            // Reads a string list returned under "image"; only its first path is
                            // used.
                            ArrayList<String> imageList = result.getData().getStringArrayListExtra("image");

                            if (imageList != null) {
                                com.viterbi.common.utils.VtbLogUtil.e("----------------", imageList);
                                // Replaces the entry at reIndex in place, keeping the other items'
                                // order, then refills the adapter from the updated list.
                                pathList.remove(reIndex);
                                pathList.add(reIndex, imageList.get(0));
                                adapter.addAllAndClear(pathList);

                            }

                        }
                    }
                }
            });

}
