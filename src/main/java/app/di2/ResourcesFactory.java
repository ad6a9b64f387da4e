/*
 * Combines an AppModule with a Context provider: each get() first calls contextProvider.get(),
 * casts the result to Context, and passes it to the module's provideResources. The Resources
 * returned therefore follow whatever Context that provider yields at call time.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class ResourcesFactory implements d_2 {

    private final AppModule module;
    private final a_2 contextProvider;

    public ResourcesFactory(AppModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ResourcesFactory create(AppModule appModule, a_2 provider) {
        return new ResourcesFactory(appModule, provider);
    }

    public static Resources provideResources(AppModule appModule, Context context) {
        return (Resources) h_2.e(appModule.provideResources(context));
    }

    @Override
    public Resources get() {
        return provideResources(module, (Context) contextProvider.get());
    }
}
