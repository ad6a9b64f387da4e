/*
 * Wraps a payout and an optional yield percentage as a list item. isItemSame and isContentSame
 * both look only at the payout, so a change in yield alone is not reported as new content. equals
 * and hashCode do include the yield.
 */
package app.ticker.fields;

import app.chips.DiffableItem;
import app.model3.Payout;

import dy.s_2;

public final class TickerPayoutField extends DiffableItem {
    private final Payout payout;
    /**
     * May be null; in that case the payout delegate hides the yield line.
     */
    private final Float yieldPercents;

    public TickerPayoutField(Payout payout, Float yieldPercents) {
        super();
        s_2.g(payout, "payout");
        this.payout = payout;
        this.yieldPercents = yieldPercents;
    }

    @Override
    public boolean isItemSame(DiffableItem diffableItem) {
        s_2.g(diffableItem, "newItem");
        return (diffableItem instanceof TickerPayoutField) && s_2.b(((TickerPayoutField) diffableItem).payout, this.payout);
    }

    @Override
    public boolean isContentSame(DiffableItem diffableItem) {
        s_2.g(diffableItem, "newItem");
        return (diffableItem instanceof TickerPayoutField) && s_2.b(((TickerPayoutField) diffableItem).payout, this.payout);
    }

    public final Payout getPayout() {
        return this.payout;
    }

    public final Float getYieldPercents() {
        return this.yieldPercents;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickerPayoutField)) {
            return false;
        }
        TickerPayoutField tickerPayoutField = (TickerPayoutField) obj;
        if (!s_2.b(this.payout, tickerPayoutField.payout)) {
            return false;
        }
        if (!s_2.b(this.yieldPercents, tickerPayoutField.yieldPercents)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.payout.hashCode() * 31;
        Float f = this.yieldPercents;
        // A null yield adds 0, so a field without a yield hashes as 31 * payout hash.
        return hashCode + (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        return "TickerPayoutField(payout=" + this.payout + ", yieldPercents=" + this.yieldPercents + ")";
    }
}
