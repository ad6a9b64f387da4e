/*
 * Animates a view's alpha between two fixed values as it appears or disappears in a transition.
 * The two directions mirror each other: appearing runs from endAlpha to startAlpha, and
 * disappearing runs from startAlpha to endAlpha. A null view yields no animator, so the view is
 * left unanimated.
 */
package transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import i1.q0_2;
import androidx.transition.TransitionValues;

public final class FadeTransition extends q0_2 {
    private float startAlpha;
    private float endAlpha;

  public FadeTransition(float startAlpha, float endAlpha) {
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
  }

  @Override
  public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
    ObjectAnimator objectAnimator;
    // Presets the view to the animator's first value, so it already shows that alpha before the
    // first frame is drawn.
    if (view != null)
      view.setAlpha(this.endAlpha);
    if (view != null) {
      // For FadeTransition(1f, 0f), an appearing view fades from 0 to 1 and a disappearing view
      // fades from 1 to 0.
      objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[] { this.endAlpha, this.startAlpha });
    } else {
      objectAnimator = null;
    }
    return objectAnimator;
  }

  @Override
  public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
    ObjectAnimator objectAnimator;
    if (view != null) {
      objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[] { this.startAlpha, this.endAlpha });
    } else {
      objectAnimator = null;
    }
    return objectAnimator;
  }
}
