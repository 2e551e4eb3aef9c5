/*
 * Runs the same storage request twice on one activity through a recording PermissionRequester,
 * which logs each launch, finish and granted callback in steps. The log is compared before and
 * after the permission is granted.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A request reports a granted permission at once and asks the system only for a denied one. */
@RunWith(RobolectricTestRunner.class)
public class PermissionBuilderTest {
    private static final String STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private final List<String> steps = new ArrayList<>();

    private void request(Activity activity) {
        // The permission is listed twice, yet both logs show it once, so the builder drops the
        // duplicate.
        PermissionBuilder.with(activity).permissions(STORAGE, STORAGE).setRequester(new PermissionRequester() {
            @Override
            public void launchPermissionRequest(Activity a, List<String> permissions, RequestCallback2 callback) {
                steps.add("launch " + permissions);
            }

            @Override
            public void finishPermissionRequest(Activity a, List<String> permissions, boolean skipRequest, RequestCallback2 callback) {
                steps.add("finish " + permissions);
            }
        }).request((permissions, allGranted) -> steps.add("granted " + permissions + " " + allGranted));
    }

    @Test
    public void grantedIsReportedWithoutAskingAndDeniedIsAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        request(activity);
        // While denied, only launch is logged; the granted callback does not run because this
        // requester does nothing on launch.
        assertEquals("[launch [" + STORAGE + "]]", steps.toString());

        steps.clear();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        request(activity);
        // Once granted, the callback reports all granted and runs before finish.
        assertEquals("[granted [" + STORAGE + "] true, finish [" + STORAGE + "]]", steps.toString());
    }
}
