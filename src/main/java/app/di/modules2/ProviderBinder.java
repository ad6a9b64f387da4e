/*
 * Exposes a SearchTickerBottomSheet as a FilterListener, returning the same sheet object after
 * passing it to s_2.g.
 */
package app.di.modules2;

import dy.s_2;

import app.ticker.search.FilterListener;
import app.ticker.search.SearchTickerBottomSheet;

public final class ProviderBinder {

    public final FilterListener bindProvider(SearchTickerBottomSheet provider) {
        s_2.g(provider, "provider");
        return provider;
    }

}
