/*
 * Lets the user mark a region on a photo passed in the "path" extra, sends that region to the
 * presenter for image repair, and then shows and saves the result. initView decodes the bitmap,
 * computes the integer factor multiple between bitmap pixels and on-screen view size, and creates
 * the presenter. start converts the view coordinates back to bitmap pixels with that same factor.
 * The presenter reports back through requestSuccess, whose bitmap is kept in requestBitmap; that
 * bitmap is what a later save writes to the gallery and what blocks a second request.
 */
package com.bradalio.newcamera14.ui.mime.repair;

import app.core.ApiUrls;
import app.core.BitmapRequestView;
import app.core.ImagePresenter;
import core.ImageRepairPresenter;
import core.PermissionHelper;

import android.Manifest;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bradalio.newcamera14.databinding.ActivityRepairBinding;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.jalmelor.edit.utils.VTBTimeUtils;

import yqx.crame.shgy.R;

public class RepairActivity extends WrapperBaseActivity<ActivityRepairBinding, ImagePresenter> implements BitmapRequestView {

    private String path;
    private String savePath;
    private int screenWidth;
    /**
     * Ratio between bitmap pixels and rvJump's size, set once in initView; stays 1 when no scaling
     * branch changes it.
     */
    private int multiple = 1;
    private Bitmap baseBitmap;

    /**
     * Null until requestSuccess runs; non-null means the photo has already been processed.
     */
    private Bitmap requestBitmap;

    /**
     * Stops if a result already exists, otherwise maps the rvJump selection into bitmap pixels and
     * asks the presenter to repair that area of the file at path.
     */
    private void start() {

        if (requestBitmap != null) {
            ToastUtils.showShort("该照片已经经过处理");
            return;
        }

        int leftX, rightY, w, h;
        // Same branch test as initView, so the inverse of the display scaling is applied. A shrunk
        // view is multiplied back up: with multiple 3, a view x of 100 becomes 300. An enlarged
        // view is divided instead.
        if (baseBitmap.getWidth() >= screenWidth) {
            leftX = binding.rvJump.getIndexX() * multiple;
            rightY = binding.rvJump.getIndexY() * multiple;
            w = binding.rvJump.getW() * multiple;
            h = binding.rvJump.getH() * multiple;
            VtbLogUtil.e("--------------", (binding.rvJump.getIndexX() * multiple) + "+===" + (binding.rvJump.getIndexY() * multiple));
        } else {
            VtbLogUtil.e("--------------", binding.rvJump.getIndexX() / multiple + "+" + binding.rvJump.getIndexY() / multiple);
            leftX = binding.rvJump.getIndexX() / multiple;
            rightY = binding.rvJump.getIndexY() / multiple;
            w = binding.rvJump.getW() / multiple;
            h = binding.rvJump.getH() / multiple;
        }
        presenter.setDisplayParams(ApiUrls.getImageFixUrl(), path, leftX, rightY, w, h);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.tvNext.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        // While tvTouch is held, rvJump is hidden and ivJump, which Glide loaded from the original
        // file, is shown. Returning true consumes the DOWN event, so this listener also receives
        // the matching UP that restores the views.
        binding.tvTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.tvTouch.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#aeaeae")));
                    binding.rvJump.setVisibility(View.INVISIBLE);
                    binding.ivJump.setVisibility(View.VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.tvTouch.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#63A2FF")));
                    binding.rvJump.setVisibility(View.VISIBLE);
                    binding.ivJump.setVisibility(View.INVISIBLE);
                }

                return true;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.deleter_text));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.vbv_ic_back_02);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color));
        getRightImageRight().setImageResource(R.mipmap.vbv_ic_save);
        path = getIntent().getStringExtra("path");
        binding.tvNext.setText(getString(R.string.deleter_text));
        binding.ivHelp.setOnClickListener(v -> skipAct(RepairHelpActivity.class));
        // Decoded at full size; its width drives the scaling below and the ratio start uses.
        baseBitmap = BitmapFactory.decodeFile(path);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        ViewGroup.LayoutParams layoutParams = binding.rvJump.getLayoutParams();

        // Wide image: 2500 px on a 1080 px screen gives 2500/1080 = 2, plus 1 = 3, so the view is
        // 833 px wide. The +1 keeps it narrower than the screen.
        if (baseBitmap.getWidth() >= screenWidth) {
            multiple = (baseBitmap.getWidth() / screenWidth) + 1;
            layoutParams.width = (baseBitmap.getWidth() / multiple);
            layoutParams.height = (baseBitmap.getHeight() / multiple);
        } else {
            // Narrow image: 300 px on 1080 gives 1080/300 = 3, so multiple is 2 and the view is
            // 600 px. A 600 px image gives 1080/600 = 1, so multiple stays 1 and the size is
            // unchanged.
            if (screenWidth / baseBitmap.getWidth() > 1) {
                multiple = (screenWidth / baseBitmap.getWidth()) - 1;
            }
            layoutParams.width = (baseBitmap.getWidth() * multiple);
            layoutParams.height = (baseBitmap.getHeight() * multiple);
        }

        binding.rvJump.setLayoutParams(layoutParams);

        // Makes ivJump match rvJump's measured size so the original photo lines up with the
        // marking view. The params are only set when the size differs, which avoids a relayout on
        // every pass. Returning true lets the draw go ahead, and the listener stays registered.
        binding.rvJump.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int height = binding.rvJump.getMeasuredHeight();
                int width = binding.rvJump.getMeasuredWidth();

                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivJump.getLayoutParams();
                if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width;
                layoutParams.height = height;
                binding.ivJump.setLayoutParams(layoutParams);
                }
                return true;
            }
        });

        Glide.with(mContext)
                .load(path)
                .into(binding.ivJump);

        // Created last, after the view setup; start relies on this presenter.
        createPresenter(new ImageRepairPresenter(this));
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_right:
            case R.id.tv_title_right:
                // Saving waits for storage permission. A denied request does nothing further.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, PermissionHelper.getPermissionFlag(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean requestResult) {
                        if (requestResult) {
                            // 保存
                            savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, requestBitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                            if (!StringUtils.isEmpty(savePath)) {
                                ToastUtils.showShort("保存成功");
                                RepairActivity.this.finish();
                            } else {
                                ToastUtils.showShort("保存失败,请重试");
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_next:
                // Blocks the request until rvJump reports marks.
                if (!binding.rvJump.hasMarks()) {
                    ToastUtils.showShort("请先标注");
                    return;
                }
                start();
                break;

            case R.id.tv_back:
            case R.id.iv_title_back:
                this.finish();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_repair);
    }

    @Override
    public void requestSuccess(Bitmap bitmap) {

        // Stored before anything else, so later start calls are refused and the save writes this
        // bitmap.
        requestBitmap = bitmap;
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // The result becomes rvJump's background and the original ivJump is hidden. The tvTouch
        // compare button appears in place of tvNext.
        binding.rvJump.setBackground(drawable);
        binding.ivJump.setVisibility(View.GONE);

        binding.rvJump.showResult();
        ToastUtils.showShort("处理成功");

        binding.tvNext.setVisibility(View.INVISIBLE);
        binding.tvTouch.setVisibility(View.VISIBLE);
        showRightImage();
    }

    /**
     * Finishes this screen when a launched activity returns RESULT_OK with data.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    RepairActivity.this.finish();
                }
            }
        }
    });
}
