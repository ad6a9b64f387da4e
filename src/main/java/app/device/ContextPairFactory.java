/*
 * Dagger factory producing DeviceIdentifier objects from a Context provider and an ErrorLogger
 * provider. create wraps the two providers. get resolves both providers on every call and hands
 * the values to newInstance, which calls the constructor directly, so each get yields a fresh
 * instance.
 */
package app.device;

import android.content.Context;

import app.analytics.ErrorLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextPairFactory implements Factory {
    private final Provider contextProvider;

    private final Provider storeProvider;

    public ContextPairFactory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.storeProvider = provider2;
    }

    public static ContextPairFactory create(Provider provider, Provider provider2) {
        return new ContextPairFactory(provider, provider2);
    }

    public static DeviceIdentifier newInstance(Context context, ErrorLogger errorLogger) {
        return new DeviceIdentifier(context, errorLogger);
    }

    @Override
    public DeviceIdentifier get() {
        return newInstance((Context) this.contextProvider.get(), (ErrorLogger) this.storeProvider.get());
    }
}
