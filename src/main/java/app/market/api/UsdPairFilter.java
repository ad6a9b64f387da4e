/*
 * Keeps the currency pairs whose getBaseCurrency is exactly "USD" and returns them ordered by
 * DescendingVolumeComparator.
 */
package app.market.api;

import currency.CurrencyPair;

import cy.l_2;

import dy.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import qx.p_2;

final class UsdPairFilter extends u_2 implements l_2 {

    public static final UsdPairFilter INSTANCE = new UsdPairFilter();

    UsdPairFilter() {
        super(1);
    }

    /**
     * Gets only the pairs having base currency = USD, sorted by descending volume.
     */
    private List<CurrencyPair> filterUsd(List<CurrencyPair> finexes) {
        Collection xs = new ArrayList<>();
        for (Object element : finexes) {
            // The match is exact and case-sensitive, so "usd" or "USDT" does not pass, and a null
            // base currency is rejected.
            if ("USD".equals(((CurrencyPair) element).getBaseCurrency())) {
                xs.add(element);
            }
        }
        // DescendingVolumeComparator orders the kept pairs by their getMid values.
        Comparator comparator = new DescendingVolumeComparator();
        return p_2.I0((Iterable) xs, comparator);
    }

    @Override
    public Object invoke(Object finexes) {
        return filterUsd((List<CurrencyPair>) finexes);
    }

}
