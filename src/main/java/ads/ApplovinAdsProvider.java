/*
 * Builds an ApplovinAdsController from four injected providers whose results are cast to the types
 * the controller constructor takes. The field names do not match what they supply:
 * settingsProvider yields the AdEventListener, analyticsProvider the ConsentController,
 * trackerProvider the RemoteConfigManager and consentProvider the SubscriptionBilling.
 */
package ads;

import com.velleto.investgeros.ads.ApplovinAdsController;

import account2.SubscriptionBilling;

import app.analytics.AdEventListener;
import app.factory.ConsentController;
import app.products.RemoteConfigManager;

import dv.d_2;

import mx.a_2;

public final class ApplovinAdsProvider implements d_2 {
  private final a_2 settingsProvider;

  private final a_2 analyticsProvider;

  private final a_2 trackerProvider;

  private final a_2 consentProvider;

  public ApplovinAdsProvider(a_2 settingsProvider, a_2 analyticsProvider, a_2 trackerProvider, a_2 consentProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.consentProvider = consentProvider;
  }

  public static ApplovinAdsProvider create(a_2 settingsProvider, a_2 analyticsProvider, a_2 trackerProvider, a_2 consentProvider) {
    return new ApplovinAdsProvider(settingsProvider, analyticsProvider, trackerProvider, consentProvider);
  }

  public static ApplovinAdsController createController(AdEventListener adEventListener, ConsentController consentController, RemoteConfigManager remoteConfigManager, SubscriptionBilling subscriptionBilling) {
    return new ApplovinAdsController(adEventListener, consentController, remoteConfigManager, subscriptionBilling);
  }

  @Override
  public ApplovinAdsController get() {
    // Each call builds a new controller. Each provider is cast by its position, so swapping
    // constructor arguments when wiring makes a cast fail at runtime.
    return createController((AdEventListener)this.settingsProvider.get(), (ConsentController)this.analyticsProvider.get(), (RemoteConfigManager)this.trackerProvider.get(), (SubscriptionBilling)this.consentProvider.get());
  }
}
