/*
 * Opens the help dialog through the current fragment's child fragment manager, passing max before
 * min. When no fragment is current, showPicker does nothing and raises no error.
 */
package app.ui.navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.HelpDialog;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class PickerNavigator extends CoreNavigator {

    public final void showPicker(int min, int max) {
        Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // Throws if getChildFragmentManager() returned null, which stops the dialog from being
            // shown.
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // Callers give the title id first; the help dialog takes the text first.
            HelpDialog.Launcher.show(
                    childFragmentManager,
                    max,
                    min
            );
        }
    }
}
