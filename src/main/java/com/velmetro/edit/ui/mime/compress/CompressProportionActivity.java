/*
 * Lets the user pick one image, shows its pixel dimensions and file size, and previews a smaller
 * size chosen as a percentage on a seek bar. It then compresses the image toward that percentage
 * of the original size. Picking a photo in onClickCallback fills the shared fields bitmapPath,
 * bWidth, bHeight and bSize, which both the seek bar listener and start() read. Until a photo is
 * picked, bitmapPath is empty, so the size preview and submission are both skipped. start() hands
 * the image to ImageCompressor, whose callback hides the loading dialog and adds the result to the
 * device's image media store.
 */
package com.velmetro.edit.ui.mime.compress;

import app.core.FileSizeFormatter;
import app.core.FileCallback2;
import app.core.GlideImageLoader;
import app.core.ImageCompressor;
import app.core.PhotoFacade;
import app.core.PhotoSelectListener;

import android.Manifest;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityCompressProportionBinding;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 按比例压缩图片
 */
public class CompressProportionActivity extends WrapperBaseActivity<VbpActivityCompressProportionBinding, BasePresenter> {

    /**
     * Path of the picked image; it is empty until a photo is chosen, and the seek bar listener and
     * the submit branch both treat that as "nothing loaded".
     */
    private String bitmapPath;

    /**
     * Pixel dimensions of the picked photo; both labels show them unchanged, because only the file
     * size is scaled by the percentage.
     */
    private int bWidth;
    private int bHeight;
    /**
     * Byte size of the picked image, the base for both the previewed size and the compression
     * target.
     */
    private long bSize;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_compress_proportion);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Of the three listener methods, only OooO0OO has a body; the other two are left empty.
        binding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OooOo00() {
            @Override
            public void OooO00o(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void OooO0OO(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // No estimate is written before an image has been picked.
                if(!StringUtils.isEmpty(bitmapPath)){
                    // At 100 the original size is shown as it is.
                    if(progress == 100){
                        binding.tvSize02.setText(bWidth+"x"+bHeight+"px      "+ FileSizeFormatter.format(bSize));
                    }else{
                        // The division runs before the multiplication, so for bSize 250,000 and
                        // progress 40 the label shows the formatted size of 2,500 * 40 = 100,000
                        // bytes.
                        binding.tvSize02.setText(bWidth+"x"+bHeight+"px      "+ FileSizeFormatter.format(bSize/100* progress));
                    }
                }

            }

            @Override
            public void OooO0O0(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_01));
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.tv_load){
            // The picker opens only when requestResult reports that both storage permissions were
            // granted.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,true,true, "", "当前功能需要使用存储权限, 点击确定查看授权详细" +
                            "信息和服务的具体功能用途", true, FileSizeFormatter.checkStorage(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isOk) {
                            if(isOk){
                                // The picker is limited to a single photo, so only the first entry
                                // of the result is used.
                                PhotoFacade.createPicker(mContext,false,true,GlideImageLoader.getInstance())
                                        .setMaxCount(1)
                                        .setSelectListener(new PhotoSelectListener() {
                                            @Override
                                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                // A null or empty result, like a cancel, leaves the
                                                // previous selection and labels as they were.
                                                if(photos!=null && photos.size()>0){
                                                    bitmapPath = photos.get(0).path;
                                                    Glide.with(mContext)
                                                            .load(bitmapPath)
                                                            .into(binding.ivJump);

                                                    bWidth = photos.get(0).width;
                                                    bHeight = photos.get(0).height;
                                                    bSize = photos.get(0).size;
                                                    binding.tvSize.setText(bWidth+"x"+bHeight+"px      "+FileSizeFormatter.format(bSize));
                                                    // The estimate uses the seek bar's current position,
                                                    // so the second label matches the slider at once
                                                    // without waiting for it to move.
                                                    binding.tvSize02.setText(bWidth+"x"+bHeight+"px      "+FileSizeFormatter.format(bSize/100* binding.seekbar.getProgress()));
                                                }

                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }else if(v.getId() == R.id.tv_submit){
            // Submitting needs a picked image, since the target is derived from bSize.
            if(StringUtils.isEmpty(bitmapPath)){
                ToastUtils.showShort(getString(R.string.vbp_toast_01));
                return;
            }
            // At 100 percent there is nothing to shrink, so submission is refused with a toast.
            if(binding.seekbar.getProgress() == 100){
                ToastUtils.showShort(getString(R.string.vbp_toast_02));
                return;
            }
            start();
        }
    }

    /**
     * The loading dialog stays open until onSuccess or onError hides it.
     */
    private void start() {
        showLoadingDialog();
        ImageCompressor.with(mContext, bitmapPath)
                .setTargetDir(VtbFileUtil.getBaseFilePath(mContext, "dearxy"))
                .setMaxLength(4000)
                .setTargetSize(new BigDecimal(bSize*binding.seekbar.getProgress()/1024/100).intValue())
                .setCallback(new FileCallback2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // After the toast, the saved file is also inserted into the image media
                        // store so galleries can list it; a missing file is only logged.
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vbp_toast_03));
                        try {
                            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String t) {
                        // Failure only shows a toast and closes the dialog; the selection stays so
                        // the user can submit again.
                        ToastUtils.showShort(getString(R.string.vbp_toast_04));
                        hideLoadingDialog();
                    }
                })
                .compress();
    }
}
