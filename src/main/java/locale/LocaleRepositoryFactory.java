/*
 * Dagger factory that builds a new LocaleDetector on every get(), taking an ErrorLogger, a
 * LocaleStore and Resources from its three providers in that order. create only wraps the
 * providers, while newInstance builds the detector directly from ready objects.
 */
package locale;

import android.content.res.Resources;

import app.analytics.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleRepositoryFactory implements Factory<LocaleDetector> {
   /**
    * Supplies the ErrorLogger, which becomes the detector's first constructor argument.
    */
   private final Provider<ErrorLogger> dataProvider;
   private final Provider<LocaleStore> localeStoreProvider;
   private final Provider<Resources> resourcesProvider;

   public LocaleRepositoryFactory(Provider<ErrorLogger> dataProvider, Provider<LocaleStore> localeStoreProvider, Provider<Resources> resourcesProvider) {
      this.dataProvider = dataProvider;
      this.localeStoreProvider = localeStoreProvider;
      this.resourcesProvider = resourcesProvider;
   }

   public static LocaleRepositoryFactory create(Provider<ErrorLogger> dataProvider, Provider<LocaleStore> localeStoreProvider, Provider<Resources> resourcesProvider) {
      return new LocaleRepositoryFactory(dataProvider, localeStoreProvider, resourcesProvider);
   }

   public static LocaleDetector newInstance(ErrorLogger errorLogger, LocaleStore localeStore, Resources resources) {
      return new LocaleDetector(errorLogger, localeStore, resources);
   }

   @Override
   public LocaleDetector get() {
      // Nothing is cached: each call queries all three providers again, so any scoping depends on
      // the providers themselves.
      return newInstance((ErrorLogger)this.dataProvider.get(), (LocaleStore)this.localeStoreProvider.get(), (Resources)this.resourcesProvider.get());
   }
}
