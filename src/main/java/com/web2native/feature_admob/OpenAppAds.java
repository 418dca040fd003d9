package com.web2native.feature_admob;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.admob.InitStatusLogger;
import app.admob.LifecycleSwitchMap;

import appopen.AppOpenAdManager;

import callbacks.ShowCompleteListener;

/**
 * App-open ads: created at the app's start, it starts the ads SDK and loads the first ad; each time
 * the app comes to the foreground (ON_START) it shows the loaded ad, or loads one.
 */
public final class OpenAppAds implements LifecycleEventObserver, ShowCompleteListener {
    public static final String TAG = "MyApplication";

    public long loadTime;
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager(this);
    private final Activity activity;

    public OpenAppAds(Activity activity) {
        this.activity = activity;
        InitStatusLogger logger = new InitStatusLogger(0);
        y3.a_2.a(activity, status -> {
            logger.logInitStatus((y3.a_2) status);
            return null;
        });
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 5:
                appOpenAdManager.showAdIfAvailable(activity, this);
                break;
            default:
                break;
        }
    }
}
