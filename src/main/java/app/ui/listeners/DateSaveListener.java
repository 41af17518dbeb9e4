package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import common.my.mtk.WithoutGhostDay.DaysWithoutGhostActivity;
import common.my.mtk.WithoutGhostDay.MyDateActivity;

import app.data.DataBase;

public class DateSaveListener implements View.OnClickListener{

    public final MyDateActivity activity;
    public final String key;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    
    public DateSaveListener(MyDateActivity activity, String key, String firstText, String secondText, String thirdText){
        this.activity = activity;
        this.key = key;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }


    @Override
    public void onClick(View view){
        int year = activity.datePicker.getYear();
        // DatePicker months start at 0, so month index 2 is stored as "03".
        int month = activity.datePicker.getMonth() + 1;
        int day = activity.datePicker.getDayOfMonth();
        String date = String.format("%d / %02d / %02d", year, month, day);
        activity.lunarRadio.isChecked();
        activity.solarRadio.isChecked();
        String content = " msg : " + activity.contentEditText.getText();

        // Empty content shows a toast and returns before anything is saved or any screen is
        // closed.
        if(activity.contentEditText.getText().length() == 0){
            Toast.makeText(activity, "내용을 입력해주세요.", Toast.LENGTH_LONG).show();
            return;
        }
        // 1 when the lunar radio is checked, otherwise 0; it is compared with the activity's
        // current type.
        int setCalendarType = activity.lunarRadio.isChecked()?1:0;
        // For the same type, the record under key is overwritten as MMDD!@!content!@!year, for
        // example "0307!@!text!@!2000". Content that contains "!@!" adds extra fields.
        if(activity.calendarType == setCalendarType){
            String key = this.key;
            String firstText = String.format("%02d%02d", activity.datePicker.getMonth() + 1, activity.datePicker.getDayOfMonth());
            String secondText = ("") + activity.contentEditText.getText();
            String thirdText = ("") + activity.datePicker.getYear();
            DataBase.save(activity.getApplicationContext(), key,
                    firstText
                            + "!@!" +
                            secondText
                            + "!@!" +
                            thirdText
            );
        } else {
            // When the type changes, saveDiary receives the new type with the same three fields,
            // and the old record is removed only once the new one is stored.
            if (activity.saveDiary(setCalendarType, String.format("%02d%02d", activity.datePicker.getMonth() + 1, activity.datePicker.getDayOfMonth()),
                    ("") + activity.contentEditText.getText(),("") + activity.datePicker.getYear()) == 0) {
                Toast.makeText(activity, MyDateActivity.FULL_MESSAGE, Toast.LENGTH_LONG).show();
                return;
            }
            DataBase.remove(activity.getBaseContext(), this.key);
        }
        // Both the days screen and this one are closed and a new days screen is started, so the
        // user does not return to the old instance.
        activity.daysActivity.finish();
        activity.finish();

        activity.startActivity(new Intent(activity.getBaseContext(),
                DaysWithoutGhostActivity.class));

    }
}
