/*
 * Opens dialogs inside the fragment that CoreNavigator returns from getFragment. showActionSheet
 * passes a tag, an action list and an int to ActionBottomSheet, and showChooser passes two ints to
 * HelpDialog. Both attach to that fragment's child FragmentManager, and both do nothing when
 * getFragment returns null.
 */
package annualreport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.actions.ActionBottomSheet;
import app.navigation.HelpDialog;

public final class DialogNavigator extends CoreNavigator {
    /**
     * A null tag or action list throws before the fragment is looked up, even when no fragment is
     * present; the int goes through unchanged.
     */
    public final void showActionSheet(String str, List list, int i) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "actions");
        Fragment fragment = getFragment();
        if (fragment != null) {
            ActionBottomSheet.Companion launcher = ActionBottomSheet.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            launcher.show(childFragmentManager, str, list, i);
        }
    }

    /**
     * Neither int is checked here; both go straight to the launcher, swapped as noted below.
     */
    public final void showChooser(int i, int i2) {
        Fragment fragment = getFragment();
        if (fragment != null) {
            HelpDialog.Launcher launcher = HelpDialog.Launcher;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // i is the title and i2 the text; the dialog takes the text first.
            launcher.show(childFragmentManager, i2, i);
        }
    }
}
