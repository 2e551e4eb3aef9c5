/*
 * Robolectric tests for the video viewer VideoShowActivity, opened as the album opens it, with a
 * path and an empty type. The first test registers a 3000 ms clip that is ready after 50 ms for
 * the path. It then checks through the private mVideoPlayer field that playback starts on that
 * data source, advances with the looper clock, and ends when the screen is destroyed. The second
 * test makes the path throw on load and checks that the screen neither plays nor finishes.
 */
package com.jalmelor.edit.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.jalmelor.edit.R;
import com.jalmelor.edit.utils.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoShowActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void playsTheRecordedFileAndReleasesItOnClose() {
    String path = new File(app.getFilesDir(), "20240501093005.mp4").getAbsolutePath();
    // the device's decoder: this file is a 3 s video ready after 50 ms
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 50));

    ActivityController<VideoShowActivity> controller = open(path);
    VideoShowActivity activity = controller.get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.player_view).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.iv).getVisibility());
    // mVideoPlayer is private, so both tests read it by reflection, and renaming that field breaks
    // them.
    VideoPlayer player = ReflectionHelpers.getField(activity, "mVideoPlayer");
    assertTrue(player.isPlaying());
    MediaPlayer mediaPlayer = player.getPlayer();
    ShadowMediaPlayer shadow = Shadow.extract(mediaPlayer);
    assertEquals(DataSource.toDataSource(path), shadow.getDataSource());
    // The shadow player's position follows the main looper's clock, so 1000 ms more of looper time
    // must carry the clip to at least 1000 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertTrue(mediaPlayer.getCurrentPosition() >= 1000);

    // Running the lifecycle down to destroy must release the MediaPlayer, which the shadow records
    // as the END state.
    controller.pause().stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
  }

  @Test
  public void aFileThePlayerCannotReadLeavesThePageOpenWithoutPlaying() {
    String path = new File(app.getFilesDir(), "missing.mp4").getAbsolutePath();
    // addException makes setDataSource throw this IOException for the path, so the screen has to
    // absorb the failure itself.
    ShadowMediaPlayer.addException(DataSource.toDataSource(path), new java.io.IOException("no such file"));

    VideoShowActivity activity = open(path).get();
    VideoPlayer player = ReflectionHelpers.getField(activity, "mVideoPlayer");
    assertFalse(player.isPlaying());
    assertFalse(activity.isFinishing());
  }

  /**
   * Builds the screen with "path" and an empty "type" and runs it to resumed with setup. It then
   * idles the main looper 100 ms so posted work has run, including the 50 ms preparation
   * registered in the first test.
   */
  private ActivityController<VideoShowActivity> open(String path) {
    // as the album sends it
    Intent intent = new Intent(app, VideoShowActivity.class).putExtra("path", path).putExtra("type", "");
    ActivityController<VideoShowActivity> controller = Robolectric.buildActivity(VideoShowActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return controller;
  }
}
