/*
 * Keeps a list of CoreNavigator objects and passes each fragment to every element in list order,
 * through register on attach and unregister on detach. The constructor hands the list and the
 * varargs navigators to p_2.B.
 */
package app.navigation4;

import androidx.fragment.app.Fragment;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import dy.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qx.p_2;

public final class NavigatorComposite {

    /**
     * A raw List that the loops cast to List<CoreNavigator>; an element of another type would
     * throw ClassCastException while iterating.
     */
    private final List navigators = (List) new ArrayList();

    public final void attachFragment(Fragment fragment) {
        s_2.g(fragment, "fragment");
        for (CoreNavigator fragmentContext : (List<CoreNavigator>) navigators) {
            fragmentContext.register(fragment);
        }
    }

    public final void detachFragment(Fragment fragment) {
        s_2.g(fragment, "fragment");
        for (CoreNavigator fragmentContext : (List<CoreNavigator>) navigators) {
            fragmentContext.unregister(fragment);
        }
    }

    public NavigatorComposite(final CoreNavigator... navigator) {
        s_2.g(navigator, "navigator");
        p_2.B((Collection) navigators, navigator);
    }
}
