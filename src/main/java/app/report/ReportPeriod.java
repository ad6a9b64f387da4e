/*
 * Two periods whose ids equal their ordinals, CURRENT 0 and NEXT 1.
 */
package app.report;

public enum ReportPeriod {
    CURRENT,
    NEXT;


    private final int id;

    ReportPeriod() {
        this.id = ordinal();
    }

    public final int getId() {
        return this.id;
    }
}
