/*
 * Parses raw ticker rows, each a list of strings, into CurrencyPair objects, reading the symbol at
 * index 0, percent change at 5, price at 7 and volume at 8.
 */
package app.market.api;

import currency.CurrencyPair;

import cy.l_2;

import dy.u_2;

import java.util.ArrayList;
import java.util.List;

import v00.m_2;

final class PairMapper extends u_2 implements l_2 {

    public static final PairMapper INSTANCE = new PairMapper();

    PairMapper() {
        super(1);
    }

    /**
     * Transforms outer list of pairs into a list of DTOs.
     */
    private List<CurrencyPair> toPairs(List<List<String>> items) {
        List<CurrencyPair> list = new ArrayList(items.size());
        for (List<String> pair : items) {
            // Rows whose symbol fails the m_2.I check against "t" are skipped.
            if (!m_2.I((String) pair.get(0), "t", false, 2, null)) {
                continue;
            }
            String pairFull = m_2.Z0((String) pair.get(0), 't');
            // The code is split at a fixed position, the first three characters and the rest, so
            // BTCUSD gives BTC and USD.
            String baseCurrency = pairFull.substring(0, 3);
            String quoteCurrency = pairFull.substring(3, pairFull.length());
            String percentChanges = pair.get(5);
            // Unparsable numbers fall back to zero
            Float parsedPrice = m_2.l(pair.get(7));
            float currentPrice = parsedPrice != null ? parsedPrice : 0.0F;
            Float parsedVolume = m_2.l(pair.get(8));
            float volume = parsedVolume != null ? parsedVolume : 0.0F;
            float percentChange;
            Float parsedChange = m_2.l(percentChanges);
            percentChange = parsedChange != null ? parsedChange : 0.0F;
            // The last argument is volume times price, so volume 2 at price 100 gives 200; a zero
            // fallback on either value gives 0.
            list.add(new CurrencyPair(pairFull, baseCurrency, quoteCurrency, currentPrice,
                    percentChange, volume * currentPrice));
        }
        return list;
    }

    @Override
    public Object invoke(Object lists) {
        return toPairs((List<List<String>>) lists);
    }
}
