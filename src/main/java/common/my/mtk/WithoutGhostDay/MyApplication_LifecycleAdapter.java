/*
 * Routes lifecycle events to MyApplication. Only a specific ON_START call reaches
 * onMoveToForeground, and passes made for ON_ANY are ignored. When a MethodCallsLogger is
 * supplied, approveCall lets onMoveToForeground run at most once per dispatch, even if the event
 * is delivered through several adapters.
 */
package common.my.mtk.WithoutGhostDay;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Skip the call if the logger has already recorded it.
            if (hasLogger && !logger.approveCall("onMoveToForeground", 1)) {
                return;
            }
            mReceiver.onMoveToForeground();
        }
    }
}
