package cashflowres;

import com.velleto.investgeros.R;

/**
 * Icons of the cash flow types.
 */
public abstract class DrawableIds {
    public static final int cashFlowCosts = R.drawable.ic_cash_flow_costs;
    public static final int cashFlowIn = R.drawable.ic_transaction_in;
    public static final int cashFlowOut = R.drawable.ic_transaction_out;
}
