/*
 * Builds one long image from a list of image paths. The paths come from the fragment arguments and
 * are shown in a RecyclerView, either stacked vertically or laid side by side, and any single
 * image can be swapped through an image picker. Sliders pass a radius and an item height to the
 * adapter and set the list's padding, and a color strip sets the list background. A StickerView on
 * top holds text stickers whose text, color, font, alpha, spacing and alignment are edited through
 * shared controls that all read one selected-sticker field. Saving captures the scroll view in
 * vertical mode, or redraws every list item off-screen in horizontal mode, then writes a JPG to
 * the gallery and returns its path to the hosting activity.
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

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpFraLongBitmapBinding;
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
 * Acts as its own listener for the four alignment buttons and for image list clicks, which reach
 * onCheckedChanged and onItemClick.
 */
public class LongBitmapFragment extends BaseFragment<VbpFraLongBitmapBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener,
        BaseRecylerAdapter.OnItemClickLitener {
    /**
     * Image paths in display order. The adapter is built on this same list, which is swapped in
     * place on drag and changed in place when one image is replaced. It stays null when the
     * fragment has no arguments.
     */
    private ArrayList<String> pathList;
    /**
     * Current list adapter. Every orientation toggle replaces it with a new instance, and the
     * slider listeners read this field when they fire, so they always reach the adapter in use.
     */
    private LongBitmapAdapter adapter;
    private ImagePopup pop;
    /**
     * True while images stack vertically. It picks the capture path in save and the padding axis
     * that the spacing slider and the width toggle use.
     */
    private boolean isV = true;
    /**
     * True while the fixed 100-pixel side padding of iv_menu_05 is off. It is reset to true
     * whenever the orientation flips.
     */
    private boolean isW = true;
    /**
     * Position of the image chosen for replacement. It is set just before the picker launches and
     * read when the picker's result comes back.
     */
    private int reIndex;
    /**
     * Sticker that the edit controls act on. It is set on add, click and double tap, and cleared
     * on delete, so every control checks it for null before use.
     */
    private Sticker tempSticker;
    /**
     * 图片上下移动
     */
    public ItemMoveListener mItemMoveListener = new ItemMoveListener() {

        @Override
        public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
            // Swaps the backing list before notifying the adapter, so the path order matches what
            // the list shows after the move. Returning true accepts the move.
            int srcPosition = srcViewHolder.getAdapterPosition();
            int targetPosition = targetViewHolder.getAdapterPosition();
            Collections.swap(pathList, srcPosition, targetPosition);
            adapter.notifyItemMoved(srcPosition, targetPosition);
            return true;
        }
    };
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches the STARTED state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    // This local list shadows the field, which is why the lines below qualify the
                    // field with LongBitmapFragment.this.
                    ArrayList<String> pathList = result.getData().getStringArrayListExtra("image");
                    if (pathList != null) {
                        VtbLogUtil.e("----------------", pathList);
                        // Only the first returned path is used, which matches the max of 1 put in
                        // the launching intent. Removing and then adding at reIndex leaves every
                        // other image at its position.
                        LongBitmapFragment.this.pathList.remove(reIndex);
                        LongBitmapFragment.this.pathList.add(reIndex, pathList.get(0));
                        LongBitmapFragment.this.adapter.addAllAndClear(LongBitmapFragment.this.pathList);
                    }
                }
            }
        }
    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.include.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(this);
        // Keeps tempSticker in step with the user's last add, click or double tap, and clears it
        // on delete, so the edit controls act on the sticker the user last touched.
        binding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                tempSticker = sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                tempSticker = sticker;
                // Loading the text into the edit box fires afterTextChanged, which writes the same
                // text back to this sticker.
                if (stickerIsText()) {
                    binding.etText.setText(((TextSticker) tempSticker).getText());
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
                tempSticker = null;
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                tempSticker = sticker;
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        // Double-tapping a text sticker opens the text input panel and hides the
                        // other three panels, unless that panel is already showing.
                        if (binding.llText01.getVisibility() == View.GONE) {
                            binding.llText01.setVisibility(View.VISIBLE);
                            binding.conText03.setVisibility(View.GONE);
                            binding.conText05.setVisibility(View.GONE);
                            binding.conText04.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDragFinished");
            }


            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerFlipped");
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the slider while it is dragged, but the radius reaches the
                // adapter only when the drag ends.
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
                // Padding goes across the scroll axis: left and right in vertical mode, top and
                // bottom in horizontal mode. Example: releasing at 40 in vertical mode gives
                // padding 40, 0, 40, 0.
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
                // As with the radius, the height reaches the adapter only on release, so a drag
                // does not rebind the list on every step.
                adapter.setHeight(seekBar.getProgress());
            }
        });
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is pushed into the selected sticker only when it is a text sticker.
                // With no text sticker selected, typing changes only the box.
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextSticker) tempSticker).setText(s.toString());
                        ((TextSticker) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            }
        });
        binding.seekBarText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check stops programmatic setProgress calls, such as the one after
                // adding a text sticker, from writing back into the sticker.
                if (fromUser) {
                    if (tempSticker != null) {
                        // A text sticker takes the alpha directly. Any other selected sticker is
                        // cast to BitmapSticker for the same call.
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
                    if (tempSticker != null) {
                        // Progress is scaled down by ten, so progress 5 gives a letter spacing of
                        // 0.5f and progress 0 gives none.
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setLetterSpacing(Float.valueOf(progress) / 10);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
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
                    if (tempSticker != null) {
                        // The raw progress goes in as the first setLineSpacing argument, with 1f
                        // fixed as the second.
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setLineSpacing(Float.valueOf(progress), 1f);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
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
        // All four alignment buttons share onCheckedChanged, which tells them apart by view id.
        binding.rbDuiqi01.setOnCheckedChangeListener(this);
        binding.rbDuiqi02.setOnCheckedChangeListener(this);
        binding.rbDuiqi03.setOnCheckedChangeListener(this);
        binding.rbDuiqi04.setOnCheckedChangeListener(this);
    }

    /**
     * Fills the horizontal color strip. Tapping a swatch sets that color resource as the list
     * background, and shotRecyclerView copies the background into the horizontal capture only when
     * it is a ColorDrawable.
     */
    private void initBgAdapter() {
        List<BgColorItem> bgList = ResourceCatalog.getColorStickers();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerBg.setLayoutManager(linearLayoutManager);
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter adapter = new PuzzleBgAdapter(mContext, bgList, R.layout.vbp_item_layout_two);
        binding.recyclerBg.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                binding.recycler.setBackgroundResource(bgList.get(position).getColorId());
            }
        });
    }

    /**
     * Installs three corner icons on the sticker view, each with its own listener object, then
     * sets a white background, unlocks editing and turns on constrained movement.
     */
    private void initSticker() {
        DeleteIconEvent deleteIconEvent = new DeleteIconEvent();
        CircleSticker deleteIcon = new CircleSticker(ContextCompat.getDrawable(requireContext(), R.mipmap.s_ic_42), 0);
        deleteIcon.setListener(deleteIconEvent);
        CircleSticker zoomIcon = new CircleSticker(ContextCompat.getDrawable(requireContext(), R.mipmap.s_ic_41), 3);
        OooO00o zoomIconEvent = new OooO00o();
        zoomIcon.setListener(zoomIconEvent);
        CircleSticker circleSticker = new CircleSticker(ContextCompat.getDrawable(requireContext(), com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);
        MonthlyPlan monthlyPlan = new MonthlyPlan();
        circleSticker.setListener(monthlyPlan);
        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, circleSticker));
        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);
    }

    /**
     * Sets up the text color strip and the font list. Both change only the selected text sticker
     * and do nothing when none is selected.
     */
    private void initTextColorAdapter() {
        List<BgColorItem> bgList = ResourceCatalog.getColorStickers();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerText.setLayoutManager(linearLayoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter adapter = new PuzzleBgAdapter(mContext, bgList, R.layout.vbp_item_layout_two);
        binding.recyclerText.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        // The resource is resolved to a color and compared first, so tapping the
                        // color already in use skips the relayout.
                        if (((TextSticker) tempSticker).getColor() != ContextCompat.getColor(mContext, bgList.get(position).getColorId())) {
                            ((TextSticker) tempSticker).setTextColor(ContextCompat.getColor(mContext, bgList.get(position).getColorId()));
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            }
        });
        // Four font choices: the system default first, then three loaded from font files by path
        // through FontLoader. Each gets a display name from a string resource.
        List<FontItem> typefaces = new ArrayList<>();
        FontItem free0 = new FontItem();
        free0.setFontName(getString(R.string.vbp_menu_03));
        Typeface typeface0 = Typeface.DEFAULT;
        free0.setTypeface(typeface0);
        typefaces.add(free0);
        FontItem free = new FontItem();
        free.setFontName(getString(R.string.vbp_hint_02));
        Typeface typeface = FontLoader.load("fonts/v_free_ShouShuTi-2.ttf", mContext, 1);
        free.setTypeface(typeface);
        typefaces.add(free);
        FontItem free1 = new FontItem();
        free1.setFontName(getString(R.string.vbp_hint_03));
        Typeface typeface1 = FontLoader.load("fonts/v_free_ChillLongCangKaiShu_Regular.otf", mContext, 1);
        free1.setTypeface(typeface1);
        typefaces.add(free1);
        FontItem free2 = new FontItem();
        free2.setFontName(getString(R.string.vbp_hint_04));
        Typeface typeface2 = FontLoader.load("fonts/v_free_FangZhengKaiTiJianTi-1.ttf", mContext, 1);
        free2.setTypeface(typeface2);
        typefaces.add(free2);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerTypeface.setLayoutManager(linearLayoutManager1);
        binding.recyclerTypeface.addItemDecoration(new ItemDecorationPading(1));
        TypefaceAdapter adapter2 = new TypefaceAdapter(mContext, typefaces, R.layout.vbp_item_typeface);
        binding.recyclerTypeface.setAdapter(adapter2);
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // The font list marks its selection even when no text sticker is selected, so the
                // highlight can differ from any sticker's font.
                adapter2.setSe(position);
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextSticker) tempSticker).setTypeface(typefaces.get(position).getTypeface());
                        ((TextSticker) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        pop = new ImagePopup(mContext);
        if (getArguments() != null) {
            pathList = getArguments().getStringArrayList("pathList");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        adapter = new LongBitmapAdapter(mContext, pathList, R.layout.vbp_item_read);
        binding.recycler.setAdapter(adapter);
        initBgAdapter();
        initTextColorAdapter();
        initSticker();
    }

    //当前选中的贴纸是否为文字贴纸
    private boolean stickerIsText() {
        return tempSticker instanceof TextSticker;
    }

    /**
     * Captures a scroll view's whole content rather than only its visible part. Height is the sum
     * of the children's heights and width is the scroll view's own, so a 1080-wide view whose
     * child is 4200 tall gives a 1080×4200 bitmap. Each child is set to a white background as a
     * side effect that remains after the capture. Returns null when there are no children.
     */
    public static Bitmap scrollViewScreenShot(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        if (scrollView.getChildCount() == 0) return null;
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Highlights one of the five text menu icons by clearing all five backgrounds and then giving
     * the chosen view the menu background.
     */
    private void setMenuTextStatus(View view) {
        binding.ivText02.setBackground(null);
        binding.ivText03.setBackground(null);
        binding.ivText04.setBackground(null);
        binding.ivText05.setBackground(null);
        binding.ivText06.setBackground(null);
        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == R.id.rb_duiqi_01) {
                if (tempSticker == null) return;
                if (stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.OooOoo(tempSticker);
                }
            } else if (buttonView.getId() == R.id.rb_duiqi_02) {
                if (tempSticker == null) return;
                if (stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.OooOoo(tempSticker);
                }
            } else if (buttonView.getId() == R.id.rb_duiqi_03) {
                if (tempSticker == null) return;
                if (stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_CENTER);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.OooOoo(tempSticker);
                }
            } else if (buttonView.getId() == R.id.rb_duiqi_04) {
                if (tempSticker == null) return;
                if (stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.OooOoo(tempSticker);
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {

        } else if (view.getId() == R.id.tv_title_right || view.getId() == R.id.iv_title_right) {
            save();
        } else if (view.getId() == R.id.iv_menu_02) {
            binding.tvTitle.setText(getString(R.string.vbp_title_13));
            binding.ll02.setVisibility(View.VISIBLE);
            binding.ll03.setVisibility(View.GONE);
            binding.conText.setVisibility(View.GONE);
            binding.conMenu.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.iv_menu_03) {
            binding.ll03.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.vbp_title_14));
            binding.ll02.setVisibility(View.GONE);
            binding.conText.setVisibility(View.GONE);
            binding.conMenu.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.iv_menu_04) {
            // Flipping orientation swaps the list's size rules, its layout manager and its item
            // layout, and builds a new adapter on the same pathList.
            isV = !isV;
            binding.ivMenu04.setImageResource(isV ? R.mipmap.vbp_ic_s_menu_32 : R.mipmap.vbp_ic_s_menu_33);
            if (isV) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recycler.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                binding.recycler.setLayoutParams(layoutParams);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.recycler.setLayoutManager(linearLayoutManager);
                adapter = new LongBitmapAdapter(mContext, pathList, R.layout.vbp_item_read);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recycler.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                binding.recycler.setLayoutParams(layoutParams);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                binding.recycler.setLayoutManager(linearLayoutManager);
                adapter = new LongBitmapAdapter(mContext, pathList, R.layout.vbp_item_read_two);
            }
            // The new adapter gets the current height and radius slider values before it is
            // attached, so the item look carries over. The click listener is set again because it
            // was registered on the old adapter.
            adapter.setV(isV, binding.seekBar03.getProgress(), binding.seekBar.getProgress());
            binding.recycler.setAdapter(adapter);
            adapter.setOnItemClickLitener(this);
            // Spacing is reapplied on the axis that matches the new orientation. A zero value
            // clears any padding, matching the reset width toggle.
            if (binding.seekBar02.getProgress() != 0) {
                if (isV) {
                    binding.recycler.setPadding(binding.seekBar02.getProgress(), 0, binding.seekBar02.getProgress(), 0);
                } else {
                    binding.recycler.setPadding(0, binding.seekBar02.getProgress(), 0, binding.seekBar02.getProgress());
                }
            } else {
                binding.recycler.setPadding(0, 0, 0, 0);
            }
            // The width toggle is reset because the padding set just above replaces whatever
            // iv_menu_05 had applied.
            isW = true;
            binding.ivMenu05.setImageResource(R.mipmap.vbp_ic_s_menu_34);
        } else if (view.getId() == R.id.iv_menu_05) {
            // Toggles between no padding and 100 pixels on each side across the scroll axis. This
            // overwrites any padding set from seekBar02 until that slider is next released.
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
        } else if (view.getId() == R.id.iv_menu_06) {
            // Opens the text panel inside the menu container and hides the two image panels.
            binding.conMenu.setVisibility(View.VISIBLE);
            binding.conText.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.vbp_title_12));
            binding.ll02.setVisibility(View.GONE);
            binding.ll03.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_down) {
            binding.conMenu.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_text_02) {
            // Adds a black, normally aligned text sticker with the default label and makes it
            // current. Setting the edit box afterwards fires afterTextChanged, which writes the
            // same text to the new sticker, and the cursor is moved to the end.
            TextSticker textSticker = new TextSticker(mContext);
            textSticker.setText(getString(R.string.vbp_menu_03));
            textSticker.setTextColor(Color.BLACK);
            textSticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            textSticker.updateLayout();
            binding.sticker.addSticker(textSticker);
            tempSticker = textSticker;
            binding.etText.setText(getString(R.string.vbp_menu_03));
            binding.etText.setSelection(binding.etText.getText().toString().length());
            // ivText03 is highlighted because the input panel shown next belongs to that tab.
            setMenuTextStatus(binding.ivText03);
            if (binding.llText01.getVisibility() == View.GONE) {
                binding.llText01.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
            // The alpha slider is synced from the new sticker. Because fromUser is false for this
            // call, the value is not written back.
            int alpha = ((TextSticker) tempSticker).getAlpha();
            binding.seekBarText.setProgress(alpha);
        } else if (view.getId() == R.id.iv_text_03) {
            // Each text tab shows its panel and hides the other three only when its own panel was
            // hidden, so tapping an open tab again changes only the highlight.
            setMenuTextStatus(view);
            if (binding.llText01.getVisibility() == View.GONE) {
                binding.llText01.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.iv_text_04) {
            setMenuTextStatus(view);
            if (binding.conText03.getVisibility() == View.GONE) {
                binding.conText03.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.iv_text_05) {
            setMenuTextStatus(view);
            if (binding.conText04.getVisibility() == View.GONE) {
                binding.conText04.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText03.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.iv_text_06) {
            setMenuTextStatus(view);
            if (binding.conText05.getVisibility() == View.GONE) {
                binding.conText05.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(View v, int position, Object o) {
        pop.show(v, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object data) {
                reIndex = position;
                Intent intent = new Intent(mContext, SImageListActivity.class);
                intent.putExtra("max", 1);
                launcher.launch(intent);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_long_bitmap;
    }

    /**
     * Asks for confirmation first. It then captures the image, writes a JPG to the gallery under
     * the package name with a generated file name, and returns the saved path as the image extra
     * before finishing the activity. A failed capture or a failed write ends in a toast and leaves
     * the activity open.
     */
    public void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                // Vertical mode captures the scroll view, and horizontal mode rebuilds each item
                // off-screen. The false argument selects shotRecyclerView's horizontal layout,
                // which matches isV being false on this branch.
                Bitmap bitmap = isV ? scrollViewScreenShot(binding.scroll) : shotRecyclerView(binding.recycler, false);
                if (bitmap == null) {
                    ToastUtils.showShort("保存失败");
                    return;
                }
                String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, mContext.getPackageName(), FileNameUtil.getFileName() + ".jpg", true);
                // A null path from the gallery write counts as failure.
                File saveFile = savePath == null ? null : new File(savePath);
                if (saveFile == null) {
                    ToastUtils.showShort("保存失败");
                    return;
                }
                ToastUtils.showShort(getString(R.string.vbp_toast_03));
                Intent intent = new Intent();
                intent.putExtra("image", saveFile.getPath());
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        });
    }

    /**
     * Swaps the list's layout manager for the given orientation and reattaches the current
     * adapter. Unlike the iv_menu_04 handler, it leaves the item layout, layout params, padding
     * and the isV field unchanged.
     */
    public void setOrientation(boolean isV) {
        if (isV) {
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        } else {
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Renders every adapter item, not only those on screen, into one bitmap. It creates and binds
     * a fresh view holder for each position, measures and lays it out off-screen, and copies its
     * drawing cache. The isV parameter shadows the field. Returns null when the list has no
     * adapter or no items.
     */
    public Bitmap shotRecyclerView(RecyclerView view, boolean isV) {
        RecyclerView.Adapter adapter = view.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            if (size > 0) {
                VtbLogUtil.e("--------------------", "size" + size);
                int height = 0;
                int width = 0;
                Paint paint = new Paint();
                int iHeight = 0;
                int iWidth = 0;
                // Use 1/8th of the available memory for this memory cache.
                final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                // LruCache's default sizeOf counts each entry as 1, so this limit is an entry
                // count. A 256 MB heap gives 262144 / 8 = 32768 items before any eviction.
                final int cacheSize = maxMemory / 8;
                // 创建一个LruCache
                LruCache<String, Bitmap> lruCache = new LruCache<>(cacheSize);
                List<String> itemViewTypeList = new ArrayList<String>();
                // 创建和测量（很重要）
                for (int i = 0; i < size; i++) {
                    // The holders are created and bound directly, so they are never attached to
                    // the list and do not disturb the views on screen.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                    adapter.onBindViewHolder(holder, i);
                    // Each item takes the list's size across the scroll axis and its own size
                    // along it.
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(isV ? view.getWidth() : 0,
                            isV ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(isV ? 0 : view.getHeight(),
                            isV ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
                    // Layout is needed before drawing; a measured but unlaid-out view has no
                    // bounds to render into its cache.
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(),
                            holder.itemView.getMeasuredHeight());
                    holder.itemView.setDrawingCacheEnabled(true);
                    holder.itemView.buildDrawingCache();
                    Bitmap drawingCache = holder.itemView.getDrawingCache();
                    if (drawingCache != null) {
                        // Keys are the position as a string. A position whose drawing cache came
                        // back null is never put, and the drawing loops below skip such
                        // positions.
                        lruCache.put(String.valueOf(i), drawingCache);
                    }
                    // Both sums are kept. Vertical mode sizes the bitmap by the height sum and
                    // horizontal mode by the width sum.
                    height += holder.itemView.getMeasuredHeight();
                    width += holder.itemView.getMeasuredWidth();

                    VtbLogUtil.e("---------------------", holder.itemView.getMeasuredHeight() + "====" + holder.itemView.getMeasuredWidth());
                }

                // Example: three vertical items 600, 900 and 600 tall in a 1080-wide list give a
                // 1080×2100 bitmap, with the items drawn at y 0, 600 and 1500.
                if (isV) {
                    bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
                } else {
                    bigBitmap = Bitmap.createBitmap(width, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                }
                Canvas bigCanvas = new Canvas(bigBitmap);
                // Only a plain color background is copied. With any other drawable, the new bitmap
                // stays transparent behind the items.
                Drawable lBackground = view.getBackground();
                if (lBackground instanceof ColorDrawable) {
                    ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                    int lColor = lColorDrawable.getColor();
                    bigCanvas.drawColor(lColor);
                }

                if (isV) {
                    for (int i = 0; i < size; i++) {
                        Bitmap bitmap = lruCache.get(String.valueOf(i));
                        if (bitmap == null) continue;
                        // The offset advances by each drawn bitmap's own size, and each cached
                        // bitmap is recycled right after it is drawn. Example: in horizontal mode,
                        // widths 300, 450 and 300 are drawn at x 0, 300 and 750.
                        bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                        iHeight += bitmap.getHeight();
                        bitmap.recycle();
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        Bitmap bitmap = lruCache.get(String.valueOf(i));
                        if (bitmap == null) continue;
                        bigCanvas.drawBitmap(bitmap, iWidth, 0f, paint);
                        iWidth += bitmap.getWidth();
                        bitmap.recycle();
                    }
                }
            }
        }
        return bigBitmap;
    }
}
