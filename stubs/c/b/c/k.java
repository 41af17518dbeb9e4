// Stand-in for the support library's activity base class (shrunk name c.b.c.k). The activities
// call only android.app.Activity members.
package c.b.c;

import android.app.Activity;

public class k extends Activity {
}
