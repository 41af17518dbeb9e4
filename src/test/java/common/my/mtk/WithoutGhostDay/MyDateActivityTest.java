/*
 * Drives MyDateActivity in Robolectric through its date picker, text field and buttons, then reads
 * DataBase to see what each key holds. Opening it with no key adds an entry in the first free
 * "mysolar" slot. Opening it with a key edits, moves or deletes that entry. Entries are stored as
 * four-digit month and day, the text and the year, joined by "!@!". The last test checks that the
 * values are encrypted in the default shared preferences and that SecurePrefManager needs
 * SecurePrefInit first.
 */
package common.my.mtk.WithoutGhostDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.DataBase;
import secure.prefs.SecurePrefInit;
import secure.prefs.SecurePrefManager;

@RunWith(RobolectricTestRunner.class)
public class MyDateActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private DaysWithoutGhostActivity calendar;

    @Before
    public void openCalendar() {
        // Built before each test, so the first test can check that saving a new entry also
        // finishes this calendar.
        calendar = Robolectric.buildActivity(DaysWithoutGhostActivity.class).setup().get();
    }

    private MyDateActivity open(String key) {
        Intent intent = new Intent(context, MyDateActivity.class);
        // With no key the screen saves a new entry through saveButton; with a key it loads that
        // stored entry for changeButton and deleteButton.
        if (key != null) intent.putExtra("myKey", key);
        return Robolectric.buildActivity(MyDateActivity.class, intent).setup().get();
    }

    private MyDateActivity enter(MyDateActivity screen, int month, int day, String text) {
        // DatePicker months count from zero, so month 3 is passed as 2. The year is always 2020,
        // which is why every stored value ends in 2020; for example (3, 15) is stored as "0315".
        screen.datePicker.updateDate(2020, month - 1, day);
        screen.contentEditText.setText(text);
        return screen;
    }

    @Test
    public void addSavesInFreeSlotsAndReplacesTheSameDate() {
        MyDateActivity first = open(null);
        enter(first, 3, 15, "Birthday").saveButton.performClick();
        // Saving finishes both the calendar and this form, and starts a new
        // DaysWithoutGhostActivity in their place.
        assertTrue(calendar.isFinishing());
        assertTrue(first.isFinishing());
        assertEquals(DaysWithoutGhostActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The text contains "0315", yet slot 1 is unchanged below, so finding an entry with the
        // same date goes by its date field and not by its text.
        enter(open(null), 4, 1, "Wedding 0315").saveButton.performClick();
        enter(open(null), 3, 15, "Party").saveButton.performClick();

        // Trace: Birthday takes slot 0, Wedding takes the next free slot 1, and Party has
        // Birthday's date, so it overwrites slot 0; slot 2 stays empty.
        assertEquals("0315!@!Party!@!2020", DataBase.load(context, "mysolar0"));
        assertEquals("0401!@!Wedding 0315!@!2020", DataBase.load(context, "mysolar1"));
        assertEquals("", DataBase.load(context, "mysolar2"));
    }

    @Test
    public void emptyTextOnlyShowsTheHint() {
        MyDateActivity screen = open(null);
        screen.saveButton.performClick();
        assertEquals("내용을 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals("", DataBase.load(context, "mysolar0"));
        assertFalse(screen.isFinishing());

        DataBase.save(context, "mysolar0", "0315!@!Birthday!@!2020");
        screen = open("mysolar0");
        screen.contentEditText.setText("");
        // Clears the toast from the first click, so the next assertion sees only the toast from
        // the change button.
        ShadowToast.reset();
        screen.changeButton.performClick();
        assertEquals("내용을 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals("0315!@!Birthday!@!2020", DataBase.load(context, "mysolar0"));
    }

    @Test
    public void editOverwritesMovesAndDeletes() {
        DataBase.save(context, "mysolar3", "0315!@!Birthday!@!2020");
        MyDateActivity screen = open("mysolar3");
        assertEquals("Birthday", screen.contentEditText.getText().toString());
        enter(screen, 3, 16, "Party").changeButton.performClick();
        assertEquals("0316!@!Party!@!2020", DataBase.load(context, "mysolar3"));

        screen = open("mysolar3");
        ((RadioButton) screen.findViewById(R.id.rg_btn2)).setChecked(true);
        screen.changeButton.performClick();
        assertEquals("", DataBase.load(context, "mysolar3"));
        assertEquals("0316!@!Party!@!2020", DataBase.load(context, "mylunar0"));

        open("mylunar0").deleteButton.performClick();
        assertEquals("", DataBase.load(context, "mylunar0"));
    }

    @Test
    public void storeKeepsValuesEncryptedAndNeedsInit() {
        DataBase.save(context, "mysolar0", "0315!@!Birthday!@!2020");
        // Raw value kept under the same key in the default preferences, read without DataBase.
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("mysolar0", "");
        assertFalse(stored.contains("Birthday"));
        assertEquals("0315!@!Birthday!@!2020", DataBase.load(context, "mysolar0"));

        // initialized is static and shared by every test, so the finally block restores it
        // whatever the outcome.
        SecurePrefInit.initialized = false;
        try {
            SecurePrefManager.getInstance(context);
            // This is not an IllegalStateException, so it escapes the catch and fails the test.
            throw new AssertionError("getInstance ran before SecurePrefInit was set");
        } catch (IllegalStateException expected) {
        } finally {
            SecurePrefInit.initialized = true;
        }
    }
}
