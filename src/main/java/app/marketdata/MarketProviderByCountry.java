/*
 * Answers country candle requests by handing them to one of the injected ProviderByCountry
 * delegates. Only STOCK and ETF markets are passed on. Other markets, and countries that no
 * delegate lists, get x_2.r built from a NotSupportedMarketException. No exception is thrown from
 * here. getSupportedCountries reports the union of all delegates' countries for a market.
 */
package app.marketdata;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import app.market.Market2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.reactive.x_2;

/**
 * Delegates to the first provider that supports the requested country.
 */
public final class MarketProviderByCountry implements ProviderByCountry {
    private final Map providers;

    public MarketProviderByCountry(Map providers) {
        this.providers = providers;
    }

    private final x_2 fetchFromCountryProvider(Market market, Market2 country) {
        ProviderByCountry countryProvider = null;
        // Map iteration order decides which delegate is used when several list the same country;
        // the search stops at the first match.
        for (ProviderByCountry candidate : (Collection<ProviderByCountry>) providers.values()) {
            if (candidate.getSupportedCountries(market).contains(country)) {
                countryProvider = candidate;
                break;
            }
        }
        x_2 single;
        if (countryProvider != null) {
            single = countryProvider.fetchCountryCandles(market, country);
            // If the chosen delegate returns null, the call falls through to the
            // unsupported-market result.
            if (single != null) {
                return single;
            }
        }
        // This message names both market and country. The one in fetchCountryCandles names only
        // the market, which tells the two cases apart.
        single = x_2.r(new NotSupportedMarketException("MarketProviderByCountry: Not supported market type '"
                + market + "' for country '" + country + "'"));
        return single;
    }

    @Override
    public x_2 fetchCountryCandles(Market market, Market2 country) {
        x_2 single;
        switch (market) {
            case STOCK:
            case ETF:
                // Both markets share one lookup; the market is passed along so each delegate
                // checks its own country list for it.
                single = fetchFromCountryProvider(market, country);
                break;
            default:
                single = x_2.r(new NotSupportedMarketException("MarketProviderByCountry: Not supported market type '"
                        + market + "'"));
                break;
        }
        return single;
    }

    @Override
    public Set getSupportedCountries(Market market) {
        // A LinkedHashSet removes countries listed by several delegates and keeps the order in
        // which they were first seen.
        Set countries = new LinkedHashSet<>();
        for (ProviderByCountry provider : (Collection<ProviderByCountry>) providers.values()) {
            countries.addAll((Collection) provider.getSupportedCountries(market));
        }
        return countries;
    }
}
