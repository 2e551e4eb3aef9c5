/*
 * Lets the user pick one image, shows its dimensions and size, and compresses it toward a target
 * size typed into a text field. The picker in onClickCallback fills bitmapPath and the size
 * fields. start() then checks the typed number against bSize before handing the image to
 * ImageCompressor, whose callback hides the loading dialog and adds the result to the media store.
 * Submission is refused until an image is picked, because the range check depends on bSize.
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
import com.velmetro.edit.databinding.VbpActivityCompressSizeBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * 压缩为指定大小图片
 */
public class CompressSizeActivity extends WrapperBaseActivity<VbpActivityCompressSizeBinding, BasePresenter> {

    /**
     * Empty until a photo is picked; the submit branch checks it before start() runs.
     */
    private String bitmapPath;
    private int bWidth;
    private int bHeight;
    /**
     * Original byte size, used for the info label and for the upper bound of the accepted target.
     */
    private long bSize;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_compress_size);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_02));
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.tv_load){
            // The picker opens only after both storage permissions are granted.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,true,true, "", "当前功能需要使用存储权限, 点击确定查看授权详细" +
                            "信息和服务的具体功能用途", true, FileSizeFormatter.checkStorage(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isOk) {
                            if(isOk){
                                PhotoFacade.createPicker(mContext,false,true,GlideImageLoader.getInstance())
                                        .setMaxCount(1)
                                        .setSelectListener(new PhotoSelectListener() {
                                            @Override
                                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                // A null or empty result keeps any earlier selection
                                                // and label.
                                                if(photos!=null && photos.size()>0){
                                                    bitmapPath = photos.get(0).path;
                                                    Glide.with(mContext)
                                                            .load(bitmapPath)
                                                            .into(binding.ivJump);

                                                    bWidth = photos.get(0).width;
                                                    bHeight = photos.get(0).height;
                                                    bSize = photos.get(0).size;
                                                    // Only the original size is shown here; there is no
                                                    // estimate, because the target comes from the text
                                                    // field.
                                                    binding.tvSize.setText(bWidth+"x"+bHeight+"px      "+FileSizeFormatter.format(bSize));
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
            // Without a picked image there is no bSize to check the target against.
            if(StringUtils.isEmpty(bitmapPath)){
                ToastUtils.showShort(getString(R.string.vbp_toast_01));
                return;
            }
            start();
        }
    }

    private void start() {
        // The text is trimmed so that surrounding spaces do not make the parse fail.
        String etSize = binding.etSize.getText().toString().trim();
        if(StringUtils.isEmpty(etSize)){
            ToastUtils.showShort(getString(R.string.vbp_toast_05));
            return;
        }
        // If the text is not a whole number, size stays 0 and the range check below rejects it, so
        // bad input gets the same toast as an out-of-range value.
        int size = 0;
        try {
            size = Integer.valueOf(etSize);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The target must be above 100 and below bSize / 1024 - 100. For bSize 1,048,576 the bound
        // is 1,024 - 100 = 924, so 101 to 923 pass. Any file under 202 * 1024 bytes leaves no
        // accepted value.
        if(size <= 100 || size >=bSize/1024-100){
            ToastUtils.showShort(getString(R.string.vbp_toast_06));
            return;
        }
        // The dialog stays open until onSuccess or onError hides it.
        showLoadingDialog();
        ImageCompressor.with(mContext, bitmapPath)
                .setTargetDir(VtbFileUtil.getBaseFilePath(mContext, "dearxy"))
                .setMaxLength(4000)
                .setTargetSize(size)
                .setCallback(new FileCallback2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // After the toast, the result is inserted into the image media store; a
                        // missing file is only logged.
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
                        // Failure only shows a toast and closes the dialog; the picked image and
                        // typed size remain for another try.
                        ToastUtils.showShort(getString(R.string.vbp_toast_04));
                        hideLoadingDialog();
                    }
                })
                .compress();
    }
}
