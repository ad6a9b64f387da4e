package app.resources;

import com.velleto.investgeros.R;

/**
 * Layouts of the dashboard.
 */
public abstract class LayoutIds {
    public static final int dashboard = R.layout.fragment_dashboard;
}
