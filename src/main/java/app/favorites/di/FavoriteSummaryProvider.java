/*
 * Creates a new FavoritesAvailabilityChecker on each get(). It casts the value of dataProvider to
 * SubscriptionBilling and the value of prefsProvider to FavoriteGroupRepository, then passes both
 * in that order through the static provideInstance.
 */
package app.favorites.di;

import account2.SubscriptionBilling;

import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository;

public final class FavoriteSummaryProvider implements dv.d_2 {
  private final mx.a_2 dataProvider;

  private final mx.a_2 prefsProvider;

  public FavoriteSummaryProvider(mx.a_2 dataProvider, mx.a_2 prefsProvider) {
    this.dataProvider = dataProvider;
    this.prefsProvider = prefsProvider;
  }

  public static FavoriteSummaryProvider newInstance(mx.a_2 dataProvider, mx.a_2 prefsProvider) {
    return new FavoriteSummaryProvider(dataProvider, prefsProvider);
  }

  public static FavoritesAvailabilityChecker provideInstance(SubscriptionBilling data,
      FavoriteGroupRepository prefs) {
    return new FavoritesAvailabilityChecker(data, prefs);
  }

  @Override
  public FavoritesAvailabilityChecker get() {
    // A source of the wrong type throws ClassCastException here; dataProvider is read before
    // prefsProvider.
    return provideInstance(
        (SubscriptionBilling) this.dataProvider.get(),
        (FavoriteGroupRepository) this.prefsProvider.get()
    );
  }
}
