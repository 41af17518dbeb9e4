/*
 * Robolectric tests of MyApplication.AppOpenAdManager. They cover the ad that loads when the first
 * activity starts, a fresh ad that is shown once and then replaced, and an ad loaded more than
 * four hours earlier that is refused. The tests set the manager's ad and loadTime fields directly
 * and record callbacks in events so that their order can be asserted.
 */
package common.my.mtk.WithoutGhostDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private MyApplication.AppOpenAdManager manager;
    /**
     * Collects the show and completion callbacks in the order they run, and the assertions compare
     * the whole list.
     */
    private final List<String> events = new ArrayList<>();

    /** An ad that records being shown, then shows as the stand-in does. */
    private final AppOpenAd ad = new AppOpenAd() {
        @Override
        public void show(Activity activity) {
            events.add("shown");
            // Asks the manager to show again while this ad is already showing. The expected events
            // never include "second call", so that nested request must not run its callback.
            manager.showAdIfAvailable(activity, () -> events.add("second call"));
            super.show(activity);
        }
    };

    @Before
    public void setUp() {
        // Uses the manager that the application itself holds, so the fields the tests set are the
        // ones the app reads.
        manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
    }

    @Test
    public void firstActivityStartLoadsTheAppOpenAdOnce() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().start().get();

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(splash, app.currentActivity);
        assertTrue(manager.isAdAvailable());
        AppOpenAd loaded = manager.ad;

        // Not a move to the foreground: the loaded ad is not shown (showing would replace it).
        Robolectric.buildActivity(SplashActivity.class).create().start();
        assertSame(loaded, manager.ad);
    }

    @Test
    public void loadedAdIsShownOnceThenDismissedAndReplaced() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).get();
        manager.ad = ad;
        manager.loadTime = new Date().getTime();

        manager.showAdIfAvailable(activity, () -> events.add("done"));

        assertEquals(Arrays.asList("shown", "done"), events);
        assertFalse(manager.isShowingAd);
        // The dismissed ad is dropped and replaced, so the field must hold a different ad that is
        // not null.
        assertNotSame(ad, manager.ad);
        assertNotNull(manager.ad);
    }

    @Test
    public void adOlderThanFourHoursIsNotShownAndANewOneLoads() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).get();
        manager.ad = ad;
        // 14400000 ms is four hours (4 × 60 × 60 × 1000), and subtracting another 60000 ms puts
        // the load time one minute beyond that limit.
        manager.loadTime = new Date().getTime() - 14400000L - 60000L;

        manager.showAdIfAvailable(activity, () -> events.add("done"));

        // Only "done" is recorded, so the stale ad's show is never called while the completion
        // callback still runs.
        assertEquals(Collections.singletonList("done"), events);
        assertNotSame(ad, manager.ad);
        assertTrue(manager.isAdAvailable());
    }
}
