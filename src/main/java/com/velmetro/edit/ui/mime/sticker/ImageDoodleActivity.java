/*
 * Hosts an editing screen that shows a picture given by file path, lets the user add drawable
 * stickers from a four-column grid onto stickersLayout, and saves the composed frame to the
 * gallery. Messages posted to the handler passed to StickersAdapter carry a drawable resource id,
 * which addStickers decodes and hands to stickersLayout. Saving runs in this order: title button,
 * storage permission prompt, confirm dialog, then a JPEG snapshot of flImageEdit. The snapshot's
 * gallery result is returned to the caller as the "image" extra with RESULT_OK.
 */
package com.velmetro.edit.ui.mime.sticker;

import app.core.FileNameUtil2;
import app.core.FileSizeFormatter;
import app.core.HeadIcons;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityImageDoodleBinding;
import com.velmetro.edit.ui.adapter.StickersAdapter;

import java.io.File;
import java.util.List;

public class ImageDoodleActivity extends BaseActivity<VbpActivityImageDoodleBinding,BasePresenter> {

    /**
     * Extra key under which the caller passes the path of the image to edit; a missing, empty or
     * nonexistent path leaves ivImgEdit without a loaded picture.
     */
    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";
    /**
     * Bound to the looper of the thread that constructs the activity; a message with what 1 must
     * carry an Integer drawable resource id in obj, and other messages are ignored. Returning
     * false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) addStickers((Integer) msg.obj);

            return false;
        }
    });
    private String mImgPath;
    private StickersAdapter adapter;

    /**
     * Decodes the resource into a new bitmap on every call, so picking the same sticker twice
     * passes two separate bitmaps to addSticker.
     */
    public void addStickers(Integer integer) {
        Bitmap drawable = BitmapFactory.decodeResource(getResources(), integer);
        binding.stickersLayout.addSticker(drawable);
    }

    @Override
    public void bindEvent() {
        // The layout's views and the title bar share one callback, so onClickCallback tells them
        // apart by view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitle.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.vbp_title_21));
        binding.includeTitle.setTitleRight(getString(R.string.text_save));
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        // Only a non-empty path that exists on disk is loaded; in every other case the sticker
        // grid is still set up below.
        if (!TextUtils.isEmpty(mImgPath)){
            if (new File(mImgPath).exists()){
                Glide.with(this.mContext).load(mImgPath)
                        .into(binding.ivImgEdit);
            }
        }
        // getHeadIcons is called before the static headIcons list is read; if the list is still
        // null, the grid gets no adapter and no sticker can be added.
        HeadIcons.getHeadIcons();
        List<Integer> headIcons = HeadIcons.headIcons;
        if (headIcons == null){
            return;
        }
        // Any exception while building the adapter or the layout manager is swallowed, leaving the
        // grid without an adapter.
        try {
            adapter = new StickersAdapter(headIcons, handler,1);
            // Four columns, vertical scrolling, not reversed.
            binding.rv.setLayoutManager(new GridLayoutManager(this.mContext,4, RecyclerView.VERTICAL,false));
            binding.rv.setAdapter(adapter);
        }catch (Exception e){
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Back closes without setting a result, so the caller receives RESULT_CANCELED.
        if (v.getId() == R.id.iv_title_back){
            finish();
        }else  if (v.getId() == R.id.iv_title_right || v.getId() == R.id.tv_bt_right || v.getId() == R.id.tv_title_right){
            // Selection is cleared before the snapshot, so the bitmap is captured with no sticker
            // selected.
            binding.stickersLayout.clearSelection();
            // Requests read and write external storage behind an explanatory prompt; if permission
            // is refused, nothing further happens and the screen stays open.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this.mContext, true, true,
                    "", "\u5f53\u524d\u529f\u80fd\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650, \u70b9\u51fb\u786e\u5b9a\u67e5\u770b\u6388\u6743\u8be6\u7ec6\u4fe1\u606f\u548c\u670d\u52a1\u7684\u5177\u4f53\u529f\u80fd\u7528\u9014", true,
                    FileSizeFormatter.promptSetting(this.mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean requestPermissionIsOk) {
                            if (requestPermissionIsOk) {
                                // Saving proceeds only after the user confirms; cancel keeps the
                                // activity open with its current edits.
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        // flImageEdit is rendered to a bitmap as laid out on
                                        // screen and stored as a JPEG in the "demoalbum" album
                                        // under a generated file name; the returned string is
                                        // passed back as is.
                                        String URI = VtbFileUtil.saveImageToGalleryJPG(mContext, ImageUtils.view2Bitmap(binding.flImageEdit), "demoalbum", FileNameUtil2.createFileName() + ".jpg", true);
                                        ToastUtils.showShort(getString(R.string.vbp_toast_03));
                                        Intent intent = new Intent();
                                        intent.putExtra("image",URI);
                                        // RESULT_OK with the "image" extra hands the saved image
                                        // to the caller, and finish closes the screen after this
                                        // single save.
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }
                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the doodle layout, which supplies the view ids used in initView and
        // onClickCallback.
        setDataBindingLayout(R.layout.vbp_activity_image_doodle);
        // Status bar text is set to a light, not dark, font.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }
}
