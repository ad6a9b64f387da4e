/*
 * The quote currency, the repository and the Realm are fixed at construction. getRateInQuote
 * checks its map first and asks the repository only on a miss, reusing the constructor's Realm for
 * every such call. Entries are never removed, so each currency is fetched at most once per
 * instance.
 */
package app.portfolio.di;

import app.market.Currency2;
import app.pairs.CurrencyPairRepo;

import dy.s_2;

import io.realm.Realm;

import java.util.HashMap;

/**
 * Looks up and caches conversion rates from a currency to the quote currency.
 */
public final class CurrencyRateConverter {

    public CurrencyRateConverter(CurrencyPairRepo currencyPairsRepo, Realm realmInTransaction, Currency2 quoteCurrency) {
        s_2.g(currencyPairsRepo, "currencyPairsRepo");
        s_2.g(realmInTransaction, "realmInTransaction");
        s_2.g(quoteCurrency, "quoteCurrency");
        pairsRepo = currencyPairsRepo;
        realm = realmInTransaction;
        this.quoteCurrency = quoteCurrency;
        rateCache = new HashMap<>();
    }

    public final float getRateInQuote(Currency2 baseCurrency) {
        float defaultRate = 1.0f;
        Float cached;
        // A null currency is never looked up or stored and yields the 1.0 default.
        if (baseCurrency != null) {
            cached = (Float) this.rateCache.get(baseCurrency);
            if (cached == null) {
                float rate;
                // The quote currency itself is matched by identity and stored as 1.0 without a
                // repository call. For example, a first call with another currency queries
                // convertPair once, and a second call returns the stored value.
                if (baseCurrency != this.quoteCurrency) {
                    rate = this.pairsRepo.convertPair(this.realm, baseCurrency, this.quoteCurrency).getQuotation();
                } else {
                    rate = 1.0f;
                }
                Float boxedRate = rate;
                this.rateCache.put(baseCurrency, boxedRate);
                cached = rate;
            }
        } else {
            cached = null;
        }

        return cached != null ? cached.floatValue() : defaultRate;
    }
    private final Currency2 quoteCurrency;
    private final CurrencyPairRepo pairsRepo;
    private final HashMap rateCache;
    private final Realm realm;
}
