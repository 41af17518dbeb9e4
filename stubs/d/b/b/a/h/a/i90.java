// Stand-in for the ads SDK's background executor (shrunk name d.b.b.a.h.a.i90).
package d.b.b.a.h.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class i90 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
