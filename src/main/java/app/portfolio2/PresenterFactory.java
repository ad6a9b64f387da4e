/*
 * Dagger factory for PortfoliosViewModel: it keeps five mx.a_2 providers, and every get() pulls
 * one value from each, casts it to the needed type and passes the values to createPresenter, which
 * builds a new view model. create only wraps the constructor, and createPresenter can be called
 * directly with ready dependencies.
 */
package app.portfolio2;

import app.analytics.AdEventListener;

import dagger.internal.Factory;

import fragmenthost.ItemListener;

import holding.PortfolioSyncUseCase;

import account2.SubscriptionBilling;

import app.aggregate.PortfolioStore;

public final class PresenterFactory implements Factory {
   private final mx.a_2 adEventListenerProvider;
   private final mx.a_2 portfolioStoreProvider;
   private final mx.a_2 itemListenerProvider;
   private final mx.a_2 syncUseCaseProvider;
   private final mx.a_2 billingProvider;

   public PresenterFactory(mx.a_2 adEventListenerProvider, mx.a_2 portfolioStoreProvider, mx.a_2 itemListenerProvider, mx.a_2 syncUseCaseProvider, mx.a_2 billingProvider) {
      this.adEventListenerProvider = adEventListenerProvider;
      this.portfolioStoreProvider = portfolioStoreProvider;
      this.itemListenerProvider = itemListenerProvider;
      this.syncUseCaseProvider = syncUseCaseProvider;
      this.billingProvider = billingProvider;
   }

 @Override
 public PortfoliosViewModel get() {
  // The casts are checked only at run time, so a provider bound to the wrong type fails here with
  // ClassCastException; the argument order must match createPresenter's parameters.
  return createPresenter((AdEventListener) adEventListenerProvider.get(), (PortfolioStore) portfolioStoreProvider.get(), (ItemListener) itemListenerProvider.get(), (PortfolioSyncUseCase) syncUseCaseProvider.get(), (SubscriptionBilling) billingProvider.get());
}

 public static PresenterFactory create(mx.a_2 adEventListenerProvider, mx.a_2 portfolioStoreProvider, mx.a_2 itemListenerProvider, mx.a_2 syncUseCaseProvider, mx.a_2 billingProvider) {
      return new PresenterFactory(adEventListenerProvider, portfolioStoreProvider, itemListenerProvider, syncUseCaseProvider, billingProvider);
   }

   /**
    * The parameter names differ from the provider names, for example syncUseCaseProvider feeds
    * canAddPortfolioUseCase, so the order has to be tracked by position.
    */
   public static PortfoliosViewModel createPresenter(AdEventListener analytics, PortfolioStore portfolioRepository, ItemListener portfoliosRouter, PortfolioSyncUseCase canAddPortfolioUseCase, SubscriptionBilling subscriptionsController) {
      return new PortfoliosViewModel(analytics, portfolioRepository, portfoliosRouter, canAddPortfolioUseCase, subscriptionsController);
   }
}
