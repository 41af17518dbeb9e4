package app.worker.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintWorkerTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture resultFuture;

    public ConstraintWorkerTask(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.resultFuture = future;
    }

    @Override
    public void run() {
        // Holding worker.mLock keeps the mAreConstraintsUnmet check and the chosen follow-up from
        // interleaving with other code that locks on mLock.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(resultFuture);
            }
        }
    }
}
