/*
 * Wraps one holding and its portfolio as a list item that can be compared with later items.
 * isItemSame matches on the holding id and the portfolio id only. isContentSame passes the whole
 * new item to s_2.b, and equals and hashCode use the holding and portfolio objects themselves.
 */
package app.ticker.fields;

import app.chips.DiffableItem;
import app.transaction2.Holding;
import app.transaction2.Portfolio;

import dy.s_2;

public final class TickerOpenPositionField extends DiffableItem {

    private final Holding holding;
    private final Portfolio portfolio;

    public TickerOpenPositionField(Holding holding, Portfolio portfolio) {
        super();
        s_2.g(holding, "holding");
        s_2.g(portfolio, "portfolio");
        this.holding = holding;
        this.portfolio = portfolio;
    }

    @Override
    public boolean isItemSame(DiffableItem diffableItem) {
        // Any other DiffableItem subtype gives false. The holding ids and the portfolio ids must
        // both match through s_2.b before z becomes true.
        s_2.g(diffableItem, "newItem");
        boolean z = false;
        if (diffableItem instanceof TickerOpenPositionField) {
            TickerOpenPositionField field = (TickerOpenPositionField) diffableItem;
            if (s_2.b(field.holding.getId(), getHolding().getId())) {
                Portfolio portfolio = field.portfolio;
                if (s_2.b(portfolio.getId(),
                        getPortfolio().getId())) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public boolean isContentSame(DiffableItem diffableItem) {
        s_2.g(diffableItem, "newItem");
        return s_2.b(diffableItem, this);
    }

    public final Holding getHolding() {
        return this.holding;
    }

    public final Portfolio getPortfolio() {
        return this.portfolio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickerOpenPositionField)) {
            return false;
        }
        TickerOpenPositionField field = (TickerOpenPositionField) obj;
        if (!s_2.b(this.holding, field.holding)) {
            return false;
        }
        if (!s_2.b(this.portfolio, field.portfolio)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two parts as 31 * holding hash + portfolio hash. For hashes 2 and 5 this
        // gives 67. It uses the same two fields that equals compares.
        return (this.holding.hashCode() * 31) + this.portfolio.hashCode();
    }

    @Override
    public String toString() {
        return "TickerOpenPositionField(holding=" + this.holding + ", portfolio=" + this.portfolio + ")";
    }
}
