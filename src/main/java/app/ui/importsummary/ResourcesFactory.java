/*
 * Builds an ImportSummaryBuilder for Dagger by taking Resources from the injected provider and
 * passing it to the builder's constructor.
 */
package app.ui.importsummary;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<ImportSummaryBuilder> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static ResourcesFactory create(Provider<Resources> resourcesProvider) {
        return new ResourcesFactory(resourcesProvider);
    }

    public static ImportSummaryBuilder provide(Resources resources) {
        return new ImportSummaryBuilder(resources);
    }

    @Override
    public ImportSummaryBuilder get() {
        // A new builder is made on every call, with whatever Resources the provider returns at
        // that moment.
        return provide(resourcesProvider.get());
    }
}
