/*
 * Supplies an ad-dismiss callback whose onComplete does nothing, and its constructor ignores the
 * ad manager passed in.
 */
package app.ui.listeners;

import common.my.mtk.WithoutGhostDay.MyApplication;

public class EmptyCallback implements MyApplication.AdDismissCallback{
    public EmptyCallback(MyApplication.AppOpenAdManager adManager){}
    @Override
    public void onComplete(){}
}
