/*
 * Builds PrivivioHeaders, which PrivivioHeadersInterceptor queries for each request, from a
 * Context and a RemoteConfigManager taken from its providers. Each get() call yields a new
 * PrivivioHeaders object.
 */
package privivio;

import android.content.Context;

import app.products.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds PrivivioHeaders from a Context and a RemoteConfigManager.
 */
public final class PrivivioHeadersFactory implements Factory<PrivivioHeaders> {
   /**
    * Supplies the Context, which is read only when get() runs.
    */
   private final Provider<Context> contextProvider;
   /**
    * Supplies the RemoteConfigManager that PrivivioHeaders receives as settings.
    */
   private final Provider<RemoteConfigManager> settingsProvider;

   public PrivivioHeadersFactory(Provider<Context> contextProvider, Provider<RemoteConfigManager> settingsProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   /**
    * Only stores the providers; nothing is resolved until get() is called.
    */
   public static PrivivioHeadersFactory create(Provider<Context> contextProvider, Provider<RemoteConfigManager> settingsProvider) {
      return new PrivivioHeadersFactory(contextProvider, settingsProvider);
   }

   /**
    * Argument order matches the PrivivioHeaders constructor: context first, then settings.
    */
   public static PrivivioHeaders newInstance(Context context, RemoteConfigManager settings) {
      return new PrivivioHeaders(context, settings);
   }

   @Override
   public PrivivioHeaders get() {
      return newInstance((Context)this.contextProvider.get(), (RemoteConfigManager)this.settingsProvider.get());
   }
}
