package common.my.mtk.WithoutGhostDay;

import c.o.f_2;
import c.o.i;
import c.o.m;
import c.o.r;

public class MyApplication_LifecycleAdapter implements f_2 {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(m owner, i.a event, boolean onAny, r logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == i.a.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger has already recorded it.
                Integer calledMask = logger.a.get("onMoveToForeground");
                int mask;
                if (calledMask != null) {
                    mask = calledMask;
                } else {
                    mask = 0;
                }
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onMoveToForeground", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
