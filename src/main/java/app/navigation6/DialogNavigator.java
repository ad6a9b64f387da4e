/*
 * Opens bottom-sheet dialogs for the fragment held by the inherited CoreNavigator. Each method
 * first checks its non-null arguments. It then asks getFragment for that fragment and, when one is
 * present, passes the fragment's child fragment manager, the caller's tag and its data to a bottom
 * sheet's companion show method. When getFragment returns null, the call does nothing.
 */
package app.navigation6;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet2.EditNumberBottomSheet;
import app.bottomsheet2.EditTextBottomSheet;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.actions.ActionBottomSheet;

public final class DialogNavigator extends CoreNavigator {
    /**
     * Shows an ActionBottomSheet, where str is the tag; i is passed through unchanged, so the
     * sheet decides what it means.
     */
    public final void showActionsDialog(String str, List actions, int i) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Fragment fragment = getFragment();
        if (fragment != null) {
            ActionBottomSheet.Companion companion = ActionBottomSheet.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            companion.show(childFragmentManager, str, actions, i);
        }
    }

    /**
     * Opens an EditNumberBottomSheet with the title, the subtitle and an optional Float value; the
     * last show argument is always null here.
     */
    public final void showInfoDialog(String str, String title, String subTitle, Float f) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Fragment fragment = getFragment();
        if (fragment != null) {
            EditNumberBottomSheet.Companion companion = EditNumberBottomSheet.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            companion.show(childFragmentManager, str, title, subTitle, f, null);
        }
    }

    /**
     * Opens an EditTextBottomSheet prefilled with text; as in showInfoDialog, the final show
     * argument is null.
     */
    public final void showTextDialog(String str, int i, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "text");
        Fragment fragment = getFragment();
        if (fragment != null) {
            EditTextBottomSheet.Companion companion = EditTextBottomSheet.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            companion.show(childFragmentManager, str, i, str2, null);
        }
    }
}
