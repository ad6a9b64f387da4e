/*
 * Dagger factory that hands out a HiddenBannerStore built from an injected Context provider, which
 * is resolved only when get() is called.
 */
package app.banners;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for HiddenBannerStore
 */
public final class ServiceProvider implements Factory<HiddenBannerStore> {
    private final Provider<Context> contextProvider;

    public ServiceProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ServiceProvider create(Provider<Context> provider) {
        return new ServiceProvider(provider);
    }

    public static HiddenBannerStore newInstance(Context context) {
        return new HiddenBannerStore(context);
    }

    /**
     * Each call creates a separate HiddenBannerStore. Any sharing must come from scoping at the
     * injection site.
     */
    @Override // mx.Provider
    public HiddenBannerStore get() {
        return newInstance(this.contextProvider.get());
    }
}
