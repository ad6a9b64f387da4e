/*
 * Wraps an AppModule so that each get() call has the module create a configuration Context with
 * its night-mode override, through provideLocalizedContext and h_2.e, so the mode is read at call
 * time.
 */
package app.di2;

import android.content.Context;

import dv.d_2;
import dv.h_2;

public final class LocalizedContextFactory implements d_2 {

    private final AppModule module;

    public LocalizedContextFactory(AppModule module) {
        this.module = module;
    }

    public static LocalizedContextFactory create(AppModule appModule) {
        return new LocalizedContextFactory(appModule);
    }

    public static Context provideLocalizedContext(AppModule appModule) {
        return (Context) h_2.e(appModule.provideLocalizedContext());
    }

    @Override
    public Context get() {
        return provideLocalizedContext(module);
    }
}
