/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAd (not served): the
 * assets of a loaded native ad.
 */
package com.applovin.mediation.nativeAds;

public interface MaxNativeAd {
    String getAdvertiser();

    String getBody();

    Double getStarRating();

    float getMediaContentAspectRatio();
}
