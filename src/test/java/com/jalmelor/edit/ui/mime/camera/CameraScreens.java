package com.jalmelor.edit.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jalmelor.edit.R;

import com.jalmelor.edit.dao.VbvDatabaseManager;
import com.jalmelor.edit.entitys.VbvAlbumEntity;
import com.otaliastudios.newcamera14.CameraView;
import com.otaliastudios.newcamera14.controls.Flash;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the camera screens' tests share: the granted permissions, a tap, the album table. */
final class CameraScreens {
  private CameraScreens() {
  }

  /** The user has allowed the camera and storage. */
  static Application grantCameraAndStorage() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    return app;
  }

  /** Taps the view and lets the main thread run 100 ms. */
  static void click(View root, int id) {
    root.findViewById(id).performClick();
    idle(100);
  }

  /** Taps the flash button: the camera takes the next mode and the button shows its icon. */
  static void tapFlash(View root, Flash mode, int icon) {
    click(root, R.id.light);
    assertEquals(mode, ((CameraView) root.findViewById(R.id.camera)).getFlash());
    BitmapDrawable shown = (BitmapDrawable) ((ImageView) root.findViewById(R.id.light)).getDrawable();
    assertTrue(shown.getBitmap().sameAs(((BitmapDrawable) root.getResources().getDrawable(icon, null)).getBitmap()));
  }

  static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  static List<VbvAlbumEntity> album(String type) {
    return VbvDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getAlbumDao().queryByType(type);
  }

  /** Lets the main thread run until the condition holds, for at most 10 s of real time. */
  static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      idle(20);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
