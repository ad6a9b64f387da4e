/*
 * Two display modes, each carrying the string resource id used as its title.
 */
package profitloss;

import resources2.Strings;

public enum ProfitLossDisplayMode {
    NAME(Strings.nameTitle),
    RATE(Strings.rateTitle);

    private final int titleId;

    ProfitLossDisplayMode(int titleId) {
        this.titleId = titleId;
    }

    public final int getTitleId() {
        return this.titleId;
    }
}
