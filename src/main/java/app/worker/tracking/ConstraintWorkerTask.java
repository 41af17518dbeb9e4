package app.worker.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintWorkerTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final d.b.c.a.a.a resultFuture;

    public ConstraintWorkerTask(ConstraintTrackingWorker worker, d.b.c.a.a.a future) {
        this.worker = worker;
        this.resultFuture = future;
    }

    @Override
    public void run() {
        // Holding worker.k keeps the l_2 check and the chosen follow-up from interleaving with
        // other code that locks on k.
        synchronized (worker.k) {
            if (worker.l_2) {
                worker.b();
            } else {
                worker.m_2.m(resultFuture);
            }
        }
    }
}
