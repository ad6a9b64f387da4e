// com.facebook.internal.v_2 stands for com.facebook.internal.FetchedAppSettingsManager; n = queryAppSettings.
package com.facebook.internal;

public final class v_2 {
    private v_2() {
    }

    public static r_2 n(String applicationId, boolean forceRequery) {
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery);
        return settings == null ? null : new r_2(settings);
    }
}
