/*
 * Fills the summary card for a DashboardDalvaVanField item. invoke casts its argument to a List
 * and calls bind, which reads the item's DalvaVanData and writes a portfolio count, a market
 * value, and the all-time and daily change texts with their colors. It then sets the enabled state
 * and the edit-action visibility from the item's edit mode. The holder and binding are fixed by
 * the delegate's initializer when the holder is set up. With no DalvaVanData nothing is written,
 * so the card keeps its earlier text and enabled state.
 */
package app.dashboard;

import android.widget.RelativeLayout;

import u6.StyleIds;
import app.transaction2.DalvaVanData;
import app.ui.ViewVisibility;
import app.ui.binding4.SixLabelBinding;
import app.ui.dashboard.CardBinding;

import cy.l_2;

import dy.u_2;

import finance.format.ChangeColors;
import finance.format.ValueFormatter2;

import java.util.List;

import px.g0_2;

final class AggSummaryBinder extends u_2 implements l_2 {

	/**
	 * The list argument is not read; every call rewrites all fields from the item.
	 */
	public final void bind(List<?> it) {
		lu.a_2 holder = viewHolder;
		DalvaVanData aggData = ((DashboardDalvaVanField)holder
				.e()).getDashboard().getDalvaVan();
		if(aggData != null) {
			SixLabelBinding binder = binding.contentCard;
			// The count is passed twice: once to choose the plural form and once as the format
			// argument, so counts of 1 and 3 can get different wordings.
			binder.volumeText
					.setText(holder.d().getResources()
							.getQuantityString(
									StyleIds.appStyle,aggData.getPortfolioCount(),
									aggData.getPortfolioCount()));
			binder.dateText.setText(ValueFormatter2.instance
					.formatValueWithPrefix(aggData.getMarketValue(),
							aggData.getCurrency(),2));
			// Both change lines are formatted against the same market value with two decimals, and
			// each takes its color from its own change value.
			binder.subtitleText
					.setText(ValueFormatter2.instance
							.formatChangeWithPercent(
									aggData.getMarketValue(),
									aggData.getAllTimeChange(),null,2));
			binder.subtitleText.setTextColor(
					ChangeColors.instance.getChangeColor(
							holder.d(),
							aggData.getAllTimeChange()));
			binder.changeText
					.setText(ValueFormatter2.instance
							.formatChangeWithPercent(
									aggData.getMarketValue(),
									aggData.getDailyChange(),null,2));
			binder.changeText.setTextColor(
						ChangeColors.instance.getChangeColor(holder.d(),
							aggData.getDailyChange()));
			// A disabled view does not run its click listeners, so card clicks stop while editing
			// and the edit actions below become visible.
			binding.getRoot()
					.setEnabled(!((DashboardDalvaVanField)viewHolder
							.e()).isEditMode());
			RelativeLayout editActions = binding.iconBinding.getRoot();
			ViewVisibility.setVisible(editActions,
					((DashboardDalvaVanField)viewHolder.e())
							.isEditMode());
		}
	}

	@Override
	public Object invoke(Object it) {
		bind((List<?>)it);
		return g0_2.a;
	}

	final lu.a_2 viewHolder;

	final CardBinding binding;

	AggSummaryBinder(lu.a_2 viewHolder,CardBinding binding) {
		super(1);
		this.viewHolder = viewHolder;
		this.binding = binding;
	}
}
