/*
 * Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkInitializationConfiguration (not served).
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkInitializationConfiguration {
    /**
     * Drops sdkKey and context, which AppLovin's configuration keeps.
     */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMediationProvider(String provider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
