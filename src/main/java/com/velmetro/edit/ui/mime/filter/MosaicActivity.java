/*
 * Lets the user brush a pixelated, blurred or picture layer onto an image with the mosaic view and
 * save the composed result. initView gives the view the path as background and runs
 * ImageCompressor on the file. On success it decodes the file into srcBitmap, records its size and
 * gives the view a pixelated copy as the brush layer. The option buttons swap that layer for a
 * pixelated or box-blurred copy of srcBitmap, or for a drawable resized to its size. Another
 * button switches to eraser mode and one steps the brush width. Saving writes the view's composed
 * bitmap as a JPEG, returns its path and recycles srcBitmap.
 */
package com.velmetro.edit.ui.mime.filter;

import app.core.FileCallback2;
import app.core.FileNameUtil2;
import app.core.ImageCompressor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityMosaicBinding;
import com.velmetro.edit.widget.view.mosaic.MosaicFilter;

import java.io.File;

public class MosaicActivity extends WrapperBaseActivity<VbpActivityMosaicBinding, BasePresenter> {

    /**
     * Decoded compressed image, used as the source for pixelate and boxBlur and freed by recycle()
     * on save.
     */
    private Bitmap srcBitmap;
    private String mPath;

    /**
     * Size of srcBitmap, left at 0 until decoding succeeds. The layer buttons return early while
     * either value is 0, so they do nothing before the image loads.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Scales to exactly newWidth by newHeight, ignoring aspect ratio, and recycles the input, so
     * callers must not use it afterwards. Example: 200 by 100 scaled to 400 by 400 gives factors
     * 2.0 and 4.0.
     */
    public static Bitmap ResizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        //用于缩放
        Matrix matrix = new Matrix();
        // The float cast avoids integer division; 300 / 400 would otherwise give 0.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);


        //真正进行缩放的地方
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * Frees only srcBitmap and nulls it, so a second call does nothing.
     */
    private void recycle() {
        if (null != srcBitmap) {
            srcBitmap.recycle();
            srcBitmap = null;
        }
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_05));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);

        mPath = getIntent().getStringExtra("path");
        // The background is set straight from the path, before compression finishes.
        binding.mosaic.setMosaicBackgroundResource(mPath);
        showLoadingDialog();
        // Passes a max width of 4000 and a max size of 10240 to ImageCompressor. The loading
        // dialog stays up until onSuccess or onError hides it.
        ImageCompressor.with(mContext,mPath).setMaxWidth(4000)
                .setMaxSize(10240)
                .setCallback(new FileCallback2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        // If decoding fails the result is null, the sizes stay 0, and the layer
                        // buttons do nothing.
                        srcBitmap = BitmapFactory.decodeFile(file.getPath());
                        if (null != srcBitmap) {
                            mWidth = srcBitmap.getWidth();
                            mHeight = srcBitmap.getHeight();

                            Bitmap bitmap = MosaicFilter.pixelate(srcBitmap);
                            binding.mosaic.setMosaicResource(bitmap);
                            // The brush starts at 10, which matches the starting value of the size
                            // field.
                            binding.mosaic.setMosaicBrushWidth(10);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        // Only hides the dialog, so srcBitmap stays null and the sizes stay 0.
                        hideLoadingDialog();

                    }
                }).launch();
    }

    /**
     * Brush width stepped by tv_01 through 15, 20, 25, 30 and 35. A click at 35 or more resets it
     * to 10.
     */
    public int size = 10;
    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_title_right) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // Saves the view's composed bitmap, not srcBitmap.
                    Bitmap bitmap = binding.mosaic.getMosaicBitmap();
                    String filePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "photoedit", FileNameUtil2.generateName() + ".jpg", true);
                    ToastUtils.showShort(getString(R.string.vbp_toast_03));
                    Intent intent = new Intent();
                    intent.putExtra("image", filePath);
                    setResult(RESULT_OK, intent);
                    // srcBitmap can be freed here because the saved image came from the view.
                    recycle();
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (vId == R.id.tv_01) {
            if (size >= 35) {
                size = 10;
            } else {
                size += 5;
            }
            binding.mosaic.setMosaicBrushWidth(size);
        } else if (vId == R.id.tv_02) {
            if (mWidth <= 0 || mHeight <= 0) {
                return;
            }
            // The chosen option turns blue and the other three turn black; each branch repeats
            // this pattern.
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
            binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            Bitmap bitmap1 = MosaicFilter.pixelate(srcBitmap);
            binding.mosaic.setMosaicResource(bitmap1);
        } else if (vId == R.id.tv_03) {
            if (mWidth <= 0 || mHeight <= 0) {
                return;
            }
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
            binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            // The drawable is stretched to srcBitmap's size so it lines up with the image.
            // ResizeBitmap recycles bitmap2.
            Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), com.velmetro.edit.R.drawable.vbp_hi4);
            Bitmap bitmap3 = ResizeBitmap(bitmap2,mWidth,mHeight);
            binding.mosaic.setMosaicResource(bitmap3);
        } else if (vId == R.id.tv_04) {
            if (mWidth <= 0 || mHeight <= 0) {
                return;
            }
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
            binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            // A box-blurred copy of srcBitmap becomes the brush layer.
            Bitmap bitmap4 = MosaicFilter.boxBlur(srcBitmap);
            binding.mosaic.setMosaicResource(bitmap4);
        } else if (vId == R.id.tv_05) {
            // Unlike the layer buttons there is no size check here, because this branch only
            // changes the view's mode to ERASER.
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
            binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
            binding.mosaic.setMosaicType(MosaicFilter.PaintMode.ERASER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_mosaic);
    }
}
