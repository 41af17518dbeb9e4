/*
 * Drives app-open ads for the whole process. It registers for activity callbacks to remember the
 * most recently started activity. It also observes the process lifecycle, so each return to the
 * foreground asks AppOpenAdManager to show an ad over that activity. The manager holds one cached
 * ad, its load time, and two flags that stop overlapping loads and double shows. Showing consumes
 * the ad, and its dismiss or failure path starts the next load. Every failed load path clears
 * isLoadingAd, so later attempts are not blocked.
 */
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.BackgroundAppOpenLoader;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.AdManager;
import com.google.android.gms.ads.internal.client.AdManagerCreator;
import com.google.android.gms.ads.internal.client.AdRequestMapper;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.AppOpenOrientationParcel;
import com.google.android.gms.ads.internal.client.ClientApi;
import com.google.android.gms.ads.internal.client.ClientApiHolder;
import com.google.android.gms.ads.internal.client.FlagReaderHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AppOpenFlags;
import com.google.android.gms.internal.ads.AppOpenLoadCallbackWrapper;
import com.google.android.gms.internal.ads.Flag;

import app.ui.listeners.EmptyCallback;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Created at the end of onCreate and read by onActivityStarted and onMoveToForeground.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The most recent activity that started while no ad was showing. Ads are shown over it, and it
     * is the Context used for reloading.
     */
    public Activity currentActivity;

    /**
     * Fired on the process ON_START, when the app returns to the foreground. If no fresh ad is
     * cached, the callback completes at once and a load begins, so the ad is ready for a later
     * foreground event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdIfAvailable(currentActivity, new EmptyCallback(appOpenAdManager));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration happens before appOpenAdManager is assigned below. Activity callbacks
        // only arrive after Application.onCreate returns, so the field is set by the time they
        // run.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    // 구글 광고 초기화
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        // Observe the process lifecycle to know when the app moves to foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();

    }

    /**
     * currentActivity is left unchanged while an ad is up. The ad's own full-screen activity
     * therefore never replaces the app activity that later shows and reloads ads.
     */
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
        /**
         * Invoked once the ad flow ends: immediately when no ad was available, or after the shown
         * ad is dismissed or fails to show.
         */
        void onComplete();
    }


    //AppOpenAD management.
    public class AppOpenAdManager {
        /**
         * Non-null only from a successful load until that ad is dismissed or fails to show.
         */
        public AppOpenAd ad = null;
        /**
         * Set when a request starts and cleared by every success, failure or early-exit path.
         * While it is true, loadAd returns without requesting.
         */
        public boolean isLoadingAd = false;
        /**
         * True from just before show() until the dismiss or show-failure callback.
         */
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

            // Set before any asynchronous work, so a second loadAd call made during this request
            // stops at the guard above.
            isLoadingAd = true;
            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
            AdManagerAdRequest request = new AdManagerAdRequest(builder);
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            AppOpenAdManager.this.ad = ad;
                            isLoadingAd = false;
                            // Epoch milliseconds that isAdAvailable subtracts from the current
                            // time to age the ad.
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            isLoadingAd = false;
                        }
                    };
            // These checks require a non-null context and request and a main-thread caller. The ad
            // unit argument is a literal, so its check always passes.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdManagerAdRequest cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AdsFlags.initialize(context);
            // Load on a background thread when the SDK flags ask for it.
            if ((Boolean) AppOpenFlags.BACKGROUND_LOAD_ENABLED.get()) {
                Flag backgroundLoadFlag = AdsFlags.APP_OPEN_BACKGROUND_LOAD;
                if ((Boolean) FlagReaderHolder.INSTANCE.flags.read(backgroundLoadFlag)) {
                    AdsExecutors.BACKGROUND.execute(new BackgroundAppOpenLoader(context, "YOUR_APP_OPEN_AD_UNIT_ID", request, 1, loadCallback));
                    return;
                }
            }
            AdRequestParcel requestParcel = request.parcel;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdRequestMapper requestMapper = AdRequestMapper.INSTANCE;
            try {
                AdSizeParcel adSize = AdSizeParcel.appOpen();
                ClientApi clientApi = ClientApiHolder.INSTANCE.clientApi;
                // Builds the remote ad manager with the app-open ad size. If the result is null,
                // no callback will ever arrive, so the else branch clears isLoadingAd itself.
                AdManager adManager = (AdManager) new AdManagerCreator(clientApi, context, adSize, "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator).create(context, false);
                if (adManager != null) {
                    adManager.setOrientation(new AppOpenOrientationParcel(1));
                    // The wrapper forwards results to loadCallback, which stores the ad and its
                    // load time or just clears isLoadingAd.
                    adManager.setLoadCallback(new AppOpenLoadCallbackWrapper(loadCallback, "YOUR_APP_OPEN_AD_UNIT_ID"));
                    adManager.loadAd(requestMapper.map(context, requestParcel));
                } else {
                    isLoadingAd = false;
                }
            } catch (RemoteException e) {
                // A failed remote call also releases the loading flag, so a later loadAd can
                // retry.
                isLoadingAd = false;
                AdsLog.error("#007 Could not call remote method.", e);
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
                // The caller's callback runs before the load starts, so it never waits on the
                // network. Example: an ad loaded 18,000,000 ms ago is past the 14,400,000 ms
                // limit, so it counts as unavailable. Because isLoadingAd is false, loadAd then
                // sends a new request, and the stale ad is replaced when that request succeeds.
                callback.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            this.ad.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        // Called when fullscreen content is dismissed.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to show to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.ad = null;
                            // Both ad and isShowingAd must be cleared before reloading. loadAd
                            // returns early while isAdAvailable is true, so keeping the old
                            // reference would block the next request.
                            isShowingAd = false;
                            callback.onComplete();

                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.ad = null;
                            // This follows the same order as the dismiss path, so an ad that fails
                            // to show is discarded and replaced.
                            isShowingAd = false;
                            callback.onComplete();

                            loadAd(activity);
                        }

                        public void onAdShowedFullScreenContent() {
                        }
                    });
            // The flag is set before show(). onActivityStarted for the ad's activity then leaves
            // currentActivity alone, and another foreground event returns early instead of showing
            // a second ad.
            this.isShowingAd = true;
            ad.show(activity);
        }
    }
}
