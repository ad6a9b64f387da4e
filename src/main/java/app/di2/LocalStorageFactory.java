/*
 * Wraps an AppModule so that each get() call runs provideLocalStorage, which has the module build
 * a CustomTabsLauncher on the application context and returns it after h_2.e, so every call makes
 * the module construct a new one.
 */
package app.di2;

import browser.CustomTabsLauncher;

import dv.d_2;
import dv.h_2;

public final class LocalStorageFactory implements d_2 {

    private final AppModule module;

    public LocalStorageFactory(AppModule module) {
        this.module = module;
    }

    public static LocalStorageFactory create(AppModule appModule) {
        return new LocalStorageFactory(appModule);
    }

    public static CustomTabsLauncher provideLocalStorage(AppModule appModule) {
        return (CustomTabsLauncher) h_2.e(appModule.provideLocalStorage());
    }

    @Override
    public CustomTabsLauncher get() {
        return provideLocalStorage(module);
    }
}
