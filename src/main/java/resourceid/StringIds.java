/*
 * Gathers string resource ids for screens. searchHint and clearFiltersAction alias two fixed ids,
 * while the cash-flow titles and the invalid-amount message come from R.string.
 */
package resourceid;

import com.velleto.investgeros.R;

public abstract class StringIds {
    public static final int firstStringId = 2131952371;
    public static final int secondStringId = 2131952372;
    public static final int searchHint = firstStringId;
    public static final int clearFiltersAction = secondStringId;
    public static final int cashFlowInTitle = R.string.cash_flow_in_title;
    public static final int cashFlowOutTitle = R.string.cash_flow_out_title;
    public static final int cashFlowCostsTitle = R.string.cash_flow_costs_title;
    public static final int invalidAmount = R.string.msg_invalid_amount;
}
