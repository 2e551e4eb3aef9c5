/*
 * Rotates and flips one image, then saves it to the gallery. The bitmap field is the single
 * working copy. Each rotate or flip button replaces it with the result from ImageTransformUtil and
 * shows it, so the operations stack in click order. Saving follows the same chain as the beauty
 * screen: storage permission, confirm dialog, compliance ad, then the field is written as a JPEG
 * and its path returned with RESULT_OK.
 */
package com.velmetro.edit.ui.mime.filter;

import app.core.AdManager;
import app.core.FileNameUtil2;
import app.core.FileSizeFormatter;
import app.core.ImageTransformUtil;
import app.core.PhotoEnhancer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityImageRotateBinding;

public class ImageRotateActivity extends WrapperBaseActivity<VbpActivityImageRotateBinding, BasePresenter> {

    private String mImgPath;

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    private PhotoEnhancer mPhotoEnhance;
    public final int DEFAULT_PROGRESS = 127;
    /**
     * Working copy that every button reads and replaces. It is null when the path could not be
     * decoded, which each action checks first.
     */
    private Bitmap bitmap;
    private int degree = 0;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitle.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleRight(getString(R.string.text_save));
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);

        // The path is read under the literal key "path".
        mImgPath = getIntent().getStringExtra("path");
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.ivImgEdit.setImageBitmap(bitmap);
        // Called once the image is on screen.
        AdManager.getInstance().showChapinAdEntry(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_image_rotate);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back || v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.iv_rotate_left) {
            // Returning on null keeps rotate, flip and save from passing a missing image on.
            if (bitmap == null) {
                return;
            }
            // Left passes -90 and right passes 90 to rotate. The result replaces the field, so the
            // next step starts from it.
            bitmap = ImageTransformUtil.rotate(-90, bitmap);
            binding.ivImgEdit.setImageBitmap(bitmap);
        } else if (v.getId() == R.id.iv_rotate_right) {
            if (bitmap == null) {
                return;
            }
            bitmap = ImageTransformUtil.rotate(90, bitmap);
            binding.ivImgEdit.setImageBitmap(bitmap);
        } else if (v.getId() == R.id.iv_hflip) {
            if (bitmap == null) {
                return;
            }
            // The two flip calls differ only in which factor is -1: the first for the horizontal
            // button, the second for the vertical one.
            bitmap = ImageTransformUtil.flip(-1.0F, 1.0F, bitmap);
            binding.ivImgEdit.setImageBitmap(bitmap);
        } else if (v.getId() == R.id.iv_vflip) {
            if (bitmap == null) {
                return;
            }
            bitmap = ImageTransformUtil.flip(1.0F, -1.0F, bitmap);
            binding.ivImgEdit.setImageBitmap(bitmap);
        } else if (v.getId() == R.id.iv_title_right || v.getId() == R.id.tv_title_right || v.getId() == R.id.iv_ok) {
            // Checked before asking for permission, so nothing is prompted when there is no image
            // to save.
            if (bitmap == null) {
                return;
            }
            // Storage permission is requested with a prompt first. A denial stops the chain with
            // no message.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, FileSizeFormatter.getPromptOption(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean pass) {
                    if (pass) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                AdManager.getInstance().showComplianceAd(ImageRotateActivity.this, new AdManager.FinishListener() {
                                    @Override
                                    public void eventFinish() {
                                        // Writes the field as it stands after all transforms, then
                                        // returns the path under "image" and finishes.
                                        String filePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "photoedit", FileNameUtil2.generateName() + ".jpg", true);
                                        ToastUtils.showShort(getString(R.string.vbp_toast_03));
                                        Intent intent = new Intent();
                                        intent.putExtra("image", filePath);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            },Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
