/*
 * Wraps a NavigationHost for the account screen. navigateBack delegates to the host. showSelection
 * is a Kotlin suspending call that opens an ActionBottomSheet picker on the host activity's
 * fragment manager.
 */
package account;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation4.NavigationHost;

import dy.s_2;

import java.util.List;

import ui.actions.ActionBottomSheet;
import ui.actions.PickerItem;

public final class NavigationController {

    private final NavigationHost rootNavigator;


    public NavigationController(NavigationHost rootNavigator) {
        s_2.g(rootNavigator, "rootNavigator");
        this.rootNavigator = rootNavigator;
    }

    public final void navigateBack() {
        rootNavigator.goBack();
    }

    public final Object showSelection(
            List options,
            CharSequence header,
            kotlin.coroutines.Continuation<? super PickerItem> continuation
    ) {
        // Stays null when the host has no activity or the activity gives no fragment manager, so
        // the caller gets null and no sheet is shown.
        PickerItem result = null;
        FragmentActivity activity = this.rootNavigator.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                Object selection = ActionBottomSheet.Companion.pick(fragmentManager, options, header, continuation);
                // When pick returns the same object as ux.b_2.d(), it is returned as is, before
                // the PickerItem cast below.
                if (selection == ux.b_2.d()) return selection;

                result = (PickerItem)selection;
            }
        }

        return result;
    }
}
