// Stand-in for WorkManager's settable future, the type of ConstraintTrackingWorker.mFuture.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SettableFuture<V> implements ListenableFuture<V> {
    private final CompletableFuture<V> result = new CompletableFuture<>();

    public void set(V value) {
        result.complete(value);
    }

    /** Completes this with the result of future, value or failure, once future completes. */
    public void setFuture(ListenableFuture<? extends V> future) {
        // Unlike the library's setFuture, this returns nothing, does not stop a later set, and
        // cancelling this future does not cancel the given one.
        future.addListener(() -> {
            try {
                result.complete(future.get());
            } catch (ExecutionException e) {
                result.completeExceptionally(e.getCause());
            } catch (InterruptedException e) {
                result.completeExceptionally(e);
            }
        }, Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.whenComplete((value, failure) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
