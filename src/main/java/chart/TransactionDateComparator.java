/*
 * Orders TransactionItem values by date, oldest first; any other element type fails the cast with
 * a ClassCastException.
 */
package chart;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TransactionDateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Long.valueOf(((TransactionChartProvider.TransactionItem) first).getDate()), Long.valueOf(((TransactionChartProvider.TransactionItem) second).getDate()));
    }
}
