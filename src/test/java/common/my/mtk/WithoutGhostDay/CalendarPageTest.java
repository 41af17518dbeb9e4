/*
 * Takes the inline script from the HTML page that DaysWithoutGhostActivity loads into its WebView
 * and runs it in Rhino. It checks the results of solarToLunar and the table cells that
 * calendar.draw produces for one month.
 */
package common.my.mtk.WithoutGhostDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the script of the page the calendar screen fills, with its own lunar table, in Rhino. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPageTest {

    @Test
    public void scriptGivesLunarDatesAndColoursTheMonth() {
        DaysWithoutGhostActivity activity = Robolectric.buildActivity(DaysWithoutGhostActivity.class).setup().get();
        String page = shadowOf(activity.wv).getLastLoadDataWithBaseURL().data;
        // Adding 8 skips the opening "<script>" tag itself, and the first closing tag ends the
        // extracted body.
        String script = page.substring(page.indexOf("<script>") + 8, page.indexOf("</script>"));

        Context cx = Context.enter();
        try {
            // Level -1 runs Rhino in interpreted mode, with no bytecode generated.
            cx.setOptimizationLevel(-1);
            Scriptable scope = cx.initStandardObjects();
            // Loads with no document, so nothing is drawn until the fake one below exists.
            cx.evaluateString(scope, script, "page", 1, null);
            // Output reads year/month/day followed by the leap flag, so 29 January 2025 gives
            // lunar 2025/1/1 and 23 May 2020 falls in a leap fourth month.
            assertEquals("2025/1/1 false", eval(cx, scope, "d(2025, 1, 29)"));
            assertEquals("2020/4/1 true", eval(cx, scope, "d(2020, 5, 23)"));

            // Defines a minimal document whose getElementById creates and caches one plain object
            // per id. draw can then write els.cal.innerHTML, and the snippet returns that markup.
            String cal = eval(cx, scope, "var els = {}; var document = { getElementById: function (id) {"
                    + " return els[id] || (els[id] = {}); } };"
                    + " calendar.year = 2020; calendar.month = 5; calendar.draw(); els.cal.innerHTML");
            assertTrue(cal.contains("<td bgColor=\"LemonChiffon\" class=\"\">1 <span class=\"lunar\">4.9</span>"));
            assertTrue(cal.contains("<td bgColor=\"LightCyan\" class=\"sat\">23 <span class=\"lunar\">"));
        } finally {
            Context.exit();
        }
    }

    private static String eval(Context cx, Scriptable scope, String js) {
        // d formats one solarToLunar result and is prepended to every snippet, so each evaluation
        // can call it.
        String d = "function d(y, m, n) { var r = solarToLunar(y, m, n); return r.year + '/' + r.month + '/' + r.day + ' ' + r.leap; } ";
        return Context.toString(cx.evaluateString(scope, d + js, "test", 1, null));
    }
}
