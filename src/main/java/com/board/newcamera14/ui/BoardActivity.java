package com.board.newcamera14.ui;

import android.os.Bundle;
import android.view.View;

import com.board.newcamera14.BoardFragment;
import com.board.newcamera14.R;
import com.board.newcamera14.databinding.Dbl01ActivityBoardBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Hosts the drawing board. The extras of the starting intent (extra_image_path, extra_width,
 * extra_height, template) become the board's arguments; the board sets this screen's result.
 */
public class BoardActivity extends BaseActivity<Dbl01ActivityBoardBinding, BasePresenter> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_board);
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            BoardFragment fragment = new BoardFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitNow();
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
