/*
 * Inflates a layout id under a parent for DashboardAggSummaryDelegate, through the shared
 * INSTANCE.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cy.p_2;

import dy.u_2;

public final class AggSummaryInflater extends u_2 implements p_2 {

	public AggSummaryInflater() {
		super(2);
	}

	public final View inflate(ViewGroup parent,int resId) {
		// Passing false means the parent only supplies layout params; attaching the view is left
		// to the caller.
		return LayoutInflater.from(parent.getContext())
				.inflate(resId,parent,false);
	}

	@Override
	public Object invoke(Object parent,Object resId) {
		return inflate((ViewGroup)parent,((Number)resId).intValue());
	}

	public static final AggSummaryInflater INSTANCE = new AggSummaryInflater();
}
