// Stand-in for the lifecycle library's process lifecycle owner (shrunk name c.o.v): when the first
// activity of the process starts, it sends ON_START to each observer through the observer's
// generated adapter (its class name + "_LifecycleAdapter"), with a fresh calls logger.
package c.o;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class v implements m {
    public static final v m = new v();

    public final i j = new i() {
        @Override
        public void a(l observer) {
            attach(ActivityThread.currentApplication());
            adapters.add(adapterFor(observer));
        }
    };

    private final List<f_2> adapters = new ArrayList<>();
    private Application application;
    private int started;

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
                    for (f_2 adapter : new ArrayList<>(adapters)) {
                        adapter.a(v.this, i.a.ON_START, false, new r());
                    }
                }
            }

            public void onActivityStopped(Activity activity) {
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

    private static f_2 adapterFor(l observer) {
        Class<?> type = observer.getClass();
        try {
            return (f_2) Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No lifecycle adapter for " + type.getName(), e);
        }
    }
}
