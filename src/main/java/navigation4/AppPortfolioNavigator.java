/*
 * Opens a currency picker bottom sheet from the current fragment and suspends until it yields a
 * Currency2. The Continuation parameter and the Object return follow Kotlin's compiled suspend
 * form.
 */
package navigation4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.currency.CurrencyBottomSheet;
import app.market.Currency2;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AppPortfolioNavigator extends CoreNavigator {
    public final Object openPortfolioScreen(Continuation<? super Currency2> continuation) {
        Fragment fragment = getFragment();
        if (fragment != null) {
            CurrencyBottomSheet.Companion companion = CurrencyBottomSheet.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // No currency is excluded from the picker.
            return companion.pickCurrencies(childFragmentManager, null, continuation);
        }
        // With no fragment attached, returning null ends the call at once with a null currency,
        // and no picker is shown.
        return null;
    }
}
