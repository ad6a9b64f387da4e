/*
 * Back-press contract that returns true when the press was consumed. The nested handler does this
 * for a fragment by first asking its child fragments, then popping the child back stack, and
 * hiding the fragment's view when nothing is left to pop.
 */
package app.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.ViewVisibility;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;

import qx.p_2;

public interface OnBackPressedHandler {

    boolean onBackPressed();

    final class FragmentBackPressedHandler implements OnBackPressedHandler {

        private final Fragment fragment;

        public FragmentBackPressedHandler(Fragment fragment) {
            s_2.g(fragment, "fragment");
            this.fragment = fragment;
        }

        @Override
        public boolean onBackPressed() {
            boolean handled;
            // handle the event of the children fragments
            List<Fragment> childrenFragments = fragment.getChildFragmentManager().getFragments();
            s_2.f(childrenFragments, "fragment.childFragmentManager.fragments");
            Iterable<OnBackPressedHandler> handlers = (Iterable<OnBackPressedHandler>) p_2.Q(childrenFragments, OnBackPressedHandler.class);
            List<Boolean> results = new ArrayList<>(p_2.v(handlers, 10));
            // Every child handler is called, even after one returns true, so each child sees the
            // press.
            for (OnBackPressedHandler handler : handlers) {
                results.add(handler.onBackPressed());
            }
            // try to get any result of the handlers
            handled = results.contains(Boolean.TRUE);

            if (!handled) {
                // handle fragment backstack
                if (fragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
                    View view = fragment.getView();
                    if (view != null) {
                        ViewVisibility.hide(view);
                    }
                } else {
                    fragment.getChildFragmentManager().popBackStack();
                    // Popping a child entry counts as consuming the press.
                    handled = true;
                }
            }
            return handled;
        }
    }
}
