/*
 * Checks that ConstraintWorkerTask completes the worker's mFuture with RETRY when
 * mAreConstraintsUnmet is set, and otherwise with whatever the inner future later receives.
 */
package app.worker.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import org.junit.Test;

public class ConstraintWorkerTaskTest {
    @Test
    public void retriesWhenConstraintsUnmet() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.mAreConstraintsUnmet = true;
        new ConstraintWorkerTask(worker, new SettableFuture<>()).run();
        // get is called right after run, so the future must already be completed by the time run
        // returns.
        assertSame(ConstraintTrackingWorker.RETRY, worker.mFuture.get());
    }

    @Test
    public void followsInnerResultOtherwise() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture<Object> inner = new SettableFuture<>();
        new ConstraintWorkerTask(worker, inner).run();
        // The inner future is set only after run has finished, so its value has to be forwarded
        // when it arrives rather than read during run.
        inner.set("done");
        assertEquals("done", worker.mFuture.get());
    }
}
