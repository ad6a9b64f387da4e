/*
 * Returns the dashboard of the DashboardTickerField from viewHolder.e() each time it is invoked,
 * for ListItemUtils.bindPreDrawAction.
 */
package app.dashboard;

import cy.a_2;

import dy.u_2;

final class PortfolioDashboardGetter extends u_2 implements a_2 {

	@Override
	public final Object invoke() {
		return ((DashboardTickerField)viewHolder.e()).getDashboard();
	}

	final lu.a_2 viewHolder;

	PortfolioDashboardGetter(lu.a_2 viewHolder) {
		super(0);
		this.viewHolder = viewHolder;
	}
}
