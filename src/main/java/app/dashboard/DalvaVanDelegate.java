/*
 * Builds the lu.b_2 for DashboardTickerField items from the portfolio layout, a matcher, a holder
 * initializer and DalvaVanInflater. The initializer runs once per holder. It binds a
 * LinearCardBinding, wires click, long-click, touch and icon listeners that all report to
 * actionListener, and passes PortfolioAggBinder to viewHolder.c for the data. Each listener calls
 * viewHolder.e() when its event fires rather than capturing an item at setup.
 */
package app.dashboard;

import android.view.MotionEvent;

import app.chips.ListItemUtils;
import app.list.TextColorItemAnimator;
import app.model3.Ticker2;
import app.res.DashboardLayoutIds;
import app.ui.dashboard.LinearCardBinding;

import cy.l_2;
import cy.q_2;

import dy.u_2;

import java.util.List;

import px.g0_2;

public abstract class DalvaVanDelegate {

	public static final ku.b_2 createDalvaVanDelegate(
			l_2 actionListener) {
		final class ViewHolderInitializer extends u_2 implements l_2 {

			ViewHolderInitializer() {
				super(1);
			}

			public final void bind(lu.a_2 viewHolder) {
				final LinearCardBinding binder = LinearCardBinding
						.bind(viewHolder.itemView);
				TextColorItemAnimator.Companion
						.applyTextChange(viewHolder,binder.titleView);
				// The tag is set once at setup whatever the item's edit flag is.
				DashboardFieldBase.Companion.setInEditMode(viewHolder);
				viewHolder.itemView.setOnClickListener(v -> {
					Ticker2 aux =((DashboardTickerField)viewHolder.e()).getDashboard().getTicker();
					// A click sends a TickerHolder only when the dashboard has a ticker; with a
					// null ticker the click does nothing.
					if(aux != null) actionListener.invoke(new DashboardTickerField.TickerHolder(aux));

				});
				viewHolder.itemView.setOnLongClickListener(v -> {
					actionListener.invoke(new DashboardFieldBase.LongClickEvent(viewHolder));
					// Returning true consumes the long press, so no ordinary click follows it.
					return true;
				});
				binder.iconBinding.getRoot().setOnTouchListener((v,event) -> {
					// Only ACTION_DOWN sends a TouchDownEvent; moves and lifts send nothing.
					if(event.getActionMasked() == MotionEvent.ACTION_DOWN) {
						actionListener.invoke(new DashboardFieldBase.TouchDownEvent(viewHolder));
					}
					// Returning false leaves the touch unconsumed, so the view's own handling of
					// the same event still runs.
					return false;
				});
				binder.iconBinding.secondImage.setOnClickListener(
						v -> actionListener
								.invoke(new DashboardFieldBase.DashboardClickEvent(
										((DashboardTickerField)viewHolder.e()).getDashboard())));
				// PortfolioDashboardGetter reads the dashboard when it is called, not at setup
				// time.
				ListItemUtils.bindPreDrawAction(viewHolder,actionListener,new PortfolioDashboardGetter(viewHolder));
				viewHolder.c(new PortfolioAggBinder(viewHolder,binder));
			}

			@Override
			public Object invoke(Object viewHolder) {
				bind((lu.a_2)viewHolder);
				return g0_2.a;
			}
		}
		final class ItemMatcher extends u_2 implements q_2 {

			ItemMatcher() {
				super(3);
			}

			public final Boolean matches(Object obj, List list,
					int idx) {
				// Only the object's type decides the match; the list and index are ignored.
				return obj instanceof DashboardTickerField;

			}

			@Override
			public Object n(Object obj, Object list, Object idx) {
				return matches(obj,(List)list,((Number)idx).intValue());
			}
		}
		return new lu.b_2(DashboardLayoutIds.portfolioLayout,
				new ItemMatcher(), new ViewHolderInitializer(),
				DalvaVanInflater.INSTANCE);
	}

}
