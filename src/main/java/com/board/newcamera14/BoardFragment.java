/*
 * Hosts a layered drawing board: initView builds a BoardLayers helper over the binding, wires the
 * width seek bar and a colour grid, sizes the board frame from the arguments, and adds a template
 * or imported image after the first layout pass. Taps go through onClickCallback to dialogs and
 * popups, which write brush settings into BrushRenderer's static fields and pass them to the
 * layers helper. checkedView remembers the selected bottom button, so a paint or eraser dialog
 * opens only when its button is tapped while already selected. Saving renders the board frame to a
 * PNG, then either notifies the listener or returns the path as the activity result.
 */
package com.board.newcamera14;

import core.BitmapUtils;
import app.core.BoardLayers;
import app.core.BoardPaintDialog;
import core.BoardTemplate;
import app.core.BrushRenderer;
import core.ColorPickerDialog;
import core.EraserDialog;
import app.core.PaintItem;
import app.core.PaintResultListener;
import core.ShapeSelectorPopup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.board.newcamera14.adapter.PaintColorAdapter;
import com.board.newcamera14.databinding.Dbl01FragmentBoardBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.selverio.sticker.widget.view.NumTipSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义白板绘制界面：
 * 图层、笔、橡皮、比例等
 */
public class BoardFragment extends BaseFragment<Dbl01FragmentBoardBinding, BasePresenter> {
    /**
     * Result-intent key that saveImage sets to true when no listener is registered.
     */
    public static final String IMAGE_IS_EDIT = "image_is_edit";

    private static final String TAG = "BoardFragment";
    /**
     * EXTRA_OUTPUT and FILE_PATH both carry the same saved image path in the result intent.
     */
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String FILE_PATH = "file_path";
    public static final String SAVE_FILE_PATH = "save_file_path";
    // 画板图层操作类
    private BoardLayers layerPresenter;
    /**
     * When set, saveImage hands the saved path to it, and the fragment does not set an activity
     * result or finish.
     */
    private OnImageSavedListener listener;

    /**
     * Last bottom button passed to checkBottomButton; the paint and eraser dialogs compare against
     * it before opening.
     */
    private CheckBox checkedView;

    /**
     * Clearing all three first means at most one bottom button stays checked, and the tapped one
     * is checked even if its own click toggled it off.
     */
    private void checkBottomButton(CheckBox view) {
        clearBottomCheck();
        view.setChecked(true);
        this.checkedView = view;
    }

    /**
     * Only these three check boxes belong to the group; the shape button is not one of them.
     */
    private void clearBottomCheck() {
        binding.tvPaintPencil.setChecked(false);
        binding.tvPaint.setChecked(false);
        binding.tvPaintEraser.setChecked(false);
    }

    public interface OnImageSavedListener {
        void onImageSaved(String imageFilePath);
    }

    public void setListener(OnImageSavedListener listener) {
        this.listener = listener;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_board;
    }

    @Override
    public void bindEvent() {
        // The root layout and the title bar both go to one dispatcher, so title-bar ids are
        // handled in onClickCallback.
        binding.setOnCLickListener(this::onClickCallback);
        binding.includeTitle.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The right title text becomes the save button; its tv_title_right id leads to the save
        // confirmation.
        binding.includeTitle.setTitleRight(getString(R.string.iel_save));
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        // 初始化图层管理器
        layerPresenter = new BoardLayers(requireContext(), binding);
        // 设置默认画笔
        initPaintSeekbar();
        // 初始化画笔颜色选择器
        initColorAdapter();

        Bundle args = getArguments();
        if (args != null) {
            // 获取布局空间
            int outputWidth = args.getInt("extra_width", 0);
            int outputHeight = args.getInt("extra_height", 0);

            // Both sizes must be non-zero; this also keeps outputWidth out of the divisor when it
            // is 0.
            if (outputWidth != 0 && outputHeight != 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();

                ViewGroup.LayoutParams params = binding.flBoardLayer.getLayoutParams();
                params.width = screenWidth;
                // Height keeps the output aspect ratio at full screen width: for a 1080 px screen
                // and 1000x1500 output, 1080 / 1000 * 1500 = 1620, truncated to int.
                params.height = (int) (screenWidth * 1.0f / outputWidth * outputHeight);
                binding.flBoardLayer.setLayoutParams(params);
            }

            // 模板图片
            BoardTemplate template = (BoardTemplate) args.getSerializable("template");
            if (template != null) {
                // Adding the template waits for a layout pass, so the board frame has its final
                // size; the listener removes itself so the image is added once.
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPresenter.addImageResource(template.getImageResource());
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            // 引入图片
            String imgPath = args.getString("extra_image_path");
            // An empty path or a file that does not exist is ignored without notice.
            if (!TextUtils.isEmpty(imgPath) && new File(imgPath).exists()) {
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPresenter.addImageFromUrl(imgPath);
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        // Starting with the paint button checked means the first tap on it opens the paint dialog
        // at once.
        checkBottomButton(binding.tvPaint);
    }

    /**
     * 退出
     */
    private void exit() {
        // Confirming leaves through mContext.finish() without saving anything.
        DialogUtil.showConfirmRreceiptDialog(
                mContext,
                "",
                getString(R.string.exit_without_save),
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        mContext.finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * 颜色选择器
     */
    private void initColorAdapter() {
        // Twelve colours in a six-column grid give two rows.
        List<Integer> list = new ArrayList<>();
        list.add(0xFFFFFFFF);
        list.add(0xFF555555);
        list.add(0xFFED3646);
        list.add(0xFF0E67A7);
        list.add(0xFF0EAA75);
        list.add(0xFFFFCA46);
        list.add(0xFFF6AA4D);
        list.add(0xFF9D82D8);
        list.add(0xFF6AD8CD);
        list.add(0xFFF28787);
        list.add(0xFFF2EC9B);
        list.add(0xFFF26D90);

        binding.rvPaintColor.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        binding.rvPaintColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = binding.rvPaintColor.getChildAdapterPosition(view);
                // Row index is position / 6; every row after the first gets a 10 dp top gap, e.g.
                // position 7 is in row 1.
                int line = position / 6;
                if (line > 0) {
                    outRect.top = SizeUtils.dp2px(10.0f);
                }
            }
        });

        PaintColorAdapter adapter = new PaintColorAdapter(requireContext(), list, R.layout.layout_paint_color_item);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The selected index is stored and the whole list redrawn to move the highlight,
                // then the item's colour goes to the layers.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                // 设置画笔颜色
                layerPresenter.applyColor(adapter.getItem(position));
            }
        });

        binding.rvPaintColor.setAdapter(adapter);
    }

    /**
     * 画笔初始化
     */
    private void initPaintSeekbar() {
        // 设置画笔宽度
        binding.seekbar.setCurrentProgress((int) BrushRenderer.strokeWidth, false);

        // 切换画笔和橡皮
        binding.rgPaintNew.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode sets the draw type, refreshes the board views, then moves the
                // seek bar to that mode's width: the static brush width for the pen, or the board
                // view's eraser width.
                int widthNow;
                if (checkedId == R.id.rb_paint) {
                    // 画笔模式
                    layerPresenter.setDrawType2(123);
                    layerPresenter.resetBoardViews();
                    widthNow = (int) BrushRenderer.strokeWidth;
                } else if (checkedId == R.id.rb_eraser) {
                    // 橡皮模式
                    layerPresenter.setDrawType2(127);
                    layerPresenter.resetBoardViews();
                    widthNow = binding.boardView.getEraserWidth();
                } else {
                    // Any other checked id leaves the draw type and seek bar unchanged.
                    return;
                }
                binding.seekbar.setCurrentProgress(widthNow, false);
            }
        });

        // 画笔宽度选择器回调
        binding.seekbar.setOnProgressChangeListener(new NumTipSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // 根据画笔类型调整
                if (binding.rbPaint.isChecked()) {
                    BrushRenderer.strokeWidth = progress;
                    layerPresenter.setPaintModel2(binding.boardView.getPaintModel());
                } else if (binding.rbEraser.isChecked()) {
                    layerPresenter.setEraserWidth2(progress);
                    layerPresenter.resetBoardViews();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches by view id; exit and title back both ask before leaving.
        if (view.getId() == R.id.tv_exit || view.getId() == R.id.iv_title_back) {
            exit();
        } else if (view.getId() == R.id.tv_clear) {
            layerPresenter.clearSelectedLayer();
        } else if (view.getId() == R.id.tv_paint_shape) {
            showShapeSelector();
        } else if (view.getId() == R.id.tv_paint_pencil) {
        } else if (view.getId() == R.id.tv_paint) {
            showPaintDialog();
            checkBottomButton(binding.tvPaint);
        } else if (view.getId() == R.id.tv_paint_eraser) {
            showEraserDialog();
            checkBottomButton(binding.tvPaintEraser);
        } else if (view.getId() == R.id.tv_color_selector) {
            showColorSelector();
        } else if (view.getId() == R.id.tv_board_layer) {
            layerPresenter.initLayerPanel();
        } else if (view.getId() == R.id.tv_share) {

        } else if (view.getId() == R.id.tv_save || view.getId() == R.id.tv_bt_right || view.getId() == R.id.iv_title_right || view.getId() == R.id.tv_title_right) {
            // Four save ids share this confirmation, and only confirm triggers saveImage.
            DialogUtil.showConfirmRreceiptDialog(
                    mContext,
                    "",
                    getString(R.string.dbl_01_hint_02),
                    new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            saveImage();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    private void saveImage() {
        // A millisecond timestamp in the file name keeps each save distinct under the base
        // directory.
        String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
        // Captures the whole board frame, so every visible layer ends up in one bitmap.
        Bitmap b = BitmapUtils.viewToBitmap(binding.flBoardLayer);

        // On success it shows a toast and scans the file, then notifies the listener or returns
        // the result; on failure it shows only a toast and stays open.
        if (BitmapUtils.saveBitmap(b, path)) {
            ToastUtils.showShort(getString(R.string.dbl_01_toast_04));
            BitmapUtils.scanFile(requireContext(), path);
            if (listener != null) {
                listener.onImageSaved(path);
            } else {
                Intent result = new Intent();
                result.putExtra(FILE_PATH, path);
                result.putExtra(EXTRA_OUTPUT, path);
                result.putExtra(IMAGE_IS_EDIT, true);
                // The result holds the path under two keys plus the edit flag, and the host
                // activity is then finished.
                requireActivity().setResult(Activity.RESULT_OK, result);
                requireActivity().finish();
            }
        } else {
            ToastUtils.showShort(getString(R.string.dbl_01_toast_05));
        }
    }

    private void showColorSelector() {
        // The picked colour goes to applyColor, the same path as a tap in the colour grid.
        new ColorPickerDialog.Builder(getContext())
                .setInitialColor(-65536) // 预设颜色
                .setShowPreview(true) // 显示预览颜色框
                .setPositiveButtonText(getString(R.string.dbl_01_confirm)) // 确认按钮
                .setNegativeButtonText(getString(R.string.dbl_01_cancel)) // 取消按钮
                .setShowText(true) // 添加文字
                .setShowAlpha(true) // 支持透明度
                .setShowPreview(true)    //显示预览颜色框
                .build()
                .show(null, new ColorPickerDialog.OnColorPickedListener() {
                    @Override
                    public void onColorPicked(int color) {
                        layerPresenter.applyColor(color);
                    }
                });
    }

    private void showPaintDialog() {
        // Eraser mode is switched back to the pen draw type even when the dialog below does not
        // open.
        if (binding.boardView.isEraserMode()) {
            // 切回画笔模式
            layerPresenter.setDrawType2(123);
        }
        // onClickCallback calls this before checkBottomButton, so the dialog opens only if the
        // paint button was already selected.
        if (binding.tvPaint == checkedView) {
            // Seeded with the current paint model, the static width and the alpha; only
            // onPaintChanged acts, writing both statics and then the model.
            new BoardPaintDialog(requireContext(), binding.boardView.getPaintModel(), (int) BrushRenderer.strokeWidth, BrushRenderer.alpha, new PaintResultListener() {
                @Override
                public void onWidthChanged(int width) {

                }

                @Override
                public void onAlphaChanged(int alpha) {

                }

                @Override
                public void onPaintChanged(PaintItem paintItem, int strokeWidth, int alpha) {
                    BrushRenderer.strokeWidth = strokeWidth;
                    BrushRenderer.alpha = alpha;
                    layerPresenter.setPaintModel2(paintItem);
                }
            }).show();
        }
    }

    private void showEraserDialog() {
        // 橡皮模式
        layerPresenter.setDrawType2(127);
        layerPresenter.resetBoardViews();
        if (binding.tvPaintEraser == checkedView) {
            new EraserDialog(requireContext(), binding.boardView.getEraserWidth(), new PaintResultListener() {
                @Override
                public void onWidthChanged(int eraserWidth) {
                    // Each width change is applied at once and the board views refreshed.
                    layerPresenter.setEraserWidth2(eraserWidth);
                    layerPresenter.resetBoardViews();
                }

                @Override
                public void onAlphaChanged(int alpha) {

                }
            }).show();
        }
    }

    private void showShapeSelector() {
        // The popup is anchored to the bottom bar and opens on the current draw type; choosing a
        // shape sets it and selects the paint button, so the next paint tap opens its dialog.
        new ShapeSelectorPopup(requireContext()).show(binding.llBottom, binding.boardView.getDrawType(), new ShapeSelectorPopup.OnShapeSelectedListener() {
            @Override
            public void onShapeSelected(int drawType) {
                layerPresenter.setDrawType2(drawType);
                checkBottomButton(binding.tvPaint);
            }
        });
    }
}
