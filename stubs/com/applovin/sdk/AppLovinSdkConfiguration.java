/*
 * Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration (not served).
 */
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
