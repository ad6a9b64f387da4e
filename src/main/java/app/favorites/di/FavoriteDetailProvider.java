/*
 * Builds a new FavoritesPriceUpdater on every get(). It reads five stored sources, casts them to
 * UpdatePricesService, FavoriteGroupRepository, Context, FavoritePrefs and AdController, and hands
 * them in that order to the static provideInstance and on to the constructor.
 */
package app.favorites.di;

import android.content.Context;

import app.ads2.AdController;
import app.marketdata2.UpdatePricesService;

import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository;
import com.velleto.investgeros.markets.ui.favorites.data.FavoritePrefs;

public final class FavoriteDetailProvider implements dv.d_2 {
  /**
   * storeProvider must yield an UpdatePricesService, favoritesProvider a FavoriteGroupRepository,
   * prefsProvider a FavoritePrefs and helperProvider an AdController; the casts in get() enforce
   * this at run time.
   */
  private final mx.a_2 storeProvider;

  private final mx.a_2 favoritesProvider;

  private final mx.a_2 contextProvider;

  private final mx.a_2 prefsProvider;

  private final mx.a_2 helperProvider;

  public FavoriteDetailProvider(
      mx.a_2 storeProvider,
      mx.a_2 favoritesProvider,
      mx.a_2 contextProvider,
      mx.a_2 prefsProvider,
      mx.a_2 helperProvider
  ) {
    this.storeProvider = storeProvider;
    this.favoritesProvider = favoritesProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
  }

  public static FavoriteDetailProvider newInstance(mx.a_2 storeProvider,
      mx.a_2 favoritesProvider,
      mx.a_2 contextProvider, mx.a_2 prefsProvider, mx.a_2 helperProvider) {
    return new FavoriteDetailProvider(storeProvider, favoritesProvider, contextProvider, prefsProvider, helperProvider);
  }

  /**
   * The parameter named favoritePrefs takes the FavoriteGroupRepository and prefs takes the
   * FavoritePrefs; both go to the constructor in this order.
   */
  public static FavoritesPriceUpdater provideInstance(UpdatePricesService store,
      FavoriteGroupRepository favoritePrefs, Context context, FavoritePrefs prefs,
      AdController helper) {
    return new FavoritesPriceUpdater(store, favoritePrefs, context, prefs, helper);
  }

  @Override
  public FavoritesPriceUpdater get() {
    return provideInstance(
        (UpdatePricesService) this.storeProvider.get(),
        (FavoriteGroupRepository) this.favoritesProvider.get(),
        (Context) this.contextProvider.get(),
        (FavoritePrefs) this.prefsProvider.get(),
        (AdController) this.helperProvider.get()
    );
  }
}
