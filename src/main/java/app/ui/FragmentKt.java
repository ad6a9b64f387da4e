/*
 * Walks a fragment and its descendants and calls stop() on each one that implements Stoppable, and
 * can hook that walk to the end of an androidx transition. attachTransitionListener adds a
 * listener whose onTransitionEnd calls notifyFragmentTree for the captured fragment.
 * notifyFragmentTree hands off to the private recursive notifyFragmentAndChildren.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.Stoppable;

import dy.Intrinsics;

import java.util.List;

public abstract class FragmentKt {

    public static final void notifyFragmentTree(Fragment fragment) {
        notifyFragmentAndChildren(fragment);
    }

    private static final void notifyFragmentAndChildren(Fragment fragment) {
        // When a fragment is not added, the walk returns before visiting its children, so its
        // whole subtree is skipped.
        if (!fragment.isAdded()) {
            return;
        }
        // The parent is stopped before its children are visited, which gives a depth-first
        // pre-order.
        if (fragment instanceof Stoppable) {
            ((Stoppable) fragment).stop();
        }
        // Recursion follows each child fragment manager, so nested fragments at any depth are
        // reached.
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        Intrinsics.f(children, "fragment.childFragmentManager.fragments");
        for (Fragment f : children) {
            Intrinsics.f(f, "f");
            notifyFragmentAndChildren(f);
        }
    }

    public static final void attachTransitionListener(androidx.transition.Transition transition, final Fragment fragment) {
        Intrinsics.g(transition, "<this>");
        Intrinsics.g(fragment, "fragment");
        transition.addListener(new androidx.transition.Transition.TransitionListener() {
            @Override // i1.n_2.f_2
            public void onTransitionCancel(androidx.transition.Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override // i1.n_2.f_2
            public void onTransitionPause(androidx.transition.Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override // i1.n_2.f_2
            public void onTransitionResume(androidx.transition.Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override // i1.n_2.f_2
            public void onTransitionEnd(androidx.transition.Transition transition) {
                Intrinsics.g(transition, "transition");
                // This is the only callback that does work; the other four only pass their
                // argument to Intrinsics.g.
                FragmentKt.notifyFragmentTree(fragment);
            }

            @Override // i1.n_2.f_2
            public void onTransitionStart(androidx.transition.Transition transition) {
                Intrinsics.g(transition, "transition");
            }
        });
    }
}
