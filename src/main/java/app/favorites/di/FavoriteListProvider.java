/*
 * Creates a new FavoritesLimitChecker on each get() from two stored sources, the first cast to
 * SubscriptionBilling and the second to FavoriteGroupRepository, via the static provideInstance.
 */
package app.favorites.di;

import account2.SubscriptionBilling;

import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository;

public final class FavoriteListProvider implements dv.d_2 {
  private final mx.a_2 dataProvider;

  private final mx.a_2 prefsProvider;

  public FavoriteListProvider(mx.a_2 dataProvider, mx.a_2 prefsProvider) {
    this.dataProvider = dataProvider;
    this.prefsProvider = prefsProvider;
  }

  public static FavoriteListProvider newInstance(mx.a_2 dataProvider, mx.a_2 prefsProvider) {
    return new FavoriteListProvider(dataProvider, prefsProvider);
  }

  /**
   * Despite the names data and prefs, the first argument is the billing object and the second is
   * the favorites repository.
   */
  public static FavoritesLimitChecker provideInstance(SubscriptionBilling data,
      FavoriteGroupRepository prefs) {
    return new FavoritesLimitChecker(data, prefs);
  }

  @Override
  public FavoritesLimitChecker get() {
    return provideInstance(
        (SubscriptionBilling) this.dataProvider.get(),
        (FavoriteGroupRepository) this.prefsProvider.get()
    );
  }
}
