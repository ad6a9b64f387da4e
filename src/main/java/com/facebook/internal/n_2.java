// com.facebook.internal.n_2 stands for com.facebook.internal.FeatureManager; g = isEnabled, b_2 = Feature.
package com.facebook.internal;

public final class n_2 {
    private n_2() {
    }

    public static boolean g(FeatureManager.Feature feature) {
        return FeatureManager.isEnabled(feature);
    }

    public static final class b_2 {
        public static final FeatureManager.Feature IapLoggingLib2 = FeatureManager.Feature.IapLoggingLib2;

        private b_2() {
        }
    }
}
