/*
 * Shows a calendar page in a WebView, with an add-date button, a share button and an adaptive
 * banner ad below it. onCreate picks text and image sizes from the screen's pixel width and height
 * and from whether the device reports itself as a tablet. It then fills a raw HTML template with
 * those sizes and with the saved solar and lunar events read from DataBase slots, and loads the
 * result under the app's assets. CalendarWebViewClient routes the links the page follows: an event
 * link becomes a JavaScript confirm, which JsDialogClient shows as a native dialog whose edit
 * button opens MyDateActivity with the slot key. ShareJsBridge lets page script share the app,
 * show a toast or open HelpActivity, and a horizontal swipe on the WebView calls the page's
 * prevMonth or nextMonth.
 */
package common.my.mtk.WithoutGhostDay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.data.DataBase;
import secure.prefs.SecurePrefInit;
import secure.prefs.crypto.AesCrypter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

public class DaysWithoutGhostActivity extends AppCompatActivity {
    /**
     * Holds the last Intent that the page callbacks below launch for a result; it is static, so
     * every instance shares it.
     */
    public static Intent i;
    /**
     * Set to this activity in onCreate; being static, it refers to the most recently created
     * instance.
     */
    public static Activity main;

    public WebView wv;
    /**
     * Both buttons start GONE in onCreate and are made visible only in onPageFinished, so they
     * appear once the calendar has loaded.
     */
    public FloatingActionButton myAddDate, btnSays;
    /**
     * Stays null until loadAdBanner first runs, and each later call replaces it; onResume reloads
     * the banner only when it is already set.
     */
    public AdView mAdView;
    public FrameLayout adContainer;
    public LinearLayout progressLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The loading layout stays visible until onPageFinished hides it.
        progressLayout = (LinearLayout)findViewById(R.id.intro_load);

        main = this;

        Context context = getBaseContext();

        // The crypter is installed and the flag set before any DataBase read that this method
        // makes below.
        SecurePrefInit.crypter = new AesCrypter(context);
        SecurePrefInit.initialized = true;

        // The completion listener does nothing; the banner load is queued separately through
        // adContainer.post.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = this.findViewById(R.id.ad_view_container);

        // Posting puts loadAdBanner on the UI thread's queue, so it runs after onCreate has
        // returned.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadAdBanner(DaysWithoutGhostActivity.this);
            }
        });

        myAddDate = (FloatingActionButton)findViewById(R.id.fab);

        // This path opens MyDateActivity with no myKey extra, while the edit button in onJsConfirm
        // passes the slot key.
        myAddDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), MyDateActivity.class);
                startActivity(intent);
            }
        });
        myAddDate.setVisibility(View.GONE);

        btnSays = (FloatingActionButton)findViewById(R.id.fab2);

        btnSays.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the share_app string followed by market_url formatted with
                // this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app) + getString(R.string.market_url, getPackageName()));
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getString(R.string.title_share_to)));
            }
        });
        btnSays.setVisibility(View.GONE);

        wv = (WebView) findViewById(R.id.webview_cal);

        // These defaults stay in force whenever none of the width tiers below matches.
        String imgh = "71";  //60 , 71
        String font = "10"; //9 , 10
        String infoDay = "14"; //12 , 14
        String timgh = "height=\"0.3px\"";

        double fontscale = 1.00;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Tiers are chosen from widthPixels and heightPixels, which are physical pixels in the
        // current orientation.
        int realwidth = dm.widthPixels;
        int realheight = dm.heightPixels;

        // Only the first matching tier applies; for example, a width of 720 falls in the second
        // tier and gives fontscale 0.90, font 10, infoDay 10 and imgh 55.
        if(realwidth < 500){
            fontscale = 0.74;
            font = "10";
            infoDay = "10";
            imgh = "50";
        }
        else if(realwidth < 730){
            fontscale = 0.90;
            font = "10";
            infoDay = "10";
            imgh = "55";
        }else if(realwidth < 850){
            fontscale = 0.70;
            font = "10";
            infoDay = "11";
            imgh = "60";
        }else if(realwidth < 1080){
            fontscale = 0.80;
            font = "12";
            infoDay = "12";
            imgh = "60";
        }else if(realwidth < 1100){
            // For widths 1080 to 1099, height decides the values: 1920 or less gives 0.84; 1921 to
            // 2020 gives 0.88; 2021 to 2180 gives 0.94. Above 2180, for example 1080x2280, nothing
            // is set and the defaults of 1.00, 10, 14 and 71 stay.
            if(realheight > 1920){
                if(realheight <= 2020){
                    fontscale = 0.88;
                    font = "10";
                    infoDay = "13";
                    imgh = "64";
                }else if(realheight <= 2180){
                    fontscale = 0.94;
                    font = "10";
                    infoDay = "13";
                    imgh = "68";
                }

            }else{

                fontscale = 0.84;
                font = "10";
                infoDay = "13";
                imgh = "60";
            }
        }else if(realwidth >= 1450 && realwidth < 1540) {
            fontscale = 1.10;
            font = "12";
            infoDay = "13";
            imgh = "60";
        }
        boolean bTablet = false;
        synchronized (DaysWithoutGhostActivity.class) {
            try {
                // Reads the system property through reflection; any failure, such as the class or
                // method being absent, is swallowed and leaves bTablet false.
                Method nGetParamMethID = Class.forName("android.os.SystemProperties").getMethod("get", new Class[] {String.class});
                String strDevice = (String)nGetParamMethID.invoke(null, new Object[]{"ro.build.characteristics"});
                if(strDevice != null && strDevice.contains("tablet"))  bTablet = true;
            } catch (Exception e) {}
        }

        // On tablets, the sizes for 1800 and up and for 1600 to 1799 replace any phone tier and
        // also enlarge the spacer height in timgh; 1540 and below gives 1.20. Widths from 1541 to
        // 1599 keep whatever the phone tiers chose.
        if(bTablet){
            if(realwidth >= 1800){
                fontscale = 1.50;
                font = "14";
                infoDay = "20";
                imgh = "110";
                timgh = "height=\"5px\"";
            }else if(realwidth >= 1600){
                fontscale = 1.30;
                font = "12";
                infoDay = "18";
                imgh = "90";
                timgh = "height=\"5px\"";
            } else if(realwidth <= 1540){
                fontscale = 1.20;
                font = "10";
                infoDay = "12";
                imgh = "60";
            }
        }

        String solarCnt = "0";
        boolean isInApp = true;
        // A failed read is ignored and solarCnt stays "0"; isInApp is true on every path, so the
        // checkbox span inserted below always gets visibility:hidden.
        try {
            solarCnt = DataBase.load(getBaseContext(), "mysolarCnt");
        } catch (Exception e3) {}
        if(solarCnt.equals("")) isInApp = true;

        String mysolar = "";
        try {
            // If building either list throws, it stays "", so the page receives an empty event
            // list for that calendar.
            mysolar = buildEventJson(1);
        } catch (Exception e3) {}
        String mylunar = "";
        try {
            mylunar = buildEventJson(0);
        } catch (Exception e4) {}

        // Page script reaches the methods of ShareJsBridge through the global name SendApp.
        wv.addJavascriptInterface(new ShareJsBridge(), "SendApp"); //javascript에서 접근하기 위해 addJavascriptInterface을 사용 한다.
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false); // 줌 컨트롤의 사용여부 지정
        settings.setSupportZoom(false);
        // The text zoom is a percentage; for example, fontscale 0.74 gives 74, so page text
        // renders at 74% of normal size.
        settings.setTextZoom((int) (100 * fontscale));

        wv.setWebViewClient(new CalendarWebViewClient());
        wv.setWebChromeClient(new JsDialogClient());

        // The raw page is a template whose --NAME-- placeholders are filled below with the chosen
        // sizes, the event JSON and a script fragment. When isHand is on, that fragment tints
        // this-month cells by the lunar day's last digit; for example, day 19 gives 9 and
        // LemonChiffon.
        InputStream is = getResources().openRawResource(R.raw.ghost_calendar_sub);

        String myData = null;


        // The stream is copied byte by byte and later turned into a String with the platform
        // default charset.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            int i;
            while ((i = is.read()) != -1) {
                bos.write(i);
            }
        } catch (IOException ie) {
            // If reading fails, the message is logged and the page is built from the bytes read so
            // far.
            Log.d("CalData", ie.getMessage());
        } finally {
            try {
                is.close();
            } catch (IOException ie) {
                Log.d("CalData", ie.getMessage());
            }
        }
        // Each replaceAll key is a regex, and its replacement treats '$' and '\' specially, so the
        // saved dates are quoted to be inserted verbatim. The base URL makes relative links in the
        // page resolve under the app's assets.
        myData = bos.toString();
        try {
            is.close();
        } catch (IOException ie) {
            Log.d("CalData", ie.getMessage());
        }

        //isHand 를 true 로 설정하면 손없는날 색상이 Item Color 별로 표시된다.
        wv.loadDataWithBaseURL("file:///android_asset/", myData.replaceAll("--DAYS--", new StringBuffer()
                .append("<span style=\"visibility:" + ((isInApp)?"hidden;":"show;") + "\">")
                .append("<label class=\"ico_calendar lab_change\"><input type=\"checkbox\" id=\"handCheckBox\" class=\"screen_out\">손없는날</label>")
                .append("<label class=\"ico_calendar lab_change\"><input type=\"checkbox\" id=\"animalCheckBox\" class=\"screen_out\">간지(干支)</label>")
                .append("</span>").toString())
                .replaceAll("--DAYS2--", new StringBuffer()
                        .append("<p>")
                        .append("&nbsp; &nbsp; <a href=\"http://100.daum.net/encyclopedia/view/18XXXXXX2619\">* 손없는날이란?</a>")
                        .append("&nbsp; &nbsp; <a href=\"https://ko.m.wikipedia.org/wiki/%EA%B0%84%EC%A7%80\">* 간지(干支)란?</a>")
                        .append("</p>").toString())
                .replaceAll("--DAYS3--", new StringBuffer().append("if ( this.isHand && ( lunarDate.day%10 == 0 || lunarDate.day%10 == 9 ) && isThisMonth ) {")
                        .append("temp_body += '<td bgColor=\"LemonChiffon\" class=\"' + class_name + '\">';")
                        .append("} else if ( this.isHand && ( lunarDate.day%10 == 1 || lunarDate.day%10 == 2 ) && isThisMonth ) {")
                        .append("temp_body += '<td bgColor=\"LightCyan\" class=\"' + class_name + '\">';")
                        .append("} else if ( this.isHand && ( lunarDate.day%10 == 3 || lunarDate.day%10 == 4 ) && isThisMonth ) {")
                        .append("temp_body += '<td bgColor=\"LavenderBlush\" class=\"' + class_name + '\">';")
                        .append("} else if ( this.isHand && ( lunarDate.day%10 == 5 || lunarDate.day%10 == 6 ) && isThisMonth ) {")
                        .append("temp_body += '<td bgColor=\"WhiteSmoke\" class=\"' + class_name + '\">';")
                        .append("} else if ( this.isHand && ( lunarDate.day%10 == 7 || lunarDate.day%10 == 8 ) && isThisMonth ) {")
                        .append("temp_body += '<td bgColor=\"Lavender\" class=\"' + class_name + '\">';")
                        .append("}else{ temp_body += '<td class=\"' + class_name + '\">'; }").toString())

                .replaceAll("--DAYS4--", new StringBuffer().append("[2, 1, 6, 2, 1, 2, 1, 1, 2, 1, 2, 1],  ")
                        .append("[2, 1, 2, 2, 1, 2, 1, 2, 1, 2, 1, 2],  ")
                        .append("[1, 2, 1, 2, 1, 2, 1, 2, 5, 2, 1, 2],  ")
                        .append("[1, 2, 1, 1, 2, 1, 2, 2, 2, 1, 2, 1],  ")
                        .append("[2, 1, 2, 1, 1, 2, 1, 2, 2, 1, 2, 2],")
                        .append("[1, 2, 1, 2, 3, 2, 1, 2, 1, 2, 2, 2],  ")
                        .append("[1, 2, 1, 2, 1, 1, 2, 1, 2, 1, 2, 2],  ")
                        .append("[2, 1, 2, 1, 2, 1, 1, 2, 1, 2, 1, 2],  ")
                        .append("[2, 1, 2, 5, 2, 1, 1, 2, 1, 2, 1, 2],  ")
                        .append("[1, 2, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1],")
                        .append("[2, 1, 2, 1, 2, 2, 1, 2, 1, 2, 1, 2],  ")
                        .append("[1, 5, 2, 1, 2, 1, 2, 2, 1, 2, 1, 2],  ")
                        .append("[1, 2, 1, 1, 2, 1, 2, 2, 1, 2, 2, 1],  ")
                        .append("[2, 1, 2, 1, 1, 5, 2, 1, 2, 2, 2, 1],  ")
                        .append("[2, 1, 2, 1, 1, 2, 1, 2, 1, 2, 2, 2],")
                        .append("[1, 2, 1, 2, 1, 1, 2, 1, 1, 2, 2, 2],  ")
                        .append("[1, 2, 2, 1, 5, 1, 2, 1, 1, 2, 2, 1],  ")
                        .append("[2, 2, 1, 2, 2, 1, 1, 2, 1, 1, 2, 2],  ")
                        .append("[1, 2, 1, 2, 2, 1, 2, 1, 2, 1, 2, 1],  ")
                        .append("[2, 1, 5, 2, 1, 2, 2, 1, 2, 1, 2, 1],")
                	    .toString())
                .replaceAll("--mysolar--", Matcher.quoteReplacement(mysolar))
                .replaceAll("--mylunar--", Matcher.quoteReplacement(mylunar))
                .replaceAll("--timgh--", timgh)
                .replaceAll("--font--", font)
                .replaceAll("--imgh--", imgh)
                .replaceAll("--infoday--", infoDay)
                .replaceAll("--infobm1--", getString(R.string.infobm1))
                .replaceAll("--infobm11--", getString(R.string.infobm11))
                .replaceAll("--infobm2--", getString(R.string.infobm2))
                .replaceAll("--infobm3--", getString(R.string.infobm3))
                .replaceAll("--infobm4--", getString(R.string.infobm4))
                .replaceAll("--infobm5--", getString(R.string.infobm5))
                .replaceAll("--infocomm--", getString(R.string.infocomm))

                , "text/html", "utf-8", "");


        //달력만 좌우 터치해도 이동
        wv.setOnTouchListener(new View.OnTouchListener() {
            // Returns false so the WebView still gets every touch and keeps its own scrolling and
            // clicks; this listener only watches for swipes.
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The first event of a gesture records the starting point
                if (x == 0 && y == 0) {
                    // x and y are reset to 0 after each ACTION_UP, so the next event, normally the
                    // ACTION_DOWN, records the start point.
                    x = (int) event.getX();
                    y = (int) event.getY();
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        int x2 = (int) event.getX();

                        // A right swipe, such as down at 100 and up at 200 (100-200 = -100, under
                        // -30), goes to the previous month; down at 300 and up at 200 (100, over
                        // 30) goes to the next. Moves of 30 pixels or less do nothing.
                        if ((x - x2) < -30) {
                            if (Math.abs(x - x2) != 0) {
                                wv.loadUrl("javascript:prevMonth();");
                            }
                        } else if (Math.abs(x - x2) > 30) {
                            if (Math.abs(x - x2) != 0) {
                                wv.loadUrl("javascript:nextMonth();");
                            }
                        }

                        x = 0;
                        y = 0;
                        break;
                    }
                }
                return false;
            }

            // Fields of the anonymous listener, kept from one touch event to the next.
            int x,y;
        });




    }

    /**
     * Scans slots myKey0..myKey49 and takes the first stored value dated findDate. For
     * example, "0315!@!Birthday!@!2020" in slot 3 gives ["(음력)", "2020년 03월 15일 ", "Birthday",
     * "mylunar3"].
     */
    public String[] findDateInfo(int isSolar, String findDate){
        // findDates keeps these nulls when no slot matches findDate; findInfos[3] stays null in
        // that case too.
        String[] findDates = new String[3];
        String[] findInfos = new String[4];

        String myKey = "mylunar";
        if(isSolar!=0) myKey = "mysolar";
        String read = null;

        for(int i=0;i<50;i++){
            read=DataBase.load(getBaseContext(), myKey + i);
            // Matching on findDate plus the separator makes the whole date field match, so "031"
            // does not match a value that starts "0315!@!".
            if(read.startsWith(findDate + "!@!")){
                findDates = read.split("!@!");
                findInfos[3]=(myKey + i);
                break;
            }
        }

        // Index 0 holds the calendar label, 1 the formatted date, 2 the event text and 3 the slot
        // key that the edit button hands to MyDateActivity.
        if(isSolar!= 0)
            findInfos[0]="(양력)";
        else
            findInfos[0]="(음력)";
        // The stored date field is read as two month digits followed by the day, so "0315" gives
        // 03월 15일.
        findInfos[1]=findDates[2] + "년 " + findDates[0].substring(0,2) + "월 " + findDates[0].substring(2) + "일 ";
        findInfos[2]=findDates[1];

        return findInfos;
    }

    public long lastBackPressTime = 0;
    @Override
    public void onBackPressed() {
        // Only a second press within 2000 ms of the first closes the app; for example, presses at
        // t and t+1500 exit, while a press at t+2500 just shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - this.lastBackPressTime < 2000) {
            finish();
            finishAffinity();
            moveTaskToBack(true);
            return;
        }
        this.lastBackPressTime = System.currentTimeMillis();

        Toast.makeText(this, "뒤로가기 버튼을 한번 더 누르면 종료됩니다 ", Toast.LENGTH_SHORT).show();

        return;
    }


    /**
     * Handles every navigation inside the page, so the template's links never leave the WebView
     * directly.
     */
    public class CalendarWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Any URL containing "https:" anywhere opens HelpActivity with the full URL, so the
            // page itself never navigates to it.
            if(url.indexOf("https:") > -1){

                i = new Intent(DaysWithoutGhostActivity.this, HelpActivity.class);
                i.putExtra("goUrl", url);
                startActivityForResult(i, 1);
            }else{
                if(url.indexOf("myinfol:") > -1){
                    // Drops everything before the marker; the 8 added below is the length of
                    // "myinfol:", so what remains is the date field to look up.
                    url = url.substring(url.indexOf("myinfol:"));
                    String[] dateInfo = findDateInfo(0, url.substring(url.indexOf("myinfol:") + 8));
                    // The confirm text is "label date%ntext___slotKey". Backslashes and single
                    // quotes in the event text are escaped so that it stays inside the
                    // single-quoted JavaScript string, and onJsConfirm splits on "___".
                    url = "javascript:confirm('" + dateInfo[0] + " " + dateInfo[1] + "%n" + dateInfo[2].replace("\\", "\\\\").replace("'", "\\'") + "___" + dateInfo[3] + "')";
                    view.loadUrl(url);
                }else if(url.indexOf("myinfos:") > -1){
                    String[] dateInfo = findDateInfo(1, url.substring(url.indexOf("myinfos:") + 8));
                    url = "javascript:confirm('" + dateInfo[0] + " " + dateInfo[1] + "%n" + dateInfo[2].replace("\\", "\\\\").replace("'", "\\'") + "___" + dateInfo[3] + "')";
                    view.loadUrl(url);
                }else if(url.indexOf("adddate:") > -1){
                    Intent intent = new Intent(getBaseContext(), MyDateActivity.class);
                    startActivity(intent);
                }else{
                    // Any other URL is loaded into the same view.
                    view.loadUrl(url);
                }
            }
            // Returning true in every case means the WebView never loads the URL on its own; each
            // branch above does whatever loading happens.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
        @Override
        public void onPageFinished(WebView view, String url) {

            // Loading is done, so the spinner layout is removed and the add button appears.
            progressLayout.setVisibility(View.GONE);
            myAddDate.setVisibility(View.VISIBLE);

            boolean isShareGoing = false;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("YYYYMMdd");
                String strNow = sdf.format(System.currentTimeMillis());

                // The share button is shown unless today's date, formatted as shown, equals one
                // fixed string; a formatting failure also shows it.
                if(!"20220518".equals(strNow)) isShareGoing= true;
            } catch (Exception e) {
                isShareGoing= true;
            }

            if(isShareGoing) btnSays.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Its methods are callable from page script as SendApp.gotoShareApp, SendApp.Message and
     * SendApp.Info.
     */
    public class ShareJsBridge {

        @JavascriptInterface // API 17 이상에서 노출을 허용하는 어노테이션
        public void gotoShareApp(){ //javascript 에서 function 으로 호출될 method 를 만들어주자

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app) + getString(R.string.market_url, getPackageName()));
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getString(R.string.title_share_to)));
        }

        @JavascriptInterface // API 17 이상에서 노출을 허용하는 어노테이션
        public void Message(String msg){ //javascript 에서 function 으로 호출될 method 를 만들어주자

            // Shows the text the page passes in as a long toast.
            Toast.makeText(DaysWithoutGhostActivity.this, msg, Toast.LENGTH_LONG).show();


        }

        @JavascriptInterface // API 17 이상에서 노출을 허용하는 어노테이션
        public void Info(String url){ //javascript 에서 function 으로 호출될 method 를 만들어주자

            // Opens HelpActivity with the given URL, as the https: branch of
            // shouldOverrideUrlLoading does.
            i = new Intent(DaysWithoutGhostActivity.this, HelpActivity.class);
            i.putExtra("goUrl", url);
            startActivityForResult(i, 1);

        }

    }

    public class JsDialogClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true tells the WebView that the app shows the dialog itself; the script's
            // alert call waits until result.confirm runs.
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        };

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // Because the dialog can't be cancelled, one of the two buttons always settles the
            // result, so the waiting script resumes.
            new AlertDialog.Builder(view.getContext())
                    .setTitle("기념일")
                    .setMessage(message.substring(0, message.indexOf("___")).replaceAll("%n", "\n\n"))
                    .setPositiveButton("닫기",
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setNegativeButton("기념일수정",
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    i = new Intent(DaysWithoutGhostActivity.this, MyDateActivity.class);
                                    // The text after "___" is the slot key, such as mylunar3, so
                                    // MyDateActivity can open that saved event for editing.
                                    i.putExtra("myKey", message.substring(message.indexOf("___") + 3));
                                    startActivityForResult(i, 1);
                                    // Cancelling makes the script's confirm call return false.
                                    result.cancel();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();

            return true;
        };

    }

    /**
     * Joins the non-empty slots myKey0..myKey49 into JSON object members, each prefixed with ", ".
     * For example, "0315!@!Birthday!@!2020" becomes , "0315":[ "Birthday_0_2020" ], with quotes and
     * backslashes in the text escaped. Returns "" when no slot is filled.
     */
    public String buildEventJson(int isSolar) {

        // Because every entry starts with ", ", the result can be appended directly after existing
        // JSON members.
        StringBuffer eventJson = new StringBuffer();

        String myKey = "mylunar";
        if(isSolar!=0) myKey = "mysolar";

        String myData;

        // All 50 slots are read and empty ones are skipped, so filled slots need not be
        // consecutive.
        for(int i=0;i<50;i++){
            // Newlines are removed because a raw line break can't appear inside a JavaScript
            // string literal.
            myData = DataBase.load(getBaseContext(), myKey + i).replaceAll("\n", "");

            if(!"".equals(myData)){
                String[] ss = myData.split("!@!");
                // Each value must split into at least three parts (date, text, year). Quotes and
                // backslashes in the text are escaped so the JSON string stays well formed.
                eventJson.append(", \"" + ss[0] + "\":[ \"" + ss[1].replace("\\", "\\\\").replace("\"", "\\\"") + "_" + 0 + "_" + ss[2] +"\" ]");
            }
        }

        return eventJson.toString();
    }

    public static void loadAdBanner(DaysWithoutGhostActivity activity) {
        // The old AdView is destroyed, and the container emptied below, so each reload leaves
        // exactly one banner in place.
        if (activity.mAdView != null) {
            activity.mAdView.destroy();
        }
        activity.mAdView = new AdView(activity);
        activity.mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); //광고 아이디
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.mAdView);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // The adaptive size needs the width in dp, which is pixels divided by density; for
        // example, 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The ad library picks the banner height that fits this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.mAdView.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        activity.mAdView.loadAd(adRequest);
    }


    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity goes away so that it releases its resources.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            // The banner is paused while the activity isn't in the foreground.
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume mAdView is still null, so only later resumes reload the banner; the
        // reload goes through post, as in onCreate.
        if (mAdView != null) {

            mAdView.resume();
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    loadAdBanner(DaysWithoutGhostActivity.this);
                }
            });
        }
    }


}
