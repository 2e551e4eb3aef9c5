/*
 * Shows the grid of preset canvas sizes and the other ways to start the board, then opens
 * BoardActivity with the matching extras. A preset tap converts the preset's width and height to
 * pixels and passes them as extra_width and extra_height. The custom-size and photo choices go
 * through result launchers registered as fields, which forward the returned data to the board. The
 * photo route first asks for storage permission through a confirm popup.
 */
package com.board.newcamera14.ui;

import app.core.FileSizeFormatter;
import app.core.SizePreset;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.board.newcamera14.R;
import com.board.newcamera14.adapter.CanvasSizeAdapter;
import com.board.newcamera14.databinding.Dbl01ActivityCreateCanvasBinding;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;

/**
 * Chooses the canvas the board opens with: a preset size, a custom size from PxCanvasActivity, a
 * picked photo, or the board's own default size.
 */
public class CreateCanvasActivity extends BaseActivity<Dbl01ActivityCreateCanvasBinding, BasePresenter> {

    /**
     * PxCanvasActivity answers RESULT_OK with the size, or with no extras when a side is empty,
     * which leaves the board at its default size.
     */
    private final ActivityResultLauncher<Intent> pxLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled or data-less result starts nothing; otherwise the returned extras
                // are copied unchanged onto the board's intent.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    startActivity(new Intent(mContext, BoardActivity.class).putExtras(result.getData()));
                }
            });

    /**
     * Launched only after the storage permission is granted in onClickCallback.
     */
    private final ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // The picker's chosen paths arrive under the "image" key; a missing list
                    // starts nothing.
                    ArrayList<String> images = result.getData().getStringArrayListExtra("image");
                    if (images != null) {
                        // Only the first path is passed to the board, as extra_image_path.
                        startActivity(new Intent(mContext, BoardActivity.class)
                                .putExtra("extra_image_path", images.get(0)));
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_create_canvas);
    }

    @Override
    public void initView() {
        // The title bar is an included binding, reached through includeTitleBar.
        binding.includeTitleBar.tvTitle.setText(R.string.dbl_01_create_canvas);
        CanvasSizeAdapter adapter = new CanvasSizeAdapter(mContext, SizePreset.getDefaultSizes(mContext),
                R.layout.dbl_01_item_canvas_size);
        // Converts each preset side to pixels. Example: a 100 mm side on a screen with xdpi 254
        // gives 100 × 254 / 25.4 = 1000 px, while a px side of 1080 stays 1080. Math.round then
        // turns the float result into the int extras.
        adapter.setOnItemClickLitener((view, position, item) -> {
            // The millimetre presets carry their unit only in dimensionText.
            int unit = item.getDimensionText().endsWith("mm") ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_PX;
            startActivity(new Intent(mContext, BoardActivity.class)
                    .putExtra("extra_width", Math.round(TypedValue.applyDimension(unit, item.getWidth(), getResources().getDisplayMetrics())))
                    .putExtra("extra_height", Math.round(TypedValue.applyDimension(unit, item.getHeight(), getResources().getDisplayMetrics()))));
        });
        // Three presets per row.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // A single listener for the whole layout; onClickCallback tells the clicked views apart by
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_add_canvas) {
            // No extras are passed, so the board starts at its own default size.
            startActivity(new Intent(mContext, BoardActivity.class));
        } else if (view.getId() == R.id.tv_px_canvas) {
            // Starts the size form; its answer comes back through pxLauncher.
            pxLauncher.launch(new Intent(mContext, PxCanvasActivity.class));
        } else if (view.getId() == R.id.tv_photo_canvas) {
            // The prompt text passed here is shown in the confirm popup before the system
            // permission request, and the callback receives whether the user granted both storage
            // permissions.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                    "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                    FileSizeFormatter.getPermissionPrompt(mContext), isOk -> {
                        if (isOk) {
                            // max is set to 1, and photoLauncher handles the result.
                            photoLauncher.launch(new Intent(mContext, SImageListActivity.class).putExtra("max", 1));
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
