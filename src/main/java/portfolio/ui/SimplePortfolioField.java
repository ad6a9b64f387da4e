/*
 * Diffable list item wrapping one non-null Portfolio; equals, hashCode and toString all defer to
 * that portfolio. isItemSame matches two items by portfolio id, while isContentSame needs the
 * whole portfolio to be equal, so a portfolio with the same id but changed fields counts as the
 * same row with new content. PortfolioSelectedAction carries the portfolio of a clicked row.
 */
package portfolio.ui;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import app.transaction2.Portfolio;

import kotlin.jvm.internal.Intrinsics;

public final class SimplePortfolioField extends DiffableItem {
  private final Portfolio portfolio;

  public SimplePortfolioField(Portfolio portfolio) {
    super();
    Intrinsics.checkNotNullParameter(portfolio, "portfolio");

    this.portfolio = portfolio;
  }

  @Override
  public boolean isContentSame(DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Goes through equals, which here comes down to Portfolio equality.
    return Intrinsics.areEqual(this, newItem);
  }

  @Override
  public boolean isItemSame(DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Items of any other DiffableItem type never match, even when an id would be equal.
    return newItem instanceof SimplePortfolioField
        && Intrinsics.areEqual(((SimplePortfolioField) newItem).portfolio.getId(), this.portfolio.getId());
  }

  public final Portfolio getPortfolio() {
    return portfolio;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SimplePortfolioField)) {
      return false;
    }
    SimplePortfolioField field = (SimplePortfolioField) other;
    if (!Intrinsics.areEqual(this.portfolio, field.portfolio)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return portfolio.hashCode();
  }

  @Override
  public String toString() {
    return "SimplePortfolioField(portfolio=" + portfolio + ")";
  }

  public static final class PortfolioSelectedAction extends ClickEvent {
    private final Portfolio portfolio;

    public PortfolioSelectedAction(Portfolio portfolio) {
      super(0, null, 2, null);
      Intrinsics.checkNotNullParameter(portfolio, "portfolio");
      this.portfolio = portfolio;
    }

    public final Portfolio getPortfolio() {
      return portfolio;
    }
  }
}
