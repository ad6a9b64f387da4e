/*
 * Two period constants, each carrying a title resource id read through getTitleId.
 */
package app.dashboard2;

import app.labels.PeriodStrings;

public enum Period
{
    ALL_TIME(PeriodStrings.allTime),
    DAILY(PeriodStrings.daily);

    private final int titleId;

    Period(int titleId)
    {
        this.titleId = titleId;
    }

    public final int getTitleId()
    {
        return titleId;
    }
}
