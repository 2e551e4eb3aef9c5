/*
 * Lets the user crop the image file named by the "path" extra and saves the result as a JPEG in
 * the gallery. The bitmap is decoded once in initView and shown fitted to the screen, and the crop
 * panel is sized to the displayed bitmap's rectangle. Aspect ratios from the radio group or the
 * generated label row reshape that crop rectangle. Saving goes through a storage-permission
 * prompt, a confirm dialog and an ad callback, then CropImageTask. The task maps the on-screen
 * crop back into bitmap pixels, saves the piece, and returns its path as the "image" result extra.
 */
package com.selverio.sticker.mime.image;

import app.core.AdManager;
import app.core.FileNameUtil;
import app.core.Matrix3;
import core.PermissionHelper;
import app.core.ValueHolder;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.selverio.sticker.R;
import com.selverio.sticker.databinding.SActivityCroppingBinding;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class SCroppingActivity extends WrapperBaseActivity<SActivityCroppingBinding, BasePresenter> {
    /**
     * Static ratio table shared by every instance and filled once when the class loads; each
     * weight is the label's first number divided by its second, e.g. "3:4" gives 0.75 and "2:1"
     * gives 2.0, while "none" carries -1, the same value the first radio button passes.
     */
    private static List<ValueHolder> dataList = new ArrayList<ValueHolder>();
    public static int SELECTED_COLOR = Color.BLUE;
    public static int UNSELECTED_COLOR = Color.BLACK;
    private Bitmap mBitmap;
    private String mPath;
    private List<TextView> textViewList = new ArrayList<TextView>();
    /**
     * Label currently drawn in SELECTED_COLOR; setUpRatioList must run before any click, because
     * the click listener dereferences it.
     */
    public TextView selctedTextView;

    /**
     * One listener instance is shared by all ratio labels; it tells them apart only by each view's
     * tag.
     */
    private RatioClickListener mCropRationClick = new RatioClickListener();

    static {
        dataList.add(new ValueHolder("none", -1.0f));
        dataList.add(new ValueHolder("1:1", 1.0f));
        dataList.add(new ValueHolder("1:2", 1.0f / 2.0f));
        dataList.add(new ValueHolder("1:3", 1.0f / 3.0f));
        dataList.add(new ValueHolder("2:3", 2.0f / 3.0f));
        dataList.add(new ValueHolder("3:4", 3.0f / 4.0f));
        dataList.add(new ValueHolder("2:1", 2.0f));
        dataList.add(new ValueHolder("3:1", 3.0f));
        dataList.add(new ValueHolder("3:2", 3.0f / 2.0f));
        dataList.add(new ValueHolder("4:3", 4.0f / 3.0f));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_cropping);
    }

    @Override
    public void initView() {
        binding.include.setTitleRight(getString(R.string.iel_save));
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        // decodeFile returns null when the path is missing or the file can't be decoded; the
        // activity then stays open with no image shown, and applyCropImage becomes a no-op.
        mPath = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mPath);
        if (mBitmap != null) {
            onShow();
        }
        // The ratio labels are built even when decoding failed, so the row is always present.
        setUpRatioList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Each checked radio button resets the crop rectangle inside the current displayed-bitmap
        // bounds using a fixed ratio: -1 for r1, then 1, 4:3, 3:4, 16:9 and 9:16.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.r1) {
                binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                        -1);
            } else if (checkedId == R.id.r2) {
                binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                        1);
            } else if (checkedId == R.id.r3) {
                binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                        4.0f / 3.0f);
            } else if (checkedId == R.id.r4) {
                binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                        3.0f / 4.0f);
            } else if (checkedId == R.id.r5) {
                binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                        16.0f / 9.0f);
            } else if (checkedId == R.id.r6) {
                binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                        9.0f / 16.0f);
            }
        });
    }

    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        // FIT_TO_SCREEN with scaling disabled keeps the image matrix fixed while cropping, so the
        // matrix read later in CropImageTask matches what the user saw.
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);

        // Posted so it runs after the view has laid out the bitmap; read earlier, getBitmapRect
        // would not yet hold the fitted on-screen bounds that seed the crop panel.
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                RectF initRectF = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(initRectF);
            }
        });
    }

    public void applyCropImage() {
        if (mBitmap == null) {
            return;
        }
        // The task receives the full decoded bitmap; the crop rectangle itself is read from the
        // views inside doInBackground.
        new CropImageTask().execute(mBitmap);
    }

    private void setUpRatioList() {
        // Cleared first so a repeated call does not append a second set of labels to the group.
        binding.ratioListGroup.removeAllViews();

        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        LayoutParams params = new LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = 20;
        params.rightMargin = 20;

        int length = dataList.size();
        for (int i = 0; i < length; i++) {
            TextView item = new TextView(mContext);
            item.setTextColor(UNSELECTED_COLOR);
            item.setTextSize(20);
            item.setText(dataList.get(i).getLabel());
            textViewList.add(item);
            binding.ratioListGroup.addView(item, params);
            item.setTag(i);
            // The first entry ("none") starts as the highlighted label.
            if (i == 0) {
                selctedTextView = item;
            }

            // setCount rewrites each shared holder's index on every call, and the holder set as
            // the tag is what RatioClickListener reads back.
            dataList.get(i).setCount(i);
            item.setTag(dataList.get(i));
            item.setOnClickListener(mCropRationClick);
        }

        // Applied after the loop; an empty dataList would leave selctedTextView null here, but the
        // static block always adds ten entries.
        selctedTextView.setTextColor(SELECTED_COLOR);
    }

    /**
     * Moves the highlight from the previous label to the tapped one and reshapes the crop
     * rectangle with the tapped holder's weight; tapping the label that is already selected just
     * recolours it and resets the rectangle.
     */
    public final class RatioClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            TextView textView = (TextView) v;
            selctedTextView.setTextColor(UNSELECTED_COLOR);
            ValueHolder holder = (ValueHolder) v.getTag();

            selctedTextView = textView;
            selctedTextView.setTextColor(SELECTED_COLOR);

            binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(), holder.getWeight());
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Cancel and back close the activity without setting a result.
        if (id == R.id.tv_cancle || id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_save || id == R.id.tv_title_right) {
            // The crop runs only after this whole chain finishes in order: storage permission
            // granted, save confirmed in the dialog, then the compliance ad's finish callback. A
            // denied permission or a cancelled dialog leaves the screen unchanged.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, PermissionHelper.getPermissionFlag(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean b) {
                    if (b) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.sl_01_hint_04), new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {

                                AdManager.getInstance().showComplianceAd(
                                        SCroppingActivity.this, new AdManager.FinishListener() {
                                            @Override
                                            public void eventFinish() {
                                                applyCropImage();
                                            }
                                        });
                            }

                            // Declining the confirm dialog does nothing, and the user stays on the
                            // crop screen.
                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }


    }

    /**
     * Shows a loading dialog for the length of the crop, and every exit path (result or cancel)
     * hides it again.
     */
    public final class CropImageTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            // getCropRect gives the crop in view coordinates; it has to be converted into bitmap
            // pixel coordinates before Bitmap.createBitmap can use it.
            RectF rect = binding.cropPanel.getCropRect();
            Matrix matrix = binding.mainImage.getImageViewMatrix();
            float[] matrixValue = new float[9];
            matrix.getValues(matrixValue);
            Matrix3 m3 = new Matrix3(matrixValue);
            // The inverted image-view matrix maps view points back to bitmap points. Example: a
            // bitmap drawn at scale 0.5 and offset (100, 50) turns a view-space left edge of 150
            // into bitmap x = (150 - 100) / 0.5 = 100.
            Matrix3 inverse = m3.invert();
            Matrix matrix2 = new Matrix();
            matrix2.setValues(inverse.toArray());
            // mapRect rewrites rect in place, so after this line rect holds bitmap pixel bounds.
            matrix2.mapRect(rect);
            // The float bounds are truncated to int; createBitmap requires a positive width and
            // height and a rectangle that lies inside the source bitmap, and otherwise throws
            // IllegalArgumentException.
            return Bitmap.createBitmap(params[0], (int) rect.left, (int) rect.top,
                    (int) rect.width(), (int) rect.height());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            hideLoadingDialog();
            // A null result ends the task without saving; only the loading dialog is dismissed.
            if (result == null) {
                return;
            }

            // The file name comes from FileNameUtil.generateName plus a ".jpg" suffix, and the
            // saved file's path is what the caller receives.
            String path = VtbFileUtil.saveImageToGalleryJPG(mContext, result, "exampleuser", FileNameUtil.generateName() + ".jpg", true);
            // An empty path means the save did not produce a file, so there is no toast and no
            // result, and the activity stays open.
            if (!StringUtils.isEmpty(path)) {
                ToastUtils.showToastOnUiThread(mContext, getString(R.string.sl_01_toast_02));
                Intent intent = new Intent();
                // The caller reads the single saved path from the "image" extra.
                intent.putExtra("image", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            hideLoadingDialog();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            hideLoadingDialog();
        }
    }

}
