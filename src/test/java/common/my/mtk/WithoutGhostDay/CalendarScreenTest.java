/*
 * Robolectric tests of DaysWithoutGhostActivity with three anniversaries saved through DataBase
 * before the activity starts. They cover the generated calendar page, swipes that change the
 * month, links the WebViewClient intercepts, the SendApp JavaScript bridge, JavaScript alert and
 * confirm dialogs, sharing, and the back button. Each test plays the WebView engine by calling the
 * installed client callbacks directly, then inspects loaded URLs, started intents, toasts and
 * dialogs.
 */
package common.my.mtk.WithoutGhostDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;

import app.data.DataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import secure.prefs.SecurePrefInit;
import secure.prefs.crypto.AesCrypter;

/** The calendar screen with two solar and one lunar anniversary saved before it starts. */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {
    private Application app;
    private DaysWithoutGhostActivity activity;
    /**
     * Shadow of activity.wv, used to read what was loaded and to reach the clients, the touch
     * listener and the JavaScript interfaces the activity installed.
     */
    private ShadowWebView web;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Sets the crypter and the initialized flag directly, so DataBase.save can encrypt before
        // any activity exists.
        SecurePrefInit.crypter = new AesCrypter(app);
        SecurePrefInit.initialized = true;
        // Each record is MMDD!@!title!@!year. The quotes and $1 in this title must reach the page
        // escaped for JavaScript and otherwise unchanged.
        DataBase.save(app, "mysolar0", "0401!@!\"0315호\" $1!@!2021");
        DataBase.save(app, "mysolar1", "0315!@!생일!@!2020");
        DataBase.save(app, "mylunar0", "0101!@!설날!@!2019");
        activity = Robolectric.buildActivity(DaysWithoutGhostActivity.class).setup().get();
        web = shadowOf(activity.wv);
    }

    @Test
    public void calendarPageIsFilledAndButtonsShowWhenItFinishes() {
        ShadowWebView.LoadDataWithBaseURL page = web.getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        assertFalse(page.data.matches("(?s).*--[A-Za-z0-9]+--.*"));
        // Each MMDD maps to a list of title_0_year strings and follows a "0000" entry with an
        // empty list. mysolar0 comes before mysolar1, and each double quote in a title is preceded
        // by a backslash.
        assertTrue(page.data.contains("var mySolar = {\"0000\":[] , \"0401\":[ \"\\\"0315호\\\" $1_0_2021\" ], \"0315\":[ \"생일_0_2020\" ] };"));
        assertTrue(page.data.contains("var myLunar = {\"0000\":[] , \"0101\":[ \"설날_0_2019\" ] };"));
        // Both buttons stay hidden until onPageFinished runs, and the test calls it by hand next.
        assertEquals(View.GONE, activity.myAddDate.getVisibility());
        assertEquals(View.GONE, activity.btnSays.getVisibility());

        web.getWebViewClient().onPageFinished(activity.wv, "file:///android_asset/");

        assertEquals(View.VISIBLE, activity.myAddDate.getVisibility());
        assertEquals(View.VISIBLE, activity.btnSays.getVisibility());
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
    }

    @Test
    public void swipesTurnTheMonthOnlyPast30px() {
        // A 20 px horizontal move changes nothing. A 40 px move to the right goes back one month,
        // and 40 px to the left goes forward one month.
        swipe(100, 120);
        assertNull(web.getLastLoadedUrl());
        swipe(100, 140);
        assertEquals("javascript:prevMonth();", web.getLastLoadedUrl());
        swipe(140, 100);
        assertEquals("javascript:nextMonth();", web.getLastLoadedUrl());
    }

    @Test
    public void anniversaryLinkOpensDetailsAndEditScreen() {
        // myinfos:MMDD makes the activity load a confirm() call whose text is the dated heading,
        // %n, the title, then ___ and the record key.
        web.getWebViewClient().shouldOverrideUrlLoading(activity.wv, "myinfos:0315");
        String url = web.getLastLoadedUrl();
        assertEquals("javascript:confirm('(양력) 2020년 03월 15일 %n생일___mysolar1')", url);

        // Removes the javascript:confirm(' prefix and the closing ') to leave the message the page
        // would pass to confirm.
        String message = url.substring("javascript:confirm('".length(), url.length() - 2);
        web.getWebChromeClient().onJsConfirm(activity.wv, "", message, new JsResult(r -> { }));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog turns %n into two newlines and drops the ___key suffix from the text it
        // shows.
        assertEquals("(양력) 2020년 03월 15일 \n\n생일", shadowOf(dialog).getMessage().toString());
        // The negative button opens MyDateActivity and passes the key after ___ as the myKey
        // extra.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets any work posted by the click run before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyDateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("mysolar1", edit.getStringExtra("myKey"));

        // adddate: opens the same edit screen without passing a record key.
        web.getWebViewClient().shouldOverrideUrlLoading(activity.wv, "adddate:");
        assertEquals(MyDateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void httpsLinksOpenHelpOtherLinksLoadInPlace() {
        // An https link starts another screen with the address in the goUrl extra.
        web.getWebViewClient().shouldOverrideUrlLoading(activity.wv, "https://example.com/a");
        assertEquals("https://example.com/a", shadowOf(activity).getNextStartedActivity().getStringExtra("goUrl"));

        DaysWithoutGhostActivity.ShareJsBridge bridge = (DaysWithoutGhostActivity.ShareJsBridge) web.getJavascriptInterface("SendApp");
        // Info starts HelpActivity, which loads the given address, keeps its button INVISIBLE
        // until that page finishes, and then takes the page's title as its own.
        bridge.Info("https://example.com/help");
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity helpActivity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        ShadowWebView helpWeb = shadowOf(helpActivity.webView);
        assertEquals("https://example.com/help", helpWeb.getLastLoadedUrl());
        assertEquals(View.INVISIBLE, helpActivity.button.getVisibility());
        helpWeb.getWebViewClient().onPageFinished(helpActivity.webView, "https://example.com/help");
        assertEquals(View.VISIBLE, helpActivity.button.getVisibility());
        assertEquals(helpActivity.webView.getTitle(), String.valueOf(helpActivity.getTitle()));

        // A plain http link loads in the same WebView and starts no activity.
        web.getWebViewClient().shouldOverrideUrlLoading(activity.wv, "http://example.com/b");
        assertEquals("http://example.com/b", web.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Message shows its argument as a toast.
        bridge.Message("2031년 12월 이후의 달력은 볼 수 없습니다.");
        assertEquals("2031년 12월 이후의 달력은 볼 수 없습니다.", ShadowToast.getTextOfLatestToast());

        // onJsAlert shows the page's alert text in a native AlertDialog.
        web.getWebChromeClient().onJsAlert(activity.wv, "", "알림", new JsResult(r -> { }));
        assertEquals("알림", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void shareButtonAndPageBothSendTheStoreLink() {
        // The expected text is the share_app string followed by the app's store page address.
        String text = app.getString(R.string.share_app)
                + "https://play.google.com/store/apps/details?id=common.my.mtk.WithoutGhostDay";
        activity.btnSays.performClick();
        assertShares(text, shadowOf(activity).getNextStartedActivity());
        ((DaysWithoutGhostActivity.ShareJsBridge) web.getJavascriptInterface("SendApp")).gotoShareApp();
        assertShares(text, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithin2sLeaves() {
        // The first back press only shows a warning toast, and a second press right after it
        // finishes the activity.
        activity.onBackPressed();
        assertEquals("뒤로가기 버튼을 한번 더 누르면 종료됩니다 ", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private void swipe(float from, float to) {
        View.OnTouchListener listener = web.getOnTouchListener();
        listener.onTouch(activity.wv, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 50, 0));
        // DOWN and then UP at the same height, 10 ms apart, so only the horizontal distance
        // differs between calls.
        listener.onTouch(activity.wv, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, to, 50, 0));
    }

    private static void assertShares(String text, Intent chooser) {
        // Sharing goes through a chooser that wraps an ACTION_SEND intent with the text in
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
