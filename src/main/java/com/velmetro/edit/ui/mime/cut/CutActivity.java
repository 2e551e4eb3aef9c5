/*
 * Lets the user pick one picture, drag a crop frame over it, and save the framed part to the
 * gallery. The pick result arrives in the launcher, whose callback calls show. show keeps the
 * bitmap, fits it to the view with zoom locked, and sets the crop frame to the picture's on-screen
 * bounds once the view is laid out. save maps the frame back through the inverse of the view
 * matrix into bitmap pixels, clips it, saves the cut as a JPEG, and returns its path as the
 * result. mBitmap is the state both steps share.
 */
package com.velmetro.edit.ui.mime.cut;

import app.core.FileNameUtil2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityCutBinding;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;

/**
 * Cut screen, opened from the home tab with no picture: the pick button opens the image list for
 * one picture, which is shown under a free crop frame; save writes the framed part as a JPEG to
 * the gallery.
 */
public class CutActivity extends WrapperBaseActivity<VbpActivityCutBinding, BasePresenter> {

    /**
     * Null until a picture loads. save refuses to run while it is null.
     */
    private Bitmap mBitmap;

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity is started.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled or empty result leaves the current picture as it is.
                if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                    return;
                }
                // Only the first path is used, since the picker is launched with max 1.
                ArrayList<String> images = result.getData().getStringArrayListExtra("image");
                if (images != null && !images.isEmpty()) {
                    // A path that fails to decode gives null, which show ignores.
                    show(ImageUtils.getBitmap(images.get(0)));
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_cut);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_cut));
        // The right title action acts as the save button.
        getRightTitle().setText(R.string.text_save);
        showRightTitle();
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        // Buttons in the layout route to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    private void show(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        mBitmap = bitmap;
        binding.mainImage.setImageBitmap(bitmap);
        // Fitting with zoom off keeps the view matrix fixed while framing, so the inverse taken in
        // save matches what the user saw.
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);
        // The picture's bounds are known once the view is laid out.
        binding.mainImage.post(() -> binding.cropPanel.setCropRect(binding.mainImage.getBitmapRect()));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_pick) {
            // Asks the image list for at most one picture.
            launcher.launch(new Intent(mContext, SImageListActivity.class).putExtra("max", 1));
        } else if (v.getId() == R.id.tv_title_right) {
            save();
        }
    }

    private void save() {
        if (mBitmap == null) {
            ToastUtils.showShort(getString(R.string.vbp_toast_01));
            return;
        }
        // The frame is in view coordinates: map it back to the picture's pixels.
        RectF frame = binding.cropPanel.getCropRect();
        // For example, with the picture drawn at scale 0.5 and offset (0, 100), a frame of (50,
        // 150, 250, 350) maps to bitmap pixels (100, 100, 500, 500).
        Matrix inverse = new Matrix();
        binding.mainImage.getImageViewMatrix().invert(inverse);
        inverse.mapRect(frame);
        Rect rect = new Rect();
        frame.round(rect);
        // Clips the rectangle to the bitmap. When they do not overlap at all, the method returns
        // without saving or a message.
        if (!rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            return;
        }
        // The cut is a new bitmap of exactly the clipped rectangle.
        Bitmap cut = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
        String filePath = VtbFileUtil.saveImageToGalleryJPG(mContext, cut, "photoedit", FileNameUtil2.generateName() + ".jpg", true);
        ToastUtils.showShort(getString(R.string.vbp_toast_03));
        Intent intent = new Intent();
        // The caller receives the saved file's path under "image".
        intent.putExtra("image", filePath);
        setResult(RESULT_OK, intent);
        finish();
    }
}
