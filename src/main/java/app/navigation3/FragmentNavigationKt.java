/*
 * Static helpers that swap the fragment in R.id.navigationContainer of an activity.
 * replaceFragment and replaceWithOpenTransition differ only in the transit constant they pass to
 * replaceFragmentInternal, which replaces, optionally records a back-stack entry and commits.
 * replaceWithAnimation instead inflates framework transitions for the incoming and outgoing
 * fragments. It sets them before its transaction and always records a back-stack entry.
 */
package app.navigation3;

import android.transition.Transition;
import android.transition.TransitionInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ui.TransitionFragmentKt;

import com.velleto.investgeros.R;
import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import dy.Intrinsics;

public abstract class FragmentNavigationKt {
    public static final void replaceWithOpenTransition(NavigationActivity navigationActivity, Fragment fragment, String tag, boolean addToBackStack) {
        Intrinsics.g(navigationActivity, "<this>");
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(tag, "tag");
        // 4097: fragment open transition
        replaceFragmentInternal(navigationActivity, fragment, tag, addToBackStack, 4097);
    }

    public static final void replaceFragment(NavigationActivity navigationActivity, Fragment fragment, String tag, boolean addToBackStack) {
        Intrinsics.g(navigationActivity, "<this>");
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(tag, "tag");
        // 0 is no transit, so this swap plays no standard animation.
        replaceFragmentInternal(navigationActivity, fragment, tag, addToBackStack, 0);
    }

    /**
     * Fills in addToBackStack when bit 4 of the mask i is set. For example, i = 4 forces false
     * whatever was passed, while i = 0 keeps the caller's value; obj is never read.
     */
    public static void replaceFragment$default(NavigationActivity navigationActivity, Fragment fragment, String tag, boolean addToBackStack, int i, Object obj) {
        if ((i & 4) != 0) {
            addToBackStack = false;
        }
        replaceFragment(navigationActivity, fragment, tag, addToBackStack);
    }

    private static final void replaceFragmentInternal(FragmentActivity activity, Fragment fragment, String tag, boolean addToBackStack, int transition) {
        // FragmentHost uses the same container id, so fragments placed by either one replace each
        // other.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().replace(R.id.navigationContainer, fragment, tag);
        Intrinsics.f(transaction, "this.supportFragmentMana…Container, fragment, tag)");
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.setTransition(transition);
        transaction.commit();
    }

    /**
     * currentTransitionId drives the outgoing fragment's exit and nextTransitionId drives the
     * incoming fragment's enter; each is a transition resource id.
     */
    public static final void replaceWithAnimation(FragmentActivity activity, final Fragment nextFragment, String nextFragmentTag, final int nextTransitionId, int currentTransitionId) {
        Transition currentTransition;
        Transition nextTransition;
        Intrinsics.g(activity, "<this>");
        Intrinsics.g(nextFragment, "nextFragment");
        Intrinsics.g(nextFragmentTag, "nextFragmentTag");
        // Non-positive ids mean no transition
        if (currentTransitionId > 0) {
            // For example, currentTransitionId = 0 skips inflateTransition, which needs a real
            // resource id, and null is then set as the exit transition.
            currentTransition = TransitionInflater.from(activity).inflateTransition(currentTransitionId);
        } else {
            currentTransition = null;
        }
        if (nextTransitionId > 0) {
            nextTransition = TransitionInflater.from(activity).inflateTransition(nextTransitionId);
            Intrinsics.f(nextTransition, "replaceWithAnimation$lambda$4$lambda$3");
            // The end listener is only attached when an enter transition exists; with
            // nextTransitionId <= 0 it is never registered.
            TransitionFragmentKt.addTransitionEndListener(nextTransition, nextFragment);
        } else {
            nextTransition = null;
        }
        nextFragment.setEnterTransition(nextTransition);
        // An explicit null stops the fragment framework from reusing the enter transition when
        // this fragment leaves on back press.
        nextFragment.setReturnTransition(null);
        // The lookup runs before the transaction so the exit transition lands on the fragment
        // being replaced. It returns null while the container is still empty, and then only the
        // incoming side is set up.
        Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.navigationContainer);
        if (currentFragment != null) {
            currentFragment.setExitTransition(currentTransition);
        }
        if (currentFragment != null) {
            // An explicit null likewise stops the shared element return from defaulting to the
            // shared element enter transition.
            currentFragment.setSharedElementReturnTransition(null);
        }
        // Unlike replaceFragment, this path always adds an unnamed back-stack entry, so back
        // restores the previous fragment.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().replace(R.id.navigationContainer, nextFragment, nextFragmentTag).addToBackStack(null);
        Intrinsics.f(transaction, "this.supportFragmentMana…    .addToBackStack(null)");
        transaction.commit();
    }
}
