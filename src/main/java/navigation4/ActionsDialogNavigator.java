/*
 * Shows a list of actions in an ActionBottomSheet attached to the current fragment's child
 * fragment manager. When getFragment returns null the call does nothing, and no sheet appears.
 */
package navigation4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.actions.ActionBottomSheet;

public final class ActionsDialogNavigator extends CoreNavigator {
    public final void showActions(String tag, List actions, CharSequence subtitle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Fragment fragment = getFragment();
        if (fragment != null) {
            ActionBottomSheet.Companion launcher = ActionBottomSheet.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // subtitle is not null-checked and may be passed on as null.
            launcher.show(childFragmentManager, tag, actions, subtitle);
        }
    }
}
