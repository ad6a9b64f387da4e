/*
 * Dagger factory that creates a new LocaleStore on each get(), using the Context from its
 * provider. newInstance does the same from a Context the caller already has.
 */
package locale;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleStoreFactory implements Factory<LocaleStore> {
   private final Provider<Context> contextProvider;

   public LocaleStoreFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static LocaleStoreFactory create(Provider<Context> contextProvider) {
      return new LocaleStoreFactory(contextProvider);
   }

   public static LocaleStore newInstance(Context context) {
      return new LocaleStore(context);
   }

   @Override
   public LocaleStore get() {
      return newInstance((Context)this.contextProvider.get());
   }
}
