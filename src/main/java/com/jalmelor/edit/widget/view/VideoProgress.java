/*
 * Playback control bar that drives either a VideoView or a bare MediaPlayer, showing play and
 * pause icons, an elapsed-time label, a total-duration label and a seek bar scaled 0–100. Two
 * LiveData values carry the state: setting isPlaying starts or pauses the media and the tick
 * timer, and each change of position refreshes the label and the bar. During play the position is
 * not read back from the player; an RxJava interval adds 1000 ms per tick, while seeks and
 * completion set it directly. Media is attached through setVideoView or setMediaPlayer, and the
 * hosting context must be an Activity that is also a LifecycleOwner.
 */
package com.jalmelor.edit.widget.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jalmelor.edit.R;
import com.jalmelor.edit.databinding.VbvVideoProgressBinding;
import com.jalmelor.edit.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class VideoProgress extends RelativeLayout {

    public final Activity activity;

    public final Context context;

    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);

    public MutableLiveData<Integer> position = new MutableLiveData<>(0);

    public VideoView videoView;

    public VbvVideoProgressBinding binding;
    public int duration;

    public float speed = 1;
    public MediaPlayer mediaPlayer;
    public Disposable timerDisposable;

    public VideoProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The cast throws ClassCastException unless the inflating context is an Activity.
        this.activity = (Activity) context;
        // The binding must exist before hidePauseIcon and setupListeners touch its views.
        initBinding();
        hidePauseIcon();
        setupListeners();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vbv_video_progress, this, true);
    }

    public final void setupListeners() {
        binding.icPlay.setOnClickListener(this::onPlayClick);
        binding.icPause.setOnClickListener(this::onPauseClick);

        // Observers are bound to the context's lifecycle, so the context must also implement
        // LifecycleOwner; the initial false value is delivered once the owner is active, which
        // shows the play icon and stops a timer that does not exist yet.
        isPlaying.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.icPlay.setVisibility(View.GONE);
                    binding.icPause.setVisibility(View.VISIBLE);
                    // The VideoView takes precedence; after setVideoView, mediaPlayer is also set
                    // by onPrepared, and the else-if keeps the same playback from being started
                    // twice.
                    if (videoView != null) {
                        videoView.start();
                    } else if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    startTimer();
                } else {
                    binding.icPlay.setVisibility(View.VISIBLE);
                    binding.icPause.setVisibility(View.GONE);
                    if (videoView != null) {
                        videoView.pause();
                    } else if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    stopTimer();
                }
            }
        });

        position.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Before preparation the duration is 0, so skipping here avoids dividing by it.
                if (duration > 0) {
                    binding.spend.setText(VTBVvbStringUtils.getFileDurationStr(position.getValue()));
                    // Example: position 30000 ms of duration 120000 ms gives 25.0, so progress 25;
                    // the timer can carry position past duration, giving values above 100.
                    double value = (1.0 * position.getValue() / duration) * 100;
                    binding.seekBar.setProgress((int) value);
                }
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the bar reports itself pressed, so programmatic progress updates
                // from the position observer never trigger a seek.
                if (seekBar.isPressed()) {
                    // Example: progress 40 with duration 90000 ms gives 36000 ms; seeks land on
                    // whole-percent steps of the duration.
                    int nextPos = (int) ((1.0 * seekBar.getProgress() / 100) * duration);
                    if (videoView != null) {
                        videoView.seekTo(nextPos);
                    } else if (mediaPlayer != null) {
                        mediaPlayer.seekTo(nextPos);
                    }
                    // Setting position directly updates the label at once, and later timer ticks
                    // count on from this value.
                    position.setValue(nextPos);
                }
            }
        });
    }

    private void onPlayClick(View view) {
        isPlaying.setValue(true);
    }

    private void onPauseClick(View view) {
        isPlaying.setValue(false);
    }

    public final void hidePauseIcon() {
        binding.icPause.setVisibility(View.GONE);
    }

    public void play() {
        isPlaying.setValue(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow stops the timer, so ticking resumes here if playback was still
        // flagged; the media itself is not restarted.
        if (Boolean.TRUE.equals(isPlaying.getValue())) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the interval subscription so it does not keep posting positions after the view
        // leaves the window.
        stopTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Nulling the field lets startTimer create a new interval; a second call does nothing.
     */
    public final void stopTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    // Advances the shown position by one second per tick; the tick interval shrinks as the speed grows
    public final void startTimer() {
        // The null check makes repeated starts do nothing, so at most one interval runs at a time.
        if (timerDisposable == null) {
            // Example: speed 2 gives 500 ms per tick, speed 0.5 gives 2000 ms, speed 1 gives 1000
            // ms; each tick still adds 1000 ms of media time.
            timerDisposable = Observable.interval((long) (1.0 / speed * 1000), TimeUnit.MILLISECONDS)
                    .subscribe(
                            new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Throwable {
                                    // postValue is used because interval emits on an RxJava
                                    // scheduler thread, not the main thread; position starts at 0,
                                    // so the unboxing has a value.
                                    position.postValue(position.getValue() + 1000);
                                }
                            }
                    );

        }
    }

    /**
     * Returns the player's real position rather than the timer-driven position value, and 0 before
     * any player is attached.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        // The callback stores the VideoView's internal MediaPlayer so that setSpeed and
        // getCurrentPosition can use it.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                VideoProgress.this.mediaPlayer = mediaPlayer;
                duration = videoView.getDuration();
                String durationStr = VTBVvbStringUtils.getFileDurationStr(duration);
                binding.duration.setText(durationStr);
                // Playback starts on its own once prepared; here preparedListener is told after
                // play(), whereas setMediaPlayer tells it before.
                play();
                if (preparedListener != null) {
                    preparedListener.onPrepared(VideoProgress.this.mediaPlayer);
                }
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion shows the paused state, rewinds the media and resets position to 0,
                // so the next play starts from the beginning.
                isPlaying.setValue(false);
                videoView.seekTo(0);
                position.setValue(0);
            }
        });
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        // With looping off, playback reaches the end and the completion listener below runs.
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                duration = mediaPlayer.getDuration();
                String durationStr = VTBVvbStringUtils.getFileDurationStr(duration);
                binding.duration.setText(durationStr);
                if (preparedListener != null) {
                    preparedListener.onPrepared(mediaPlayer);
                }
                play();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying.setValue(false);
                mediaPlayer.seekTo(0);
                position.setValue(0);
            }
        });

        try {
            // Listeners are registered before this call; prepare() expects a data source already
            // set, and an IOException is only printed, leaving duration at 0.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional callback forwarded from either prepared path; it is only called if it is set before
     * preparation finishes.
     */
    public MediaPlayer.OnPreparedListener preparedListener;

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // Without a player only the stored speed changes, and it takes effect when the next timer
        // starts.
        if (mediaPlayer != null) {
            PlaybackParams playbackParams = new PlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            // Playback is flagged as running so the icons and timer follow the player; the
            // observer's startTimer does nothing while the old interval exists, so the restart
            // below is what applies the new tick length.
            isPlaying.setValue(true);
        }

        // The timer is restarted so its interval matches the new speed, but only while playing.
        stopTimer();
        if (Boolean.TRUE.equals(isPlaying.getValue())) {
            startTimer();
        }
    }
}
