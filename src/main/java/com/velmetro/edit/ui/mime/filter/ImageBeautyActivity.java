/*
 * Lets the user change the brightness, contrast and saturation of one image with a single seek
 * bar, then save the result to the gallery. A radio group chooses which value the bar edits.
 * Checking a button stores its index in the binding and moves the bar to that value, read back
 * from the PhotoEnhancer. Each bar change stores the new value in the enhancer on a background
 * scheduler and renders a new bitmap. On the main thread that bitmap replaces both the shown image
 * and the bitmap field. Saving goes through a storage permission prompt, a confirm dialog and an
 * ad callback, then writes that field as a JPEG and returns its path.
 */
package com.velmetro.edit.ui.mime.filter;

import app.core.AdManager;
import app.core.FileNameUtil2;
import app.core.FileSizeFormatter;
import app.core.PhotoEnhancer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityImageBeautyBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Acts as its own checked-change and seek-bar listener. Only onCheckedChanged and
 * onProgressChanged do work; the two tracking callbacks are empty.
 */
public class ImageBeautyActivity extends WrapperBaseActivity<VbpActivityImageBeautyBinding, BasePresenter>
        implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    private String mImgPath;

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";
    /**
     * Puts the path under INTENT_KEY_IMG_PATH, the same key initView reads back.
     */
    public static void goImageBeautyActivity(Context mContext,String path) {
        Intent intent = new Intent(mContext, ImageBeautyActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, path);
        mContext.startActivity(intent);
    }

    /**
     * Holds the three adjustment values, and every rendered bitmap comes from it. It must be built
     * in initView before the seek-bar listener is attached.
     */
    private PhotoEnhancer mPhotoEnhance;
    /**
     * Starting value for all three adjustments and for the bar. The enhancer stores the bar's raw
     * progress, so the bar's range sets the scale of these values.
     */
    public final int DEFAULT_PROGRESS = 127;
    /**
     * The bitmap shown and saved: first the decoded file, then each result of applyEnhance. Saving
     * writes whatever this field holds at that moment.
     */
    private Bitmap bitmap;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitle.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleRight(getString(R.string.text_save));
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);

        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        mPhotoEnhance = new PhotoEnhancer(bitmap);
        // All three values are set before the listener is attached, so the first render starts
        // from a known state.
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        // Index 1 with button two checked selects brightness. setProgress runs before
        // setOnSeekBarChangeListener, so this initial value does not trigger a render.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);
        binding.ivImgEdit.setImageBitmap(bitmap);
        binding.seekbar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_image_beauty);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == R.id.radiobutton_one) {
                // Index 0 only updates the binding. The bar keeps its position, and later bar
                // moves under index 0 store no value in the enhancer.
                binding.setCheckedIndex(0);
            }else if (buttonView.getId() == R.id.radiobutton_two) {
                binding.setCheckedIndex(1);
                binding.seekbar.setProgress((int) mPhotoEnhance.getBrightness());
            } else if (buttonView.getId() == R.id.radiobutton_three) {
                binding.setCheckedIndex(2);
                binding.seekbar.setProgress((int) mPhotoEnhance.getContrast());
            } else if (buttonView.getId() == R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                binding.seekbar.setProgress((int) mPhotoEnhance.getSaturation());
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Back and close just finish. Any of the three save controls starts the save chain.
        if (v.getId() == R.id.iv_title_back || v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.iv_title_right || v.getId() == R.id.tv_title_right || v.getId() == R.id.iv_ok) {
            // Asks for read and write storage permission after a prompt. The chain continues only
            // when pass is true, so a denial ends it with no message.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, FileSizeFormatter.getPromptOption(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean pass) {
                    if (pass) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // The file is written only in the ad's finish callback. The saved
                                // image is therefore the bitmap field as it stands then, including
                                // any render that landed in between.
                                AdManager.getInstance().showComplianceAd(ImageBeautyActivity.this, new AdManager.FinishListener() {
                                    @Override
                                    public void eventFinish() {
                                        // Writes under a generated name with a .jpg suffix,
                                        // passing "photoedit" as the directory argument. The
                                        // returned path goes back to the caller under the "image"
                                        // key.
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


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                // Index 1 gives mode 1, index 2 gives mode 2, and index 3 sets saturation and
                // keeps mode 0. Index 0 sets nothing and keeps mode 0. Example: index 2 with
                // progress 200 stores contrast 200 and renders with mode 2.
                int mode = 0;
                if (binding.getCheckedIndex() == 1) {
                    mPhotoEnhance.setBrightness(progress);
                    mode = 1;
                } else if (binding.getCheckedIndex() == 2) {
                    mPhotoEnhance.setContrast(progress);
                    mode = 2;
                } else if (binding.getCheckedIndex() == 3) {
                    mPhotoEnhance.setSaturation(progress);
                    mode = 0;
                }
                // The field is replaced on the main thread so that saving writes what is on screen.
                Bitmap result = mPhotoEnhance.applyEnhance(mode);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                // Qualified because the parameter shadows the field.
                ImageBeautyActivity.this.bitmap = bitmap;
                binding.ivImgEdit.setImageBitmap(bitmap);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failure in a setter or in the render shows the exception text as a toast, and
                // the previous image stays on screen.
                ToastUtils.showShort(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
