/*
 * Opens a ticker's custom price bottom sheet from the fragment that CoreNavigator currently holds.
 */
package ticker.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragments.injection.TickerCustomPriceBottomSheet;
import app.model3.Ticker2;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class TickerNavigatorImpl extends CoreNavigator {


    public final void showTicker(Ticker2 ticker, int resId) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Fragment fragment = this.getFragment();
        // With no current fragment, the request is dropped without any error.
        if (fragment != null) {
            TickerCustomPriceBottomSheet.Factory factory = TickerCustomPriceBottomSheet.Factory;
            // The child fragment manager hosts the sheet under this fragment rather than under its
            // activity.
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "it.childFragmentManager");
            factory.show(fragmentManager, ticker, resId);
        }

    }

}
