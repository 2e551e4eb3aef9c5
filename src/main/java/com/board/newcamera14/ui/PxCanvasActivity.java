/*
 * Lets the user type a canvas width, height and ppi value, or pick a preset size, and returns the
 * chosen width and height to the calling activity. Text watchers clamp the three fields to 6000,
 * 6000 and 600. A preset picked from the popup fills both size fields through those same watchers.
 * The confirm click parses the fields and finishes with RESULT_OK.
 */
package com.board.newcamera14.ui;

import app.core.CanvasSizePopup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.board.newcamera14.R;
import com.board.newcamera14.databinding.Dbl01ActivityPxCanvasBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

public class PxCanvasActivity extends BaseActivity<Dbl01ActivityPxCanvasBinding, BasePresenter> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_px_canvas);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // One click handler is given to the layout binding and the title bar binding, and
        // onClickCallback tells the sources apart by view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);

        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps the width as it is typed: entering 6500 replaces the text with 6000. That
                // setText runs this watcher again, but 6000 is not above the limit, so it stops
                // there. The cursor is then put back at the end of the new text.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 6000) {
                    binding.etWidth.setText("6000");
                    binding.etWidth.setSelection(binding.etWidth.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same clamp for the height, also capped at 6000.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 6000) {
                    binding.etHeight.setText("6000");
                    binding.etHeight.setSelection(binding.etHeight.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etPpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The ppi cap is 600, so typing 750 becomes 600. The ppi value is only clamped
                // here; newPaint does not read it.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 600) {
                    binding.etPpi.setText("600");
                    binding.etPpi.setSelection(binding.etPpi.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            newPaint();
        } else if (view.getId() == R.id.ll_preset) {
            showPresetDialog();
        }
    }

    private void showPresetDialog() {
        CanvasSizePopup popup = new CanvasSizePopup(this, new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                binding.tvPreset.setText(item);
                // Preset items are read as "<width>x<height> px": "1080x1920 px" loses " px" and
                // splits into "1080" and "1920". Setting the fields runs the watchers above, so
                // the presets pass through the same clamp as typed values.
                String[] chioces = item.replace(" px", "").split("x");
                binding.etWidth.setText(chioces[0]);
                binding.etHeight.setText(chioces[1]);
            }
        });
        // The popup is anchored to the preset row that opened it.
        popup.show(binding.llPreset);
    }

    /**
     * Empty fields count as 0. The size extras are added only when both values are positive.
     * Otherwise the activity still finishes with RESULT_OK, but its intent has no extras, so the
     * caller must check for them.
     */
    public void newPaint() {
        String widthStr = binding.etWidth.getText().toString();
        String heightStr = binding.etHeight.getText().toString();
        int width = 0, height = 0;
        if (!TextUtils.isEmpty(widthStr)) {
            width = Integer.parseInt(widthStr);
        }
        if (!TextUtils.isEmpty(heightStr)) {
            height = Integer.parseInt(heightStr);
        }
        Intent intent = new Intent();
        if (width > 0 && height > 0) {
            intent.putExtra("extra_width", width);
            intent.putExtra("extra_height", height);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
