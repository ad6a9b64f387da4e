/*
 * Diffable list item wrapping one non-null SearchItem; equals, hashCode and toString all defer to
 * that item. Row identity comes from symbol, name and exchange together, and content sameness
 * needs full SearchItem equality, so a change in any other field counts as the same row with new
 * content. SearchItemSelectedAction carries the SearchItem of a clicked row.
 */
package search.ui;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import app.model3.SearchItem;

import kotlin.jvm.internal.Intrinsics;

public final class TickerSearchItemField extends DiffableItem {
  private final SearchItem searchItem;

  public TickerSearchItemField(SearchItem searchItem) {
    super();
    Intrinsics.checkNotNullParameter(searchItem, "searchItem");

    this.searchItem = searchItem;
  }

  @Override
  public boolean isContentSame(DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Goes through equals, which here comes down to SearchItem equality.
    return Intrinsics.areEqual(newItem, this);
  }

  @Override
  public boolean isItemSame(DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");

    // Identity uses no id: the same symbol and name listed on two exchanges stays two separate
    // rows, while a renamed company becomes a new row.
    if (newItem instanceof TickerSearchItemField) {
      TickerSearchItemField newField = (TickerSearchItemField) newItem;
      boolean sameSymbol =
          Intrinsics.areEqual(newField.searchItem.getSymbol(), this.searchItem.getSymbol());
      boolean sameName =
          Intrinsics.areEqual(newField.searchItem.getName(), this.searchItem.getName());
      boolean sameExchange =
          Intrinsics.areEqual(newField.searchItem.getExchange(), this.searchItem.getExchange());
      if (sameSymbol && sameName && sameExchange) {
        return true;
      }
    }
    // Reached for any other DiffableItem type, or when any one of the three values differs.
    return false;
  }

  public final SearchItem getSearchItem() {
    return searchItem;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TickerSearchItemField)) {
      return false;
    }
    TickerSearchItemField field = (TickerSearchItemField) other;
    if (!Intrinsics.areEqual(this.searchItem, field.searchItem)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return searchItem.hashCode();
  }

  @Override
  public String toString() {
    return "SearchItemField(searchItem=" + searchItem + ")";
  }

  public static final class SearchItemSelectedAction extends ClickEvent {
    private final SearchItem searchItem;

    public SearchItemSelectedAction(SearchItem searchItem) {
      super(0, null, 3, null);
      Intrinsics.checkNotNullParameter(searchItem, "searchItem");
      this.searchItem = searchItem;
    }

    public final SearchItem getSearchItem() {
      return searchItem;
    }
  }
}
