/*
 * Lists the chart periods. Each has a length in months and resource ids for its description and
 * plural label. P4W and P1M share the same length and description but use different plurals, weeks
 * and months.
 */
package chartperiod;

import resources.ChartPlurals;
import resources.ChartStrings;

public enum ChartPeriod {
    P1D(0.03f, ChartStrings.shortTermDesc, ChartPlurals.days),
    P1W(0.25f, ChartStrings.shortTermDesc, ChartPlurals.weeks),
    P4W(1.0f, ChartStrings.monthDesc, ChartPlurals.weeks),
    P1M(1.0f, ChartStrings.monthDesc, ChartPlurals.months),
    P3M(3.0f, ChartStrings.quarterDesc, ChartPlurals.months),
    P6M(6.0f, ChartStrings.halfYearDesc, ChartPlurals.months),
    P1Y(12.0f, ChartStrings.yearDesc, ChartPlurals.years);

    /**
     * Fractional for short periods: P1D is 0.03 and P1W is 0.25.
     */
    private final float months;
    private final int descId;
    private final int pluralId;

    public int getDescId() {
        return descId;
    }

    public int getPluralId() {
        return pluralId;
    }

    ChartPeriod(float months, int descId, int pluralId) {
        this.months = months;
        this.descId = descId;
        this.pluralId = pluralId;
    }
}
