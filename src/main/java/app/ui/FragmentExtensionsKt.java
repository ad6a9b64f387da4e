/*
 * Fragment helpers: one returns the parent fragment's view, and the other installs bottom-slide
 * enter and return transitions and returns the same fragment for chaining.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.transition.TransitionAnimation;

import dy.s_2;

import androidx.transition.Transition;

public abstract class FragmentExtensionsKt {
    public static final View requireParentView(Fragment $this$requireParentView) {
        s_2.g($this$requireParentView, "<this>");
        // Throws IllegalStateException when the fragment has no parent fragment or when the
        // parent's view has not been created yet.
        View j2 = $this$requireParentView.requireParentFragment().requireView();
        s_2.f(j2, "this.requireParentFragment().requireView()");
        return j2;
    }

    public static final Fragment applySlideAnimations(Fragment $this$applySlideAnimations) {
        s_2.g($this$applySlideAnimations, "<this>");
        Transition createAnimation = TransitionAnimation.SLIDE_BOTTOM_ENTER.createAnimation();
        // Only the enter transition gets the transition listener; the return transition is set
        // without one.
        if (createAnimation != null) {
            FragmentKt.attachTransitionListener(createAnimation, $this$applySlideAnimations);
        } else {
            createAnimation = null;
        }
        $this$applySlideAnimations.setEnterTransition(createAnimation);
        $this$applySlideAnimations.setReturnTransition(TransitionAnimation.SLIDE_BOTTOM_EXIT.createAnimation());
        return $this$applySlideAnimations;
    }
}
