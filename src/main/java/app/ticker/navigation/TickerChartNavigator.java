/*
 * Opens the action bottom sheet for a ticker chart over the navigator's current fragment, using
 * that fragment's child FragmentManager so the sheet belongs to it.
 */
package app.ticker.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ui.actions.ActionBottomSheet;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TickerChartNavigator extends CoreNavigator {
    public final void showTickerChart(final String tag, final List actions, final int pageIndex) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        final Fragment fragment = getFragment();
        // With no current fragment the call does nothing and reports nothing, so callers cannot
        // tell whether the sheet appeared.
        if (fragment != null) {
            final ActionBottomSheet.Companion launcher = ActionBottomSheet.Companion;
            final FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "it.childFragmentManager");
            launcher.show(fragmentManager, tag, actions, pageIndex);
        }
    }
}
