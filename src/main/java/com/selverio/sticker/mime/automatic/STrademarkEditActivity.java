/*
 * Builds a trademark image from a background in ivBg and layers of drawable and text stickers on
 * binding.sticker, then renders binding.sticker to a JPEG and returns its path. initView prepares
 * the popup helper and sticker icons, compresses the image named by the "path" extra into the
 * background, builds the background list, and places the optional template layers through show.
 * bindEvent sends all bound clicks to onClickCallback and registers sticker callbacks that keep
 * tempSticker pointing at the sticker the edit popups act on. Picker activities report back
 * through the registered launchers, which add stickers or change the background. The layer panel
 * copies the current stickers into viewList each time it opens, and deleting a sticker removes its
 * row.
 */
package com.selverio.sticker.mime.automatic;

import app.core.CircleSticker;
import app.core.ColorInfo;
import app.core.DeleteIconEvent;
import app.core.DrawableSticker;
import app.core.FileCallback2;
import app.core.FileNameUtil;
import app.core.IconCategory;
import app.core.ImageCompressor;
import app.core.ItemHolder;
import app.core.MonthlyPlan;
import app.core.FileSizeFormatter;
import app.core.ResourceUtil;
import app.core.Sticker;
import app.core.StickerData;
import app.core.StickerOptions;
import app.core.StickerPopup;
import app.core.TaskStatusListener;
import app.core.TextSticker;
import app.core.TrademarkTemplate;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.R;
import com.selverio.sticker.adapter.SBgTitleAdapter;
import com.selverio.sticker.adapter.SViewAdapter;
import com.selverio.sticker.databinding.SActivityTrademarkEditBinding;
import com.selverio.sticker.mime.edit.SIconSeActivity;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.xiaopo.flying.sticker.StickerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state is shared across callbacks: tempSticker is written by the sticker listener and read
 * by every edit popup in onClickCallback, and mapPath is filled asynchronously and read by the
 * background click handler.
 */
public class STrademarkEditActivity extends BaseActivity<SActivityTrademarkEditBinding, BasePresenter> {

    /**
     * Created first in initView, because the background item handler built in initBgAdapter and
     * most menu actions open their popups through it.
     */
    private StickerPopup pop;
    /**
     * Target of the edit actions. It is set when a sticker is added, clicked or double-tapped, and
     * cleared when a sticker is deleted. Edit callbacks check it against null and check
     * stickerIsText before casting it to TextSticker.
     */
    private Sticker tempSticker;

    /**
     * Backs the horizontal layer panel. Rows are rebuilt from binding.sticker each time iv_view
     * opens the panel, and rows are removed when their sticker is deleted.
     */
    private SViewAdapter viewAdapter;
    /**
     * Each ItemHolder's entry is the sticker object itself, so rows are matched to stickers by
     * identity. Its id holds the alpha to restore when the row is toggled back on.
     */
    private List<ItemHolder> viewList;

    /**
     * Adapter for the background categories; its click handler picks album, color or asset-folder
     * behaviour from each item's key.
     */
    private SBgTitleAdapter adapterBg;
    private List<IconCategory> listBg;
    /**
     * Maps each background key to its asset paths in the form key/filename. It stays null until
     * showImage delivers the map, and until then a tap on an asset category does nothing.
     */
    private Map<String, List<String>> mapPath;

    /**
     * Result of SIconSeActivity: the "icon" extra is read as an assets path. When a drawable
     * loads, it is added as a new DrawableSticker; an empty extra or a failed load adds nothing.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String icon = result.getData().getStringExtra("icon");
                        if (!StringUtils.isEmpty(icon)) {
                            Drawable drawable = ResourceUtil.loadDrawableFromAssets(mContext, icon);
                            if (drawable != null) {
                                binding.sticker.OooO00o(new DrawableSticker(drawable));
                            }
                        }
                    }
                }
            });

    /**
     * Result of SImageListActivity opened with max 1: only the first path in the "image" list is
     * loaded from the file system and added as a DrawableSticker.
     */
    private ActivityResultLauncher launcherImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        List<String> resultList = result.getData().getStringArrayListExtra("image");
                        if (resultList != null) {
                            VtbLogUtil.e("----------------", resultList);
                            Drawable drawable = ResourceUtil.loadDrawableFromFile(mContext, resultList.get(0));
                            if (drawable != null) {
                                binding.sticker.OooO00o(new DrawableSticker(drawable));
                            }
                        }
                    }
                }
            });

    /**
     * Result of the album background choice. The view background is cleared first so a color set
     * earlier by the color picker does not stay behind the image; Glide then loads the first path
     * into ivBg.
     */
    private ActivityResultLauncher launcherBg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        List<String> resultList = result.getData().getStringArrayListExtra("image");
                        if (resultList != null) {
                            VtbLogUtil.e("----------------", resultList);
                            binding.ivBg.setBackground(null);
                            Glide.with(mContext).load(resultList.get(0)).into(binding.ivBg);
                        }
                    }
                }
            });

    /**
     * Reads "image" as a single path string rather than a list, loads it from a file and adds it
     * as a DrawableSticker when decoding succeeds.
     */
    private ActivityResultLauncher launcherDra = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String path = result.getData().getStringExtra("image");
                        if (!StringUtils.isEmpty(path)) {
                            VtbLogUtil.e("----------------", path);

                            //图片
                            Drawable drawable = ResourceUtil.loadDrawableFromFile(mContext, path);
                            if (drawable != null) {
                                binding.sticker.OooO00o(new DrawableSticker(drawable));
                            }
                        }
                    }
                }
            });

    /**
     * The activity closes only when the returned "key" extra equals "finish"; any other result
     * leaves the editor open.
     */
    private ActivityResultLauncher launcherSave = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String key = result.getData().getStringExtra("key");
                        if (!StringUtils.isEmpty(key) && "finish".equals(key)) {
                            finish();
                        }
                    }
                }
            });

    /**
     * 初始化背景图适配器
     */
    private void initBgAdapter() {
        // Keys decide what a tap does: "album" and "color" are handled specially, and any other
        // key is treated as an assets folder whose contents showImage lists.
        listBg = StickerData.getBackgroundStickers(mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerBg.setLayoutManager(linearLayoutManager);

        // Adds 10 of spacing between the horizontal background items.
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(10));
        adapterBg = new SBgTitleAdapter(mContext, listBg, R.layout.s_item_icon_bg);
        binding.recyclerBg.setAdapter(adapterBg);

        //item点击
        adapterBg.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {

                // Album: after storage permission is granted, opens the single-image picker with
                // key "cropping". The chosen path arrives in launcherBg; if permission is denied,
                // nothing happens.
                if ("album".equals(listBg.get(position).getKey())) {
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "\u5f53\u524d\u529f\u80fd\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650, \u70b9\u51fb\u786e\u5b9a\u67e5\u770b\u6388\u6743\u8be6\u7ec6\u4fe1\u606f\u548c\u670d\u52a1\u7684\u5177\u4f53\u529f\u80fd\u7528\u9014", true, FileSizeFormatter.getPromptOption(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted) {
                                //从本地相册中选取图片
                                Intent intent = new Intent(mContext, SImageListActivity.class);
                                intent.putExtra("max", 1);
                                intent.putExtra("key", "cropping");
                                launcherBg.launch(intent);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if ("color".equals(listBg.get(position).getKey())) {
                    // Color: the color picker's positive button replaces the background with a
                    // plain color; the negative button only dismisses the dialog.
                    new ColorPickerDialog.Builder(mContext, R.style.MyDialog)
                            .setTitle(getString(R.string.sl_01_menu_09))
                            .setPreferenceName("MyColorPickerDialog")
                            .setPositiveButton(getString(R.string.sl_01_menu_06), new TaskStatusListener() {
                                @Override
                                public void onStatusChanged(ColorInfo colorInfo, boolean isFromUser) {
                                    // The bitmap is cleared first, because an image in ivBg would
                                    // cover the background color.
                                    binding.ivBg.setImageBitmap(null);
                                    binding.ivBg.setBackgroundColor(colorInfo.getColor());
                                }
                            })
                            .setNegativeButton(getString(R.string.sl_01_menu_07),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                            .attachAlphaSlideBar(true)
                            .attachBrightnessSlideBar(true)
                            .setBottomSpace(12)
                            .show();
                } else if (mapPath != null) {
                    // Any other key opens a popup listing that key's asset paths from mapPath. The
                    // selected path is loaded from assets into ivBg, and the old background is
                    // cleared first so a previously set color does not remain.
                    pop.showTypefaceWithText(view, listBg.get(position).getTitle(), mapPath.get(listBg.get(position).getKey()), new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object object) {
                            Drawable drawable = ResourceUtil.loadDrawableFromAssets(mContext, object.toString());
                            if (drawable != null) {
                                binding.ivBg.setBackground(null);
                                binding.ivBg.setImageDrawable(drawable);
                            }
                        }
                    });
                }
            }
        });

        // Starts listing the asset folders for every key in listBg, so listBg must be loaded
        // before this call.
        showImage();
    }

    /**
     * 初始化 回调
     */
    private void initSticker() {
        // Builds three control icons, each pairing a drawable with a listener: DeleteIconEvent for
        // the delete icon, com.xiaopo.flying.sticker.OooO00o for the zoom icon and MonthlyPlan for
        // the flip icon. They are passed together to setIcons.
        Drawable bmpDelete = ContextCompat.getDrawable(this, R.mipmap.s_ic_42);
        Drawable bmpZoom = ContextCompat.getDrawable(this, R.mipmap.s_ic_41);
        Drawable bmpFlip = ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp);
        CircleSticker deleteIcon = new CircleSticker(bmpDelete, 0);
        deleteIcon.setListener(new DeleteIconEvent());
        CircleSticker zoomIcon = new CircleSticker(bmpZoom, 3);
        zoomIcon.setListener(new com.xiaopo.flying.sticker.OooO00o());
        CircleSticker flipIcon = new CircleSticker(bmpFlip, 1);
        flipIcon.setListener(new MonthlyPlan());
        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // The sticker view's own background is set to white.
        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.Oooo00O(false);
        binding.sticker.Oooo000(true);
    }

    /**
     * 设置底部菜单状态
     *
     * @param v
     */
    private void setMenuStatus(View v) {
        // All three menu icons are reset to their unselected images before the tapped one is
        // highlighted, so exactly one icon appears selected after a recognised tap.
        binding.ivMenu01.setImageResource(R.mipmap.s_ic_14_un);
        binding.ivMenu02.setImageResource(R.mipmap.s_ic_15_un);
        binding.ivMenu03.setImageResource(R.mipmap.s_ic_16_un);

        // Example: tapping iv_menu_02 highlights ivMenu02, hides llMenu01, shows hsMenu02 and then
        // falls through to hide llMenu03. Menu 3 returns early so llMenu03 stays visible, and an
        // unknown id returns after only the reset.
        if (v.getId() == R.id.iv_menu_01) {
            binding.ivMenu01.setImageResource(R.mipmap.s_ic_14);
            binding.llMenu01.setVisibility(View.VISIBLE);
            binding.hsMenu02.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_menu_02) {
            binding.ivMenu02.setImageResource(R.mipmap.s_ic_15);
            binding.llMenu01.setVisibility(View.GONE);
            binding.hsMenu02.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_menu_03) {
            binding.ivMenu03.setImageResource(R.mipmap.s_ic_16);
            binding.llMenu01.setVisibility(View.GONE);
            binding.hsMenu02.setVisibility(View.GONE);
            binding.llMenu03.setVisibility(View.VISIBLE);
            return;
        } else {
            return;
        }

        binding.llMenu03.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the data-binding layout that provides the binding object every other method uses.
        setDataBindingLayout(R.layout.s_activity_trademark_edit);
    }

    @Override
    public void initView() {
        // Must exist before initBgAdapter runs, because the background click handler uses it.
        pop = new StickerPopup(mContext);

        //初始化回调
        initSticker();

        // The incoming image is compressed with a maximum width of 4000 and a size limit of 10240
        // before decoding. The loading dialog is hidden on both success and error. If decoding
        // fails or compression errors, ivBg keeps whatever it had.
        String path = getIntent().getStringExtra("path");
        showLoadingDialog();
        ImageCompressor.with(mContext, path).setMaxWidth(4000).setMaxSize(10240)
                .setCallback(new FileCallback2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        if (bitmap != null) {
                            binding.ivBg.setImageBitmap(bitmap);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        hideLoadingDialog();
                    }
                }).start();

        //初始化背景
        initBgAdapter();
        // Optional template. The "drawcble" extra picks how the first layer's drawable is loaded.
        // When it is "assets", the first text is taken from the template's first text entry;
        // otherwise it comes from the "logo" extra. The second text always comes from "slogan".
        TrademarkTemplate template = (TrademarkTemplate) getIntent().getSerializableExtra("trademark");
        if (template != null) {
            String type = getIntent().getStringExtra("drawcble");
            show(template, type, "assets".equals(type) ? template.getTexts().get(0).getText() : getIntent().getStringExtra("logo"), getIntent().getStringExtra("slogan"));
        }

        // Created here and filled only when the layer panel is opened through iv_view.
        viewList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // A row tap shows or hides its sticker. If the holder is not selected, the sticker's alpha
        // is set to 0. If it is selected, the alpha saved in the holder's id is restored; for
        // example, id 128 restores half opacity. Sticker types other than text or drawable return
        // without any change.
        viewAdapter = new SViewAdapter(mContext, viewList, R.layout.s_item_view, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int position, Object item) {
                // Reads the selected flag as the adapter leaves it after the tap.
                if (!viewList.get(position).isSelected()) {
                    viewList.get(position).getEntry().setAlpha(0);
                    binding.sticker.setHandlingSticker(viewList.get(position).getEntry());
                } else {
                    if (viewList.get(position).getEntry() instanceof TextSticker) {
                        ((TextSticker) viewList.get(position).getEntry()).setAlpha(viewList.get(position).getId());
                        binding.sticker.setHandlingSticker(viewList.get(position).getEntry());
                    } else if (viewList.get(position).getEntry() instanceof DrawableSticker) {
                        ((DrawableSticker) viewList.get(position).getEntry()).setAlpha(viewList.get(position).getId());
                        binding.sticker.setHandlingSticker(viewList.get(position).getEntry());
                    } else {
                        return;
                    }
                }

                // Every branch that changes a sticker ends by passing it to
                // binding.sticker.OooOoo, as the other edit actions in this class do.
                binding.sticker.OooOoo(viewList.get(position).getEntry());
            }
        });
        binding.recyclerView.setAdapter(viewAdapter);
    }

    @Override
    public void bindEvent() {
        // All clicks on bound views are routed through onClickCallback.
        binding.setOnClickListener(v -> onClickCallback(v));

        // Each callback logs the event; only add, click, delete and double-tap change tempSticker
        // or the layer list.
        binding.sticker.Oooo00o(new StickerView.OooO0OO() {
            /**
             * 正在处理的贴纸 添加
             * @param sticker
             */
            @Override
            public void OooO00o(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerAdded");

                // A newly added sticker becomes the edit target at once, so color, alpha or text
                // actions apply to it without a tap.
                tempSticker = sticker;
            }

            /**
             *仅仅选中
             * @param sticker
             */
            @Override
            public void OooO0O0(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                // A plain tap makes the tapped sticker the target of later menu actions.
                tempSticker = sticker;

                stickerIsText();
            }

            /**
             * 将要 移除贴纸
             * @param sticker
             */
            @Override
            public void OooO0OO(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
                // Clearing the target makes every edit popup skip its change until another sticker
                // is chosen.
                tempSticker = null;
                if (viewList.size() > 0) {
                    // Walks backward so that remove(i) never shifts a row that has not been
                    // checked yet. Matching uses ==, so only the row holding this exact sticker
                    // object is dropped.
                    for (int i = viewList.size() - 1; i >= 0; i--) {
                        if (viewList.get(i).getEntry() == sticker) {
                            viewList.remove(i);
                        }
                    }
                    // The adapter receives the pruned list only when the panel had rows.
                    viewAdapter.addAllAndClear(viewList);
                }
            }

            /**
             * 双击 时候编辑
             * @param sticker
             */
            @Override
            public void OooO0Oo(@NonNull Sticker sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                // Double-tapping a text sticker opens the text input prefilled with its current
                // text. On confirm, the text is replaced and updateLayout recomputes the layout
                // before the refresh. Double taps on other sticker types only change the target.
                tempSticker = sticker;

                if (tempSticker != null) {
                    if (stickerIsText()) {
                        pop.showTextInputPopup(binding.sticker, ((TextSticker) tempSticker).getText(), new PopupWindowBase.OnClickListener() {
                            @Override
                            public void onClick(Object str) {
                                ((TextSticker) tempSticker).setText(str.toString());
                                ((TextSticker) tempSticker).updateLayout();
                                binding.sticker.OooOoo(tempSticker);
                            }
                        });
                    }
                }
            }

            /**
             * 翻转后
             * @param sticker
             */
            @Override
            public void OooO0o(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerFlipped");
            }

            /**
             * 结束拖动
             * @param sticker
             */
            @Override
            public void OooO0o0(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDragFinished");

            }

            /**
             * 手指触碰
             * @param sticker
             */
            @Override
            public void OooO0oO(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            /**
             * 结束缩放
             * @param sticker
             */
            @Override
            public void OooO0oo(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerZoomFinished");

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_save) {

            // Saving with no stickers shows a toast and stops before any dialog or permission
            // request.
            if (binding.sticker.getStickers().size() == 0) {
                ToastUtils.showShort(getString(R.string.sl_01_toast_01));
                return;
            }

            // The confirm dialog comes first, and the storage permission is requested only after
            // the user confirms; cancel does nothing.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.sl_01_hint_02), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {
                }

                @Override
                public void confirm() {

                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "\u5f53\u524d\u529f\u80fd\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650, \u70b9\u51fb\u786e\u5b9a\u67e5\u770b\u6388\u6743\u8be6\u7ec6\u4fe1\u606f\u548c\u670d\u52a1\u7684\u5177\u4f53\u529f\u80fd\u7528\u9014", true, FileSizeFormatter.getPromptOption(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted) {

                                binding.sticker.Oooo0(false);

                                // The returned path is built from the base directory for
                                // s_file_name and the generated file name. For example, directory
                                // D and generated name N give the "image" extra D/N.jpg.
                                String doc = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.s_file_name));
                                String fileName = FileNameUtil.generateName() + ".jpg";
                                // binding.sticker is drawn to a bitmap and saved to the gallery as
                                // JPEG. A non-empty returned name counts as success and leads to a
                                // success toast, setResult(RESULT_OK) and finish; an empty name
                                // shows the failure toast and keeps the editor open.
                                String name = VtbFileUtil.saveImageToGalleryJPG(mContext, ImageUtils.view2Bitmap(binding.sticker), getString(R.string.s_file_name), fileName, true);
                                if (!StringUtils.isEmpty(name)) {
                                    ToastUtils.showShort(getString(R.string.sl_01_toast_02));

                                    Intent intent = new Intent();
                                    intent.putExtra("image", doc + "/" + fileName);
                                    setResult(RESULT_OK, intent);

                                    finish();
                                } else {
                                    ToastUtils.showShort(getString(R.string.sl_01_toast_03));
                                }
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
            });
        } else if (v.getId() == R.id.iv_view) {
            // Toggles the layer panel. Opening it rebuilds viewList from the current stickers, so
            // edits made while it was closed are picked up.
            if (binding.recyclerView.getVisibility() == View.GONE) {
                viewList.clear();
                List<Sticker> stickerList = binding.sticker.getStickers();
                if (stickerList.size() > 0) {
                    for (int i = 0; i < stickerList.size(); i++) {
                        ItemHolder itemHolder = new ItemHolder();
                        if (stickerList.get(i) instanceof TextSticker) {
                            TextSticker tempSticker = (TextSticker) stickerList.get(i);
                            // An alpha of 0 is stored as 255. A sticker hidden when the panel is
                            // built is therefore restored fully opaque when its row is toggled
                            // back on.
                            itemHolder.setId(tempSticker.getAlpha() == 0 ? 255 : tempSticker.getAlpha());
                            itemHolder.setEntry(tempSticker);
                            itemHolder.setSelected(true);
                            itemHolder.setLabel(tempSticker.getText());
                            // Text rows carry the sticker's text as label and its color in the
                            // position field. Drawable rows carry a bitmap thumbnail of the
                            // drawable instead.
                            itemHolder.setPosition(tempSticker.getColor());
                        } else if (stickerList.get(i) instanceof DrawableSticker) {
                            itemHolder.setId(((DrawableSticker) stickerList.get(i)).getAlpha() == 0 ? 255 : ((DrawableSticker) stickerList.get(i)).getAlpha());
                            itemHolder.setSelected(true);
                            itemHolder.setThumbnail(ImageUtils.drawable2Bitmap(stickerList.get(i).getDrawable()));
                            itemHolder.setEntry(stickerList.get(i));
                        } else {
                            // Stickers that are neither text nor drawable get no row.
                            continue;
                        }
                        viewList.add(itemHolder);
                    }
                }

                viewAdapter.addAllAndClear(viewList);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.iv_menu_01 || v.getId() == R.id.iv_menu_02 || v.getId() == R.id.iv_menu_03) {
            setMenuStatus(v);
        } else if (v.getId() == R.id.tv_bitmap_01) {
            // The layer panel is hidden before the icon picker opens; the chosen icon comes back
            // through launcher.
            binding.recyclerView.setVisibility(View.GONE);
            launcher.launch(new Intent(mContext, SIconSeActivity.class));
        } else if (v.getId() == R.id.tv_bitmap_02) {
            //存储权限
            binding.recyclerView.setVisibility(View.GONE);
            // After storage permission is granted, the single-image picker opens and its result is
            // handled by launcherImage.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "\u5f53\u524d\u529f\u80fd\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650, \u70b9\u51fb\u786e\u5b9a\u67e5\u770b\u6388\u6743\u8be6\u7ec6\u4fe1\u606f\u548c\u670d\u52a1\u7684\u5177\u4f53\u529f\u80fd\u7528\u9014", true, FileSizeFormatter.getPromptOption(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isGranted) {
                    if (isGranted) {
                        //本地图片
                        Intent intent = new Intent(mContext, SImageListActivity.class);
                        intent.putExtra("max", 1);
                        launcherImage.launch(intent);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else if (v.getId() == R.id.tv_bitmap_04) {
            // Recolors the target. Text stickers get a new text color; any other target gets its
            // drawable wrapped and tinted by tintDrawable, then put back with setDrawable.
            new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle(getString(R.string.sl_01_menu_05))
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton(getString(R.string.sl_01_menu_06),
                            new TaskStatusListener() {
                                @Override
                                public void onStatusChanged(ColorInfo colorInfo,boolean isFromUser) {
                                    if (tempSticker != null) {
                                        if (stickerIsText()) {
                                            ((TextSticker) tempSticker).setTextColor(colorInfo.getColor());
                                        } else {
                                            Drawable drawable = ((DrawableSticker) tempSticker).getDrawable();
                                            ((DrawableSticker) tempSticker).setDrawable(tintDrawable(drawable, colorInfo.getColor()));
                                        }
                                        binding.sticker.OooOoo(tempSticker);
                                    }
                                }

                            }
                    )
                    .setNegativeButton(getString(R.string.sl_01_menu_07), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show();
        } else if (v.getId() == R.id.tv_bitmap_05 || v.getId() == R.id.tv_text_04) {
            // The alpha popup is shared by the bitmap and text menus and delivers an int alpha
            // that is applied to whichever sticker type is the target.
            pop.showBitmapAlphaPopup(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setAlpha((int) obj);
                        } else {
                            ((DrawableSticker) tempSticker).setAlpha((int) obj);
                        }
                        binding.sticker.OooOoo(tempSticker);
                    }
                }
            });
        } else if (v.getId() == R.id.tv_text_01) {
            binding.recyclerView.setVisibility(View.GONE);
            // A new text sticker starts black and normally aligned. updateLayout runs after the
            // text and style are set and before the sticker is added, so it is added with a layout
            // built from those settings.
            pop.showTextInputPopup(v, "", new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    TextSticker textSticker = new TextSticker(mContext);
                    textSticker.setText(obj.toString());
                    textSticker.setTextColor(Color.BLACK);
                    textSticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                    textSticker.updateLayout();
                    binding.sticker.OooO00o(textSticker);
                }
            });
        } else if (v.getId() == R.id.tv_text_02) {
            // The popup delivers a Typeface. It applies only when the target is a text sticker and
            // is ignored otherwise.
            pop.showFontPicker(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setTypeface((Typeface) obj);
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.tv_text_03) {
            // Text color only; with a drawable target or no target, the chosen color is discarded.
            new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle(getString(R.string.sl_01_menu_08))
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton(getString(R.string.sl_01_menu_06),
                            new TaskStatusListener() {
                                @Override
                                public void onStatusChanged(ColorInfo colorInfo, boolean isFromUser) {
                                    if (tempSticker != null) {
                                        if (stickerIsText()) {
                                            ((TextSticker) tempSticker).setTextColor(colorInfo.getColor());
                                            binding.sticker.OooOoo(tempSticker);
                                        }
                                    }
                                }
                            }
                    )
                    .setNegativeButton(getString(R.string.sl_01_menu_07), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show();
        } else if (v.getId() == R.id.tv_text_05) {
            // Path mode values 0, 1 and 2 are applied as given. Any other value leaves the mode
            // unchanged but still relays out and refreshes.
            pop.showTextArrayPopup(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            if ((Integer) obj == 0) {
                                ((TextSticker) tempSticker).setPathMode(0);
                            } else if ((Integer) obj == 1) {
                                ((TextSticker) tempSticker).setPathMode(1);
                            } else if ((Integer) obj == 2) {
                                ((TextSticker) tempSticker).setPathMode(2);
                            }
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.tv_text_06) {
            // The popup value is divided by 10 before it is used as letter spacing; for example,
            // "5" becomes 0.5f.
            pop.showWordSpacingPopup(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setLetterSpacing(Float.valueOf(obj.toString()) / 10);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.tv_text_07) {
            // The popup delivers a Layout.Alignment that is applied to a text target, followed by
            // a relayout.
            pop.showTextAlignmentPopup(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            Layout.Alignment alignment = (Layout.Alignment) obj;
                            ((TextSticker) tempSticker).setAlignment(alignment);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.tv_text_08) {
            // The popup opens with its toggle matching the target's current shadow state, or off
            // when there is no text target.
            boolean shadowEnable = false;
            if (tempSticker != null) {
                if (stickerIsText()) {
                    shadowEnable = ((TextSticker) tempSticker).isShadowEnabled();
                }
            }
            // Four listeners are passed. The first handles the toggle: enabled applies setShadow,
            // disabled calls clearShadow. The other three always apply setShadow. Every call
            // passes dx as both the second and the third argument.
            pop.showTextShadowPopup(v, shadowEnable, new StickerPopup.OnShadowChangeListener() {
                @Override
                public void onShadowChanged(boolean enable, float width, float dx, int color) {
                    if (enable) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setShadow(width, dx, dx, color);
                                ((TextSticker) tempSticker).updateLayout();
                                binding.sticker.OooOoo(tempSticker);
                            }
                        }
                    } else {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).clearShadow();
                                ((TextSticker) tempSticker).updateLayout();
                                binding.sticker.OooOoo(tempSticker);
                            }
                        }
                    }
                }
            }, new StickerPopup.OnShadowChangeListener() {
                @Override
                public void onShadowChanged(boolean enable, float width, float dx, int color) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setShadow(width, dx, dx, color);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            }, new StickerPopup.OnShadowChangeListener() {
                @Override
                public void onShadowChanged(boolean enable, float width, float dx, int color) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setShadow(width, dx, dx, color);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            }, new StickerPopup.OnShadowChangeListener() {
                @Override
                public void onShadowChanged(boolean enable, float width, float dx, int color) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setShadow(width, dx, dx, color);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.tv_text_09) {
            // The popup opens with its toggle matching the target's current stroke state, or off
            // when there is no text target.
            boolean shadowEnable = false;
            if (tempSticker != null) {
                if (stickerIsText()) {
                    shadowEnable = ((TextSticker) tempSticker).isStrokeEnabled();
                }
            }
            // All three listeners pass enable, width and color straight to setStroke, so turning
            // the toggle off goes through the same call rather than a separate clear.
            pop.showTextStrokePopup(v, shadowEnable, new StickerPopup.OnStrokeChangeListener() {
                @Override
                public void onStrokeChanged(boolean enable, float width, int color) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setStroke(enable, width, color);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            }, new StickerPopup.OnStrokeChangeListener() {
                @Override
                public void onStrokeChanged(boolean enable, float width, int color) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setStroke(enable, width, color);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            }, new StickerPopup.OnStrokeChangeListener() {
                @Override
                public void onStrokeChanged(boolean enable, float width, int color) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setStroke(enable, width, color);
                            ((TextSticker) tempSticker).updateLayout();
                            binding.sticker.OooOoo(tempSticker);
                        }
                    }
                }
            });
        }
    }

    /**
     * 匹模板
     */
    private void show(TrademarkTemplate trademarkTemplate, String type, String oneStr, String twoStr) {

        // Only the first layer and the first two text entries of the template are used. The
        // drawable path comes from layer 0: with type "assets" it is read from assets, and with
        // any other type, including null or empty, it is resolved as a drawable resource id by
        // name.
        Drawable drawable = null;
        if (!StringUtils.isEmpty(type)) {
            if ("assets".equals(type)) {
                drawable = ResourceUtil.loadDrawableFromAssets(mContext, trademarkTemplate.getLayers().get(0).getPath());
            } else {
                drawable = ContextCompat.getDrawable(this, ResourceUtil.getDrawableResId(mContext, trademarkTemplate.getLayers().get(0).getPath()));
            }
        } else {
            drawable = ContextCompat.getDrawable(this, ResourceUtil.getDrawableResId(mContext, trademarkTemplate.getLayers().get(0).getPath()));
        }

        if (drawable != null) {
            // The layer's x, y, rotation and scale, plus the template width, are passed with the
            // drawable to OooO0o0 rather than to the plain add method.
            StickerOptions stickerOptions = new StickerOptions();
            stickerOptions.setX(trademarkTemplate.getLayers().get(0).getX());
            stickerOptions.setY(trademarkTemplate.getLayers().get(0).getY());
            stickerOptions.setRotation(trademarkTemplate.getLayers().get(0).getRotation());
            stickerOptions.setScale(trademarkTemplate.getLayers().get(0).getScale());
            stickerOptions.setWidth(trademarkTemplate.getWidth());
            binding.sticker.OooO0o0(new DrawableSticker(drawable), stickerOptions);
        }

        if (!StringUtils.isEmpty(oneStr)) {
            StickerOptions stickerOptions2 = new StickerOptions();
            // The option type depends only on layer 0's x: exactly 100f gives type 1, and any
            // other value, such as 120f, gives type 2. The same test is repeated for the second
            // text.
            if (trademarkTemplate.getLayers().get(0).getX() == 100f) {
                stickerOptions2.setType(1);
            } else {
                stickerOptions2.setType(2);
            }

            TextSticker textSticker = new TextSticker(this);
            textSticker.setText(oneStr);
            // Color.parseColor throws IllegalArgumentException if the template's hex string cannot
            // be parsed, and the exception propagates out of show.
            textSticker.setTextColor(Color.parseColor(trademarkTemplate.getTexts().get(0).getColorHex()));
            textSticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
            textSticker.updateLayout();
            // The first text keeps its default size and takes its position, rotation and scale
            // from text entry 0.
            stickerOptions2.setX(trademarkTemplate.getTexts().get(0).getX());
            stickerOptions2.setY(trademarkTemplate.getTexts().get(0).getY());
            stickerOptions2.setRotation(trademarkTemplate.getTexts().get(0).getRotation());
            stickerOptions2.setScale(trademarkTemplate.getTexts().get(0).getScale());
            stickerOptions2.setWidth(trademarkTemplate.getWidth());
            binding.sticker.OooO0o0(textSticker, stickerOptions2);
        }

        if (!StringUtils.isEmpty(twoStr)) {
            StickerOptions stickerOptions2 = new StickerOptions();
            if (trademarkTemplate.getLayers().get(0).getX() == 100f) {
                stickerOptions2.setType(1);
            } else {
                stickerOptions2.setType(2);
            }

            TextSticker textSticker = new TextSticker(this);
            textSticker.setText(twoStr);
            // The second text uses text entry 1 for color, size and placement, so a template with
            // a slogan needs at least two text entries.
            textSticker.setTextColor(Color.parseColor(trademarkTemplate.getTexts().get(1).getColorHex()));
            textSticker.setTextSize(trademarkTemplate.getTexts().get(1).getTextSize());
            textSticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
            textSticker.updateLayout();
            stickerOptions2.setX(trademarkTemplate.getTexts().get(1).getX());
            stickerOptions2.setY(trademarkTemplate.getTexts().get(1).getY());
            stickerOptions2.setRotation(trademarkTemplate.getTexts().get(1).getRotation());
            stickerOptions2.setScale(trademarkTemplate.getTexts().get(1).getScale());
            stickerOptions2.setWidth(trademarkTemplate.getWidth());
            binding.sticker.OooO0o0(textSticker, stickerOptions2);
        }
    }


    private void showImage() {
        showLoadingDialog();
        // Lists each key's assets folder on the io scheduler and delivers the finished map on the
        // main thread.
        Observable.create(new ObservableOnSubscribe<Map<String, List<String>>>() {

            @Override
            public void subscribe(ObservableEmitter<Map<String, List<String>>> emitter) throws Exception {
                Map<String, List<String>> map = new HashMap<>();
                // Every key gets an entry, including album and color. For example, a folder key
                // "bg1" containing a.png and b.png maps to "bg1/a.png" and "bg1/b.png".
                for (int i = 0; i < listBg.size(); i++) {
                    String key = listBg.get(i).getKey();
                    List<String> list = new ArrayList<>();
                    try {
                        //通过AssetManager来获取assets目录下的资源
                        String[] names = mContext.getAssets().list(key);
                        for (String name : names) {
                            list.add(key + File.separator + name);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    map.put(key, list);
                }
                // Emits the map once, with no completion signal.
                emitter.onNext(map);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, List<String>>>() {
            @Override
            public void accept(Map<String, List<String>> map) throws Exception {
                // The loading dialog is hidden only when the map arrives, which is also when
                // mapPath becomes usable by the background click handler.
                hideLoadingDialog();
                mapPath = map;
            }
        });
    }

    /**
     * @return 判断 is Text
     */
    private boolean stickerIsText() {
        // instanceof is false for null, so a cleared target is never treated as text.
        return tempSticker instanceof TextSticker;
    }

    /**
     * 设置图片颜色
     *
     * @param drawable
     * @param color
     * @return
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // Wraps the drawable with DrawableCompat.wrap, applies the tint to the wrapper and returns
        // the wrapper, which callers store back into the sticker.
        final Drawable newDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(newDrawable, color);
        return newDrawable;
    }
}
