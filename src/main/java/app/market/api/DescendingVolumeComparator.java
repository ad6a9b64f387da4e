/*
 * Compares currency pairs on their negated getMid values, passing both results to a_2.a.
 */
package app.market.api;

import currency.CurrencyPair;

import java.util.Comparator;

import sx.a_2;

public final class DescendingVolumeComparator implements Comparator {

    public int compare(Object a, Object b) {
        return a_2.a(-((CurrencyPair) a).getMid(), -((CurrencyPair) b).getMid());
    }

}
