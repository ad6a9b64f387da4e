/*
 * Dagger factory that builds a FavoriteGroupsViewModel from eight providers. get() resolves the
 * favourites repository, the dashboard repository and the subscription billing object right away.
 * It wraps the price, quotes and time formatters, the rates repository and the sort controller
 * with DoubleCheck.lazy. The view model therefore receives Lazy handles, and each handle creates
 * its value on its first get() and reuses it afterwards. Every get() call builds a new view model.
 */
package app.ui.chart;

import account2.SubscriptionBilling;
import dagger.Lazy;
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository;
import app.dashboard3.DashboardRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesStateProvider implements Factory {

    private final Provider favoritesRepoProvider;
    private final Provider settingsProvider;
    private final Provider priceProvider;
    private final Provider quotesProvider;
    private final Provider timeProvider;
    private final Provider ratesProvider;
    private final Provider sortProvider;
    private final Provider configProvider;

    /**
     * The parameter order must match how get() passes values to newInstance: the two repositories
     * first, then the five providers used lazily, then configProvider.
     */
    public FavoritesStateProvider(
            final Provider favoritesRepoProvider,
            final Provider settingsProvider,
            final Provider priceProvider,
            final Provider quotesProvider,
            final Provider timeProvider,
            final Provider ratesProvider,
            final Provider sortProvider,
            final Provider configProvider
    ) {
        this.favoritesRepoProvider = favoritesRepoProvider;
        this.settingsProvider = settingsProvider;
        this.priceProvider = priceProvider;
        this.quotesProvider = quotesProvider;
        this.timeProvider = timeProvider;
        this.ratesProvider = ratesProvider;
        this.sortProvider = sortProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point equal to the constructor, with the same argument order.
     */
    public static FavoritesStateProvider create(
            final Provider favoritesRepoProvider,
            final Provider settingsProvider,
            final Provider priceProvider,
            final Provider quotesProvider,
            final Provider timeProvider,
            final Provider ratesProvider,
            final Provider sortProvider,
            final Provider configProvider
    ) {
        return new FavoritesStateProvider(
                favoritesRepoProvider,
                settingsProvider,
                priceProvider,
                quotesProvider,
                timeProvider,
                ratesProvider,
                sortProvider,
                configProvider
        );
    }

    /**
     * The five middle dependencies are taken as Lazy, so a caller that builds the view model by
     * hand must supply wrapped values. The last parameter is typed SubscriptionBilling.
     */
    public static FavoriteGroupsViewModel newInstance(
            final FavoriteGroupRepository favoritesRepo,
            final DashboardRepository settingsRepo,
            final Lazy priceFormatter,
            final Lazy quotesFormatter,
            final Lazy timeFormatter,
            final Lazy ratesRepository,
            final Lazy sortController,
            final SubscriptionBilling configProvider
    ) {
        return new FavoriteGroupsViewModel(
                favoritesRepo,
                settingsRepo,
                priceFormatter,
                quotesFormatter,
                timeFormatter,
                ratesRepository,
                sortController,
                configProvider
        );
    }

    @Override
    public FavoriteGroupsViewModel get() {
        // Each DoubleCheck.lazy call creates a new Lazy on every get(). Two view models share a
        // cached formatter, repository or controller only when the underlying provider itself
        // returns a shared instance.
        return newInstance(
                (FavoriteGroupRepository) this.favoritesRepoProvider.get(),
                (DashboardRepository) this.settingsProvider.get(),
                DoubleCheck.lazy(this.priceProvider),
                DoubleCheck.lazy(this.quotesProvider),
                DoubleCheck.lazy(this.timeProvider),
                DoubleCheck.lazy(this.ratesProvider),
                DoubleCheck.lazy(this.sortProvider),
                (SubscriptionBilling) this.configProvider.get()
        );
    }
}
