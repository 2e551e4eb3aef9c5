/*
 * Runs a single-picture template editor: the launching intent supplies a mode in "type", a
 * starting picture in "path", a template overlay in "id" and a slot count in "size". initView
 * reads these before initLayoutAdapter, which needs them, builds a picker of overlay images (or a
 * five-column colour grid for mode 3) and inflates one template holding a picture slot and an
 * overlay ImageView. Picking a picture passes through a storage-permission prompt, an external
 * picker started by launcher, and mapPath, which keeps the chosen file per slot. Saving asks for
 * confirmation and permission, shows a compliance ad, writes the sticker view to a PNG and returns
 * its path under "image".
 */
package com.velmetro.edit.ui.mime.puzzle;

import app.core.AdManager;
import app.core.BgColorItem;
import app.core.FileNameUtil2;
import app.core.FileSizeFormatter;
import app.core.ResourceCatalog;
import app.core.Sticker;
import core.TemplatePresenter;
import core.TemplateView;
import app.core.TextSticker;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityTemplateBinding;
import com.velmetro.edit.ui.adapter.PuzzleBgAdapter;
import com.velmetro.edit.ui.mime.image.adapter.ColorAdapter;
import com.velmetro.edit.widget.view.ImgPingJieItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateActivity extends WrapperBaseActivity<VbpActivityTemplateBinding, Object> implements CompoundButton.OnCheckedChangeListener, TemplateView {

    /**
     * Last loaded picture, written by requestSuccess, the picker result and the delayed restore
     * when it reads the intent path.
     */
    public Bitmap bitmap;
    public String path;
    /**
     * Only a value of 1 builds the picker list and inflates the template; any other value leaves
     * the list empty and imgPingJieItemView_one null.
     */
    private int size;
    /**
     * Overlay drawable from the intent, with -1 meaning none given; modes 4 and 5 replace -1 with
     * their first catalog entry.
     */
    private int layoutId;
    private int type = 0;

    private Sticker tempSticker;

    private ImgPingJieItemView imgPingJieItemView_one;
    private ImageView layoutImageView;
    /**
     * Key under which the next picked path is stored in mapPath; it becomes 1 only when the
     * template slot itself is clicked and otherwise keeps its last value, starting at 0.
     */
    private int addImageToIndex;
    /**
     * Slot index to chosen file path; slot 1 is read back whenever the template is re-inflated.
     */
    private Map<Integer, String> mapPath;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        path = getIntent().getStringExtra("path");
        mapPath = new HashMap<>();

        String title = "";
        // Only modes 2 and 3 get a title; every other mode shows an empty title beside the save
        // button.
        if (type == 2) {
            title = getString(R.string.vbp_title_22);
        } else if (type == 3) {
            title = getString(R.string.vbp_title_23);
        }
        binding.include.setTitleStr(title);
        binding.include.setTitleRight(getString(R.string.text_save));
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);

        layoutId = getIntent().getIntExtra("id", -1);
        size = getIntent().getIntExtra("size", 1);
        // Mode 1 shrinks the change-picture button to 96dp square, and mode 2 limits the canvas to
        // 60% of the parent height through its constraint percent.
        if (type == 1) {
            ViewGroup.LayoutParams flp = binding.ivChangeIimage.getLayoutParams();
            flp.width = SizeUtils.dp2px(96);
            flp.height = SizeUtils.dp2px(96);
            binding.ivChangeIimage.setLayoutParams(flp);
        } else if (type == 2) {
            ConstraintLayout.LayoutParams rlp = (ConstraintLayout.LayoutParams) binding.conRoot.getLayoutParams();
            rlp.matchConstraintPercentHeight = 0.60f;
            binding.conRoot.setLayoutParams(rlp);
        }
        initLayoutAdapter();
        createPresenter(new TemplatePresenter(this));
    }

    /**
     * View callback for the presenter; it draws straight into the slot, so it relies on size
     * having been 1 when the template was inflated.
     */
    public void requestSuccess(Bitmap bitmap) {
        this.bitmap = bitmap;
        imgPingJieItemView_one.setBitmap(bitmap);
    }

    /**
     * Both the template slot and the change-picture button end here; the picker is opened with
     * "max" 1 only after storage permission is granted, and a denial does nothing.
     */
    public void onClickMoBanView(View view) {
        if (view.getId() == R.id.item_pingjie_one) {
            addImageToIndex = 1;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                mContext,
                true,
                true, "",
                "当前功能需要使用存储权限, " +
                        "点击确定查看授权详细信息和服务的具体功能用途",
                true,
                FileSizeFormatter.getStorageSize(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean permissionStatus) {
                        if (permissionStatus) {
                            Intent intent = new Intent(TemplateActivity.this.mContext, SImageListActivity.class);
                            intent.putExtra("max", 1);
                            launcher.launch(intent);
                        }
                    }
                }
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled pick or a result without data leaves the slot unchanged; only the first
            // returned path is used, matching the single-image limit sent to the picker.
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() == null) {
                    return;
                }
                ArrayList<String> selectList = result.getData().getStringArrayListExtra("image");
                if (selectList != null) {
                    mapPath.put(addImageToIndex, selectList.get(0));
                    bitmap = ImageUtils.getBitmap(selectList.get(0));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }
            }
        }
    });

    /**
     * Inflates without attaching, then clears layoutImg before adding, so the container never
     * holds more than one template.
     */
    private void addImagePingJieViewOne(int id) {
        View inflaterView = getLayoutInflater().inflate(id, binding.layoutImg, false);
        layoutImageView = inflaterView.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = inflaterView.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        // With no overlay id the template keeps whatever image its own layout declares.
        if (layoutId != -1) {
            layoutImageView.setImageResource(layoutId);
        }
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(inflaterView);
        // The picture is set 50 ms later, after the new view has been posted to layout; a path
        // picked for slot 1 wins over the intent path, which is used only if that file exists.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    // This local shadows the field, so restoring from mapPath does not change the
                    // bitmap field, while the intent-path branch does.
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                } else if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    bitmap = ImageUtils.getBitmap(path);
                    imgPingJieItemView_one.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    private void initLayoutAdapter() {
        List<BgColorItem> layoutItems = new ArrayList<>();
        // Each mode 0 to 5 takes a different catalog list; an unknown mode or a size other than 1
        // leaves the list empty.
        if (size == 1) {
            if (type == 0) {
                layoutItems.addAll(ResourceCatalog.getTextStickers());
            } else if (type == 1) {
                layoutItems.addAll(ResourceCatalog.getBorderHighlights());
            } else if (type == 2) {
                layoutItems.addAll(ResourceCatalog.getEmptyStickers());
            } else if (type == 3) {
                layoutItems.addAll(ResourceCatalog.getColorStickers());
            } else if (type == 4) {
                layoutItems.addAll(ResourceCatalog.getBorderForegrounds());
                // For example, mode 4 opened without an "id" extra takes the layout resource of
                // the first border foreground item, so the inflated template shows an overlay at
                // once.
                if (layoutId == -1) {
                    layoutId = layoutItems.get(0).getLayoutResId();
                }
            } else if (type == 5) {
                layoutItems.addAll(ResourceCatalog.getBorderSizes());
                if (layoutId == -1) {
                    layoutId = layoutItems.get(0).getLayoutResId();
                }
            }
        }
        if (type != 3) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerLayout.setLayoutManager(manager);
            // Mode 1 uses the four-style item layout and every other non-colour mode uses the
            // three-style one.
            BaseRecylerAdapter<BgColorItem> adapter = new PuzzleBgAdapter(mContext, layoutItems, type == 1 ? R.layout.vbp_item_layout_four : R.layout.vbp_item_layout_three);
            binding.recyclerLayout.setAdapter(adapter);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, Object item) {
                    // A tap swaps the overlay to the item's image resource, not its layout
                    // resource; with size other than 1 layoutImageView was never found, hence the
                    // guard.
                    if (size == 1) {
                        layoutImageView.setImageResource(layoutItems.get(position).getImageResId());
                    }
                }
            });
        } else {
            // The colour mode hides the change-picture button and shows colours from the
            // text-colour catalog in a five-column grid spaced by 24dp.
            binding.ivChangeIimage.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            binding.recyclerLayout.setLayoutManager(manager);
            binding.recyclerLayout.addItemDecoration(new GridSpacesItemDecoration(5, SizeUtils.dp2px(24), false));
            ColorAdapter adapter = new ColorAdapter(mContext, ResourceCatalog.getTextColors(), R.layout.layout_color_item_imgh2);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, Object item) {
                    // The whole list is refreshed so both the old and the new selection redraw,
                    // then the chosen colour becomes the sticker view background.
                    adapter.setSelectedIndex(position);
                    adapter.notifyDataSetChanged();
                    binding.sticker.setBackgroundColor(adapter.getItem(position));
                }
            });
            binding.recyclerLayout.setAdapter(adapter);
        }
        // The template is inflated last, after modes 4 and 5 have filled in their default
        // layoutId.
        if (size == 1) {
            addImagePingJieViewOne(R.layout.vbp_layout_template_one);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.include.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Back closes without a result; either save button goes through confirm dialog,
        // permission, then the ad's finish callback before anything is written.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_bt_right || v.getId() == R.id.tv_title_right) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                            mContext,
                            true,
                            true, "",
                            "当前功能需要使用存储权限, " +
                                    "点击确定查看授权详细信息和服务的具体功能用途",
                            true,
                            FileSizeFormatter.getStorageSize(mContext),
                            new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean permissionStatus) {
                                    if (permissionStatus) {
                                        AdManager.getInstance().showComplianceAd(TemplateActivity.this, new AdManager.FinishListener() {
                                            @Override
                                            public void eventFinish() {
                                                // The toast is shown before the file is written, and
                                                // the PNG name comes from FileNameUtil2 inside the
                                                // app's base folder.
                                                ToastUtils.showShort(getString(R.string.sl_01_toast_02));
                                                String baseDir = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                                                String fileName = FileNameUtil2.generateName() + ".png";
                                                binding.sticker.saveToFile(new File(baseDir, fileName));
                                                Intent intent = new Intent();
                                                // The path is returned under the same "image" key
                                                // the picker result is read from, and setResult must
                                                // come before finish for the caller to receive it.
                                                intent.putExtra("image", baseDir + "/" + fileName);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        });
                                    }
                                }
                            }
                            , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        } else if (v.getId() == R.id.iv_change_iimage) {
            // The change-picture button leaves addImageToIndex as it was, so its pick is stored
            // under the last slot key.
            onClickMoBanView(v);
        }
    }

    /**
     * Clears the highlight on menus 01, 02 and 04 before marking the given view, so exactly one of
     * them looks selected.
     */
    private void setMenuStatus(View view) {
        binding.ivMenu01.setBackground(null);
        binding.ivMenu02.setBackground(null);
        binding.ivMenu04.setBackground(null);
        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    /**
     * Marks the view without clearing any other, so several text menus can stay highlighted
     * together.
     */
    private void setMenuTextStatus(View view) {
        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The data-binding layout is set only after the base onCreate has run.
        super.onCreate(savedInstanceState);
        // 初始化页面布局
        setDataBindingLayout(R.layout.vbp_activity_template);
    }

    /**
     * Only the newly checked button is acted on; the uncheck event of the previous button is
     * ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == R.id.rb_duiqi_01) {
                // Each alignment branch needs a current text sticker, recomputes its text layout
                // after the change, and hands it back to the sticker view so it redraws.
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.setSticker(tempSticker);
                }
            } else if (buttonView.getId() == R.id.rb_duiqi_02) {
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.setSticker(tempSticker);
                }
            } else if (buttonView.getId() == R.id.rb_duiqi_03) {
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_CENTER);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.setSticker(tempSticker);
                }
            } else if (buttonView.getId() == R.id.rb_duiqi_04) {
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) tempSticker).updateLayout();
                    binding.sticker.setSticker(tempSticker);
                }
            }
        }
    }

    private boolean stickerIsText() {
        // instanceof is also false for null, so a missing sticker counts as non-text.
        return tempSticker instanceof TextSticker;
    }

    @Override
    public void hideLoading() {
        // View callback that only closes the base activity's loading dialog.
        hideLoadingDialog();
    }

}
