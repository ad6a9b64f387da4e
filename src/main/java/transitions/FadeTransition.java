package transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import i1.q0_2;
import i1.u_2;

public final class FadeTransition extends q0_2 {
    private float startAlpha;
    private float endAlpha;

  public FadeTransition(float startAlpha, float endAlpha) {
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
  }

  @Override
  public Animator m0(ViewGroup sceneRoot, View view, u_2 startValues, u_2 endValues) {
    ObjectAnimator objectAnimator;
    if (view != null)
      view.setAlpha(this.endAlpha);
    if (view != null) {
      objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[] { this.endAlpha, this.startAlpha });
    } else {
      objectAnimator = null;
    }
    return objectAnimator;
  }

  @Override
  public Animator p0(ViewGroup sceneRoot, View view, u_2 startValues, u_2 endValues) {
    ObjectAnimator objectAnimator;
    if (view != null) {
      objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[] { this.startAlpha, this.endAlpha });
    } else {
      objectAnimator = null;
    }
    return objectAnimator;
  }
}
