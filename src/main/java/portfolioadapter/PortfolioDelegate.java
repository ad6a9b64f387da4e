/*
 * Builds the list adapter delegate for portfolio rows. createDelegate combines a matcher that
 * accepts PortfolioField items, a binder that sets click handlers and an updater on each holder,
 * and PortfolioViewCreator to create the row view. Clicks and long clicks become
 * PortfolioClickEvent values sent to the action listener. Each update fills the title, value,
 * change text and color, and the transition name from the holder's portfolio.
 */
package portfolioadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding2.ListItemPortfolioBinding;

import app.chips.ClickSender;
import app.chips.ListItemUtils;

import app.market.Currency2;

import app.transaction2.Portfolio;

import com.velleto.investgeros.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import finance.format.ChangeColors;
import finance.format.ValueFormatter2;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import kotlin.Unit;

public abstract class PortfolioDelegate {

	/**
	 * Creates the adapter delegate that shows a portfolio item and passes its clicks and long clicks to actionListener.
	 */
	public static final AdapterDelegate createDelegate(Function1 actionListener)
	{
		Intrinsics.g(actionListener, "actionListener");
		// Setup for each holder, run through invoke; it uses the actionListener captured from
		// createDelegate.
		final class ItemBinder extends Lambda implements Function1 {

			ItemBinder() {
				super(1);
			}

			/**
			 * The portfolio is read through e() when the click happens rather than taken at bind
			 * time, and the cast fails if that item is not a PortfolioField.
			 */
			private static final void onItemClick(Function1 actionListener, AdapterDelegateViewHolder adapterViewHolder, View it) {
				Intrinsics.g(actionListener, "$actionListener");
				Intrinsics.g(adapterViewHolder, "$this_adapterDelegate");
				actionListener.invoke(new PortfolioField.PortfolioClickEvent(((PortfolioField) adapterViewHolder.e()).getPortfolio(), ClickSender.CLICK));
			}

			/**
			 * Returning true tells the view that the long click was consumed.
			 */
			private static final boolean onItemLongClick(Function1 actionListener, AdapterDelegateViewHolder adapterViewHolder, View it) {
				Intrinsics.g(actionListener, "$actionListener");
				Intrinsics.g(adapterViewHolder, "$this_adapterDelegate");
				actionListener.invoke(new PortfolioField.PortfolioClickEvent(((PortfolioField) adapterViewHolder.e()).getPortfolio(), ClickSender.LONG_CLICK));
				return true;
			}

			public final void bind(AdapterDelegateViewHolder adapterDelegate) {
				Intrinsics.g(adapterDelegate, "$this$adapterDelegate");
				// The three TextViews are looked up once here and captured by ItemUpdater, so each
				// update reuses them without binding the layout again.
				ListItemPortfolioBinding viewBinding = ListItemPortfolioBinding.bind(adapterDelegate.itemView);
				Intrinsics.f(viewBinding, "bind(itemView)");
				viewBinding.portfolioLayout.setOnClickListener(v -> {
					onItemClick(actionListener, adapterDelegate, v);
				});
				viewBinding.portfolioLayout.setOnLongClickListener(v -> {
					return onItemLongClick(actionListener, adapterDelegate, v);
				});
				final TextView titleView = viewBinding.title;
				Intrinsics.f(titleView, "binding.listItemPortfolioTitle");
				final TextView valueView = viewBinding.value;
				Intrinsics.f(valueView, "binding.listItemPortfolioValue");
				final TextView valueChangedView = viewBinding.valueChanged;
				Intrinsics.f(valueChangedView, "binding.listItemPortfolioValueChanged");

				// Supplies the portfolio of the item currently bound to this holder
				final class PortfolioGetter extends Lambda implements Function0 {
					PortfolioGetter() {
						super(0);
					}

					@Override
					public final Portfolio invoke() {
						return ((PortfolioField) adapterDelegate.e()).getPortfolio();
					}
				}
				ListItemUtils.bindPreDrawAction(adapterDelegate, actionListener, new PortfolioGetter());

				final class ItemUpdater extends Lambda implements Function1 {
					ItemUpdater() {
						super(1);
					}

					/**
					 * Reads the portfolio through e() on every call and rewrites every field, so
					 * no text, color or transition name from an earlier call survives.
					 */
					public final void onBind(List it) {
						Intrinsics.g(it, "it");
						Portfolio portfolio = ((PortfolioField) adapterDelegate.e()).getPortfolio();
						titleView.setText(portfolio.getTitle());

						TextView textView = valueView;
						ValueFormatter2 valueFormatter = ValueFormatter2.instance;
						float marketValue = portfolio.getMarketValue();
						Currency2 currency = portfolio.getCurrency();

						textView.setText(valueFormatter.formatValueWithPrefix(marketValue, currency, 2));
						valueChangedView.setText(valueFormatter.formatChangeWithPercent(portfolio.getMarketValue(), portfolio.getMarketValueChange(), portfolio.getCurrency(), 2));
						TextView textView2 = valueChangedView;
						ChangeColors changeColors = ChangeColors.instance;
						Context context = adapterDelegate.itemView.getContext();
						Intrinsics.f(context, "itemView.context");
						// The change color depends only on getMarketValueChange and the item
						// view's context.
						textView2.setTextColor(changeColors.getChangeColor(context, portfolio.getMarketValueChange()));
						View view = adapterDelegate.itemView;
						// The transition name embeds the portfolio id in a string resource, so
						// rows for portfolios with different ids get different names for
						// shared-element transitions.
						view.setTransitionName(view.getResources().getString(R.string.transition_name_portfolio_bg, new Object[]{portfolio.getId()}));
					}

					@Override
					public Object invoke(Object obj) {
						onBind((List) obj);
						return Unit.INSTANCE;
					}
				}
				adapterDelegate.c(new ItemUpdater());
			}

			@Override
			public Object invoke(Object obj) {
				bind((AdapterDelegateViewHolder) obj);
				return Unit.INSTANCE;
			}
		}


		// Accepts any PortfolioField item; the list and position arguments play no part in the
		// match.
		final class PortfolioMatcher extends Lambda implements  Function3 {
			PortfolioMatcher() {
				super(3);
			}

			public final Boolean matches(Object item, List noName_1, int noName_2) {
				Intrinsics.g(noName_1, "$noName_1");
				return Boolean.valueOf(item instanceof PortfolioField);
			}

			@Override
			public Object invoke(Object p1, Object p2, Object p3) {
				// Unpacks the three generic arguments and converts the position from Number to
				// int.
				return matches(p1, ((List) p2), ((Number) p3).intValue());
			}
		}

		// Combines the row layout, the matcher, the binder and the view creator into the delegate
		// that is returned.
		return new DslListAdapterDelegate(
				R.layout.list_item_portfolio,
				new PortfolioMatcher(),
				new ItemBinder(),
				PortfolioViewCreator.INSTANCE
		);
	}

}
