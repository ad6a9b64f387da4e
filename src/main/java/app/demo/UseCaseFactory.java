/*
 * Dagger factory for SplashAnalyticsTracker, which takes nine collaborators ranging from ad events
 * and portfolio data to billing, favorites and theme settings. The constructor and create only
 * store providers; get is where every provider is read, once each, and the results go to
 * newInstance, which calls the tracker constructor in the same order. Nothing is cached, so each
 * get yields a new tracker.
 */
package app.demo;

import account2.SubscriptionBilling;
import app.analytics.AdEventListener;
import app.cache.TopPortfoliosService;
import app.notes4.NoteRepository;
import app.settings2.ThemePreferences;
import calculations.HoldingRepository;
import calculations.TransactionRepository;
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.aggregate.PortfolioStore;

public final class UseCaseFactory implements Factory<SplashAnalyticsTracker> {
  /**
   * Supplies the first tracker argument; the remaining eight fields follow the constructor's
   * argument order one to one.
   */
  private final Provider<AdEventListener> adEventListenerProvider;

  private final Provider<PortfolioStore> portfolioStoreProvider;

  private final Provider<HoldingRepository> holdingRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Fifth argument; positions matter because newInstance passes values positionally.
   */
  private final Provider<NoteRepository> noteRepositoryProvider;

  private final Provider<SubscriptionBilling> subscriptionBillingProvider;

  private final Provider<FavoriteGroupRepository> favoriteGroupRepositoryProvider;

  private final Provider<TopPortfoliosService> topPortfoliosServiceProvider;

  private final Provider<ThemePreferences> themePreferencesProvider;

  /**
   * Only stores providers; none is queried here, so building any dependency is deferred until get.
   */
  public UseCaseFactory(Provider<AdEventListener> adEventListenerProvider,
      Provider<PortfolioStore> portfolioStoreProvider, Provider<HoldingRepository> holdingRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider, Provider<NoteRepository> noteRepositoryProvider,
      Provider<SubscriptionBilling> subscriptionBillingProvider,
      Provider<FavoriteGroupRepository> favoriteGroupRepositoryProvider,
      Provider<TopPortfoliosService> topPortfoliosServiceProvider,
      Provider<ThemePreferences> themePreferencesProvider) {
    this.adEventListenerProvider = adEventListenerProvider;
    this.portfolioStoreProvider = portfolioStoreProvider;
    this.holdingRepositoryProvider = holdingRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.subscriptionBillingProvider = subscriptionBillingProvider;
    this.favoriteGroupRepositoryProvider = favoriteGroupRepositoryProvider;
    this.topPortfoliosServiceProvider = topPortfoliosServiceProvider;
    this.themePreferencesProvider = themePreferencesProvider;
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order.
   */
  public static UseCaseFactory create(Provider<AdEventListener> adEventListenerProvider,
      Provider<PortfolioStore> portfolioStoreProvider, Provider<HoldingRepository> holdingRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider, Provider<NoteRepository> noteRepositoryProvider,
      Provider<SubscriptionBilling> subscriptionBillingProvider,
      Provider<FavoriteGroupRepository> favoriteGroupRepositoryProvider,
      Provider<TopPortfoliosService> topPortfoliosServiceProvider,
      Provider<ThemePreferences> themePreferencesProvider) {
    return new UseCaseFactory(adEventListenerProvider, portfolioStoreProvider, holdingRepositoryProvider, transactionRepositoryProvider, noteRepositoryProvider, subscriptionBillingProvider, favoriteGroupRepositoryProvider, topPortfoliosServiceProvider, themePreferencesProvider);
  }

  /**
   * Builds a tracker from ready values without going through providers; get routes through here so
   * both paths share one argument order.
   */
  public static SplashAnalyticsTracker newInstance(AdEventListener adEventListener,
      PortfolioStore portfolioStore, HoldingRepository holdingRepository, TransactionRepository transactionRepository,
      NoteRepository noteRepository, SubscriptionBilling subscriptionBilling, FavoriteGroupRepository favoriteGroupRepository,
      TopPortfoliosService topPortfoliosService, ThemePreferences themePreferences) {
    return new SplashAnalyticsTracker(adEventListener, portfolioStore, holdingRepository, transactionRepository, noteRepository, subscriptionBilling, favoriteGroupRepository, topPortfoliosService, themePreferences);
  }

  @Override
  public SplashAnalyticsTracker get() {
    // Reads all nine providers left to right on every call; if any provider throws, no tracker is
    // built and the exception reaches the caller. Scoped providers may return shared instances,
    // but the tracker itself is always new.
    return newInstance(adEventListenerProvider.get(), portfolioStoreProvider.get(), holdingRepositoryProvider.get(), transactionRepositoryProvider.get(), noteRepositoryProvider.get(), subscriptionBillingProvider.get(), favoriteGroupRepositoryProvider.get(), topPortfoliosServiceProvider.get(), themePreferencesProvider.get());
  }
}
