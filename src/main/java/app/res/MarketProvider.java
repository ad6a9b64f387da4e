package app.res;

import com.velleto.investgeros.R;

/**
 * Layouts of the dashboard portfolio cells.
 */
public abstract class MarketProvider {
    public static final int portfolio2CellsLayout = R.layout.item_portfolio_2_cells;
    public static final int portfolio4CellsLayout = R.layout.item_portfolio_4_cells;
}
