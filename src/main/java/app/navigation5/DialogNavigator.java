/*
 * Opens dialogs as children of the fragment from the inherited getFragment(): either a
 * DalvaVanFragment, or an ActionBottomSheet built from a tag, an action list and text. Each method
 * does nothing when getFragment() returns null.
 */
package app.navigation5;

import androidx.fragment.app.Fragment;

import dalvavan.DalvaVanFragment;
import ui.actions.ActionBottomSheet;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import dy.s_2;

import java.util.List;

/**
 * Shows dialog
 *
 */
public final class DialogNavigator extends CoreNavigator {

    public final void showDialog() {
        Fragment fragment = getFragment();
        if(fragment == null) return;
        // The child fragment manager ties the dialog to the current fragment, not to its activity.
        DalvaVanFragment.Factory.show(fragment.getChildFragmentManager());
    }

    public final void showActionDialog(
            String tag,
            List actions,
            CharSequence text
    ) {
        s_2.g(tag, "tag");
        s_2.g(actions, "actions");

        Fragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        ActionBottomSheet.Companion.show(fragment.getChildFragmentManager(), tag, actions, text);
    }

}
