/*
 * Walks through app start-up and prints what it sees, without asserting anything, so it fails only
 * if an exception is thrown. It resolves the launch intent from the manifest and builds that
 * activity. It then advances the main looper one second at a time while printing each change of
 * the timer text. Finally it opens the activity the splash started, prints that activity's loaded
 * page, and reports both buttons after onPageFinished.
 */
package common.my.mtk.WithoutGhostDay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app as Android does, with Robolectric as the host: the application from the manifest,
 * then its launcher activity, then each activity it starts. Prints what each screen shows.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        TextView timer = splash.findViewById(R.id.timer);
        String shown = "";
        // Seven one-second steps, 0 through 6, cover the countdown, and a text is printed only
        // when it differs from the last one printed.
        for (int second = 0; second <= 6; second++) {
            // contentEquals compares against the CharSequence directly, without converting it to a
            // String first.
            if (!shown.contentEquals(timer.getText())) {
                shown = timer.getText().toString();
                System.out.println("  " + shown);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        // Takes the activity start that the splash requested during the countdown.
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity calendar = open(next);
        WebView webView = calendar.findViewById(R.id.webview_cal);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        System.out.println("  WebView page (" + page.mimeType + ", base " + page.baseUrl + ", "
                + page.data.length() + " chars):");
        System.out.println(page.data);
        // The WebView engine's part: the page has finished loading.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page.baseUrl);
        System.out.println("  add button " + visibility(calendar.findViewById(R.id.fab))
                + ", share button " + visibility(calendar.findViewById(R.id.fab2)));
        // One more second of looper time lets work posted after the page finished run before the
        // test ends.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so the same method opens both the
        // launcher activity and whatever the splash starts.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("started: " + type.getSimpleName());
        // setup drives the activity through create, start, resume and visible, as a real launch
        // does.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String visibility(View view) {
        // INVISIBLE and GONE both print as hidden.
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
