/*
 * Gives the dashboard rows' layout resource ids under short names, each read from
 * com.velleto.investgeros.R.
 */
package app.res;

import com.velleto.investgeros.R;

/**
 * Layouts of the dashboard rows.
 */
public abstract class DashboardLayoutIds {
    public static final int groupLayout = R.layout.item_dashboard_group;
    public static final int portfolioLayout = R.layout.item_dashboard_dalva_van;
    public static final int summaryLayout = R.layout.item_dashboard_agg_summary;
}
