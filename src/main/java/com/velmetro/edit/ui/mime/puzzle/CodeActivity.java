/*
 * Lets the user fill up to four collage cells with chosen images, lay editable text stickers over
 * a sticker canvas, and save that canvas as a PNG whose path goes back to the caller. initView
 * loads the image paths from the starting intent into the cells after a short delay, sets up the
 * canvas icons, then builds the color and typeface lists. bindEvent wires the canvas, text field,
 * seek bars and radio buttons. Every styling control acts on tempSticker, the text sticker last
 * added or clicked, and does nothing while it is null. Tapping a cell reopens an image picker
 * whose result replaces that cell's bitmap and its entry in map.
 */
package com.velmetro.edit.ui.mime.puzzle;

import app.core.BgColorItem;
import app.core.CircleSticker;
import app.core.DeleteIconEvent;
import app.core.FileNameUtil2;
import app.core.FontItem;
import app.core.FontLoader;
import app.core.MonthlyPlan;
import app.core.ResourceCatalog;
import app.core.Sticker;
import app.core.TextSticker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityCodeBinding;
import com.velmetro.edit.ui.adapter.PuzzleBgAdapter;
import com.velmetro.edit.ui.adapter.TypefaceAdapter;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the checked-change listener so the four alignment radio buttons share one handler,
 * onCheckedChanged, registered at the end of bindEvent.
 */
public class CodeActivity extends WrapperBaseActivity<VbpActivityCodeBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener {


    /**
     * Current target of every text edit. It is set when a sticker is added or clicked and cleared
     * when one is deleted, and each handler checks it for null before use.
     */
    private TextSticker tempSticker = null;


    /**
     * Builds two lists. A horizontal list of color swatches recolors the current sticker, and a
     * vertical list of four typefaces restyles it. Called last in initView, after the canvas is
     * configured.
     */
    private void initTextColorAdapter() {
        final List<BgColorItem> colorItems = ResourceCatalog.getColorStickers();
        // 横向布局管理器
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerText.setLayoutManager(linearLayoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(1));
        final BaseRecylerAdapter<BgColorItem> adapter = new PuzzleBgAdapter(mContext, colorItems, R.layout.vbp_item_layout_two);
        binding.recyclerText.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                if (tempSticker == null) {
                    return;
                }
                // Compares resolved color ints, so tapping the swatch already applied skips the
                // replace and the redraw.
                if (tempSticker.getColor() != ContextCompat.getColor(mContext, colorItems.get(position).getColorRes())) {
                    tempSticker.setTextColor(ContextCompat.getColor(mContext, colorItems.get(position).getColorRes()));
                    // replace puts the mutated sticker back into the view so the change is drawn;
                    // every handler below ends the same way after changing tempSticker.
                    binding.sticker.replace(tempSticker);
                }
            }
        });
        // 字体
        final List<FontItem> fontItems = new ArrayList<>();
        final FontItem fontItem01 = new FontItem();
        fontItem01.setFontName(getString(R.string.vbp_menu_03));
        fontItem01.setTypeface(Typeface.DEFAULT);
        fontItems.add(fontItem01);
        final FontItem fontItem02 = new FontItem();
        fontItem02.setFontName(getString(R.string.vbp_hint_02));
        fontItem02.setTypeface(FontLoader.loadTypeface("fonts/v_free_ShouShuTi-2.ttf", mContext, 1));
        fontItems.add(fontItem02);
        final FontItem fontItem03 = new FontItem();
        fontItem03.setFontName(getString(R.string.vbp_hint_03));
        fontItem03.setTypeface(FontLoader.loadTypeface("fonts/v_free_ChillLongCangKaiShu_Regular.otf", mContext, 1));
        fontItems.add(fontItem03);
        final FontItem fontItem04 = new FontItem();
        fontItem04.setFontName(getString(R.string.vbp_hint_04));
        fontItem04.setTypeface(FontLoader.loadTypeface("fonts/v_free_FangZhengKaiTiJianTi-1.ttf", mContext, 1));
        fontItems.add(fontItem04);
        // 纵向布局管理器
        final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerTypeface.setLayoutManager(linearLayoutManager2);
        binding.recyclerTypeface.addItemDecoration(new ItemDecorationPading(1));
        final TypefaceAdapter adapter2 = new TypefaceAdapter(mContext, fontItems, R.layout.vbp_item_typeface);
        binding.recyclerTypeface.setAdapter(adapter2);
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The highlight moves before the null check, so a font stays marked in the list
                // even when no sticker is selected; testAdd does not read this selection for new
                // stickers.
                adapter2.setSe(position);
                if (tempSticker == null) {
                    return;
                }
                tempSticker.setTypeface(fontItems.get(position).getTypeface());
                binding.sticker.replace(tempSticker);
            }
        });
    }

    // 选择的照片
    private Map<Integer, String> map;

    // 重新选择的位置
    private int reIndex;

    // 启动
    private void startRe(int index) {
        // Stored so the result callback, which receives only the picked paths, knows which cell
        // from 1 to 4 to update.
        reIndex = index;
        Intent intent = new Intent(mContext, SImageListActivity.class);
        // Passes 1 under the "max" extra, and the callback below reads only the first returned
        // path.
        intent.putExtra("max", 1);
        launcher.launch(intent);
    }

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires registration before the STARTED state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override

        public void onActivityResult(ActivityResult result) {
            // A cancelled pick or a result without data leaves the cell and map unchanged.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                ArrayList<String> list = result.getData().getStringArrayListExtra("image");
                if (list != null) {
                    VtbLogUtil.e("----------------", list);
                    // The map entry is written before the bitmap is decoded; a reIndex outside 1
                    // to 4 matches no case, so only the map changes.
                    map.put(reIndex, list.get(0));
                    Bitmap bitmap = ImageUtils.getBitmap(list.get(0));
                    switch (reIndex) {
                        case 1:
                            binding.itemPingjieOne.setBitmap(bitmap);
                            break;
                        case 2:
                            binding.itemPingjieTwo.setBitmap(bitmap);
                            break;
                        case 3:
                            binding.itemPingjieThree.setBitmap(bitmap);
                            break;
                        case 4:
                            binding.itemPingjieFour.setBitmap(bitmap);
                            break;
                    }
                }
            }
        }
    });

    @Override
    public void bindEvent() {
        // binding.setOnClickListener below hands the layout's clickable views to onClickCallback,
        // which dispatches by view id.
        setRightTitleOnClickListener();
        binding.setOnClickListener(this::onClickCallback);

        binding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                // The cast holds for stickers added through testAdd, the only place in this class
                // that adds one, and it creates TextSticker instances.
                tempSticker = (TextSticker) sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                tempSticker = (TextSticker) sticker;
                // Loading the clicked sticker's text into the field fires afterTextChanged, which
                // writes the same text back and relays out the sticker.
                binding.etText.setText(tempSticker.getText());
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
                // After a deletion no sticker is edited until another is added or clicked.
                tempSticker = null;
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                // A double tap opens the menu on the alignment panel, exactly as the iv_text_03
                // button does.
                binding.conText.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.llMenu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerFlipped");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerZoomFinished");
            }
        });


        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tempSticker == null) {
                    return;
                }
                // updateLayout recomputes the text layout for the new content before replace
                // redraws it.
                tempSticker.setText(s.toString());
                tempSticker.updateLayout();
                binding.sticker.replace(tempSticker);
            }
        });

        binding.seekBarText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made from code are ignored, so only the user's drag restyles the
                // sticker.
                if (!fromUser) {
                    return;
                }
                if (tempSticker == null) {
                    return;
                }
                // Progress 0 turns the stroke off, and any positive value turns it on with that
                // width, keeping the sticker's current stroke color.
                tempSticker.setStroke(progress > 0, progress, tempSticker.strokeColor);
                binding.sticker.replace(tempSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.seekBarTextSpacing01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (tempSticker == null) {
                    return;
                }
                // Progress is divided by ten, so a seek bar value of 5 gives a letter spacing of
                // 0.5.
                tempSticker.setLetterSpacing(Float.valueOf(progress) / 10f);
                tempSticker.updateLayout();
                binding.sticker.replace(tempSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarTextSpacing02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (tempSticker == null) {
                    return;
                }
                // The raw progress becomes the first spacing argument and the second stays fixed
                // at 1, so dragging to 8 passes 8f and 1f.
                tempSticker.setLineSpacing(Float.valueOf(progress), 1f);
                tempSticker.updateLayout();
                binding.sticker.replace(tempSticker);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // All four alignment buttons report to onCheckedChanged on this activity.
        binding.rbDuiqi01.setOnCheckedChangeListener(this);
        binding.rbDuiqi02.setOnCheckedChangeListener(this);
        binding.rbDuiqi03.setOnCheckedChangeListener(this);
        binding.rbDuiqi04.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        // Created before the delayed load and before any picker result can write to it.
        map = new HashMap<>();
        initToolBar(getString(R.string.vbp_title_15));
        showRightTitle();
        getRightTitle().setText(getString(R.string.text_save));
        getToolBar().setBackground(null);
        // 拿到数据
        final ArrayList<String> pathList = getIntent().getStringArrayListExtra("pathList");
        // Posted with a 50 ms delay on the first cell's message queue, so the bitmaps are set
        // after initView returns rather than during it.
        binding.itemPingjieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));

                binding.itemPingjieOne.setBitmap(bitmap);//拼图
                map.put(1, pathList.get(0));

                // The nested checks fill cells in order. Three paths fill cells 1, 2 and 3 and map
                // keys 1 to 3, and paths past the fourth are ignored.
                if (pathList.size() > 1) {//拼图1-2
                    Bitmap bitmap2 = ImageUtils.getBitmap(pathList.get(1));
                    binding.itemPingjieTwo.setBitmap(bitmap2);
                    map.put(2, pathList.get(1));

                    if (pathList.size() > 2) {//拼图1-2-3
                        Bitmap bitmap3 = ImageUtils.getBitmap(pathList.get(2));
                        binding.itemPingjieThree.setBitmap(bitmap3);
                        map.put(3, pathList.get(2));

                        if (pathList.size() > 3) {//拼图1-2-3-4
                            Bitmap bitmap4 = ImageUtils.getBitmap(pathList.get(3));
                            binding.itemPingjieFour.setBitmap(bitmap4);
                            map.put(4, pathList.get(3));
                        }
                    }
                }
            }
        }, 50);
        // The three control icons are created here and handed to the canvas together, each paired
        // with the event object that runs when that icon is touched.
        final CircleSticker deleteIcon = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.s_ic_42), 0);//上左
        deleteIcon.setListener(new DeleteIconEvent());
        final CircleSticker zoomIcon = new CircleSticker(ContextCompat.getDrawable(this, R.mipmap.s_ic_41), 3);//下右
        zoomIcon.setListener(new ZoomIconEvent());
        final CircleSticker flipIcon = new CircleSticker(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);//上右
        flipIcon.setListener(new MonthlyPlan());
        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // Gives the canvas an opaque white background behind the images and text.
        binding.sticker.setBackgroundColor(Color.WHITE);
        // Unlocked so stickers respond to touch; constrained so dragging keeps them within the
        // view.
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);
        initTextColorAdapter();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button acts. The call with false for the button being unchecked
        // is ignored, so each switch applies one alignment.
        if (isChecked) {
            if (buttonView.getId() == R.id.rb_duiqi_01) {
                if (tempSticker == null) {
                    return;
                }
                // For left-to-right text, ALIGN_NORMAL is the start side and ALIGN_OPPOSITE the
                // end side.
                tempSticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                tempSticker.updateLayout();
                binding.sticker.replace(tempSticker);

            } else if (buttonView.getId() == R.id.rb_duiqi_02) {

                if (tempSticker == null) {
                    return;
                }
                tempSticker.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                tempSticker.updateLayout();
                binding.sticker.replace(tempSticker);
            } else if (buttonView.getId() == R.id.rb_duiqi_03) {
                if (tempSticker == null) {
                    return;
                }
                tempSticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
                tempSticker.updateLayout();
                binding.sticker.replace(tempSticker);
            } else if (buttonView.getId() == R.id.rb_duiqi_04) {
                if (tempSticker == null) {
                    return;
                }
                tempSticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                tempSticker.updateLayout();
                binding.sticker.replace(tempSticker);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // One dispatch by view id covers saving, the four cells and the text menu buttons.
        final int vId = v.getId();
        if (vId == R.id.tv_title_right) {
            // Nothing is written until confirm; cancel leaves the editor open and the canvas
            // untouched.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    // The PNG goes into the app's base folder named by file_name under a generated
                    // name, and that same folder-plus-name path is returned under the "image"
                    // extra.
                    final String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                    final String fileName = FileNameUtil2.generateFileName() + ".png";
                    binding.sticker.save(new File(baseFilePath, fileName));
                    final Intent intent = new Intent();
                    // Joined with "/" so the returned path matches the File written just above.
                    intent.putExtra("image", baseFilePath + "/" + fileName);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        } else if (vId == R.id.item_pingjie_one) {
            // Each cell click reopens the picker for that cell's index.
            startRe(1);
        } else if (vId == R.id.item_pingjie_two) {
            startRe(2);
        } else if (vId == R.id.item_pingjie_three) {
            startRe(3);
        } else if (vId == R.id.item_pingjie_four) {
            startRe(4);
        } else if (vId == R.id.iv_text_02) {//添加文字
            testAdd();
        } else if (vId == R.id.iv_text_03) {//对齐
            // Each panel button shows its own panel, hides the other two and opens the menu;
            // iv_back hides the whole menu without changing which panel is visible.
            binding.conText.setVisibility(View.VISIBLE);
            binding.conText03.setVisibility(View.GONE);
            binding.conText05.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
        } else if (vId == R.id.iv_text_04) {//字间距
            binding.conText03.setVisibility(View.VISIBLE);
            binding.conText.setVisibility(View.GONE);
            binding.conText05.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
        } else if (vId == R.id.iv_text_06) {//描边
            binding.conText05.setVisibility(View.VISIBLE);
            binding.conText.setVisibility(View.GONE);
            binding.conText03.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
        } else if (vId == R.id.iv_back) {//关闭菜单
            binding.llMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout whose views the binding field refers to throughout this
        // class.
        setDataBindingLayout(R.layout.vbp_activity_code);
    }

    /**
     * Adds a sticker with default text, blue color and start alignment; the canvas then fires
     * onStickerAdded, which makes it tempSticker so the style controls act on it at once.
     */
    public void testAdd() {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(getString(R.string.vbp_menu_02));
        sticker.setTextColor(Color.BLUE);
        sticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        sticker.updateLayout();
        binding.sticker.addSticker(sticker);
    }

}
