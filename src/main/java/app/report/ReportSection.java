/*
 * Nine sections whose ids equal their ordinals, BRIEF_HEADER 0 through DETAILS_MODE 8, so
 * reordering the constants changes every later id.
 */
package app.report;

public enum ReportSection {
    BRIEF_HEADER,
    BRIEF_PERIOD,
    BRIEF_PERIOD_DETAILS,
    BRIEF_DIVIDENDS,
    BRIEF_COUPONS,
    BRIEF_MATURITY_AMORTIZATION,
    BRIEF_YIELD,
    DETAILS_HEADER,
    DETAILS_MODE;


    private final int id;

    ReportSection() {
        this.id = ordinal();
    }

    public final int getId() {
        return this.id;
    }
}
