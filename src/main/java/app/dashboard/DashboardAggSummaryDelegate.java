/*
 * Builds the lu.b_2 for DashboardDalvaVanField items from the summary layout, a type-only matcher,
 * a holder initializer and AggSummaryInflater. Setup mirrors DalvaVanDelegate: a CardBinding,
 * listeners that send events to actionListener, and AggSummaryBinder passed to viewHolder.c. It
 * differs in the click rule and in which text view TextColorItemAnimator receives. Listeners call
 * viewHolder.e() at event time, so they act on whichever item the holder carries when the event
 * fires.
 */
package app.dashboard;

import android.view.MotionEvent;

import app.list.TextColorItemAnimator;
import app.res.DashboardLayoutIds;
import app.ui.dashboard.CardBinding;

import cy.l_2;
import cy.q_2;

import dy.u_2;

import java.util.List;

import px.g0_2;

public abstract class DashboardAggSummaryDelegate {

	/**
	 * builds the delegate for DashboardDalvaVanField items; listeners are set once per holder,
	 * and data is bound through AggSummaryBinder
	 */
	public static final ku.b_2 createAggSummaryDelegate(
			l_2 actionListener) {
		final class ViewHolderInitializer extends u_2 implements l_2 {

			ViewHolderInitializer() {
				super(1);
			}

			public final void bind(lu.a_2 viewHolder) {

				final CardBinding binder = CardBinding
						.bind(viewHolder.itemView);
				// The change line, not a title, is the view handed to TextColorItemAnimator.
				TextColorItemAnimator.Companion.applyTextChange(
						viewHolder,binder.contentCard.changeText);
				// The tag is set once whatever the item's edit flag is; it records that this
				// holder went through setup.
				DashboardFieldBase.Companion.setInEditMode(viewHolder);
				viewHolder.itemView.setOnClickListener(v -> {
					// A card click sends a DashboardClickEvent only when DalvaVanData is present;
					// with no data the click is dropped.
					if(((DashboardDalvaVanField)viewHolder
							.e()).getDashboard()
							.getDalvaVan() != null) {
						actionListener.invoke(
								new DashboardFieldBase.DashboardClickEvent(
										((DashboardDalvaVanField)viewHolder
												.e())
								.getDashboard()));
					}

				});
				viewHolder.itemView.setOnLongClickListener(v -> {
					actionListener.invoke(new DashboardFieldBase.LongClickEvent(viewHolder));
					// Returning true consumes the long press, so no ordinary click follows it.
					return true;
				});
				binder.iconBinding.getRoot().setOnTouchListener((v,event) -> {
					if(event.getActionMasked() == MotionEvent.ACTION_DOWN) {
						actionListener.invoke(new DashboardFieldBase.TouchDownEvent(viewHolder));
					}
					// Returning false leaves the event unconsumed; only ACTION_DOWN produces a
					// TouchDownEvent.
					return false;
				});
				// Unlike the card click, this icon click sends the event with no DalvaVanData
				// check.
				binder.iconBinding.secondImage.setOnClickListener(
						v -> actionListener
								.invoke(new DashboardFieldBase.DashboardClickEvent(
										((DashboardDalvaVanField)viewHolder.e()).getDashboard())));
				viewHolder.c(new AggSummaryBinder(viewHolder,binder));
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
				// Matching is by type alone; the list and index are not read.
				return obj instanceof DashboardDalvaVanField;

			}

			@Override
			public Object n(Object obj, Object list, Object idx) {
				return matches(obj,(List)list,((Number)idx).intValue());
			}
		}
		return new lu.b_2(DashboardLayoutIds.summaryLayout,
				new ItemMatcher(), new ViewHolderInitializer(),
				AggSummaryInflater.INSTANCE);
	}

}
