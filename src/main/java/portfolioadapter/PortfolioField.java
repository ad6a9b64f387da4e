/*
 * List item that wraps one Portfolio for diff-based adapters. isItemSame matches rows by portfolio
 * id and isContentSame by full equality, and PortfolioClickEvent carries the portfolio out of a
 * click.
 */
package portfolioadapter;

import app.chips.ClickEvent;
import app.chips.ClickSender;
import app.chips.DiffableItem;

import app.transaction2.Portfolio;

import dy.Intrinsics;

public final class PortfolioField extends DiffableItem {
	private final Portfolio portfolio;

	public PortfolioField(Portfolio portfolio) {
		super();
		Intrinsics.g(portfolio, "portfolio");
		this.portfolio = portfolio;
	}


	@Override
	public boolean isContentSame(DiffableItem newItem) {
		Intrinsics.g(newItem, "newItem");
		// Content matches only when the wrapped portfolios are equal, so two items with the same
		// id but a changed market value count as the same row with new content.
		return Intrinsics.b(newItem,  this);
	}

	@Override
	public boolean isItemSame(DiffableItem newItem) {
		Intrinsics.g(newItem, "newItem");
		// Any other DiffableItem type never matches, even before ids are compared.
		return (newItem instanceof PortfolioField) && Intrinsics.b(((PortfolioField) newItem).portfolio.getId(), this.portfolio.getId());
	}

	public final Portfolio getPortfolio() {
		return portfolio;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PortfolioField)) {
			return false;
		}
		PortfolioField other = (PortfolioField) o;
		if (!Intrinsics.b(this.portfolio, other.portfolio)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash depends only on the portfolio, which keeps it consistent with equals.
		return this.portfolio.hashCode();
	}

	@Override
	public String toString() {
		return "PortfolioField(portfolio=" + this.portfolio + ")";
	}

	public static final class PortfolioClickEvent extends ClickEvent {
		private final Portfolio portfolio;

		public PortfolioClickEvent(Portfolio portfolio, ClickSender sender) {
			super(0, sender);
			Intrinsics.g(portfolio, "portfolio");
			Intrinsics.g(sender, "sender");
			this.portfolio = portfolio;
		}

		public final Portfolio getPortfolio() {
			return this.portfolio;
		}
	}

}
