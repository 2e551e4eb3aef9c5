/*
 * Robolectric tests with native graphics for the repair screen. Each test paints a 100x60 PNG into
 * the cache and starts a local ImageFixServer, whose address goes into the system property the
 * presenter reads. RxJava's io scheduler is swapped for trampoline, so the repair request runs on
 * the calling thread. Tests mark the image by a tap and run the repair with the next button, then
 * read the result from the mark view's background bitmap and from the latest toast. tearDown
 * closes the server, clears the property and resets the RxJava hooks, so no test leaks into the
 * next.
 */
package com.bradalio.newcamera14.ui.mime.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;


import com.bradalio.newcamera14.widget.RepairMarkView;

import core.ImageRepairPresenter;
import imagefix.ImageFixServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import yqx.crame.shgy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ImageFixServer server;
    private String photo;

    /**
     * A 100x60 photo, grey growing from left to right, with a red blemish at x 40-59, y 24-35.
     * On the 320 px wide test screen it is shown twice as large (200x120).
     */
    @Before
    public void setUp() throws IOException {
        // With trampoline, io work runs inline, so its result is ready once run() has drained the
        // main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        startServer();
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 60; y++) {
                // Example: (45, 30) is in the red blemish, while (30, 30) gets grey(30).
                bitmap.setPixel(x, y, x >= 40 && x < 60 && y >= 24 && y < 36 ? Color.RED : grey(x));
            }
        }
        photo = new File(app.getCacheDir(), "photo.png").getPath();
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty(ImageRepairPresenter.SERVER_PROPERTY);
        RxJavaPlugins.reset();
    }

    private void startServer() throws IOException {
        // Port 0 lets the system pick a free port. The real address is then read back for the
        // property.
        server = ImageFixServer.start(0);
        System.setProperty(ImageRepairPresenter.SERVER_PROPERTY, server.getAddress());
    }

    private static int grey(int x) {
        // Equal channels rising by 2 per column: grey(0) is 20, grey(50) is 120 and grey(99) is
        // 218.
        return Color.rgb(20 + 2 * x, 20 + 2 * x, 20 + 2 * x);
    }

    private RepairActivity open() {
        Intent intent = new Intent(app, RepairActivity.class).putExtra("path", photo);
        return Robolectric.buildActivity(RepairActivity.class, intent).setup().get();
    }

    private static void touch(View view, int action, float x, float y) {
        // A single-pointer event at view coordinates. Down and event times are 0, as only the
        // action and position are checked.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the middle of the shown image: the frame covers view 40-160 x 24-96, image 20-79 x 12-47. */
    private static void mark(RepairMarkView view) {
        // (100, 60) is the centre of the 200x120 view.
        touch(view, MotionEvent.ACTION_DOWN, 100, 60);
        touch(view, MotionEvent.ACTION_UP, 100, 60);
    }

    private static void run(RepairActivity activity) {
        activity.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap result(RepairMarkView view) {
        // Null means nothing has been applied yet, which the failure test relies on.
        return view.getBackground() == null ? null : ((BitmapDrawable) view.getBackground()).getBitmap();
    }

    @Test
    public void markedBlemishIsFilledFromAroundItAndSaved() {
        RepairActivity activity = open();
        RepairMarkView view = activity.findViewById(R.id.rv_jump);
        // The 100x60 photo is shown at twice its size, as noted on setUp.
        assertEquals(200, view.getWidth());
        assertEquals(120, view.getHeight());

        mark(view);
        assertTrue(view.hasMarks());
        run(activity);

        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        Bitmap fixed = result(view);
        assertEquals(100, fixed.getWidth());
        assertEquals(60, fixed.getHeight());
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 60; y++) {
                int pixel = fixed.getPixel(x, y);
                // Pixels outside the region the mark covers (20-79 x 12-47) must be unchanged.
                // Inside it, red must be within 12 of the column's grey and equal to green.
                // Example: at x = 50, red must lie between 108 and 132.
                if (x < 20 || x >= 80 || y < 12 || y >= 48) {
                    assertEquals("outside the mark at " + x + "," + y, grey(x), pixel);
                } else {
                    assertEquals("inside the mark at " + x + "," + y, Color.red(grey(x)), Color.red(pixel), 12);
                    assertEquals(Color.red(pixel), Color.green(pixel));
                }
            }
        }
        // After a successful run the next button is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_next).getVisibility());

        View compare = activity.findViewById(R.id.tv_touch);
        assertEquals(View.VISIBLE, compare.getVisibility());
        // Holding the compare view shows the original in iv_jump and hides the mark view;
        // releasing restores the mark view.
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_jump).getVisibility());
        assertEquals(View.INVISIBLE, view.getVisibility());
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.VISIBLE, view.getVisibility());

        run(activity);
        // Running again on a processed photo gives a different toast instead of a second repair.
        assertEquals("该照片已经经过处理", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View save = activity.findViewById(R.id.iv_title_right);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The save goes to the "dearxy" external files folder, and exactly one file must be there.
        File[] saved = app.getExternalFilesDir("dearxy").listFiles();
        assertEquals(1, saved.length);
        Bitmap jpg = BitmapFactory.decodeFile(saved[0].getPath());
        // JPEG is lossy, so the tolerance is 16. (50, 30) was inside the red blemish and must now
        // be near grey(50), which is 120.
        assertEquals(Color.red(grey(50)), Color.red(jpg.getPixel(50, 30)), 16);
        assertEquals(Color.red(grey(50)), Color.green(jpg.getPixel(50, 30)), 16);
    }

    @Test
    public void withoutMarkOrServiceNothingChangesAndLaterTriesStillWork() throws IOException {
        RepairActivity activity = open();
        RepairMarkView view = activity.findViewById(R.id.rv_jump);

        run(activity);
        // Running with no marks gives a toast and leaves no result.
        assertEquals("请先标注", ShadowToast.getTextOfLatestToast());
        assertNull(result(view));

        mark(view);
        // With the server closed the request fails. The marks, the next button and the hidden save
        // button must stay as they were so the user can retry.
        server.close();
        run(activity);
        assertEquals("处理失败,请重试", ShadowToast.getTextOfLatestToast());
        assertNull(result(view));
        assertTrue(view.hasMarks());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_next).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_title_right).getVisibility());

        // A new server on a new port, with the property updated. The same activity must now
        // succeed.
        startServer();
        run(activity);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(result(view));
    }

    @Test
    public void helpOpensItsPageAndBackButtonsClose() {
        RepairActivity activity = open();
        activity.findViewById(R.id.iv_help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepairHelpActivity.class.getName(), help.getComponent().getClassName());

        // Builds the help page from the intent the repair screen started.
        RepairHelpActivity page = Robolectric.buildActivity(RepairHelpActivity.class, help).setup().get();
        page.findViewById(R.id.iv_help_back2).performClick();
        assertTrue(page.isFinishing());

        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
