/*
 * Adds or edits one dated text entry stored through DataBase. Keys are "mylunar0".."mylunar49" or
 * "mysolar0".."mysolar49", and each value is formatted MMdd!@!content!@!year. With no "myKey"
 * extra the screen starts blank with only the save button. With a key it parses that entry into
 * the picker, text field and radio buttons, and attaches change and delete listeners. Saving
 * replaces any entry with the same MMdd under the chosen prefix, writes to the first empty slot,
 * then finishes both screens and starts DaysWithoutGhostActivity again. An adaptive banner is
 * loaded once the view is laid out and is rebuilt on each later resume.
 */
package common.my.mtk.WithoutGhostDay;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.data.DataBase;
import app.ui.listeners.ClearAndExitListener;
import app.ui.listeners.DateSaveListener;

public final class MyDateActivity extends AppCompatActivity implements DatePicker.OnDateChangedListener {
    public DatePicker datePicker;
    public TextView diaryTextView;
    public Button saveButton;
    public Button deleteButton;
    public Button changeButton;
    public EditText contentEditText;
    public TextView subtitleView;
    public TextView headerView;
    public RadioButton solarRadio, lunarRadio;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Read from DaysWithoutGhostActivity.main when this activity is constructed. The save path
     * finishes that instance before starting a new one.
     */
    public final DaysWithoutGhostActivity daysActivity = (DaysWithoutGhostActivity)(DaysWithoutGhostActivity.main);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydate);

        Intent intent = getIntent();
        String key = intent.getStringExtra("myKey");

        datePicker = (DatePicker) findViewById(R.id.calendarView);
        diaryTextView = (TextView) findViewById(R.id.diaryTextView);
        saveButton = (Button) findViewById(R.id.save_Btn);
        deleteButton = (Button) findViewById(R.id.del_Btn);
        changeButton = (Button) findViewById(R.id.cha_Btn);
        subtitleView = (TextView) findViewById(R.id.textView2);
        headerView = (TextView) findViewById(R.id.textView4);
        contentEditText = (EditText) findViewById(R.id.contextEditText);
        lunarRadio = (RadioButton) findViewById(R.id.rg_btn1);
        solarRadio = (RadioButton) findViewById(R.id.rg_btn2);

        if (key == null) {
            // New entry
            headerView.setText("\uae30\ub150\uc77c \ub4f1\ub85d");
            subtitleView.setVisibility(View.INVISIBLE);
            diaryTextView.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
            changeButton.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.INVISIBLE);
            contentEditText.setVisibility(View.VISIBLE);
            diaryTextView.setVisibility(View.INVISIBLE);

        } else {
            // Editing an existing entry
            headerView.setText("\uae30\ub150\uc77c \uc218\uc815");
            // This mirrors saveDiary. An entry under the "mylunar" prefix was saved with
            // lunarRadio unchecked (type 0), so it reloads unchecked. Re-saving therefore keeps
            // the same prefix.
            if (key.indexOf("mylunar") > -1) {
                lunarRadio.setChecked(false);
                solarRadio.setChecked(true);
                calendarType = 0;

            }
            else {
                lunarRadio.setChecked(true);
                solarRadio.setChecked(false);
                calendarType = 1;
            }

            // Stored value: MMdd!@!content!@!year
            String temp = DataBase.load(this.getBaseContext(), key);
            // Example: "0315!@!text!@!2020" splits into ["0315", "text", "2020"], giving month
            // "03", day "15" and year "2020".
            String[] list = temp.split("!@!");
            String year = list[2];
            String month = list[0].substring(0, 2);
            String day = list[0].substring(2);

            try {
                if (!"".equals(key)) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(null);
                    saveButton.setVisibility(View.INVISIBLE);
                    changeButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
                changeButton.setOnClickListener(new DateSaveListener(this, key, year, month, day));
                deleteButton.setOnClickListener(new ClearAndExitListener(this, key));
                if (subtitleView.getText() == null) {
                    subtitleView.setVisibility(View.INVISIBLE);
                    saveButton.setVisibility(View.VISIBLE);
                    changeButton.setVisibility(View.INVISIBLE);
                    deleteButton.setVisibility(View.INVISIBLE);
                    contentEditText.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            String content = list[1];
            contentEditText.setVisibility(View.VISIBLE);
            contentEditText.setText(content);
            // DatePicker months are zero-based, so "03" becomes 2. Date changes are reported to
            // onDateChanged, which ignores them.
            datePicker.init(Integer.parseInt(list[2]), Integer.parseInt(list[0].substring(0, 2)) - 1, Integer.parseInt(list[0].substring(2)), this);
        }

        saveButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Empty text only shows a toast. Nothing is stored and the screen stays open.
                if(contentEditText.getText().length() ==0){
                    Toast.makeText(MyDateActivity.this, "\ub0b4\uc6a9\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_LONG).show();
                }
                else{
                    String monthDay = "";
                    String day = "";
                    String year = datePicker.getYear() + "";// year

                    // The month gets +1 because DatePicker months start at 0. Both parts are
                    // zero-padded, so March 5 becomes "0305". This always gives the four
                    // characters that the substring(0, 2) and substring(2) parsing above expects.
                    monthDay = String.format("%02d", datePicker.getMonth()+1);// month
                    day = String.format("%02d",datePicker.getDayOfMonth());//day
                    monthDay += day;

                    String content = contentEditText.getText() +"";
                    // A checked lunarRadio gives type 1, which saveDiary stores under "mysolar".
                    // An unchecked one gives type 0, stored under "mylunar".
                    boolean lunar = lunarRadio.isChecked();
                    int result;
                    result = saveDiary(lunar ? 1 : 0, monthDay, content, year);
                    // saveDiary returns 0 only when all 50 slots under the prefix are occupied. In
                    // that case a toast appears and nothing changes.
                    if (result == 0) {
                        Toast.makeText(MyDateActivity.this, FULL_MESSAGE, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Finishes the existing main activity and this screen, then starts a new
                    // DaysWithoutGhostActivity.
                    daysActivity.finish();
                    finish();
                    Intent intent = new Intent(getBaseContext(), DaysWithoutGhostActivity.class);
                    startActivity(intent);

                }
            }

        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Posting defers the first banner load until after the current layout pass.
        this.adContainer.post(new Runnable() {
            @Override
            public void run() {
                MyDateActivity.this.loadBanner();
            }
        });
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }

    public static final String LUNAR_KEY = "mylunar";
    public static final String SOLAR_KEY = "mysolar";
    /**
     * Slots per prefix, so keys run from prefix+"0" to prefix+"49".
     */
    public static final int MAX_SIZE = 50;
    public static final String FULL_MESSAGE = "\uae30\ub150\uc77c\uc740 50\uac1c\uae4c\uc9c0 \uc800\uc7a5\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.";


    public int calendarType = 0;

    /**
     * Returns 1 when the entry is stored and 0 when no slot is free. Old entries are removed
     * first, so an edit succeeds even when all 50 slots were full. A slot counts as free when
     * DataBase.load returns an empty string.
     */
    public int saveDiary(int type, String date, String content, String year) {
        int result = 0;

        String buf;
        if (type == 0) {
            buf = LUNAR_KEY;
        } else {
            buf = SOLAR_KEY;
        }
        // Remove existing entries for the same date
        for (int i = 0; i < MAX_SIZE; i++) {
            // The match uses MMdd only, so an entry for the same month and day in a different year
            // is also removed. Example: saving "0305" deletes "0305!@!old!@!2019" from mysolar3,
            // and slot 3 can then take the new value if slots 0 to 2 are still occupied.
            String temp = DataBase.load(this.getBaseContext(), buf + i);

            if (temp.startsWith(date + "!@!")) {
                DataBase.remove(this.getBaseContext(), buf + i);
            }
        }

        // Store in the first free slot
        for (int i = 0; i < MAX_SIZE; i++) {
            String temp = DataBase.load(this.getBaseContext(), buf + i);

            if ("".equals(temp)) {
                DataBase.save(this.getBaseContext(), buf + i, (date + "!@!" + content + "!@!" + year));
                result = 1;
                break;
            }
        }

        return result;
    }

    private void loadBanner() {
        // Any previous banner is destroyed before a new AdView replaces it in the cleared
        // container, so only one banner lives at a time.
        if (this.adView != null) {
            this.adView.destroy();
        }
        this.adView = new AdView(this);
        this.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        // Adaptive banner width in dp
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp. For example, 1080 px at density 2.625 gives
        // 411 dp, which sizes the anchored adaptive banner.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
        // Request the ad
        adView.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest build = new AdRequest(builder);
        adView.loadAd(build);
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            // Pauses the banner before the activity pauses. onResume resumes and then rebuilds it.
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is still null on the first resume, because onCreate's posted load has not run
        // yet. The rebuild therefore only happens on later resumes, and loadBanner destroys the
        // old view first.
        if (this.adView != null) {
            this.adView.resume();
            this.adContainer.post(new Runnable() {
                @Override
                public void run() {
                    MyDateActivity.this.loadBanner();
                }
            });
        }
    }
}
