package app.portfolio.details2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import dy.s_2;

import app.navigation.HelpDialog;
import app.ui.SnackbarUtilsKt;

/**
 * Both actions silently do nothing when no fragment is attached.
 */
public final class FragmentNavigator extends CoreNavigator {

    public final void showDialogAt(int pos, int numberOfPayouts) {
        Fragment it = this.getFragment();
        if(it != null) {
            HelpDialog.Launcher companion = HelpDialog.Launcher;
            FragmentManager fragmentManager = it.getChildFragmentManager();
            s_2.f(fragmentManager, "it.childFragmentManager");
            // pos and numberOfPayouts are passed through unchecked. Callers give the title id
            // first and the text id second; the help dialog takes the text first.
            companion.show(fragmentManager, numberOfPayouts, pos);
        }

    }

    public final void showSnackbar(int messageResId) {
        Fragment it = this.getFragment();
        if(it != null) {
            View view = it.getView();
            // A fragment without a view yet, or with its view already destroyed, gets no snackbar.
            if(view != null) {
                SnackbarUtilsKt.showSnackbar$default(view, messageResId, null, 4, null);
            }
        }

    }

}
