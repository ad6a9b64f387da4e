/*
 * Static provision helper: provide binds the bottom sheet as a FilterListener through
 * ProviderBinder, then passes the result through h_2.e and casts it back.
 */
package app.di.modules2;

import app.ticker.search.FilterListener;
import app.ticker.search.SearchTickerBottomSheet;

import dv.d_2;
import dv.h_2;

public abstract class ProviderModule implements d_2 {
    public static FilterListener provide(ProviderBinder instance, SearchTickerBottomSheet provider) {
        return (FilterListener) h_2.e(instance.bindProvider(provider));
    }
}
