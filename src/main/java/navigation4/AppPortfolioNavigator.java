package navigation4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.currency.CurrencyBottomSheet;
import app.market.Currency;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AppPortfolioNavigator extends CoreNavigator {
    /**
     * Shows the currency bottom sheet on the current fragment's child fragment manager. With no
     * fragment, it returns null and shows nothing.
     */
    public final Object openPortfolioScreen(Continuation<? super Currency> continuation) {
        Fragment fragment = getFragment();
        if (fragment != null) {
            CurrencyBottomSheet.Companion companion = CurrencyBottomSheet.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // Mask 2 (1 << 1) marks the second parameter, passed as null, as omitted so its
            // default applies.
            return CurrencyBottomSheet.Companion.selectCurrency$default(companion, childFragmentManager, null, continuation, 2, null);
        }
        return null;
    }
}
