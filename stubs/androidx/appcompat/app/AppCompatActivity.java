// Stand-in for the support library's activity base class, an AAR with resources that the build
// can't link. The activities call only android.app.Activity members.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the library class.
 */
public class AppCompatActivity extends Activity {
}
