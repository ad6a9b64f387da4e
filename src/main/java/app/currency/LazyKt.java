package app.currency;

import com.velleto.investgeros.R;

/**
 * Layouts of the ticker position and payout rows.
 */
public abstract class LazyKt {
    public static final int openPositionFieldLayout = R.layout.item_open_position_field;
    public static final int payoutFieldLayout = R.layout.item_payout_field;
}
