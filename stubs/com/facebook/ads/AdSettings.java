/*
 * Stand-in for Meta Audience Network's com.facebook.ads.AdSettings (not served; AppLovin mediates
 * it): there is no ad network here to pass the options to.
 */
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
    }
}
