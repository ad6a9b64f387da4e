package app.subscriptions2;

import app.analytics.AdEventListener;

/**
 *  Injects the [AdEventListener] into a [PremiumFeaturesFragment].
 */
public abstract class ConfigInjector {

    /**
     * Writes the tracker into the fragment's analytics field. A null component is stored as it
     * is.
     */
    public static void injectField(PremiumFeaturesFragment presenter, AdEventListener component) {
        presenter.analytics = component;
    }
}
