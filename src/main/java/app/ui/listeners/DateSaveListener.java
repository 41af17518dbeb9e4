/*
 * Saves the edited date entry when clicked. Empty content is rejected with a toast. If the
 * calendar type is unchanged, the record is overwritten under the same key. If the type changes,
 * the record is handed to saveDiary and the old key is removed. Each successful path then closes
 * both screens and opens a new days screen.
 */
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
    public final String year;
    public final String month;
    public final String day;
    
    public DateSaveListener(MyDateActivity activity, String key, String year, String month, String day){
        this.activity = activity;
        this.key = key;
        this.year = year;
        this.month = month;
        this.day = day;
    }


    @Override
    public void onClick(View view){
        // Nothing is stored when the text is empty, and both screens stay open so the user can
        // type.
        if(activity.contentEditText.getText().length() == 0){
            Toast.makeText(activity, "내용을 입력해주세요.", Toast.LENGTH_LONG).show();
            return;
        }
        // The lunar radio maps to 1 and any other choice to 0, which is compared with the type the
        // entry was loaded with.
        int setCalendarType = activity.lunarRadio.isChecked()?1:0;
        if(activity.calendarType == setCalendarType){
            // DatePicker months are zero-based, so March 7 gives getMonth 2, which becomes "03",
            // and the day becomes "07", producing "0307".
            String monthDay = String.format("%02d%02d", activity.datePicker.getMonth() + 1, activity.datePicker.getDayOfMonth());
            String content = ("") + activity.contentEditText.getText();
            String yearText = ("") + activity.datePicker.getYear();
            // The record is monthDay, content and year joined by "!@!", for example
            // "0307!@!memo!@!" followed by the year digits, written over the existing value for
            // this key.
            DataBase.save(activity.getApplicationContext(), this.key,
                    monthDay
                            + "!@!" +
                            content
                            + "!@!" +
                            yearText
            );
        } else {
            // When the type changes, saveDiary receives the new type with the same three fields,
            // and the old record is removed only once the new one is stored.
            if (activity.saveDiary(setCalendarType, String.format("%02d%02d", activity.datePicker.getMonth() + 1, activity.datePicker.getDayOfMonth()),
                    ("") + activity.contentEditText.getText(),("") + activity.datePicker.getYear()) == 0) {
                // A result of 0 from saveDiary is taken as failure, so the old record is kept and
                // the screens are not closed.
                Toast.makeText(activity, MyDateActivity.FULL_MESSAGE, Toast.LENGTH_LONG).show();
                return;
            }
            DataBase.remove(activity.getBaseContext(), this.key);
        }
        activity.daysActivity.finish();
        activity.finish();

        activity.startActivity(new Intent(activity.getBaseContext(),
                DaysWithoutGhostActivity.class));

    }
}
