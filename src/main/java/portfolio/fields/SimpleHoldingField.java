/*
 * Defines the list item for one holding row: a ticker, preformatted profit/loss text and a
 * clickable flag, plus the click event that carries the ticker. Row identity follows the ticker
 * id, while content equality covers all three fields. A new profit/loss for the same ticker
 * therefore keeps the same row but reports changed content.
 */
package portfolio.fields;

import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import app.model3.Ticker2;

public final class SimpleHoldingField extends DiffableItem {
    private final Ticker2 ticker;
    private final CharSequence profitLoss;
    private final boolean isClickable;


    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, (Object) this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the ticker id compared with equals. For example, two fields whose tickers
        // have equal ids but whose profitLoss differs are the same item with different content.
        return newItem instanceof SimpleHoldingField && Intrinsics.areEqual(((SimpleHoldingField) newItem).ticker.getId(), this.ticker.getId());
    }

    public static final class SimpleHoldingFieldClick extends ClickEvent {
        private final Ticker2 ticker;

        public final Ticker2 getTicker() {
            return this.ticker;
        }

        public SimpleHoldingFieldClick(Ticker2 ticker) {

            Intrinsics.checkNotNullParameter(ticker, "ticker");
            this.ticker = ticker;
        }
    }

    public final CharSequence getProfitLoss() {
        return this.profitLoss;
    }
    public final Ticker2 getTicker() {
        return this.ticker;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SimpleHoldingField))
            return false;
        SimpleHoldingField field = (SimpleHoldingField) other;
        if (!Intrinsics.areEqual(this.ticker, field.ticker))
            return false;
        // profitLoss is a CharSequence, so its own equals decides. A String never equals a
        // non-String CharSequence, even when both hold the same characters.
        if (!Intrinsics.areEqual(this.profitLoss, field.profitLoss))
            return false;
        return this.isClickable == field.isClickable;
    }
    public final boolean isClickable() {
        return this.isClickable;
    }
    @Override
    public int hashCode() {
        // The three fields are combined in the same way equals compares them. For example, ticker
        // hash 7, profitLoss hash 3 and clickable true give (7*31+3)*31+1 = 6821.
        int result = this.ticker.hashCode();
        result = result * 31 + this.profitLoss.hashCode();
        result = result * 31;
        boolean clickable = this.isClickable;
        int flag;

        flag = clickable ? 1 : 0;

        return result + flag;
    }
    @Override
    public String toString() {
        Ticker2 ticker = this.ticker;
        CharSequence profitLoss = this.profitLoss;
        boolean isClickable = this.isClickable;

        return "SimpleHoldingField(ticker=" + ticker + ", profitLoss=" + profitLoss + ", isClickable=" + isClickable + ")";
    }



    /**
     * ticker and profitLoss must not be null, and the checks throw otherwise. hashCode and the
     * bind action read both without null checks.
     */
    public SimpleHoldingField(Ticker2 ticker, CharSequence profitLoss, boolean isClickable) {

        Intrinsics.checkNotNullParameter(ticker, "ticker");

        Intrinsics.checkNotNullParameter(profitLoss, "profitLoss");
        this.ticker = ticker;
        this.profitLoss = profitLoss;
        this.isClickable = isClickable;
    }
}
