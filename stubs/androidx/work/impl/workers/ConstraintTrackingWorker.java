// Stand-in for WorkManager's androidx.work.impl.workers.ConstraintTrackingWorker (an AAR, which the
// build can't put on its class path), with the members ConstraintWorkerTask uses.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    /** The worker's result when it is to run again later. */
    public static final Object RETRY = "retry";

    public final Object mLock = new Object();

    public volatile boolean mAreConstraintsUnmet;

    public final SettableFuture<Object> mFuture = new SettableFuture<>();

    public void setFutureRetry() {
        mFuture.set(RETRY);
    }
}
