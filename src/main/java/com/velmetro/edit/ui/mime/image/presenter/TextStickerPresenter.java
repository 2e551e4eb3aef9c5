/*
 * Drives the text sticker panel: a color strip and a text field either edit the sticker held in
 * textSticker or, through the add button, ask the callback to create a new one. Edits to a held
 * sticker are applied in place and then passed to onReplaceTextSticker. With no sticker held,
 * typing and color taps change only the panel. The owner sets textSticker with setTextSticker and
 * may then call showEditor to load its text.
 */
package com.velmetro.edit.ui.mime.image.presenter;

import app.core.EditCallback;
import app.core.TextSticker;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.LayoutImageEditTextStickerLayoutBinding;
import com.velmetro.edit.ui.mime.image.adapter.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

public class TextStickerPresenter implements View.OnClickListener{
    public Context context;
    public LayoutImageEditTextStickerLayoutBinding binding;
    public EditCallback callback;

    public ColorAdapter colorAdapter;

    public TextSticker textSticker;

    public TextStickerPresenter(Context context, LayoutImageEditTextStickerLayoutBinding binding, EditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.callback = callback;
        initView();
    }

    public final void initView() {
        List<Integer> colorList = new ArrayList<>();
        // These are twelve fixed ARGB swatches. Index 0 is the default color for new stickers,
        // because the adapter's selection starts at 0.
        colorList.add(-0x1000000);
        colorList.add(-0x1);
        colorList.add(-0x12c9ba);
        colorList.add(-0xf19859);
        colorList.add(-0xf1558b);
        colorList.add(-0x35ba);
        colorList.add(-0x955b3);
        colorList.add(-0x627d28);
        colorList.add(-0x952733);
        colorList.add(-0xd7879);
        colorList.add(-0xd1365);
        colorList.add(-0xd9270);

        binding.rvColor.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));

        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(10);
            }
        });

        colorAdapter = new ColorAdapter(context, colorList, R.layout.layout_color_item_imgh);
        colorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                colorAdapter.setSelectedIndex(position);
                colorAdapter.notifyDataSetChanged();

                // Without a held sticker the tap only moves the highlight, and that color is used
                // by the next add.
                if(textSticker!=null) {
                    textSticker.setTextColor(colorAdapter.getItem(position));
                    if (callback != null) {
                        callback.onReplaceTextSticker(textSticker);
                    }
                }
            }
        });
        binding.rvColor.setAdapter(colorAdapter);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(textSticker!=null){
                    // updateLayout runs before the callback, so the sticker is handed over with
                    // both its text and its layout updated for each keystroke.
                    textSticker.setText(s.toString());
                    textSticker.updateLayout();
                    if (callback != null) {
                        callback.onReplaceTextSticker(textSticker);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // onClick acts only on iv_add; any other view id routed here is ignored.
        binding.setOnClickListener(this);
    }

    public void showEditor(){
        KeyboardUtils.showSoftInput(binding.etContent);
        // Setting the field to the held text fires the watcher, which writes the same text back
        // and makes one onReplaceTextSticker call.
        if(textSticker !=null){
            binding.etContent.setText(textSticker.getText());
        }
    }

    public void setTextSticker(TextSticker textSticker) {
        this.textSticker = textSticker;
        // Clearing happens after the field is set to null, so the watcher sees no sticker and
        // sends nothing. A non-null sticker leaves the field as it is until showEditor fills it.
        if(textSticker==null){
            binding.etContent.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.iv_add){
            String content = binding.etContent.getText().toString();
            // Empty input shows a short toast and adds nothing.
            if(TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入文字");
                return;
            }
            if(callback != null){
                // The color comes from the selected swatch: index 3 after the user taps the fourth
                // color, or index 0 if no color was tapped.
                callback.onAddTextSticker(content,colorAdapter.getItem(colorAdapter.getSelectedIndex()));
            }
            // Clearing the field also fires the text watcher, so the sticker is held aside while
            // the field is cleared and keeps its text.
            TextSticker current = textSticker;
            textSticker = null;
            binding.etContent.setText("");
            textSticker = current;
            //隐藏键盘
            KeyboardUtils.hideSoftInput(binding.etContent);
        }
    }
}
