/*
 * Takes the image path from the "path" extra and runs it through ImageCompressor with a loading
 * dialog showing. On success it decodes the resulting file into mBitmap, shows it, and builds one
 * tappable text label per filter name. Tapping label 0 restores mBitmap. Any other label runs
 * ApplyFilterTask, which filters a mutable copy of mBitmap and stores the result in fliterBit.
 * Save asks for storage permission and then for confirmation, writes the current picture to the
 * gallery as a JPEG, and returns its path to the caller. fliterBit is recycled whenever it is
 * replaced or cleared, and when the activity is destroyed.
 */
package com.velmetro.edit.ui.mime.filter;

import app.core.FileCallback2;
import app.core.FileNameUtil2;
import app.core.FileSizeFormatter;
import app.core.ImageCompressor;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityPictureFilterBinding;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.io.File;

/**
 * 滤镜
 */

public class PictureFilterActivity extends WrapperBaseActivity<VbpActivityPictureFilterBinding, BasePresenter> {
    /**
     * Filter labels, where a label's position is the index handed to PhotoProcessing.filterPhoto;
     * index 0 means no filter.
     */
    private String[] fliters;
    /**
     * Latest filtered result, or null while the unfiltered picture is shown; save prefers it over
     * a view snapshot.
     */
    private Bitmap fliterBit;
    private String mPath;
    /**
     * Renders the view at its current on-screen size into a new ARGB_8888 bitmap, so the saved
     * picture matches what is displayed rather than the source resolution; a view with zero width
     * or height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        // Lays the view out at the origin with its own size so that draw fills the whole bitmap.
        view.layout(0, 0, width, height);
        view.draw(canvas);

        return newBitmap;
    }
    /**
     * Called from the compression success callback even when decoding failed, so labels can exist
     * while mBitmap is null.
     */
    private void setUpFliters() {
        fliters = getResources().getStringArray(com.xinlan.imageeditlibrary.R.array.iel_filters);

        if (fliters == null)
            return;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 20;
        // Clears earlier labels so that a repeated call does not add duplicates.
        binding.filterGroup.removeAllViews();

        TextView imageView = null;
        final int size = fliters.length;
        for (int i = 0; i < size; i++) {
            imageView = new TextView(mContext);
            imageView.setTextColor(Color.WHITE);
            imageView.setTextSize(20);
            imageView.setText(fliters[i]);
            binding.filterGroup.addView(imageView, layoutParams);
            // The tag carries the filter index that FilterClickListener reads back; for example,
            // the third label gets tag 2.
            imageView.setTag(i);
            imageView.setOnClickListener(new FilterClickListener());
        }
    }
    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_06));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        mPath = getIntent().getStringExtra("path");
        showLoadingDialog();
        // Both success and error hide the loading dialog. On error no bitmap is decoded and no
        // filter labels are built.
        ImageCompressor.compress(mContext, mPath).setTimeout(4000).setThreshold(10*1024).setCallback(new FileCallback2() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(File file) {
                hideLoadingDialog();
                // A null result from decoding skips onShow, leaving the image view empty.
                mBitmap = BitmapFactory.decodeFile(file.getPath());
                if (mBitmap != null) {
                    onShow();
                }
                setUpFliters();
            }
            @Override
            public void onError(String code) {
                hideLoadingDialog();
            }
        }).start();

    }
    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_right) {
            // Requests read and write storage permission after a prompt. The confirm dialog
            // appears only if permission is granted.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, FileSizeFormatter.getPermissionPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAccepted) {
                    if (isAccepted) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // Saves the filtered bitmap when one exists; otherwise snapshots
                                // mainImage, which then holds the original picture.
                                Bitmap bitmap = null;
                                if (fliterBit != null) {
                                    bitmap = fliterBit;
                                } else {
                                    bitmap = loadBitmapFromView(binding.mainImage);
                                }
                                if (bitmap != null) {
                                    // This local mPath shadows the field and holds the saved
                                    // gallery path, which is returned under "image".
                                    String mPath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", FileNameUtil2.generateFileName() + ".jpg", true);
                                    VtbLogUtil.e("-------------", mPath + "");
                                    ToastUtils.showShort(getString(R.string.vbp_toast_03));
                                    Intent mIntent = new Intent();
                                    mIntent.putExtra("image", mPath);
                                    setResult(Activity.RESULT_OK, mIntent);
                                    finish();
                                }
                            }
                            @Override
                            public void cancel() {
                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
    /**
     * 滤镜点击事件
     */
    public final class FilterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag was set in setUpFliters as a boxed int equal to the label's position.
            int index = (Integer) v.getTag();
            // Shows the unfiltered bitmap without running a task. fliterBit is freed and cleared.
            if (index == 0) {
                binding.mainImage.setImageBitmap(mBitmap);
                if (fliterBit != null && !fliterBit.isRecycled()) {
                    fliterBit.recycle();
                }
                fliterBit = null;
            } else {
                (new ApplyFilterTask()).execute(index);
            }
        }
    }
    /**
     * 应用滤镜任务
     */
    public final class ApplyFilterTask extends AsyncTask<Integer, Void, Bitmap> {
        /**
         * Owned by this task instance; each tap creates a new task.
         */
        public Bitmap sourceBitmap;
        public Dialog progressDialog;
        public ApplyFilterTask() {
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before the background work starts; it is dismissed in
            // onPostExecute or in either onCancelled.
            progressDialog = BaseActivity.getLoadingDialog(mContext, com.xinlan.imageeditlibrary.R.string.iel_handing, false);
            progressDialog.show();
        }
        @Override
        public Bitmap doInBackground(Integer... params) {
            int index = params[0];
            if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
            }
            // ARGB_8888：每个像素点占4字节存储空间 = A(8bit) + R(8bit) + G(8bit) + B(8bit)
            sourceBitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
            // Runs off the UI thread; the returned bitmap is what onPostExecute receives.
            return PhotoProcessing.filterPhoto(sourceBitmap, index);
        }
        @Override
        public void onPostExecute(final Bitmap bitmap) {
            super.onPostExecute(bitmap);
            progressDialog.dismiss();
            // A null result leaves the previous fliterBit and the current display unchanged.
            if (bitmap == null){
                return;
            }
            // Frees the previous result before replacing it, so only one filtered bitmap is kept
            // at a time.
            if (fliterBit != null && !fliterBit.isRecycled()) {
                fliterBit.recycle();
            }
            fliterBit = bitmap;

            binding.mainImage.setImageBitmap(fliterBit);
        }
        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }
        /**
         * The overload that receives the result exists from API 11; both cancel paths dismiss the
         * dialog.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            progressDialog.dismiss();
        }
    }
    @Override
    public void onDestroy() {
        // Only fliterBit is recycled here; mBitmap is left to the garbage collector.
        if (fliterBit != null && !fliterBit.isRecycled()) {
            fliterBit.recycle();
        }
        super.onDestroy();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_picture_filter);
    }
    /**
     * Decoded source picture, set in the compression callback and never modified by filtering.
     */
    private Bitmap mBitmap;
    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        // Fits the whole picture to the view and disables zooming, so the view snapshot used for
        // saving shows the full picture.
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);

        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                binding.mainImage.getBitmapRect();
            }
        });
    }
}
