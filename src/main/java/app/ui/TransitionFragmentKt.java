/*
 * Walks a fragment and its descendants and calls stop() on every added Stoppable, and can run that
 * walk when a platform android.transition.Transition ends. addTransitionEndListener registers a
 * listener whose onTransitionEnd calls notifyFragmentTree, which hands off to the recursive
 * notifyFragmentAndChildren. The logic matches FragmentKt, which does the same for androidx
 * transitions.
 */
package app.ui;

import android.transition.Transition;

import androidx.fragment.app.Fragment;

import app.ui.base.Stoppable;

import dy.Intrinsics;

import java.util.List;

public abstract class TransitionFragmentKt {

    public static final void notifyFragmentTree(Fragment fragment) {
        notifyFragmentAndChildren(fragment);
    }

    private static final void notifyFragmentAndChildren(Fragment fragment) {
        // A fragment that is not added is skipped together with its entire subtree.
        if (!fragment.isAdded()) {
            return;
        }
        // Stopping happens before recursing, so a parent stops before any of its children.
        if (fragment instanceof Stoppable) {
            ((Stoppable) fragment).stop();
        }
        // The list comes from the child fragment manager, so recursion reaches nested fragments at
        // any depth.
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        Intrinsics.f(children, "fragment.childFragmentManager.fragments");
        for (Fragment f : children) {
            Intrinsics.f(f, "f");
            notifyFragmentAndChildren(f);
        }
    }

    /**
     * The listener captures fragment and holds a reference to it for as long as the transition
     * keeps its listeners.
     */
    public static final void addTransitionEndListener(final Transition transition, final Fragment fragment) {
        Intrinsics.g(transition, "<this>");
        Intrinsics.g(fragment, "fragment");
        transition.addListener(new Transition.TransitionListener() {

            @Override // android.transition.Transition.TransitionListener
            public void onTransitionCancel(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override // android.transition.Transition.TransitionListener
            public void onTransitionEnd(Transition transition2) {
                Intrinsics.g(transition2, "transition");
                // This is the only callback that does work; the other four only pass their
                // argument to Intrinsics.g.
                TransitionFragmentKt.notifyFragmentTree(fragment);
            }

            @Override // android.transition.Transition.TransitionListener
            public void onTransitionPause(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override // android.transition.Transition.TransitionListener
            public void onTransitionResume(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override // android.transition.Transition.TransitionListener
            public void onTransitionStart(Transition transition) {
                Intrinsics.g(transition, "transition");
            }
        });
    }
}
