/*
 * Dependency-injection factory that builds a BillingStore from a Context supplied by an injected
 * provider. Each get() resolves the context again and returns a new store.
 */
package app.billing2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingStoreProvider implements Factory {

  /**
   * Expected to yield a Context; get() casts its value without checking it.
   */
  private final Provider appContext;

  public BillingStoreProvider(Provider provider) {
    this.appContext = provider;
  }

  @Override
  public BillingStore get() {
    return createBillingStore((Context) appContext.get());
  }

  public static BillingStoreProvider create(Provider provider) {
    return new BillingStoreProvider(provider);
  }

  public static BillingStore createBillingStore(Context context) {
    return new BillingStore(context);
  }
}
