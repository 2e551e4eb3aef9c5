/*
 * Full-screen player for a video whose path arrives in the "path" intent extra, usually through
 * the static startActivity helper. initView reads the extras, sets up the toolbar, shows the
 * player view instead of the image view and calls initVideo. initVideo builds a VideoPlayer,
 * attaches its player to the view, sets the path as source and starts playback; onDestroy releases
 * it. The "type" extra is read and stored but not used by the code shown.
 */
package com.jalmelor.edit.ui.mime.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.jalmelor.edit.R;
import com.jalmelor.edit.databinding.VbvActivityVideoShowBinding;
import com.jalmelor.edit.utils.VideoPlayer;

/**
 * 包    名：com.jalmelor.edit.ui.mime.camera
 * 类名称：VideoShowActivity
 * 类描述：视频播放
 */
public class VideoShowActivity extends WrapperBaseActivity<VbvActivityVideoShowBinding, BasePresenter> {
    private String path;
    private String type;
    //播放器
    private VideoPlayer mVideoPlayer;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        initToolBar("");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.vbv_ic_back_02);
        binding.playerView.setVisibility(View.VISIBLE);
        binding.iv.setVisibility(View.GONE);
        initVideo();

    }

    /**
     * 播放视频
     */
    private void initVideo() {
        // An earlier player is stopped and released here only if it is still playing before a new
        // one replaces it.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        mVideoPlayer = new VideoPlayer(this);
        // The view must be given the player before the source is set and playback starts.
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, path);//设置播放源
        mVideoPlayer.play(true);//播放
        // Both progress callbacks are empty, so progress updates change nothing on screen.
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onProgressUpdate(long currentPosition, long bufferedPosition, long videoDuration) {

            }

            @Override
            public void onFirstTimeUpdate(long currentPosition, long videoDuration) {

            }
        });
    }

    /**
     * Packs the path and type as extras under the same keys initView reads back.
     */
    public static void startActivity(Context context, String path, String type) {
        Intent intent = new Intent(context, VideoShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_show);
        // Light status bar icons over the video background.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen closes; it is null only if initVideo never ran.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }

    }

}
