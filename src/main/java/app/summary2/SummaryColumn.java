package app.summary2;

import resources2.Strings;

/**
 * Summary table columns, each holding the string resource id used as its title.
 */
public enum SummaryColumn {
    NAME(Strings.nameColumnTitle),
    RATE(Strings.rateColumnTitle);

    private final int titleId;

    SummaryColumn(int titleId) {
        this.titleId = titleId;
    }

    public final int getTitleId() {
        return this.titleId;
    }
}
