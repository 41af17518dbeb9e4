/*
 * Shows a help page in a WebView loaded from the "goUrl" intent extra, keeping a loading layout up
 * and the action button hidden until a page finishes loading. The nested client keeps every
 * non-"file" link inside the same WebView. The button then opens a market details page through an
 * ACTION_VIEW intent. onPageFinished dereferences loadingLayout and button, so both must be
 * assigned in onCreate before any page can finish.
 */
package common.my.mtk.WithoutGhostDay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public final class HelpActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public Button button;
    public LinearLayout loadingLayout;
    public WebView webView;

    @SuppressLint("JavascriptInterface")
    public class JsBridge {
        public JsBridge() {
        }
    }

    public final class HelpWebViewClient extends WebViewClient {
        public HelpWebViewClient() {
        }

        /**
         * Runs each time a page completes. It copies the page title into the activity title, hides
         * the loading layout and reveals the button that onCreate made invisible.
         */
        public void onPageFinished(WebView view, String url) {
            HelpActivity.this.setTitle(view.getTitle());
            HelpActivity.this.loadingLayout.setVisibility(View.GONE);
            HelpActivity.this.button.setVisibility(View.VISIBLE);
        }

        /**
         * Returning false leaves URLs that start with "file" to the WebView's default handling.
         * Any other URL is loaded explicitly into this same view and true is returned, so links
         * never open outside it.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("file")) {
                return false;
            }
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    @SuppressLint({"JavascriptInterface"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.help);

        //로딩바
        this.loadingLayout = (LinearLayout) findViewById(R.id.intro_load);

        // WebView 접근
        String url = getIntent().getStringExtra("goUrl");
        this.webView = (WebView) findViewById(R.id.help_contents);
        // Page scripts see an object named "SendApp". JsBridge declares no methods of its own.
        this.webView.addJavascriptInterface(new JsBridge(), "SendApp");

        // WebView 설정
        this.webView.getSettings().setJavaScriptEnabled(true);
        // 줌 컨트롤 설정
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setSupportZoom(false); // 줌 안되게
        this.webView.setWebViewClient(new HelpWebViewClient());
        // 웹뷰에 URL 로딩
        this.webView.loadUrl(url);

        // 버튼 접근
        this.button = (Button) findViewById(R.id.button);
        // It stays invisible until onPageFinished shows it, so the button only appears once a page
        // has loaded.
        this.button.setVisibility(View.INVISIBLE);

        this.button.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.example.app"));
                startActivityForResult(intent, 100);
            }
        });
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
