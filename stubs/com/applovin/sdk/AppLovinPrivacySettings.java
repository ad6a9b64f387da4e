/*
 * Stand-in for AppLovin's com.applovin.sdk.AppLovinPrivacySettings (not served): there is no ad
 * network here to pass the flags to.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
    }

    public static void setDoNotSell(boolean value, Context context) {
    }
}
