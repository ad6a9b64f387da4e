/*
 * Diffable list item wrapping one non-null Ticker2; equals, hashCode and toString all defer to
 * that ticker. isItemSame matches two items by ticker id, while isContentSame needs the whole
 * ticker to be equal, so a ticker with the same id but other changed fields counts as the same row
 * with new content. TickerSelectedAction carries the ticker of a clicked row.
 */
package search.ui;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import app.model3.Ticker2;

import kotlin.jvm.internal.Intrinsics;

public final class TickerHistoryField extends DiffableItem {
  private final Ticker2 ticker;

  public TickerHistoryField(Ticker2 ticker) {
    super();
    Intrinsics.checkNotNullParameter(ticker, "ticker");

    this.ticker = ticker;
  }

  @Override
  public boolean isContentSame(DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Goes through equals, which here comes down to Ticker2 equality.
    return Intrinsics.areEqual(newItem, this);
  }

  @Override
  public boolean isItemSame(DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");

    // Items of any other DiffableItem type never match, even when an id would be equal.
    return newItem instanceof TickerHistoryField
        && Intrinsics.areEqual(((TickerHistoryField) newItem).ticker.getId(), this.ticker.getId());
  }

  public final Ticker2 getTicker() {
    return ticker;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TickerHistoryField)) {
      return false;
    }
    TickerHistoryField field = (TickerHistoryField) other;
    if (!Intrinsics.areEqual(this.ticker, field.ticker)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return ticker.hashCode();
  }

  @Override
  public String toString() {
    return "HistoryField(ticker=" + ticker + ")";
  }

  public static final class TickerSelectedAction extends ClickEvent {
    private final Ticker2 ticker;

    public TickerSelectedAction(Ticker2 ticker) {
      super(0, null, 3, null);
      Intrinsics.checkNotNullParameter(ticker, "ticker");
      this.ticker = ticker;
    }

    public final Ticker2 getTicker() {
      return ticker;
    }
  }
}
