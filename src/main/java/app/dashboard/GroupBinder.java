/*
 * Pushes the title and icon of the DashboardGroupField from viewHolder.e() through the binders the
 * group delegate built once per holder. It reads the item on each call, and the list argument is
 * ignored.
 */
package app.dashboard;

import uimodel.CaptionModel;
import uimodel.IconModel;

import cy.l_2;

import dy.u_2;

import java.util.List;

import px.g0_2;

final class GroupBinder extends u_2 implements l_2 {

	public final void bind(List<?> it) {
		textBinder.bind(((DashboardGroupField)viewHolder.e()).getTitle());
		iconBinder.bind(((DashboardGroupField)viewHolder.e()).getIcon());
	}

	@Override
	public Object invoke(Object it) {
		bind((List<?>)it);
		return g0_2.a;
	}

	final CaptionModel.TextBinder textBinder;

	final lu.a_2 viewHolder;

	final IconModel.ImageBinder iconBinder;

	GroupBinder(CaptionModel.TextBinder textBinder,lu.a_2 viewHolder,
			IconModel.ImageBinder iconBinder) {
		super(1);
		this.textBinder = textBinder;
		this.viewHolder = viewHolder;
		this.iconBinder = iconBinder;
	}
}
