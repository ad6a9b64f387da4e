// com.facebook.internal.r_2 stands for com.facebook.internal.FetchedAppSettings (final, so it holds one); f = getSuggestedEventsSetting.
package com.facebook.internal;

public final class r_2 {
    private final FetchedAppSettings settings;

    r_2(FetchedAppSettings settings) {
        this.settings = settings;
    }

    public String f() {
        return settings.getSuggestedEventsSetting();
    }
}
