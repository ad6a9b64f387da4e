/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (AppLovin is not served; the stand-in
 * loads no ads, so nothing hands one out).
 */
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();

    MaxNativeAd getNativeAd();
}
