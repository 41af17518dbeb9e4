/*
 * Deletes the stored entry for one key when clicked, then closes the date screen and the days
 * screen beneath it and opens a new days screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import common.my.mtk.WithoutGhostDay.DaysWithoutGhostActivity;
import common.my.mtk.WithoutGhostDay.MyDateActivity;

import app.data.DataBase;

public class ClearAndExitListener implements View.OnClickListener{

    public final MyDateActivity activity;
    public final String key;
    
    public ClearAndExitListener(MyDateActivity activity, String key){
        this.activity = activity;
        this.key = key;
    }
    
    @Override
    public void onClick(View view){
        DataBase.remove(activity.getBaseContext(), this.key);
        // Both screens are finished before the start, so the days screen shown next is a new
        // instance rather than the one opened before the removal.
        activity.daysActivity.finish();
        activity.finish();
        activity.startActivity(new Intent(activity.getBaseContext(),
                DaysWithoutGhostActivity.class));
    }
}
