/*
 * Shows ticker-related bottom sheets over the navigator's current fragment: the EvnoNix
 * text-editing sheet and the favorite-group selection sheet. Both methods take the fragment from
 * getFragment() and use its child FragmentManager so the sheet belongs to that fragment. When
 * there is no current fragment, they silently do nothing.
 */
package app.ticker.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet2.EditTextBottomSheet;
import app.favorites.groups.FavoriteGroupsBottomSheet;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TickerNavigator extends CoreNavigator {
    /**
     * Unlike showGroupSelection, this method does not null-check its arguments. They are forwarded
     * to EditTextBottomSheet as given, followed by a final null.
     */
    public final void showEvnoNix(final String symbol, final int marketRegionId, final String chartType) {
        final Fragment fragment = getFragment();
        if (fragment != null) {
            final EditTextBottomSheet.Companion companion = EditTextBottomSheet.Companion;
            final FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "it.childFragmentManager");
            companion.show(fragmentManager, symbol, marketRegionId, chartType, null);
        }
    }

    /**
     * The three collections are forwarded as given. They are checked before the fragment lookup,
     * so nulls fail even when no fragment is present.
     */
    public final void showGroupSelection(final List groups, final Set selectedGroups, final Set forbiddenGroups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(selectedGroups, "selectedGroups");
        Intrinsics.checkNotNullParameter(forbiddenGroups, "forbiddenGroups");
        final Fragment fragment = getFragment();
        if (fragment != null) {
            final FavoriteGroupsBottomSheet.Launcher launcher = FavoriteGroupsBottomSheet.Launcher;
            final FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "it.childFragmentManager");
            launcher.show(fragmentManager, groups, selectedGroups, forbiddenGroups);
        }
    }
}
