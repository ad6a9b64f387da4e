/*
 * Opens an action sheet, a NoteTagTypeBottomSheet, a ScreenNavigator screen and a DialogShower
 * dialog. Each goes on the child fragment manager of the fragment from CoreNavigator's
 * getFragment. ScreenNavigator and DialogShower arrive as Dagger Lazy handles, so each is resolved
 * only when its screen is actually requested.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation4.DialogShower;
import app.navigation4.ScreenNavigator;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import dagger.Lazy;

import injection3.NoteTagTypeBottomSheet;

import java.util.List;

import ui.actions.ActionBottomSheet;

public final class PortfolioNavigator extends CoreNavigator {
    /**
     * With the DoubleCheck lazies built by PortfolioNavigatorFactory, the first get creates the
     * target and later gets return that same instance.
     */
    private final Lazy<ScreenNavigator> portfoliosBottomSheetProvider;
    private final Lazy<DialogShower> searchTickerDialogProvider;

    public PortfolioNavigator(Lazy<ScreenNavigator> portfoliosBottomSheetProvider,
                              Lazy<DialogShower> searchTickerDialogProvider) {
        super();
        this.portfoliosBottomSheetProvider = portfoliosBottomSheetProvider;
        this.searchTickerDialogProvider = searchTickerDialogProvider;
    }

    public final void showActions(String tag, List actions, int requestCode) {
        Fragment fragment = getFragment();
        // All four methods return silently without showing anything when getFragment returns null.
        if (fragment != null) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            ActionBottomSheet.Companion.show(fragmentManager, tag, actions, requestCode);
        }
    }

    public final void showPrimaryDialog() {
        Fragment fragment = getFragment();
        if (fragment != null) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            NoteTagTypeBottomSheet.Companion.show(fragmentManager);
        }
    }

    public final void showBottomSheet() {
        Fragment fragment = getFragment();
        if (fragment != null) {
            // The lazy is resolved only after the null check, so no ScreenNavigator is built when
            // there is no fragment to show it on.
            ScreenNavigator screenNavigator = portfoliosBottomSheetProvider.get();
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            screenNavigator.showScreen(fragmentManager);
        }
    }

    public final void showSearchDialog() {
        Fragment fragment = getFragment();
        if (fragment != null) {
            DialogShower dialogShower = searchTickerDialogProvider.get();
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            // Only the dialog and fragment manager are chosen here; the remaining arguments are
            // left to showWithDefaults.
            DialogShower.DialogShowerDefaults.showWithDefaults(dialogShower, fragmentManager, null, 2, null);
        }
    }
}
