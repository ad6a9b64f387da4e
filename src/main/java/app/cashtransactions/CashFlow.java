/*
 * Lists the three kinds of cash movement. Each kind carries an icon drawable id and a title string
 * id, which screens read through the two getters.
 */
package app.cashtransactions;

import cashflowres.DrawableIds;
import resourceid.StringIds;

public enum CashFlow {
    IN(DrawableIds.cashFlowIn,
            StringIds.cashFlowInTitle),
    OUT(DrawableIds.cashFlowOut,
            StringIds.cashFlowOutTitle),
    COSTS(DrawableIds.cashFlowCosts,
            StringIds.cashFlowCostsTitle);

    private final int drawableId;
    private final int titleId;

    CashFlow(int drawableId, int titleId) {
        this.drawableId = drawableId;
        this.titleId = titleId;
    }

    public final int getDrawableId() {
        return this.drawableId;
    }

    public final int getTitleId() {
        return this.titleId;
    }
}
