package com.velleto.investgeros.common.ui;

import android.app.Application;
import android.view.View;

import androidx.work.Configuration;

import app.ads2.AdController;
import app.ads2.AdHost;
import app.analytics.AdComponents;
import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;
import app.database.DatabaseSetup;
import app.di2.DaggerAppComponent;
import app.errors.ViewErrorListener;
import app.nativeads.NativeAdSlotViewsKt;
import app.nativeads.NativeAdViewsKt;
import app.ui.SnackbarStyle;
import app.ui.SnackbarUtilsKt;
import app.work.WorkerInjectorProvider;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.velleto.investgeros.R;
import com.velleto.investgeros.ads.api.AdsAdapterDelegateProvider;

import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: opens the database, builds the Dagger component and injects itself. Activities
 * and workers are injected through it; it also hands out the analytics, the error display and the
 * ads that the code reaches through the application context. No merged manifest starts WorkManager
 * here: it starts on first use with the configuration given here.
 */
public class InvestgerosApplication extends Application implements HasAndroidInjector, AdComponents,
        ViewErrorListener, WorkerInjectorProvider, AdHost, AdsAdapterDelegateProvider, Configuration.Provider {

    public DispatchingAndroidInjector<Object> androidInjector;

    public DispatchingAndroidInjector<Object> workerInjector;

    public ErrorLogger errorLogger;

    public AdEventListener listener;

    public AdController adController;

    public app.products.RemoteConfigManager remoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseSetup.instance.init(this);
        DaggerAppComponent.factory().create(this).inject(this);
        // The remote config answers the app's defaults until a fetch brings newer values.
        remoteConfig.configure();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public AndroidInjector getWorkerInjector() {
        return workerInjector;
    }

    @Override
    public ErrorLogger getErrorLogger() {
        return errorLogger;
    }

    @Override
    public AdEventListener getListener() {
        return listener;
    }

    @Override
    public AdController getAdController() {
        return adController;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ku.b_2<List<Object>>[] adapterDelegates() {
        return ads.AdProviders.createAdapterDelegates();
    }

    /**
     * Logs the error and shows its message under the view.
     */
    @Override
    public void onError(View view, Throwable e) {
        errorLogger.logException(e);
        String message = e.getLocalizedMessage();
        SnackbarUtilsKt.showSnackbarText(view, message != null ? message : getString(R.string.error), SnackbarStyle.ERROR);
    }
}
