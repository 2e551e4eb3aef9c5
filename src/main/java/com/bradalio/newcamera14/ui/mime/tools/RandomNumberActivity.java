/*
 * Draws num distinct random integers from a range the user types in, where num is 1, 2 or 3
 * according to the radio group, and shows them separated by " ; ". Both bounds must be between 0
 * and 1000 and differ; their order does not matter because min and max are taken. Values come from
 * min up to max minus one.
 */
package com.bradalio.newcamera14.ui.mime.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bradalio.newcamera14.databinding.VbstActivityRandomNumberBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import yqx.crame.shgy.R;

public class RandomNumberActivity extends WrapperBaseActivity<VbstActivityRandomNumberBinding, BasePresenter> {

    private Random random;
    /**
     * Count of values to draw. The radio listener updates it, and it starts at 1 before any
     * change.
     */
    private int num = 1;

    private void start() {

        String start = binding.etStart.getText().toString().trim();
        String end = binding.etEnd.getText().toString().trim();

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtils.showShort("请输入随机区间");
            return;
        }

        int s = Integer.parseInt(start);
        int e = Integer.parseInt(end);

        // Any equal pair is rejected here. Bounds outside 0..1000 are rejected too.
        if (s < 0 || s > 1000 || e < 0 || e > 1000 || (s == e)) {
            ToastUtils.showShort("请输入正确的随机区间");
            return;
        }
        Set<Integer> sets = new HashSet<>();

        int max = Math.max(s, e);
        int min = Math.min(s, e);

        // the range must hold enough distinct values, otherwise the loop below never ends
        if (max - min < num) {
            ToastUtils.showShort("请输入正确的随机区间");
            return;
        }

        // The HashSet drops repeats, so the loop keeps drawing until num distinct values exist.
        // With s=3 and e=5 only 3 and 4 can appear, so num 3 was already turned away by the check
        // above.
        while (sets.size() < num) {
            sets.add(random.nextInt(max - min) + min);
        }

        StringBuilder result = new StringBuilder();
        for (Integer value : sets) {
            result.append(value).append(" ; ");
        }

        // Strips the trailing three-character " ; ". The set always holds at least one value, so
        // the builder is never shorter than this. Output follows HashSet iteration order, which is
        // not guaranteed to be sorted.
        result.delete(result.length() - 3, result.length());
        binding.tvResult.setText(result.toString());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_01) {
                num = 1;
            } else if (checkedId == R.id.rb_02) {
                num = 2;
            } else if (checkedId == R.id.rb_03) {
                num = 3;
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.title_36));
        random = new Random();
    }

    @Override
    public void onClickCallback(View v) {

        if (v.getId() == R.id.calculate) {
            start();
        } else if (v.getId() == R.id.iv_title_back) {
            this.finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_random_number);
    }
}
