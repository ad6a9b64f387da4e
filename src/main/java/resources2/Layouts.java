/*
 * Names six R.layout ids, mostly camel-case aliases of differently named files, such as
 * missingHoldingItem for item_missing_holding and twoText for item_two_text; profit_loss_item
 * alone keeps its resource name.
 */
package resources2;

import com.velleto.investgeros.R;

/**
 * Layouts of the reports and payouts.
 */
public abstract class Layouts {
    public static final int fragmentPortfolioProfitLoss = R.layout.fragment_portfolio_profit_loss;
    public static final int missingHoldingItem = R.layout.item_missing_holding;
    public static final int payoutDetailItem = R.layout.item_payout_detail;
    public static final int profit_loss_item = R.layout.profit_loss_item;
    public static final int tickerYearItem = R.layout.item_ticker_year;
    public static final int twoText = R.layout.item_two_text;
}
