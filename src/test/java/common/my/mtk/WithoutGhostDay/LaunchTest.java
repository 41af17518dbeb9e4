/*
 * Checks the splash screen's countdown text and that it then starts DaysWithoutGhostActivity.
 */
package common.my.mtk.WithoutGhostDay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashCountsDownThenOpensTheCalendar() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView timer = splash.findViewById(R.id.timer);

        // After 2.5 s of main-looper time the timer shows 3. Three more seconds, 5.5 s in all,
        // take it to the final message and the start of the calendar.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("일정을 셋팅하고 있습니다. : 3", timer.getText().toString());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("감사합니다!", timer.getText().toString());
        assertEquals(DaysWithoutGhostActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
