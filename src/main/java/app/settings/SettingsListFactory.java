package app.settings;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsListFactory implements Factory {

    private final Provider resourcesProvider;

    public SettingsListFactory(Provider provider) {
        this.resourcesProvider = provider;
    }

    public static SettingsListFactory create(Provider provider) {
        return new SettingsListFactory(provider);
    }

    public static SettingsListBuilder newInstance(Resources resources) {
        return new SettingsListBuilder(resources);
    }

    @Override
    public SettingsListBuilder get() {
        // Each get() builds a new SettingsListBuilder, so each one builds its own title item.
        return newInstance((Resources) this.resourcesProvider.get());
    }
}
