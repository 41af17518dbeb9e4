/*
 * Counts down on the splash screen, showing the remaining seconds on each tick and recording them
 * in the activity's duration field. When the count ends, it opens the days screen. If the
 * application is a MyApplication, that opening is deferred to the app-open ad manager through a
 * completion callback. Otherwise the screen opens at once.
 */
package app.ui.listeners;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import common.my.mtk.WithoutGhostDay.DaysWithoutGhostActivity;
import common.my.mtk.WithoutGhostDay.MyApplication;
import common.my.mtk.WithoutGhostDay.SplashActivity;

public class SplashCountdownTimer extends CountDownTimer{

    public final SplashActivity activity;
    public final TextView statusView;

    public SplashCountdownTimer(SplashActivity activity, long millisInFuture, long countDownInterval, TextView statusTextView){
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.statusView = statusTextView;
    }
    
    @Override
    public void onFinish(){
        // The last tick can leave duration at 1, so it is reset to 0 once the countdown is over.
        activity.duration = 0;
        statusView.setText("감사합니다!");
        Application application = this.activity.getApplication();
        
        // Without a MyApplication there is no ad manager to wait on, so the days screen opens
        // directly.
        if(!(application instanceof MyApplication)){
            this.activity.startActivity(new Intent(this.activity, DaysWithoutGhostActivity.class));
            return;
        }
        
        MyApplication myApplication = (MyApplication)application;
        
        MyApplication.AdDismissCallback callback = new MyApplication.AdDismissCallback(){
            @Override
            public void onComplete(){
                activity.startActivity(new Intent(activity, DaysWithoutGhostActivity.class));
            }
        };

        // The next screen starts only when showAdIfAvailable calls onComplete on this callback.
        myApplication.appOpenAdManager.showAdIfAvailable(this.activity, callback);

    }

    @Override
    public void onTick(long millisUntilFinished){
        // The +1 rounds the seconds up, so 2500 ms left shows 3 and 400 ms left shows 1, and the
        // display never reads 0 while time remains.
        activity.duration = millisUntilFinished / 1000 + 1;
        statusView.setText("일정을 셋팅하고 있습니다. : " + activity.duration);
    }
    
}
