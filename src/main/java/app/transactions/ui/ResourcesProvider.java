/*
 * Supplies a new TransactionsViewModel on each get call, built from the Resources the injected
 * provider yields. The static createStrings returns that view model rather than strings.
 */
package app.transactions.ui;

import android.content.res.Resources;

import dv.d_2;

import mx.a_2;

public final class ResourcesProvider implements d_2 {
  private final a_2 resourcesProvider;

  public ResourcesProvider(a_2 resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourcesProvider create(a_2 resourcesProvider) {
    return new ResourcesProvider(resourcesProvider);
  }

  public static TransactionsViewModel createStrings(Resources resources) {
    return new TransactionsViewModel(resources);
  }

  @Override
  public TransactionsViewModel get() {
    return createStrings((Resources)this.resourcesProvider.get());
  }
}
