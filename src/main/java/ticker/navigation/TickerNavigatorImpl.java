package ticker.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragments.injection.CustomPriceBottomSheet;
import model.Ticker;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class TickerNavigatorImpl extends CoreNavigator {


    /**
     * Does nothing while getFragment() returns null. The sheet goes on the child fragment manager,
     * so it follows that fragment's lifecycle rather than the activity's.
     */
    public final void showTicker(Ticker ticker, int resId) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Fragment fragment = this.getFragment();
        if (fragment != null) {
            CustomPriceBottomSheet.Factory factory = CustomPriceBottomSheet.factory;
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "it.childFragmentManager");
            factory.show(fragmentManager, ticker, resId);
        }

    }

}
