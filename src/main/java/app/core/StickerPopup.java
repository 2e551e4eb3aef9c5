/*
 * Builds the bottom popups of the sticker text editor: spacing, image alpha, text shadow, text
 * stroke, file list, colour list, alignment, text input, a three-way option picker and a font
 * picker. Each show method inflates its own layout and creates a new focusable full-width
 * PopupWindow, storing both in the inherited view and popWindow fields. It then shows the popup
 * and wires its controls so user actions reach the caller's listener. Handlers read popWindow when
 * they fire, so any dismiss closes the popup most recently shown by this instance.
 */
package app.core;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selverio.sticker.R;
import com.selverio.sticker.adapter.SIconSeAdapter;
import com.selverio.sticker.adapter.SImageFileAdapter;
import com.selverio.sticker.adapter.STypefaceAdapter;
import com.selverio.sticker.widget.view.CicleView;

import java.util.ArrayList;
import java.util.List;

public class StickerPopup extends PopupWindowBase {
    /**
     * Keeps the activity in the inherited mContext field. Every inflater, adapter, string lookup
     * and font load below uses it, and so do the colour picker dialogs.
     */
    public StickerPopup(Activity mContext) {
        this.mContext = mContext;
    }

    // Accessors for the colour picker click listeners
    public static Activity getShadowPickerActivity(StickerPopup popup) {
        // All eight accessors return the same mContext. The click listeners call a different one
        // for the dialog, the title and each button, but every call yields this activity.
        return popup.mContext;
    }

    public static Activity getShadowTitleActivity(StickerPopup popup) {
        return popup.mContext;
    }

    public static Activity getShadowPositiveActivity(StickerPopup popup) {
        return popup.mContext;
    }

    public static Activity getShadowNegativeActivity(StickerPopup popup) {
        return popup.mContext;
    }

    public static Activity getStrokePickerActivity(StickerPopup popup) {
        return popup.mContext;
    }

    public static Activity getStrokeTitleActivity(StickerPopup popup) {
        return popup.mContext;
    }

    public static Activity getStrokePositiveActivity(StickerPopup popup) {
        return popup.mContext;
    }

    public static Activity getStrokeNegativeActivity(StickerPopup popup) {
        return popup.mContext;
    }

    /**
     * Shows a bottom popup with one seek bar. Each user drag reports the raw progress to the
     * listener and then shows it as a whole percentage of the bar's maximum.
     */
    public void showWordSpacingPopup(View v, final OnClickListener listener) {
        // Inflating with a null parent means the root's layout params are not applied; the
        // PopupWindow's MATCH_PARENT by WRAP_CONTENT size governs instead.
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_word_spacing, null, false);
        // The final true makes the window focusable so it takes input focus, which the text-input
        // popup's EditText needs.
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        // The anchor view only supplies the window token; gravity BOTTOM with zero offsets places
        // the popup at the bottom edge of the screen.
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        //调节
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView textView5 = view.findViewById(R.id.textView5);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are reported; programmatic progress changes are ignored.
                // The label update also sits inside the listener check, so without a listener the
                // text stays as the layout sets it.
                if (fromUser) {
                    if (listener != null) {
                        // The callback's seekBar is this same bar, so the value sent equals
                        // progress.
                        listener.onClick(seekBar.getProgress());
                        try {
                            // Multiplying before dividing keeps integer precision: progress 37
                            // with max 50 gives 3700/50 = 74%, whereas 37/50*100 would give 0. A
                            // max of 0 would throw ArithmeticException, which the catch logs.
                            textView5.setText(progress * 100 / seekBar.getMax() + "%");
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Same behaviour as the spacing popup but with the s_pop_bitmap_alpha layout. Each user drag
     * sends the raw progress and then shows progress*100/max, so 128 with a max of 255 shows 50%.
     */
    public void showBitmapAlphaPopup(View v, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_bitmap_alpha, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        //调节
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView textView5 = view.findViewById(R.id.textView5);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic changes, and the label update below also sits inside the
                // null check.
                if (fromUser) {
                    if (listener != null) {
                        listener.onClick(seekBar.getProgress());
                        try {
                            textView5.setText(progress * 100 / seekBar.getMax() + "%");
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Shows the text-shadow popup with a checkbox enabling the shadow, two seek bars sent as
     * radius and distance in that order, a colour swatch and a button opening the colour picker.
     * Every report to any of the four listeners carries the full current state: enable flag, both
     * bar values and the swatch colour.
     */
    public void showTextShadowPopup(View v, boolean cbable, OnShadowChangeListener cblistener, OnShadowChangeListener colorlistener, OnShadowChangeListener seekListener01, OnShadowChangeListener seekListener02) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_text_shadowlayer, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        //调节
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        SeekBar seekBar_02 = view.findViewById(R.id.seekBar_02);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        // Set before the change listener is attached below, so restoring the initial state does
        // not fire cblistener.
        checkBox.setChecked(cbable);
        CicleView iv_01 = view.findViewById(R.id.iv_01);
        ImageView imageView = view.findViewById(R.id.imageView);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This is the only shadow report that can carry false. Turning the shadow off
                // still sends the current bar values and colour.
                if (cblistener != null) {
                    cblistener.onShadowChanged(isChecked, seekBar.getProgress(), seekBar_02.getProgress(), iv_01.getColor());
                }
            }
        });
        // The colour button gets its own listener holding the swatch, checkbox and both bars, so
        // the picker's confirm handler reports the same four values as the handlers here.
        imageView.setOnClickListener(new ShadowColorClickListener(this,iv_01,colorlistener,checkBox,seekBar,seekBar_02));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The callback's bar is named seekBar1, so the outer seekBar and seekBar_02 stay in
            // scope; both values are read whichever bar moved.
            @Override
            public void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
                if (fromUser) {
                    // Moving a bar while the checkbox is unticked sends nothing. Those changes
                    // reach the caller only through the next checkbox change or colour confirm,
                    // which read the bars' current values.
                    if (seekListener01 != null && checkBox.isChecked()) {
                        // Integer progress widens to the float parameters, so radius progress 8
                        // and distance 3 arrive as 8.0f and 3.0f.
                        seekListener01.onShadowChanged(true, seekBar.getProgress(), seekBar_02.getProgress(), iv_01.getColor());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBar_02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
                if (fromUser) {
                    // Same gate as the first bar; only the listener differs, and it also receives
                    // both bars' values.
                    if (seekListener02 != null && checkBox.isChecked()) {
                        seekListener02.onShadowChanged(true, seekBar.getProgress(), seekBar_02.getProgress(), iv_01.getColor());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Stroke version of the shadow popup. It has one seek bar, sent as the stroke width, and a
     * single seekListener; the checkbox and colour button follow the same rules.
     */
    public void showTextStrokePopup(View v, boolean cbable, OnStrokeChangeListener cblistener, OnStrokeChangeListener colorlistener, OnStrokeChangeListener seekListener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_text_stroke, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        //调节
        SeekBar seekBar = view.findViewById(R.id.seekBar);

        CheckBox checkBox = view.findViewById(R.id.checkBox);
        // Restored before the change listener is attached, so the initial state is not reported to
        // cblistener.
        checkBox.setChecked(cbable);
        CicleView iv_01 = view.findViewById(R.id.iv_01);
        ImageView imageView = view.findViewById(R.id.imageView);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cblistener != null) {
                    // Reports both ticking and unticking, with the current width and swatch
                    // colour.
                    cblistener.onStrokeChanged(isChecked, seekBar.getProgress(), iv_01.getColor());
                }
            }
        });
        // Hands the colour button the swatch, checkbox and bar, so a confirmed colour is reported
        // together with the current width.
        imageView.setOnClickListener(new StrokeColorClickListener(this, iv_01, colorlistener, checkBox, seekBar));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
                if (fromUser) {

                    // While the checkbox is unticked, width changes are not sent; the next
                    // checkbox change or colour confirm carries the latest value.
                    if (seekListener != null && checkBox.isChecked()) {
                        seekListener.onStrokeChanged(true, seekBar.getProgress(), iv_01.getColor());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Shows the image files as a vertical list dropping down below v rather than at the screen
     * bottom. Tapping a row passes its position, not the ImageFile, to the listener.
     */
    public void showSelectedFilePopup(View v, List<ImageFile> mDatas, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_selected_file, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAsDropDown(v);

        //RecylerView
        RecyclerView recycler = view.findViewById(R.id.recycler);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        // A fresh decoration is added each call, and since the view is newly inflated each time
        // the decorations do not stack.
        recycler.addItemDecoration(new ItemDecorationPading(5));
        BaseRecylerAdapter<ImageFile> adapter = new SImageFileAdapter(mContext, mDatas, R.layout.s_item_image_file);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position,Object data) {
                // With no listener a tap does nothing and the popup stays open; the dismiss only
                // happens after the caller has been told.
                if(listener!=null){
                    listener.onClick(position);
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows the content text above a horizontal list of the strings in mCurrentsbgcolor, drawn by
     * SIconSeAdapter. Tapping an item passes that string to the listener and closes the popup.
     */
    public void showTypefaceWithText(View v, String content, List<String> mCurrentsbgcolor, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_text_typeface, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        //RecylerView
        RecyclerView recycler = view.findViewById(R.id.recycler_typeface);
        //显示文字
        TextView textView3 = view.findViewById(R.id.textView3);

        // The text is only displayed; nothing in this popup edits it.
        textView3.setText(content);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // The layout manager is held as RecyclerView.LayoutManager, so the cast is needed to
        // switch the vertical default to horizontal.
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(mContext);
        ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(15));
        BaseRecylerAdapter<String> adapter = new SIconSeAdapter(mContext, mCurrentsbgcolor, R.layout.s_item_bg_color);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position,Object data) {
                if(listener!=null){
                    // Looks the string up in the caller's list by position. The list must not
                    // change while the popup is open, or the index can point at another entry or
                    // past the end.
                    listener.onClick(mCurrentsbgcolor.get(position));
                    popWindow.dismiss();
                }
            }
        });

    }

    /**
     * Shows three alignment buttons. A tap highlights the tapped button yellow, greys the other
     * two and reports ALIGN_NORMAL, ALIGN_CENTER or ALIGN_OPPOSITE for the first, second and
     * third. The popup stays open after a choice; only the cancel button closes it.
     */
    public void showTextAlignmentPopup(View v, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_text_alignment, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        ImageView iv_01 = view.findViewById(R.id.iv_01);
        ImageView iv_02 = view.findViewById(R.id.iv_02);
        ImageView iv_03 = view.findViewById(R.id.iv_03);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight changes even without a listener. Nothing here highlights a button
                // before the first tap, so the initial look comes from the layout.
                iv_01.setBackgroundResource(R.drawable.s_shape_radius_yellow);
                iv_02.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.s_shape_radius_grey);
                if (listener != null) {
                    listener.onClick(Layout.Alignment.ALIGN_NORMAL);
                }
            }
        });
        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.s_shape_radius_yellow);
                iv_03.setBackgroundResource(R.drawable.s_shape_radius_grey);
                if (listener != null) {
                    listener.onClick(Layout.Alignment.ALIGN_CENTER);
                }
            }
        });
        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.s_shape_radius_yellow);
                if (listener != null) {
                    listener.onClick(Layout.Alignment.ALIGN_OPPOSITE);
                }
            }
        });


    }

    /**
     * Shows an EditText filled with content and a confirm button; a non-empty entry goes to the
     * listener and closes the popup.
     */
    public void showTextInputPopup(View v, String content, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_text_input, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //确认按钮
        ImageView iv_ok = view.findViewById(R.id.iv_ok);

        EditText editText = view.findViewById(R.id.et_text);
        editText.setText(content);
        // Moves the cursor to the end of the prefilled text, so for Hello it sits after the fifth
        // character.
        editText.setSelection(editText.getText().length());

        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the content parameter and holds what the user typed, not the
                // initial text.
                String content = editText.getText().toString();
                // StringUtils.isEmpty is true only for null or zero length, so an entry of spaces
                // passes. An empty entry shows a toast and leaves the popup open.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort(mContext.getText(R.string.sl_01_toast_05));
                    return;
                }
                // Without a listener the confirm button does nothing and the popup stays open.
                if (listener != null) {
                    listener.onClick(content);
                    popWindow.dismiss();
                }

            }
        });

    }

    /**
     * Shows three option buttons with the same highlight behaviour as the alignment popup, but
     * reporting integers.
     */
    public void showTextArrayPopup(View v, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_text_array, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        ImageView iv_01 = view.findViewById(R.id.iv_01);
        ImageView iv_02 = view.findViewById(R.id.iv_02);
        ImageView iv_03 = view.findViewById(R.id.iv_03);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.s_shape_radius_yellow);
                iv_02.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.s_shape_radius_grey);
                if (listener != null) {
                    // The codes do not follow the button order: the first button sends 0, the
                    // second 2 and the third 1.
                    listener.onClick(0);
                }
            }
        });
        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.s_shape_radius_yellow);
                iv_03.setBackgroundResource(R.drawable.s_shape_radius_grey);
                if (listener != null) {
                    listener.onClick(2);
                }
            }
        });
        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.s_shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.s_shape_radius_yellow);
                if (listener != null) {
                    listener.onClick(1);
                }
            }
        });
    }

    /**
     * Reuses the typeface layout without the text preview and builds four entries: the system
     * default and three fonts loaded through FontLoader2 from paths under fonts/.
     */
    public void showFontPicker(View v, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.s_pop_text_typeface, null, false);
        popWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        //取消按钮
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        //RecylerView
        RecyclerView recycler = view.findViewById(R.id.recycler_typeface);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        List<TypefaceItem> mCurrentItemstypeface = new ArrayList<>();

        TypefaceItem item1=new TypefaceItem();
        item1.setLabel(mContext.getString(R.string.sl_01_menu_34));
        item1.setTypeface(Typeface.DEFAULT);
        mCurrentItemstypeface.add(item1);
        TypefaceItem item2=new TypefaceItem();
        item2.setLabel(mContext.getString(R.string.sl_01_hint_07));
        // Fonts are loaded again on every call, before the list is shown; the first entry needs no
        // loading because it is Typeface.DEFAULT.
        item2.setTypeface(FontLoader2.load("fonts/v_free_ShouShuTi-2.ttf",mContext,1));
        mCurrentItemstypeface.add(item2);
        TypefaceItem item3=new TypefaceItem();
        item3.setLabel(mContext.getString(R.string.sl_01_hint_08));
        item3.setTypeface(FontLoader2.load("fonts/v_free_ChillLongCangKaiShu_Regular.otf",mContext,1));
        mCurrentItemstypeface.add(item3);
        TypefaceItem item4=new TypefaceItem();
        item4.setLabel(mContext.getString(R.string.sl_01_hint_09));
        item4.setTypeface(FontLoader2.load("fonts/v_free_FangZhengKaiTiJianTi-1.ttf",mContext,1));
        // Labels come from string resources, and an entry's index in this list is the position the
        // adapter reports on a tap.
        mCurrentItemstypeface.add(item4);

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(mContext);
        ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(25));
        STypefaceAdapter adapter = new STypefaceAdapter(mContext, mCurrentItemstypeface, R.layout.s_item_typeface);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position,Object data) {
                // setSe receives the position before the listener check, so it runs even without a
                // listener. The popup stays open after a pick.
                adapter.setSe(position);
                if(listener!=null){
                    // Sends the Typeface itself, looked up by position in the local list built
                    // above.
                    listener.onClick(mCurrentItemstypeface.get(position).getTypeface());
                }

            }
        });
    }

    /**
     * Shadow callback. The popup passes seek bar progress as shadowRadius and distance, and the
     * swatch colour as an ARGB int. enable is false only when the checkbox was just unticked.
     */
    public interface OnShadowChangeListener {
        void onShadowChanged(boolean enable, float shadowRadius, float distance, @ColorInt int color);
    }

    /**
     * Stroke callback with the same conventions: progress as strokeWidth and the swatch colour,
     * with enable false only when the checkbox is unticked.
     */
    public interface OnStrokeChangeListener {
        void onStrokeChanged(boolean enable, float strokeWidth, @ColorInt int color);
    }
}
