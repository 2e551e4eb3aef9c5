/*
 * Builds a photo editing screen from the image paths in the launching intent. One picture is
 * shaped inside an avatar view; several pictures are arranged in a puzzle layout. A long-picture
 * fragment shares the screen with the puzzle. Image files are decoded at reduced size, off the UI
 * thread when there are several, and handed to the views on the UI thread. Shared fields track the
 * selected puzzle piece and its stored rotation angle, the sticker edited by the text panel, and
 * which tab the save button serves. The picker result replaces the selected piece's picture, and
 * saving captures the composed view to a JPEG whose path goes back to the caller.
 */
package com.velmetro.edit.ui.mime.puzzle;

import app.core.AdManager;
import app.core.BgColorItem;
import app.core.CircleSticker;
import core.DeleteIconAction;
import core.DrawableStickerItem;
import app.core.FileNameUtil2;
import app.core.FileSizeFormatter;
import app.core.FileUriUtils;
import app.core.FontItem;
import app.core.FontLoader;
import app.core.GlideImageLoader;
import app.core.MonthlyPlan;
import app.core.PuzzleLayoutFactory;
import app.core.ResourceCatalog;
import core.StickerItem;
import core.TextStickerItem;
import app.core.ViewBitmapUtil;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityJigsawLayoutBinding;
import com.velmetro.edit.ui.adapter.LayoutOneAdapter;
import com.velmetro.edit.ui.adapter.PuzzleAdapter;
import com.velmetro.edit.ui.adapter.PuzzleBgAdapter;
import com.velmetro.edit.ui.adapter.TypefaceAdapter;
import com.velmetro.edit.widget.view.DegreeSeekBar;
import com.xiaopo.flying.puzzle.OooO0OO;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.OooO00o;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述: 拼图页面
 */
public class LayoutJigsawActivity extends WrapperBaseActivity<VbpActivityJigsawLayoutBinding, BasePresenter> implements PuzzleAdapter.OnLayoutClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Image paths from the launching intent's "pathList" extra. Its size selects single-image or
     * puzzle mode, and the background and layout handlers read it again later.
     */
    private ArrayList<String> pathList;
    /**
     * Lists the layouts available for the current image count; its clicks arrive at onItemClick.
     */
    private PuzzleAdapter puzzleAdapter;
    /**
     * 0 while the jigsaw tab is active and 1 while the long-picture tab is, as set by checkJigsaw
     * and checkLongBitmap; the save button dispatches on it.
     */
    private int type = 0;
    /**
     * Sticker targeted by the colour, font, alpha, spacing, alignment and text controls. It is set
     * when a sticker is added, clicked or double tapped, and cleared on delete, so every handler
     * checks it for null first.
     */
    private StickerItem tempSticker;
    /**
     * Created in initLongBitmapFragment with this activity's intent extras, then shown or hidden
     * by the tab switches.
     */
    public LongBitmapFragment longBitmapFragment;

    /**
     * Stored rotation angle per puzzle piece, one entry per decoded bitmap in path order, indexed
     * by the piece position from the selection listener. It stays empty in single-image mode.
     */
    private ArrayList<Integer> degrees = new ArrayList<>();
    /**
     * Position of the selected puzzle piece, or -1 when none is selected.
     */
    private int degreeIndex = -1;
    /**
     * Decoded on a worker thread in path order and added here on the UI thread once that thread
     * finishes. It is handed to the puzzle view only after that.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Screen size in pixels, read in initView; getScaleBitmap requests half of each dimension.
     */
    private int deviceWidth = 0, deviceHeight = 0;

    /**
     * Modes for the degree seek bar, held in controlFlag; the rotate mode is the one the handlers
     * test.
     */
    private static final int FLAG_CONTROL_PADDING = 0;
    private static final int FLAG_CONTROL_CORNER = 1;
    private static final int FLAG_CONTROL_ROTATE = 2;

    /**
     * Active seek bar mode, with -1 meaning none; onScroll only rotates while it equals
     * FLAG_CONTROL_ROTATE.
     */
    private int controlFlag;

    /**
     * Receives the result of the image picker opened by the replace-picture buttons. The picker is
     * launched with a maximum of 1, so only the first returned path is decoded.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    ArrayList<String> paths = result.getData().getStringArrayListExtra("image");
                    if (paths != null) {
                        VtbLogUtil.e("----------------", paths);
                        // The replaced piece's stored angle goes back to 0, so the next rotate
                        // step starts from an unrotated value. With no piece index (-1) the list
                        // is left alone.
                        if (degreeIndex != -1) {
                            degrees.remove(degreeIndex);
                            degrees.add(degreeIndex, 0);
                        }
                        // Decoding runs off the UI thread, and the puzzle view is only touched
                        // back on it through runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The file is turned into a content Uri under this app's package
                                // plus ".fileProvider" for the loader, and the raw path is kept
                                // for the decode fallback.
                                Bitmap bitmap = getScaleBitmap(paths.get(0), FileUriUtils.getUriForFile(mContext, new File(paths.get(0)), FileSizeFormatter.getAppPackage(mContext) + ".fileProvider"));
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The decoded bitmap, which is null if both decoders
                                        // failed, is passed to the puzzle view's OooOooo.
                                        binding.puzzleView.OooOooo(bitmap);
                                    }
                                });
                            }
                        }).start();
                    }
                }
            }
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only binds the layout; initView then fills the bound views.
        setDataBindingLayout(R.layout.vbp_activity_jigsaw_layout);
    }

    @Override
    public void initView() {
        // Screen size is stored before either layout path runs, because both decode images through
        // getScaleBitmap, which sizes its request from it.
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;
        binding.include.setTitleRight(getString(R.string.text_save));
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);

        // The intent must carry a "pathList" extra. One path selects the avatar layout; two or
        // more select the puzzle layout.
        pathList = getIntent().getStringArrayListExtra("pathList");
        if (pathList.size() == 1) {
            // With a single picture the second menu gets a different icon and is disabled.
            binding.ivMenu02.setImageResource(R.mipmap.vbp_ic_s_menu_03);
            binding.ivMenu02.setEnabled(false);
            setOneLayout();
        } else {
            setMoreLayout();
        }

        // These adapters run after pathList is set, which their click handlers need because they
        // branch on its size.
        initTextColorAdapter();
        initBgAdapter();
        initSticker();
        // This ends by calling checkLongBitmap, so the screen opens on the long-picture tab with
        // type 1.
        initLongBitmapFragment();

        AdManager.getInstance().showChapinAdEntry(this);

    }

    /**
     * Puts a LongBitmapFragment, given the same extras as this activity, into fl_container and
     * then switches to its tab. The show transaction in checkLongBitmap is committed after this
     * replace, so it applies to the fragment added here.
     */
    private void initLongBitmapFragment() {
        longBitmapFragment = new LongBitmapFragment();
        longBitmapFragment.setArguments(this.getIntent().getExtras());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, longBitmapFragment);
        fragmentTransaction.commit();
        checkLongBitmap();
    }

    private void initSticker() {
        // Builds three control icons for the sticker view, each with its own listener, passing 0,
        // 3 and 1 as the second CircleSticker argument; setIcons receives them in this order.
        CircleSticker removeSticker = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.s_ic_42),
                0);
        removeSticker.setListener(new DeleteIconAction());

        CircleSticker processSticker = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.s_ic_41),
                3);
        processSticker.setListener(new OooO00o());

        CircleSticker flipSticker = new CircleSticker(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp),
                1);
        flipSticker.setListener(new MonthlyPlan());

        binding.sticker.setIcons(Arrays.asList(removeSticker, processSticker, flipSticker));
        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.Oooo00O(false);
        binding.sticker.Oooo000(true);
    }

    /**
     * Sets up two lists for the text panel: a horizontal colour strip from ResourceCatalog and a
     * vertical list of four typefaces. Both act only when tempSticker is a TextStickerItem.
     */
    private void initTextColorAdapter() {
        List<BgColorItem> colorItems = ResourceCatalog.getColorStickers();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerText.setLayoutManager(linearLayoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter adapter = new PuzzleBgAdapter(mContext, colorItems, R.layout.vbp_item_layout_two);
        binding.recyclerText.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                // The colour is applied only when it differs from the sticker's current colour, so
                // tapping the same swatch again causes no relayout or redraw. Each item's resId is
                // a colour resource resolved through ContextCompat.
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        if (((TextStickerItem) tempSticker).getColor() != ContextCompat.getColor(mContext, colorItems.get(position).getResId())) {
                            ((TextStickerItem) tempSticker).setTextColor(ContextCompat.getColor(mContext, colorItems.get(position).getResId()));
                            ((TextStickerItem) tempSticker).updateLayout();
                            // After each change to a text sticker, updateLayout runs on the
                            // sticker and then OooOoo is called with it on the sticker view. The
                            // other text handlers follow the same order.
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            }
        });

        // The first entry uses Typeface.DEFAULT; the other three come from FontLoader using the
        // listed font file paths.
        List<FontItem> typefaceItems = new ArrayList<>();

        FontItem blackTypeface = new FontItem();
        blackTypeface.setFontName(getString(R.string.vbp_menu_03));
        blackTypeface.setTypeface(Typeface.DEFAULT);
        typefaceItems.add(blackTypeface);

        FontItem skSong = new FontItem();
        skSong.setFontName(getString(R.string.vbp_hint_02));
        skSong.setTypeface(FontLoader.loadFont("fonts/v_free_ShouShuTi-2.ttf", mContext, 1));
        typefaceItems.add(skSong);

        FontItem zhiXin = new FontItem();
        zhiXin.setFontName(getString(R.string.vbp_hint_03));
        zhiXin.setTypeface(FontLoader.loadFont("fonts/v_free_ChillLongCangKaiShu_Regular.otf", mContext, 1));
        typefaceItems.add(zhiXin);

        FontItem zhangCao = new FontItem();
        zhangCao.setFontName(getString(R.string.vbp_hint_04));
        zhangCao.setTypeface(FontLoader.loadFont("fonts/v_free_FangZhengKaiTiJianTi-1.ttf", mContext, 1));
        typefaceItems.add(zhangCao);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerTypeface.setLayoutManager(linearLayoutManager1);
        binding.recyclerTypeface.addItemDecoration(new ItemDecorationPading(1));

        TypefaceAdapter adapter2 = new TypefaceAdapter(mContext, typefaceItems, R.layout.vbp_item_typeface);
        binding.recyclerTypeface.setAdapter(adapter2);
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                // setSe records the tapped row in the adapter even when no text sticker is
                // selected.
                adapter2.setSe(position);
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextStickerItem) tempSticker).setTypeface(typefaceItems.get(position).getTypeface());
                        ((TextStickerItem) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            }
        });
    }

    /**
     * Sets up two background pickers. In the first list, an item whose resId equals Color.WHITE
     * stands for no image, and the other items set image content. The second list comes from
     * ResourceCatalog and sets the view background instead of image content.
     */
    private void initBgAdapter() {
        List<BgColorItem> bgItems = new ArrayList<>();
        BgColorItem colorItem1 = new BgColorItem();
        // Color.WHITE is stored where a resource id would go, as a marker value. The click handler
        // tests for it before calling setImageResource.
        colorItem1.setResId(Color.WHITE);
        colorItem1.setSmallResId(R.mipmap.vbp_bg_small_01);
        bgItems.add(colorItem1);
        BgColorItem colorItem2 = new BgColorItem();
        colorItem2.setResId(R.mipmap.vbp_bg_02);
        colorItem2.setSmallResId(R.mipmap.vbp_bg_small_02);
        bgItems.add(colorItem2);
        BgColorItem colorItem3 = new BgColorItem();
        colorItem3.setResId(R.mipmap.vbp_bg_03);
        colorItem3.setSmallResId(R.mipmap.vbp_bg_small_03);
        bgItems.add(colorItem3);
        BgColorItem colorItem4 = new BgColorItem();
        colorItem4.setResId(R.mipmap.vbp_bg_04);
        colorItem4.setSmallResId(R.mipmap.vbp_bg_small_04);
        bgItems.add(colorItem4);
        BgColorItem colorItem5 = new BgColorItem();
        colorItem5.setResId(R.mipmap.vbp_bg_05);
        colorItem5.setSmallResId(R.mipmap.vbp_bg_small_05);
        bgItems.add(colorItem5);
        BgColorItem colorItem6 = new BgColorItem();
        colorItem6.setResId(R.mipmap.vbp_bg_06);
        colorItem6.setSmallResId(R.mipmap.vbp_bg_small_06);
        bgItems.add(colorItem6);
        BgColorItem colorItem7 = new BgColorItem();
        colorItem7.setResId(R.mipmap.vbp_bg_07);
        colorItem7.setSmallResId(R.mipmap.vbp_bg_small_07);
        bgItems.add(colorItem7);
        BgColorItem colorItem8 = new BgColorItem();
        colorItem8.setResId(R.mipmap.vbp_bg_08);
        colorItem8.setSmallResId(R.mipmap.vbp_bg_small_08);
        bgItems.add(colorItem8);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBg01.setLayoutManager(linearLayoutManager);
        binding.recyclerBg01.addItemDecoration(new ItemDecorationPading(5));
        BaseRecylerAdapter adapter = new PuzzleBgAdapter(mContext, bgItems, R.layout.vbp_item_layout_one);
        binding.recyclerBg01.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                // Two or more paths means the puzzle is showing, so ivBgPuzzle's image changes.
                // Otherwise the avatar view's background ImageView changes. Picking the white
                // entry clears the image.
                if (pathList.size() > 1) {
                    if (bgItems.get(position).getResId() != Color.WHITE) {
                        binding.ivBgPuzzle.setImageResource(bgItems.get(position).getResId());
                    } else {
                        binding.ivBgPuzzle.setImageBitmap(null);
                    }

                } else {
                    if (bgItems.get(position).getResId() != Color.WHITE) {
                        binding.mMixtureAvatarView.getIvBackground().setImageResource(bgItems.get(position).getResId());
                    } else {
                        // Resource id 0 leaves the ImageView with no drawable.
                        binding.mMixtureAvatarView.getIvBackground().setImageResource(0);
                    }
                }
            }
        });

        List<BgColorItem> bgItems2 = ResourceCatalog.getBackgrounds();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBg02.setLayoutManager(linearLayoutManager2);
        binding.recyclerBg02.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter adapter2 = new PuzzleBgAdapter(mContext, bgItems2, R.layout.vbp_item_layout_two);
        binding.recyclerBg02.setAdapter(adapter2);
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                // Same mode split as the first picker, but here the view background is set. The
                // white entry restores the colorWhiteFFF colour.
                if (pathList.size() > 1) {
                    if (bgItems2.get(position).getResId() != Color.WHITE) {
                        binding.ivBgPuzzle.setBackgroundResource(bgItems2.get(position).getResId());
                    } else {
                        binding.ivBgPuzzle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                    }
                } else {
                    if (bgItems2.get(position).getResId() != Color.WHITE) {
                        binding.mMixtureAvatarView.setBackgroundResource(bgItems2.get(position).getResId());
                    } else {
                        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                    }
                }

            }
        });
    }

    @Override
    public void bindEvent() {
        // Both the main binding and the title bar send their clicks to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.include.setOnClickListener(this::onClickCallback);

        // Orientation switch for the long-picture fragment: setOrientation(true) for
        // rb_long_bitmap_v and false for rb_long_bitmap_h.
        binding.rgLongBitmap.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_long_bitmap_v) {
                longBitmapFragment.setOrientation(true);
            } else if (checkedId == R.id.rb_long_bitmap_h) {
                longBitmapFragment.setOrientation(false);
            }
        });

        // Sticker view callbacks, told apart here by the text each one logs. Only the added,
        // clicked, deleted and double-tapped callbacks change state; they keep tempSticker
        // pointing at the sticker the panels edit.
        binding.sticker.Oooo00o(new StickerView.OooO0OO() {
            @Override
            public void OooO00o(@NonNull StickerItem sticker) {
                Log.e("---------------", "onStickerAdded");
                tempSticker = sticker;
            }

            @Override
            public void OooO0O0(@NonNull StickerItem sticker) {
                Log.e("---------------", "onStickerClicked");
                tempSticker = sticker;
                // Filling etText fires the TextWatcher below, which writes the same text back into
                // the sticker and redraws it.
                if (stickerIsText()) {
                    binding.etText.setText(((TextStickerItem) tempSticker).getText());
                }
            }

            @Override
            public void OooO0OO(@NonNull StickerItem sticker) {
                Log.e("---------------", "onStickerDeleted");
                tempSticker = null;
            }

            @Override
            public void OooO0Oo(@NonNull StickerItem sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                // A double tap on a text sticker opens the text input panel llText01 and hides the
                // other three text panels, unless llText01 is already showing.
                tempSticker = sticker;
                if (tempSticker != null) {
                    if (stickerIsText()) {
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
            public void OooO0o(@NonNull StickerItem sticker) {
                Log.e("---------------", "onStickerFlipped");
            }

            @Override
            public void OooO0o0(@NonNull StickerItem sticker) {
                Log.e("---------------", "onStickerDragFinished");
            }

            @Override
            public void OooO0oO(@NonNull StickerItem sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            @Override
            public void OooO0oo(@NonNull StickerItem sticker) {
                Log.e("---------------", "onStickerZoomFinished");
            }
        });

        // Corner seek bar: the progress is tripled before it reaches setPieceRadian, so progress
        // 10 sends 30 while the label shows 10.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.puzzleView.setPieceRadian(progress * 3);
                binding.tvPro01.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Padding seek bar: the progress goes to setPiecePadding unchanged.
        binding.seekBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.puzzleView.setPiecePadding(progress);
                binding.tvPro02.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.degreeSeekBar.setScrollingListener(new DegreeSeekBar.ScrollingListener() {
            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScroll(int degrees) {
                // The piece is rotated by the difference between the new angle and the angle
                // stored for it, and then the new angle is stored. For example, stored 30 and
                // scrolled to 50 rotates by 20. This relies on degreeIndex naming a piece; the
                // selection listener and resetDegress set controlFlag to -1 when they change
                // degreeIndex.
                if (controlFlag == FLAG_CONTROL_ROTATE) {
                    //旋转效果
                    binding.puzzleView.Oooo00o(degrees - LayoutJigsawActivity.this.degrees.get(degreeIndex));
                    // Remove then add at the same index replaces the entry. remove resolves to the
                    // index overload because degreeIndex is an int.
                    LayoutJigsawActivity.this.degrees.remove(degreeIndex);
                    LayoutJigsawActivity.this.degrees.add(degreeIndex, degrees);
                }
            }

            @Override
            public void onScrollEnd() {

            }
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each edit is copied into the selected text sticker. This also fires when the code
            // itself calls setText on etText.
            @Override
            public void afterTextChanged(Editable editable) {
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextStickerItem) tempSticker).setText(editable.toString());
                        ((TextStickerItem) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            }
        });

        binding.seekBarText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check skips changes made by setProgress, such as the alpha sync
                // after a new text sticker is added, so syncing the bar never writes back into the
                // sticker.
                if (fromUser) {
                    if (tempSticker != null) {
                        // Any sticker that is not text is cast to DrawableStickerItem for the
                        // alpha change. No updateLayout is called for alpha, only OooOoo.
                        if (stickerIsText()) {
                            ((TextStickerItem) tempSticker).setAlpha(progress);
                        } else {
                            ((DrawableStickerItem) tempSticker).setAlpha(progress);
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
                        if (stickerIsText()) {
                            ((TextStickerItem) tempSticker).setLetterSpacing(Float.valueOf(progress) / 10f);
                            ((TextStickerItem) tempSticker).updateLayout();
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
                        if (stickerIsText()) {
                            ((TextStickerItem) tempSticker).setLineSpacing(Float.valueOf(progress), 1.0f);
                            ((TextStickerItem) tempSticker).updateLayout();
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

        // The four alignment buttons share onCheckedChanged.
        binding.rbDuiqi01.setOnCheckedChangeListener(this);
        binding.rbDuiqi02.setOnCheckedChangeListener(this);
        binding.rbDuiqi03.setOnCheckedChangeListener(this);
        binding.rbDuiqi04.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only calls with b true act, so a button being unchecked changes nothing.
        if (b) {
            int id = compoundButton.getId();
            if (id == R.id.rb_duiqi_01) {
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextStickerItem) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                        ((TextStickerItem) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            } else if (id == R.id.rb_duiqi_02) {
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextStickerItem) tempSticker).setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                        ((TextStickerItem) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            } else if (id == R.id.rb_duiqi_03) {
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextStickerItem) tempSticker).setAlignment(Layout.Alignment.ALIGN_CENTER);
                        ((TextStickerItem) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            } else if (id == R.id.rb_duiqi_04) {
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextStickerItem) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                        ((TextStickerItem) tempSticker).updateLayout();
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            }
        }

    }

    /**
     * Single-image mode shows conOne and loads the picture into the avatar view. It then lists
     * three layout thumbnails that switch the avatar's shape, and starts the avatar view on a
     * white background.
     */
    private void setOneLayout() {
        binding.conOne.setVisibility(View.VISIBLE);
        // The picked picture goes to the avatar once it is measured, as setBitmap needs its size.
        binding.mMixtureAvatarView.getIvAvatar().post(new Runnable() {
            @Override
            public void run() {
                // This decode runs on the UI thread inside the posted runnable, unlike the
                // worker-thread decoding in multi-image mode.
                binding.mMixtureAvatarView.getIvAvatar().setBitmap(getScaleBitmap(pathList.get(0), FileUriUtils.getUriForFile(mContext, new File(pathList.get(0)), FileSizeFormatter.getAppPackage(mContext) + ".fileProvider")));
            }
        });
        List<BgColorItem> layoutItems = new ArrayList<>();

        BgColorItem colorItem2 = new BgColorItem();
        colorItem2.setResId(1);
        colorItem2.setSmallResId(R.mipmap.vbp_ic_layout_02);
        layoutItems.add(colorItem2);
        BgColorItem colorItem3 = new BgColorItem();
        colorItem3.setResId(2);
        colorItem3.setSmallResId(R.mipmap.vbp_ic_layout_03);
        layoutItems.add(colorItem3);
        BgColorItem colorItem4 = new BgColorItem();
        colorItem4.setResId(3);
        colorItem4.setSmallResId(R.mipmap.vbp_ic_layout_04);
        layoutItems.add(colorItem4);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerLayout.setLayoutManager(linearLayoutManager);
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        LayoutOneAdapter adapter = new LayoutOneAdapter(mContext, layoutItems, R.layout.vbp_item_layout_one);
        binding.recyclerLayout.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                // Tapping the already selected item does nothing.
                if (position != adapter.getSe()) {
                    adapter.setSe(position);
                    // the item's resId holds the avatar shape
                    switch (layoutItems.get(position).getResId()) {
                        case 1:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(1);
                            break;
                        case 2:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(2);
                            break;
                        case 3:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(3);
                            break;
                    }
                }
            }
        });
        // colorWhiteFFF is the same colour the second background picker's white entry restores.
        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
    }

    /**
     * Multi-image mode decodes every path on a worker thread. On the UI thread it then fills
     * bitmaps and adds one 0 angle per bitmap, before loadPhoto hands the bitmaps to the puzzle
     * view. The layout list and the initial puzzle layout are set up synchronously below, so they
     * exist before any decoded bitmap arrives.
     */
    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Results are gathered in a local list, so the shared bitmaps and degrees lists
                // are changed only on the UI thread.
                ArrayList<Bitmap> loaded = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // A failed decode adds null, which keeps list positions in step with pathList.
                    Bitmap bitmap = getScaleBitmap(pathList.get(i), FileUriUtils.getUriForFile(mContext, new File(pathList.get(i)), FileSizeFormatter.getAppPackage(mContext) + ".fileProvider"));
                    loaded.add(bitmap);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // bitmaps and degrees grow together, so degrees holds one angle per
                        // bitmap.
                        bitmaps.addAll(loaded);
                        for (int i = 0; i < loaded.size(); i++) {
                            degrees.add(0);
                        }
                        // Posting to the puzzle view runs loadPhoto after the work already queued
                        // on the UI thread, so the height it reads comes from a view that has had
                        // the chance to be laid out.
                        binding.puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPhoto();
                            }
                        });
                    }
                });
            }
        }).start();

        puzzleAdapter = new PuzzleAdapter();
        puzzleAdapter.setOnItemClickListener(this);
        // recyclerLayout is also used by single-image mode, but initView chooses only one of the
        // two setups.
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLayout.setAdapter(puzzleAdapter);

        //set layouts
        puzzleAdapter.refreshData(PuzzleLayoutFactory.getAllLayouts(pathList.size()));
        // Installs the first layout and the piece selection listener.
        initPuzzleView();
    }

    /**
     * Hands the whole bitmap list to the puzzle view and caps conRoot's height at the puzzle
     * view's current height. It runs after the first decode and again whenever a new layout is
     * chosen.
     */
    private void loadPhoto() {
        binding.puzzleView.OooOO0O(bitmaps);
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }


    /**
     * Decodes one image, first through the loader by content Uri at half the screen size in each
     * dimension (a 1080 x 2400 screen requests 540 x 1200). If that throws or returns null, it
     * decodes the file path at full size. Returns null when both fail. The multi-image and replace
     * paths call it from worker threads.
     */
    private Bitmap getScaleBitmap(String imagePath, Uri data) {
        Bitmap bitmap = null;
        try {
            bitmap = GlideImageLoader.getInstance().getCacheBitmap(LayoutJigsawActivity.this, data, deviceWidth / 2, deviceHeight / 2);
        } catch (Exception e) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        }

        return bitmap;
    }


    /**
     * Asks for confirmation, then calls Oooo0(false) on the sticker view and renders conRoot to a
     * bitmap. It saves that bitmap as a JPEG with a generated name, returns the saved path as the
     * "image" extra with RESULT_OK, and finishes.
     */
    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                binding.sticker.Oooo0(false);
                Bitmap bitmap = ViewBitmapUtil.captureView(binding.conRoot);
                ToastUtils.showShort(getString(R.string.vbp_toast_03));
                // The caller receives whatever path this call returns.
                String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", FileNameUtil2.generateFileName() + ".jpg", true);
                Intent intent = new Intent();
                intent.putExtra("image", path);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Picks template 1 for more than three images and 0 otherwise; four images, for example, give
     * template 1. The layout is created at position 0 for the image count. The selection listener
     * keeps degreeIndex on the selected piece and clears controlFlag when the selection is lost or
     * moves to another piece. The next rotate press then opens the seek bar for that piece instead
     * of stepping it.
     */
    private void initPuzzleView() {
        int templte = 0;
        if (pathList.size() > 3) {
            templte = 1;
        } else {
            templte = 0;
        }
        binding.puzzleView.setPuzzleLayout(PuzzleLayoutFactory
                .createLayout(templte, pathList.size(), 0));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OooOO0() {
            @Override
            public void OooO0O0() {
                binding.conBitmap.setVisibility(View.GONE);
            }

            @Override
            public void OooO00o(OooO0OO handlingPiece, int pos) {
                if (handlingPiece == null) {
                    degreeIndex = -1;
                    controlFlag = -1;
                } else {
                    if (degreeIndex != pos) {
                        controlFlag = -1;
                    }
                    degreeIndex = pos;
                }
            }
        });
    }

    /**
     * Central click handler for the title bar, the two tabs, the four main menus, the piece tools
     * and the text tools.
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            // On the jigsaw tab the save runs once AdManager's compliance step calls back; on the
            // long-picture tab the fragment does its own save.
            if (type == 0) {
                AdManager.getInstance().showComplianceAd(this, new AdManager.FinishListener() {
                    @Override
                    public void eventFinish() {
                        save();
                    }
                });
            } else {
                if (longBitmapFragment != null) {
                    longBitmapFragment.save();
                }
            }

        } else if (id == R.id.tv_jigsaw) {
            checkJigsaw();
        } else if (id == R.id.tv_long_bitmap) {
            checkLongBitmap();
        } else if (id == R.id.iv_menu_01) {
            // Each of the four menu buttons shows one of ll01, ll02, ll03 and conText and hides
            // the rest. The switch is skipped when its panel is already visible, while the
            // highlight always moves.
            setMenuStatus(view);
            if (binding.ll01.getVisibility() == View.GONE) {
                binding.ll01.setVisibility(View.VISIBLE);
                binding.ll02.setVisibility(View.GONE);
                binding.ll03.setVisibility(View.GONE);
                binding.conText.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_menu_02) {
            setMenuStatus(view);
            if (binding.ll02.getVisibility() == View.GONE) {
                binding.ll02.setVisibility(View.VISIBLE);
                binding.ll01.setVisibility(View.GONE);
                binding.ll03.setVisibility(View.GONE);
                binding.conText.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_menu_03) {
            setMenuStatus(view);
            if (binding.ll03.getVisibility() == View.GONE) {
                binding.ll03.setVisibility(View.VISIBLE);
                binding.ll01.setVisibility(View.GONE);
                binding.ll02.setVisibility(View.GONE);
                binding.conText.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_menu_04) {
            setMenuStatus(view);
            if (binding.conText.getVisibility() == View.GONE) {
                binding.conText.setVisibility(View.VISIBLE);
                binding.ll01.setVisibility(View.GONE);
                binding.ll02.setVisibility(View.GONE);
                binding.ll03.setVisibility(View.GONE);
            }

        } else if (id == R.id.iv_bitmap_01) {
            binding.conBitmap.setVisibility(View.GONE);
        } else if (id == R.id.iv_bitmap_02 || id == R.id.iv_bitmap_06) {
            // Each piece tool needs a selected piece; without one it shows a toast and does
            // nothing else.
            if (binding.puzzleView.getHandlingPiece() == null) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.iel_no_choose));
                return;
            }
            // Leaving rotate mode here means a later rotate press reopens the seek bar instead of
            // stepping by 90.
            binding.degreeSeekBar.setVisibility(View.GONE);
            controlFlag = -1;
            // When the permission listener reports true, the picker opens for one image and its
            // result returns to launcher.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, FileSizeFormatter.getAppName(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean error) {
                    if (error) {
                        Intent intent = new Intent(mContext, SImageListActivity.class);
                        intent.putExtra("max", 1);
                        launcher.launch(intent);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.iv_bitmap_03 || id == R.id.iv_bitmap_08) {
            if (binding.puzzleView.getHandlingPiece() == null) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.iel_no_choose));
                return;
            }
            controlFlag = -1;
            binding.degreeSeekBar.setVisibility(View.GONE);
            binding.puzzleView.OooOoO0();
        } else if (id == R.id.iv_bitmap_04 || id == R.id.iv_bitmap_09) {
            if (binding.puzzleView.getHandlingPiece() == null) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.iel_no_choose));
                return;
            }
            controlFlag = -1;
            binding.degreeSeekBar.setVisibility(View.GONE);
            binding.puzzleView.OooOoO();
        } else if (id == R.id.iv_bitmap_05 || id == R.id.iv_bitmap_07) {
            if (binding.puzzleView.getHandlingPiece() == null) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.iel_no_choose));
                return;
            }
            // In rotate mode a press either snaps or steps. An angle that is not a multiple of 90
            // is undone back to 0; for example, 45 rotates the piece by -45. Otherwise the piece
            // turns another 90, and the stored angle wraps to 0 at plus or minus 360, so 270
            // becomes 0 and -180 becomes -90.
            if (controlFlag == FLAG_CONTROL_ROTATE) {
                if (degrees.get(degreeIndex) % 90 != 0) {
                    binding.puzzleView.Oooo00o(-degrees.get(degreeIndex));
                    degrees.remove(degreeIndex);
                    degrees.add(degreeIndex, 0);
                    binding.degreeSeekBar.setCurrentDegrees(0);
                } else {
                    binding.puzzleView.Oooo00o(90);
                    int degree = degrees.get(degreeIndex) + 90;
                    degree = (degree == 360 || degree == -360) ? 0 : degree;
                    degrees.remove(degreeIndex);
                    degrees.add(degreeIndex, degree);
                    binding.degreeSeekBar.setCurrentDegrees(degrees.get(degreeIndex));
                }
            } else {
                // The first press opens the degree seek bar in rotate mode, with a range of -360
                // to 360, at the piece's stored angle.
                handleSeekBar(FLAG_CONTROL_ROTATE, -360, 360, degrees.get(degreeIndex));
            }

        } else if (id == R.id.iv_text_01) {
            binding.conText.setVisibility(View.GONE);
        } else if (id == R.id.iv_text_02) {
            // Adds a new text sticker with default text, black colour and normal alignment and
            // makes it the edit target. It then opens the text input panel with the cursor at the
            // end of the text.
            tempSticker = new TextStickerItem(mContext);
            ((TextStickerItem) tempSticker).setText(getString(R.string.vbp_menu_03));
            ((TextStickerItem) tempSticker).setTextColor(Color.BLACK);
            ((TextStickerItem) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
            ((TextStickerItem) tempSticker).updateLayout();
            binding.sticker.OooO00o(tempSticker);
            // This setText fires the TextWatcher, which writes the same text back into the new
            // sticker.
            binding.etText.setText(getString(R.string.vbp_menu_03));
            binding.etText.setSelection(binding.etText.getText().toString().length());
            setMenuTextStatus(binding.ivText03);
            if (binding.llText01.getVisibility() == View.GONE) {
                binding.llText01.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
            // Moves the alpha seek bar to the new sticker's alpha. fromUser is false for this
            // change, so the bar's listener leaves the sticker alone.
            int alpha = ((TextStickerItem) tempSticker).getAlpha();
            binding.seekBarText.setProgress(alpha);
        } else if (id == R.id.iv_text_03) {
            // Each text sub-menu shows one of llText01, conText03, conText04 and conText05 and
            // hides the other three, but only when its panel is hidden. The highlight always
            // moves.
            setMenuTextStatus(view);
            if (binding.llText01.getVisibility() == View.GONE) {
                binding.llText01.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_text_04) {
            setMenuTextStatus(view);
            if (binding.conText03.getVisibility() == View.GONE) {
                binding.conText03.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_text_05) {
            setMenuTextStatus(view);
            if (binding.conText04.getVisibility() == View.GONE) {
                binding.conText04.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.conText03.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_text_06) {
            setMenuTextStatus(view);
            if (binding.conText05.getVisibility() == View.GONE) {
                binding.conText05.setVisibility(View.VISIBLE);
                binding.llText01.setVisibility(View.GONE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText04.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Clears the highlight from all four menu icons, then highlights the given one.
     */
    private void setMenuStatus(View view) {
        binding.ivMenu01.setBackground(null);
        binding.ivMenu02.setBackground(null);
        binding.ivMenu03.setBackground(null);
        binding.ivMenu04.setBackground(null);
        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    /**
     * Clears the highlight from all five text tool icons, then highlights the given one.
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
     * Rebuilds the puzzle with the chosen template number and position for the current image
     * count. It then reloads every bitmap into the new layout and resets all stored angles to 0,
     * leaving no piece selected.
     */
    @Override
    public void onItemClick(int number, int position) {
        binding.puzzleView.setPuzzleLayout(PuzzleLayoutFactory
                .createLayout(number, pathList.size(), position));
        loadPhoto();
        resetDegress();
    }

    private void resetDegress() {
        degreeIndex = -1;
        controlFlag = -1;
        // Each entry is replaced in place, so the list keeps its size and stays one angle per
        // bitmap.
        int length = degrees.size();
        for (int i = 0; i < length; i++) {
            degrees.remove(i);
            degrees.add(i, 0);
        }
    }

    /**
     * Marks the jigsaw tab active with dark text and the shape_indicator_line drawable, and gives
     * the other tab lighter text with shape_indicator_line2. It hides the orientation group and
     * the long-picture fragment, and sets type 0 so saving uses the puzzle capture.
     */
    private void checkJigsaw() {
        Drawable nor = AppCompatResources.getDrawable(this, R.drawable.shape_indicator_line);
        Drawable se = AppCompatResources.getDrawable(this, R.drawable.shape_indicator_line2);
        binding.tvJigsaw.setTextColor(0xFF1A3F5A);
        binding.tvJigsaw.setCompoundDrawablesWithIntrinsicBounds(null, null, null, nor);
        binding.tvLongBitmap.setTextColor(0xFFA3B3C3);
        binding.tvLongBitmap.setCompoundDrawablesWithIntrinsicBounds(null, null, null, se);
        binding.rgLongBitmap.setVisibility(View.INVISIBLE);
        getSupportFragmentManager().beginTransaction().hide(longBitmapFragment).commit();
        type = 0;
    }

    /**
     * Mirror of checkJigsaw: marks the long-picture tab active, shows its orientation group and
     * fragment, and sets type 1 so saving goes to the fragment.
     */
    private void checkLongBitmap() {
        Drawable nor = AppCompatResources.getDrawable(this, R.drawable.shape_indicator_line);
        Drawable se = AppCompatResources.getDrawable(this, R.drawable.shape_indicator_line2);
        binding.tvLongBitmap.setTextColor(0xFF1A3F5A);
        binding.tvLongBitmap.setCompoundDrawablesWithIntrinsicBounds(null, null, null, nor);
        binding.tvJigsaw.setTextColor(0xFFA3B3C3);
        binding.tvJigsaw.setCompoundDrawablesWithIntrinsicBounds(null, null, null, se);
        binding.rgLongBitmap.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().show(longBitmapFragment).commit();
        type = 1;
    }

    /**
     * Enters the given seek bar mode and shows the degree seek bar with the given range and
     * starting angle. The stored Integer angle arrives as a float and is cast back to int.
     */
    private void handleSeekBar(int flag, int minDegree, int maxDegree, float degree) {
        controlFlag = flag;
        binding.degreeSeekBar.setVisibility(View.VISIBLE);
        binding.degreeSeekBar.setDegreeRange(minDegree, maxDegree);
        binding.degreeSeekBar.setCurrentDegrees((int) degree);
    }


    /**
     * True only for a TextStickerItem; a null tempSticker yields false.
     */
    private boolean stickerIsText() {
        return tempSticker instanceof TextStickerItem;
    }


}
