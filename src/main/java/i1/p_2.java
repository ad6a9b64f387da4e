// i1.p_2 stands for androidx.transition.TransitionManager: a(root) and b(root, transition) are beginDelayedTransition.
package i1;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class p_2 {
    private p_2() {
    }

    /**
     * Records the current state of the views under sceneRoot, then animates them to their next
     * layout with the default transition.
     */
    public static void a(ViewGroup sceneRoot) {
        TransitionManager.beginDelayedTransition(sceneRoot);
    }

    /**
     * Does the same as a, but uses the given transition in place of the default one.
     */
    public static void b(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
