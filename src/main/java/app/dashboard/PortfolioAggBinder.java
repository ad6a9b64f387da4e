/*
 * Fills a linear card for a DashboardTickerField. When a ticker is present, it writes the texts
 * chosen by the dashboard size. It then always sets the enabled state, the edit-action visibility,
 * the card background and the value and subtitle colors. The holder and binding are fixed by
 * DalvaVanDelegate's initializer.
 */
package app.dashboard;

import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.markets.labels.MarketLabelsKt;
import app.model3.Ticker2;
import app.res.ColorIds;
import app.ui.ViewVisibility;
import app.ui.dashboard.LinearCardBinding;

import cy.l_2;

import dy.u_2;

import finance.format.ChangeColors;
import finance.format.ValueFormatter2;

import java.util.List;

import px.g0_2;

final class PortfolioAggBinder extends u_2 implements l_2 {

	public final void bind(List<?> it) {
		final int textColor = ContextCompat.getColor(viewHolder.d(),
				ColorIds.textColor);
		final LinearCardBinding binder = binding;
		final lu.a_2 holder = viewHolder;
		final Ticker2 ticker = ((DashboardTickerField)holder.e())
				.getDashboard().getTicker();
		// With a null ticker, the texts and the title color keep their previous values, while the
		// steps after the switch still run.
		if(ticker != null) {
			switch(((DashboardTickerField)holder.e())
					.getDashboard().getSize()) {
				// The smallest cell shows the percent change as the title and the symbol as the
				// value.
				case CELL_1: {
					binder.subtitleView
							.setText(MarketLabelsKt.bondSubtitle(ticker));
					binder.titleView.setText(ValueFormatter2.instance
							.formatPercentChange(ticker.getLastPrice(),
									ticker.getPriceChange()));
					binder.titleView.setTextColor(
							ChangeColors.instance.getChangeColor(
									holder.itemView.getContext(),
									ticker.getPriceChange()));
					binder.valueView.setText(ticker.getSymbol());
					break;
				}
				// CELL_4 falls through to CELL_2, so both sizes show the bond title and company
				// name, with the title colored by the price change.
				case CELL_4:
				case CELL_2: {
					binder.subtitleView
							.setText(MarketLabelsKt.bondSubtitle(ticker));
					binder.titleView.setText(MarketLabelsKt.bondTitle(ticker));
					binder.titleView.setTextColor(
							ChangeColors.instance.getChangeColor(
									holder.itemView.getContext(),
									ticker.getPriceChange()));
					binder.valueView
							.setText(ticker.getCompanyName());
					break;
				}
				// Other sizes leave all three texts unchanged.
				default:
					break;
			}
		}
		// A disabled view does not run its click listeners, so card clicks stop while editing.
		viewHolder.itemView.setEnabled(
				!((DashboardTickerField)viewHolder.e()).isEditMode());
		RelativeLayout editActions = binding.iconBinding.getRoot();
		ViewVisibility.setVisible(editActions,
				((DashboardTickerField)viewHolder.e()).isEditMode());
		// The background and the value and subtitle colors are reset on every bind; only the title
		// color depends on the ticker.
		binding.getRoot().setCardBackgroundColor(ContextCompat.getColor(
				viewHolder.d(),ColorIds.cardColor));
		binding.valueView.setTextColor(textColor);
		binding.subtitleView.setTextColor(textColor);
	}

	@Override
	public Object invoke(Object it) {
		bind((List<?>)it);
		return g0_2.a;
	}

	final lu.a_2 viewHolder;

	final LinearCardBinding binding;

	PortfolioAggBinder(lu.a_2 viewHolder,LinearCardBinding binding) {
		super(1);
		this.viewHolder = viewHolder;
		this.binding = binding;
	}
}
