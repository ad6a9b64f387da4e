package app.subscriptions2;

import account2.UserProfile;

/**
 *  Injects the [UserProfile] into a [PremiumFeaturesFragment].
 */
public abstract class ConfigInjector {

    /**
     * Writes the profile into the fragment's eventTracker field. A null component is stored as it
     * is.
     */
    public static void injectField(PremiumFeaturesFragment presenter, UserProfile component) {
        presenter.eventTracker = component;
    }
}
