/*
 * Holds one list entry that pairs a ticker with a year, plus the click event that carries the same
 * pair out of the list. The two diff checks separate identity from content: isItemSame matches
 * rows by ticker id and year, while isContentSame uses full equality.
 */
package app.adapter;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.model3.Ticker2;

import kotlin.jvm.internal.Intrinsics;

public final class TickerYearItem extends DiffableItem {
    private final Ticker2 ticker;
    private final int year;

    public static final class TickerYearAction extends ClickEvent {
        private final Ticker2 ticker;
        private final int year;
        public TickerYearAction(Ticker2 ticker, int year) {
            super(0, null, 2, null);
            Intrinsics.checkNotNullParameter(ticker, "ticker");
            this.ticker = ticker;
            this.year = year;
        }

        public final Ticker2 getTicker(){
            return ticker;
        }
        public final int getYear(){
            return year;
        }
    }

    public TickerYearItem(Ticker2 ticker, int year) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        this.ticker = ticker;
        this.year = year;
    }

    @Override
    public boolean isContentSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "newItem");
        // Content counts as unchanged only when the new item is equal under equals below, meaning
        // an equal ticker by its own equals and the same year.
        return Intrinsics.areEqual(diffableItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "newItem");
        if (diffableItem instanceof TickerYearItem) {
            TickerYearItem tickerYearField = (TickerYearItem) diffableItem;
            // For example, tickers with the same id and years 2020 and 2021 are different rows,
            // while the same id with 2020 on both sides is the same row.
            if (Intrinsics.areEqual(tickerYearField.ticker.getId(), this.ticker.getId()) && tickerYearField.year == this.year) {
                return true;
            }
        }
        return false;
    }

    public final Ticker2 getTicker() {
        return this.ticker;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickerYearItem)) {
            return false;
        }
        TickerYearItem tickerYearField = (TickerYearItem) other;
        if (!Intrinsics.areEqual(this.ticker, tickerYearField.ticker)) {
            return false;
        }
        return this.year == tickerYearField.year;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items hash alike; for a ticker hash of 10
        // and year 2020 the result is 310 + 2020 = 2330.
        return (this.ticker.hashCode() * 31) + this.year;
    }

    @Override
    public String toString() {
        Ticker2 ticker2 = this.ticker;
        int i = this.year;
        return "TickerYearField(ticker=" + ticker2 + ", year=" + i + ")";
    }
}
