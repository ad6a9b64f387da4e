/*
 * Opens the asset-allocation bottom sheets, an action list and a numeric threshold editor. Both
 * are shown on the child fragment manager of the fragment that CoreNavigator currently holds, and
 * each call does nothing when no fragment is held.
 */
package navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import ui.actions.ActionBottomSheet;

import app.bottomsheet2.EditNumberBottomSheet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssetAllocationNavigator extends CoreNavigator {

    /**
     * tag and actions must be non-null. subtitle is passed through as given and may be null.
     */
    public final void showActionsDialog(String tag, List actions, String subtitle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Fragment it = getFragment();
        if (it != null) {
            ActionBottomSheet.Companion launcher = ActionBottomSheet.Companion;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            launcher.show(childFragmentManager, tag, actions, subtitle);
        }
    }

    public final void showThresholdDialog(float threshold) {
        Fragment it = getFragment();
        if (it != null) {
            EditNumberBottomSheet.Companion companion = EditNumberBottomSheet.Companion;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // The title is the threshold string resource with ", %" appended. The threshold value
            // and the " %" string follow it, and the other two slots are passed as null.
            companion.show(childFragmentManager, null, it.getString(R.string.threshold) + ", %", null, threshold, " %");
        }
    }
}
