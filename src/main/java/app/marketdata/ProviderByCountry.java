/*
 * Declares candle fetching for a market filtered by country, the set of countries supported per
 * market, and a default error for unsupported markets.
 */
package app.marketdata;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import java.util.Set;

import app.market.Market2;

import app.reactive.x_2;

public interface ProviderByCountry {

    public static abstract class ProviderByCountryDefaults {
        public static x_2 unsupportedCountryCandles(ProviderByCountry $this, String providerName, Market market) {
            // With providerName "Foo" the message reads Foo by country does not support market
            // 'X', where X is the market's toString.
            return x_2.r(new NotSupportedMarketException(providerName + " by country does not support market '" + market + "'"));
        }
    }

    x_2 fetchCountryCandles(Market market, Market2 country);

    Set getSupportedCountries(Market market);
}
