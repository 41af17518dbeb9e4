package common.my.mtk.WithoutGhostDay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import d.b.b.a.a.b0.a.f4;
import d.b.b.a.a.b0.a.g4;
import d.b.b.a.a.b0.a.j;
import d.b.b.a.a.b0.a.m4;
import d.b.b.a.a.b0.a.o2;
import d.b.b.a.a.b0.a.q0;
import d.b.b.a.a.b0.a.t;
import d.b.b.a.a.b0.a.x;
import d.b.b.a.a.m;
import d.b.b.a.h.a.co;
import d.b.b.a.h.a.ez;
import d.b.b.a.h.a.i90;
import d.b.b.a.h.a.li;
import d.b.b.a.h.a.pp;
import d.b.b.a.h.a.t90;
import d.b.b.a.h.a.un;

import app.ui.listeners.EmptyCallback;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdIfAvailable(currentActivity, new EmptyCallback(appOpenAdManager));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.a(
                this,
                new d.b.b.a.a.a0.c_2() {
                    // 구글 광고 초기화
                    @Override
                    public void a(d.b.b.a.a.a0.b_2 initializationStatus) {
                    }
                });
        // Observe the process lifecycle to know when the app moves to foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();

    }

    public void onActivityStarted(Activity activity) {
        if(!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    // Interface definition for a callback to be invoked when an app open ad is complete.
    public interface AdDismissCallback {
        void onComplete();
    }


    //AppOpenAD management.
    public class AppOpenAdManager {
        public d.b.b.a.a.w.a ad = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        //Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
        public long loadTime = 0;

        /** Constructor. */
        public AppOpenAdManager() {
        }

        // Request an ad.
        public final void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            d.b.b.a.a.v.a.a_2 builder = new d.b.b.a.a.v.a.a_2();
            d.b.b.a.a.v.a request = new d.b.b.a.a.v.a(builder);
            d.b.b.a.a.w.a.a_2 loadCallback = new d.b.b.a.a.w.a.a_2() {
                        @Override
                        public void b(d.b.b.a.a.w.a ad) {
                            // Called when an app open ad has loaded.
                            AppOpenAdManager.this.ad = ad;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void a(m loadAdError) {
                            // Handle the error.
                            isLoadingAd = false;
                        }
                    };
            d.b.b.a.d.a.f(context, "Context cannot be null.");
            d.b.b.a.d.a.f("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
            d.b.b.a.d.a.f(request, "AdManagerAdRequest cannot be null.");
            d.b.b.a.d.a.c("#008 Must be called on the main UI thread.");
            co.a(context);
            // Load on a background thread when the SDK flags ask for it.
            if ((Boolean) pp.d_4.e()) {
                un backgroundLoadFlag = co.K8;
                if ((Boolean) x.d.c.a(backgroundLoadFlag)) {
                    i90.b.execute(new d.b.b.a.a.w.b_2(context, "YOUR_APP_OPEN_AD_UNIT_ID", request, 1, loadCallback));
                    return;
                }
            }
            o2 requestParcel = request.a;
            ez adapterCreator = new ez();
            f4 requestMapper = f4.a;
            try {
                g4 adSize = g4.c();
                t clientApi = d.b.b.a.a.b0.a.v.f.b;
                q0 adManager = (q0) new j(clientApi, context, adSize, "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator).d(context, false);
                if (adManager != null) {
                    adManager.D1(new m4(1));
                    adManager.d3(new li(loadCallback, "YOUR_APP_OPEN_AD_UNIT_ID"));
                    adManager.E3(requestMapper.a(context, requestParcel));
                } else {
                    isLoadingAd = false;
                }
            } catch (RemoteException e) {
                isLoadingAd = false;
                t90.i("#007 Could not call remote method.", e);
            }
        }

        /** Check if ad exists and can be shown */
        public final boolean isAdAvailable() {
            // A loaded ad is only shown within four hours of loading.
            return ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        /** Shows the ad if one is available and isn't already shown */
        public final void showAdIfAvailable(final Activity activity, final AdDismissCallback callback) {
            // If the app open ad is already showing, do not show the ad again.
            if (this.isShowingAd) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                callback.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            this.ad.c(
                    new d.b.b.a.a.l() {
                        // Called when fullscreen content is dismissed.
                        @Override
                        public void a() {
                            // Set the reference to show to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.ad = null;
                            isShowingAd = false;
                            callback.onComplete();

                            loadAd(activity);
                        }

                        @Override
                        public void b(d.b.b.a.a.a adError) {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.ad = null;
                            isShowingAd = false;
                            callback.onComplete();

                            loadAd(activity);
                        }

                        public void c() {
                        }
                    });
            this.isShowingAd = true;
            ad.d(activity);
        }
    }
}
