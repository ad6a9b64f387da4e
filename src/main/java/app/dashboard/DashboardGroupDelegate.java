/*
 * Builds the lu.b_2 for DashboardGroupField items from the group layout, a type matcher, a holder
 * initializer and GroupInflater. The initializer wraps the text and image views in a
 * CaptionModel.TextBinder and an IconModel.ImageBinder once per holder, then passes these to
 * GroupBinder. Each later bind only pushes the title and icon through the existing wrappers.
 */
package app.dashboard;

import app.res.DashboardLayoutIds;
import app.ui.dashboard.ImageTextBinding;
import uimodel.CaptionModel;
import uimodel.IconModel;

import cy.l_2;
import cy.q_2;

import dy.u_2;

import java.util.List;

import px.g0_2;

public abstract class DashboardGroupDelegate {

	public static final ku.b_2 createGroupDelegate(
			l_2 actionListener) {
		final class ViewHolderInitializer extends u_2 implements l_2 {

			ViewHolderInitializer() {
				super(1);
			}

			public final void bind(lu.a_2 viewHolder) {
				final ImageTextBinding binder = ImageTextBinding
						.bind(viewHolder.itemView);
				final CaptionModel.TextBinder textBinder = new CaptionModel.TextBinder(
						binder.textView);
				final IconModel.ImageBinder iconBinder = new IconModel.ImageBinder(
						binder.imageView);
				// Only the image is clickable; the id is read when the click fires and is carried
				// by a GroupClickEvent.
				binder.imageView.setOnClickListener(
						v -> actionListener.invoke(
								new DashboardGroupField.GroupClickEvent(
										((DashboardGroupField)viewHolder
												.e())
								.getId())));
				viewHolder.c(new GroupBinder(textBinder,
						viewHolder,iconBinder));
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
				// Matching is by type alone; the list and index are ignored.
				return obj instanceof DashboardGroupField;

			}

			@Override
			public Object n(Object obj, Object list, Object idx) {
				return matches(obj,(List)list,((Number)idx).intValue());
			}
		}
		return new lu.b_2(DashboardLayoutIds.groupLayout,
				new ItemMatcher(), new ViewHolderInitializer(),
				GroupInflater.INSTANCE);
	}

}
