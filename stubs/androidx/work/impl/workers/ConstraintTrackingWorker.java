// Stand-in for WorkManager's androidx.work.impl.workers.ConstraintTrackingWorker, with the shrunk
// members ConstraintWorkerTask uses: lock k, flag l_2 (constraints unmet), b() retry, result m_2.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    /** The worker's result when it is to run again later. */
    public static final Object RETRY = "retry";

    public final Object k = new Object();

    public volatile boolean l_2;

    public final SettableFuture<Object> m_2 = new SettableFuture<>();

    public void b() {
        m_2.set(RETRY);
    }
}
