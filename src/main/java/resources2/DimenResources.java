/*
 * Holds three dimension resource ids set in the static block, plus profitLossItemHeight copied
 * from the generated R class.
 */
package resources2;

import com.velleto.investgeros.R;

public abstract class DimenResources {
    public static final int dimenId;
    public static final int dimenLargeId;
    public static final int dimenXLargeId;

    static {
        dimenId = 2131165812;
        dimenLargeId = 2131165822;
        dimenXLargeId = 2131166074;
    }
    public static final int profitLossItemHeight = R.dimen.profit_loss_item_height;
}
