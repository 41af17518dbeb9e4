package common.my.mtk.WithoutGhostDay;

import android.os.Bundle;
import android.widget.TextView;

import c.b.c.k;

import app.ui.listeners.SplashCountdownTimer;

public class SplashActivity extends k {
    public long duration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        TextView textView = (TextView) findViewById(R.id.timer);
        // 꼭 실행해줘야함
        new SplashCountdownTimer(this, 5000L, 1000L, textView).start();

    }

}
