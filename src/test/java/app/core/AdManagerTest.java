/*
 * Drives AdManager through init and its show methods, counting each FinishListener call in
 * finished to check that every flow ends in exactly one callback. setUp clears the static
 * instances of AdManager, AdSettings and CsjSdkProvider so a config stored by one test does not
 * reach the next. Each test puts its AdConfig into AdSettings before calling init.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The ad flows as the launcher, the tabs and the editors call them, on the ad-SDK stand-ins
 * (no ad is ever served) and a config requester that asks no server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Context context;
    private Activity activity;
    /**
     * Starts at 0 in each test because JUnit creates a new test instance per test method.
     */
    private int finished;
    private final AdManager.FinishListener finish = () -> finished++;

    @Before
    public void setUp() {
        AdManager.instance = null;
        AdSettings.instance = null;
        CsjSdkProvider.instance = null;
        context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Turns ads and the splash on and puts the app id and three slot ids into the options of the
     * chosen platform: 1 fills csjOptions, any other value fills ksOptions. It also adds the "com"
     * slot built with the arguments true, 0, 2.
     */
    private static AdConfig config(int platform) {
        RequestOptions options = new RequestOptions();
        options.setAppId("5001");
        options.setUrl("6001");      // splash slot
        options.setToken("6002");    // full-screen slot
        options.setCookie("6003");   // reward slot
        AdConfig config = new AdConfig();
        config.platform = platform;
        config.adSwitch = 1;
        config.splashSwitch = 1;
        if (platform == 1) config.csjOptions = options; else config.ksOptions = options;
        config.remoteConfig.slots.put("com", new RemoteConfig.AdSlot(true, 0, 2));
        return config;
    }

    /** init as LauncherActivity.toMain calls it; the config answer is posted to the main looper. */
    private boolean init() {
        // An array holds the flag because the lambda can only capture effectively final locals.
        boolean[] completed = {false};
        AdManager.getInstance().init(activity, "channel", () -> completed[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        return completed[0];
    }

    @Test
    public void initCompletesWithoutAConfigAndEveryFlowFinishes() {
        assertTrue(init());
        AdManager ads = AdManager.getInstance();
        // With no config in AdSettings, init still reports completion but leaves initialized
        // false, and all three flows still call finish once each.
        assertFalse(ads.initialized);

        ads.showFeedAd(activity, new FrameLayout(activity), finish);
        ads.showComplianceAd(activity, finish);
        ads.showAdByType(activity, 3, finish);
        assertEquals(3, finished);
        assertFalse(ads.isAdSwitchOn());
    }

    @Test
    public void kuaishouConfigStartsTheSdkAndNoFillFinishesEachFlow() {
        AdSettings.getInstance().config = config(3);
        assertTrue(init());
        AdManager ads = AdManager.getInstance();
        assertTrue(ads.initialized);
        // assertSame checks identity, so adSdk must be that very singleton and not a new instance.
        assertSame(KuaishouAdManager.getInstance(), ads.adSdk);
        assertTrue(ads.isAdSwitchOn());

        ads.showFeedAd(activity, new FrameLayout(activity), finish);   // splash: no fill -> close
        assertEquals(1, finished);
        ads.showComplianceAd(activity, finish);                         // "com" slot -> full-screen ad
        assertEquals(2, finished);
        // Types 1 to 4 add one finish each, taking the count from 2 to 6.
        for (int type = 1; type <= 4; type++) {
            ads.showAdByType(activity, type, finish);
        }
        assertEquals(6, finished);
    }

    @Test
    public void csjConfigStartsTheSdkAndNoFillFinishesEachFlow() {
        AdSettings.getInstance().config = config(1);
        assertTrue(init());
        AdManager ads = AdManager.getInstance();
        assertTrue(ads.initialized);
        assertSame(CsjSdkProvider.getInstance(), ads.adSdk);

        ads.showFeedAd(activity, new FrameLayout(activity), finish);
        ads.showComplianceAd(activity, finish);
        for (int type = 1; type <= 4; type++) {
            ads.showAdByType(activity, type, finish);
        }
        // Same six finishes as with platform 3: one feed, one compliance and four typed calls.
        assertEquals(6, finished);
    }

    @Test
    public void switchedOffOrEmptyConfigCompletesWithoutStartingAnSdk() {
        AdConfig off = config(3);
        // adSwitch 0 alone keeps the SDK from starting, even though the app id and slots are
        // filled.
        off.adSwitch = 0;
        AdSettings.getInstance().config = off;
        assertTrue(init());
        assertFalse(AdManager.getInstance().initialized);

        // Clearing the instance makes the second init run on a fresh AdManager.
        AdManager.instance = null;
        AdConfig noAppId = config(1);
        noAppId.csjOptions.setAppId("");
        AdSettings.getInstance().config = noAppId;
        assertTrue(init());
        assertFalse(AdManager.getInstance().initialized);
    }

    @Test
    public void rewardDialogPlaysTheVideoOnConfirmThenFinishes() {
        AdConfig config = config(3);
        config.remoteConfig.rewardDialogSwitch.enabled = true;
        config.remoteConfig.rewardDialog.title = "Reward";
        config.remoteConfig.rewardDialog.cancelText = "No";
        AdSettings.getInstance().config = config;
        assertTrue(init());

        AdManager.getInstance().showAdByType(activity, 3, finish);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        // finish has not run while the dialog is open; it runs only after the positive button is
        // pressed and the looper is idled.
        assertEquals(0, finished);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished);
    }

    @Test
    public void complianceAdFollowsTheSlotInterval() {
        AdConfig config = config(3);
        config.remoteConfig.slots.put("com", new RemoteConfig.AdSlot(true, 2, 3));
        config.remoteConfig.rewardDialogSwitch.enabled = true;
        AdSettings.getInstance().config = config;
        assertTrue(init());
        AdManager ads = AdManager.getInstance();

        ads.showComplianceAd(activity, finish);       // 1st event: reward prompt, not finished yet
        assertEquals(0, finished);
        ads.showComplianceAd(activity, finish);       // 2nd event: skipped, finishes at once
        assertEquals(1, finished);
        // eventCounts counts every call for the slot, skipped or not, so two calls leave it at 2.
        assertEquals(Integer.valueOf(2), ads.eventCounts.get("com"));
    }

    @Test
    public void personalisedAdsSwitchIsKeptAndReachesTheSdk() {
        AdManager ads = AdManager.getInstance();
        // isFirstLaunch reads the stored personalised-ads choice and is true before any
        // setPrivacyAgreed call. The third assertion shows the choice holds through getInstance
        // and the application context.
        assertTrue(ads.isFirstLaunch(context));            // default: on
        ads.setPrivacyAgreed(context, false);
        assertFalse(ads.isFirstLaunch(context));
        assertFalse(AdManager.getInstance().isFirstLaunch(RuntimeEnvironment.getApplication()));

        AdSettings.getInstance().config = config(3);
        assertTrue(init());                                 // the SDK starts with the stored choice
        // personalRecommend is a static field, so it shows the value the SDK was given during
        // init.
        assertFalse(KsAdSDK.personalRecommend);
        ads.setPrivacyAgreed(context, true);                // and follows a later change
        assertTrue(KsAdSDK.personalRecommend);
        assertTrue(ads.isFirstLaunch(context));
    }
}
