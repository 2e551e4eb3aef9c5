/*
 * Checks that the test application is the app's own App class and is the one
 * VTBApplication.getInstance returns. It then checks that goNext on LauncherPresenterImpl calls
 * toMain on its view exactly once.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bradalio.newcamera14.common.App;
import com.viterbi.common.base.VTBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherPresenterImplTest {

    @Test
    public void goNextLeadsToMainOnTheAppsApplication() {
        // LauncherActivity reaches VTBApplication.getInstance() for initThirdSdk/exit.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), VTBApplication.getInstance());

        // An int array serves as a counter that the anonymous view can increment.
        int[] toMain = {0};
        LauncherPresenter presenter = new LauncherPresenterImpl(new LauncherView() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void toMain() {
                toMain[0]++;
            }
        });
        presenter.goNext();
        assertEquals(1, toMain[0]);
    }
}
