package app.marketdata;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import app.market.Country;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.reactive.Single;

/**
 * Delegates to the first provider that supports the requested country.
 */
public final class MarketProviderByCountry implements FieldsPresenter {
    /**
     * Map iteration order decides which provider wins when several support the same country.
     */
    private final Map providers;

    public MarketProviderByCountry(Map providers) {
        this.providers = providers;
    }

    private final Single fetchFromCountryProvider(Market market, Country country) {
        FieldsPresenter countryProvider = null;
        for (FieldsPresenter candidate : (Collection<FieldsPresenter>) providers.values()) {
            // The first match ends the search, even if a later provider also supports the country.
            if (candidate.getSupportedCountries(market).contains(country)) {
                countryProvider = candidate;
                break;
            }
        }
        Single single;
        if (countryProvider != null) {
            single = countryProvider.fetchForCountry(market, country);
            // A null result from the chosen provider is treated like no provider and yields the
            // unsupported error.
            if (single != null) {
                return single;
            }
        }
        single = Single.error(new NotSupportedMarketException("MarketProviderByCountry: Not supported market type '"
                + market + "' for country '" + country + "'"));
        return single;
    }

    @Override
    public Single fetchForCountry(Market market, Country country) {
        Single single;
        // Only STOCK and ETF are delegated; every other market fails at once.
        switch (market) {
            case STOCK:
            case ETF:
                single = fetchFromCountryProvider(market, country);
                break;
            default:
                single = Single.error(new NotSupportedMarketException("MarketProviderByCountry: Not supported market type '"
                        + market + "'"));
                break;
        }
        return single;
    }

    @Override
    public Set getSupportedCountries(Market market) {
        // Union of all providers' countries; duplicates collapse and first-seen order is kept.
        Set countries = new LinkedHashSet<>();
        for (FieldsPresenter provider : (Collection<FieldsPresenter>) providers.values()) {
            countries.addAll((Collection) provider.getSupportedCountries(market));
        }
        return countries;
    }
}
