/*
 * Shows the splash layout and starts a SplashCountdownTimer for 5000 ms with 1000 ms ticks,
 * passing it this activity and the timer TextView. The timer is not kept in a field, so nothing
 * here cancels it.
 */
package common.my.mtk.WithoutGhostDay;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SplashCountdownTimer;

public class SplashActivity extends AppCompatActivity {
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
