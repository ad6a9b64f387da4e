/*
 * Opens sheets and dialogs on top of the current fragment obtained from CoreNavigator. The two
 * suspending loaders show a sheet through the fragment's child fragment manager. They hand back
 * either the coroutine-suspended marker, which must be returned unchanged so the caller resumes
 * later, or the CellSpan the sheet produced. With no current fragment, each method returns null
 * without showing anything.
 */
package app.ui.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import app.portfolio.ui2.PortfolioWidgetSheet;
import app.portfolio.ui2.TickerSizeBottomSheet;
import app.transaction2.Portfolio;
import app.model3.Ticker2;
import app.dashboard2.CellSpan;
import dalvavan.DalvaVanFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardNavigator extends CoreNavigator {
    /**
     * Returns COROUTINE_SUSPENDED while awaitSelection waits. Otherwise the result is cast to
     * CellSpan, so any other result type throws ClassCastException.
     */
    public final Object loadDashboard(CellSpan model, Portfolio portfolio, Continuation<? super CellSpan> continuation) {
        Fragment f = super.getFragment();
        Object o = null;
        if (f != null) {
            PortfolioWidgetSheet.Companion companion = PortfolioWidgetSheet.Companion;
            // The child fragment manager attaches the sheet to the current fragment rather than to
            // the activity.
            FragmentManager childFragmentManager = f.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            Object awaitSel = companion.awaitSelection(childFragmentManager, model, portfolio, (Continuation) continuation);

            if (awaitSel == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return awaitSel;
            }
            o = (CellSpan) awaitSel;
        }

        return o;
    }

    /**
     * Follows the same pattern as loadDashboard but calls TickerSizeBottomSheet.Factory.show. The
     * parameter named portfolio is a Ticker2.
     */
    public final Object loadEvnoNix(CellSpan model, Ticker2 portfolio, Continuation<? super CellSpan> continuation) {
        Fragment f = super.getFragment();
        Object o = null;
        if (f != null) {
            TickerSizeBottomSheet.Factory factory = TickerSizeBottomSheet.Factory;
            FragmentManager childFragmentManager = f.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            Object show = factory.show(childFragmentManager, model, portfolio, (Continuation) continuation);

            if (show == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return show;
            }
            o = (CellSpan) show;
        }

        return o;
    }

    /**
     * Does not suspend: it shows the fragment and returns Unit at once, or null when there is no
     * current fragment.
     */
    public final Object openAlerts(Continuation<? super Unit> continuation) {
        Fragment f = super.getFragment();
        Object o = null;
        if (f != null) {
            DalvaVanFragment.Factory factory = DalvaVanFragment.Factory;
            FragmentManager childFragmentManager = f.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            factory.show(childFragmentManager);
            o = Unit.INSTANCE;
        }

        return o;
    }
}
