/*
 * Shows the action bottom sheet inside the navigator's current fragment, titled with either text
 * or a resource id. Both methods check their arguments and then do nothing when getFragment
 * returns null, so calls made while no fragment is attached are dropped without error.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.actions.ActionBottomSheet;

public final class TransactionActionsNavigator extends CoreNavigator {
    public final void showTransactionActions(String str, List list, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "actions");
        Fragment d = getFragment();
        if (d != null) {
            ActionBottomSheet.Companion launcher = ActionBottomSheet.Companion;
            // The child FragmentManager ties the sheet to this fragment rather than to the
            // activity, so the sheet goes away with the fragment.
            FragmentManager childFragmentManager = d.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            launcher.show(childFragmentManager, str, list, charSequence);
        }
    }

    public final void showTransactionActionsByResId(String str, List list, int i) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "actions");
        Fragment d = getFragment();
        if (d != null) {
            ActionBottomSheet.Companion launcher = ActionBottomSheet.Companion;
            FragmentManager childFragmentManager = d.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // Same flow as the text-title method, but the title is passed as a resource id.
            launcher.show(childFragmentManager, str, list, i);
        }
    }
}
