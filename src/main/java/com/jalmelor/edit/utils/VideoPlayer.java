package com.jalmelor.edit.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one video file: prepared in the background, started when both prepared and asked to play,
 * and reporting its position while it plays.
 */
public class VideoPlayer {
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener updateListener;
    private boolean prepared;
    private boolean playWhenReady;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (updateListener != null) {
                int duration = player.getDuration();
                updateListener.onProgressUpdate(player.getCurrentPosition(), duration, duration);
            }
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public VideoPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (updateListener != null) {
                updateListener.onFirstTimeUpdate(mp.getCurrentPosition(), mp.getDuration());
            }
            play(playWhenReady);
        });
        player.setOnCompletionListener(mp -> handler.removeCallbacks(progress));
    }

    /** The player a player view shows. */
    public MediaPlayer getPlayer() {
        return player;
    }

    /** Sets the file at path as the source and starts preparing it. */
    public void initMediaSource(Context context, String path) {
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e("VideoPlayer", "cannot play " + path, e);
        }
    }

    /** Starts (true) or pauses (false) playback; before the source is prepared it starts once prepared. */
    public void play(boolean play) {
        playWhenReady = play;
        if (!prepared) {
            return;
        }
        if (play) {
            player.start();
            handler.removeCallbacks(progress);
            handler.post(progress);
        } else if (player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void release() {
        handler.removeCallbacks(progress);
        prepared = false;
        player.release();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        updateListener = listener;
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long bufferedPosition, long videoDuration);

        void onFirstTimeUpdate(long currentPosition, long videoDuration);
    }
}
