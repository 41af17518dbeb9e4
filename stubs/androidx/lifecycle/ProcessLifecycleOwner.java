// Stand-in for the lifecycle library's process lifecycle owner (an AAR, which the build can't put
// on its class path): when the first activity of the process starts, it sends ON_START to each
// observer through the observer's generated adapter (its class name + "_LifecycleAdapter"), with a
// fresh calls logger.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private final Lifecycle mRegistry = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            attach(ActivityThread.currentApplication());
            adapters.put(observer, adapterFor(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            adapters.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    };

    private final Map<LifecycleObserver, GeneratedAdapter> adapters = new LinkedHashMap<>();
    private Application application;
    private int started;

    public static LifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    // Follows the activities of the running application. Callbacks registered here run after
    // those the application registered before adding its observer.
    private void attach(Application app) {
        if (app == application) {
            return;
        }
        application = app;
        adapters.clear();
        started = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityStarted(Activity activity) {
                started++;
                if (started == 1) {
                    for (GeneratedAdapter adapter : new ArrayList<>(adapters.values())) {
                        adapter.callMethods(ProcessLifecycleOwner.this, Lifecycle.Event.ON_START, false,
                                new MethodCallsLogger());
                    }
                }
            }

            public void onActivityStopped(Activity activity) {
                // No ON_STOP is sent when the count falls to zero, unlike the library.
                started--;
            }

            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static GeneratedAdapter adapterFor(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        try {
            return (GeneratedAdapter) Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No lifecycle adapter for " + type.getName(), e);
        }
    }
}
