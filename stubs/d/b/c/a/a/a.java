// Stand-in for the futures library's listenable future (shrunk name d.b.c.a.a.a): a result that
// runs listeners once it completes. Only what the stand-ins use.
package d.b.c.a.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface a<V> {
    /** Runs listener on executor once the result is there (at once if it already is). */
    void a(Runnable listener, Executor executor);

    V get() throws InterruptedException, ExecutionException;
}
