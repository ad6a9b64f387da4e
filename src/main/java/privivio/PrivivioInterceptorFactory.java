package privivio;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PrivivioHeadersInterceptor; it holds no state of its own.
 */
public final class PrivivioInterceptorFactory implements Factory<PrivivioHeadersInterceptor> {
   private final Provider<PrivivioHeaders> privivioHeadersProvider;

   public PrivivioInterceptorFactory(Provider<PrivivioHeaders> privivioHeadersProvider) {
      this.privivioHeadersProvider = privivioHeadersProvider;
   }

   public static PrivivioInterceptorFactory create(Provider<PrivivioHeaders> privivioHeadersProvider) {
      return new PrivivioInterceptorFactory(privivioHeadersProvider);
   }

   public static PrivivioHeadersInterceptor newInstance(PrivivioHeaders privivioHeaders) {
      return new PrivivioHeadersInterceptor(privivioHeaders);
   }

   @Override
   public PrivivioHeadersInterceptor get() {
      // A new interceptor is built on every get(), using whatever PrivivioHeaders the provider
      // supplies.
      return newInstance((PrivivioHeaders)this.privivioHeadersProvider.get());
   }
}
