// Stand-in for WorkManager's settable future, the type of ConstraintTrackingWorker.m_2.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class SettableFuture<V> implements d.b.c.a.a.a<V> {
    private final CompletableFuture<V> result = new CompletableFuture<>();

    public void set(V value) {
        result.complete(value);
    }

    /** Completes this with the result of future, value or failure, once future completes. */
    public void m(d.b.c.a.a.a<? extends V> future) {
        future.a(() -> {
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
    public void a(Runnable listener, Executor executor) {
        result.whenComplete((value, failure) -> executor.execute(listener));
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return result.get();
    }
}
