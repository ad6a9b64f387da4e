/*
 * Static helper that writes the given TickerAmountQuery into the fragment's openedAmountUseCase
 * field, replacing any earlier value.
 */
package ui.base;

import app.transactions2.TickerAmountQuery;

import com.velleto.investgeros.screens.transaction.ui.block.PurchaseBlockFragment;

public abstract class PurchaseBlockInjector {
    public static void inject(PurchaseBlockFragment purchaseBlockFragment, TickerAmountQuery openedAmountUseCase) {
        purchaseBlockFragment.openedAmountUseCase = openedAmountUseCase;
    }
}
