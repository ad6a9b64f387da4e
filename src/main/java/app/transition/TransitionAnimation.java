/*
 * Maps each screen transition kind to a newly built androidx Transition. createAnimation chooses a
 * builder by constant. NONE yields null, while OPEN and CLOSE yield a FadeTransition between alpha
 * 0 and 1. The slide-bottom pair yields a slide combined with a fade in one set, and
 * SLIDE_RIGHT_ENTER a bare slide. Each call creates new objects, all durations are 300 ms, and
 * every fade eases out.
 */
package app.transition;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import i1.d_2;
import i1.m_2;
import androidx.transition.Transition;
import i1.r_2;

import kotlin.NoWhenBranchMatchedException;

import transitions.FadeTransition;

public enum TransitionAnimation {

    NONE,

    OPEN,

    CLOSE,

    SLIDE_BOTTOM_ENTER,

    SLIDE_BOTTOM_EXIT,

    SLIDE_RIGHT_ENTER;

    private static final long ENTER_DURATION = 300;

    private static final long EXIT_DURATION = 300;

    private static final long DELAY_BEFORE_FADE = 100;

    public static final Companion Companion = new Companion(null);

    /**
     * A decelerate factor of 2.5 gives a steeper ease-out than the 1.5 below; this curve is used
     * for the entering slides.
     */
    private static final Interpolator DECELERATE_QUINT = new DecelerateInterpolator(2.5f);

    private static final Interpolator DECELERATE_CUBIC = new DecelerateInterpolator(1.5f);

    /**
     * Accelerating curve used only for the exiting slide, so the view speeds up as it leaves.
     */
    private static final Interpolator ACCELERATE_CUBIC = new AccelerateInterpolator(1.5f);

    private Transition buildSlideBottomEnter(int slideEdge, long duration) {
        r_2 set = new r_2();

        var slide = new m_2(slideEdge);
        slide.setDuration(duration);
        slide.setInterpolator(DECELERATE_QUINT);

        // Fade in, starting shortly after the slide
        var fade = new d_2(1);
        // With 300 ms the fade waits 100 ms and then runs for 200 ms, so it ends together with the
        // slide at 300 ms; the duration must be at least DELAY_BEFORE_FADE or this length turns
        // negative.
        fade.setStartDelay(DELAY_BEFORE_FADE);
        fade.setDuration(duration - DELAY_BEFORE_FADE);
        fade.setInterpolator(DECELERATE_CUBIC);

        set.addTransition(slide);
        set.addTransition(fade);
        set.setOrdering(0);

        return set;
    }

    private Transition buildSlideBottomExit(int slideEdge, long duration) {
        r_2 set = new r_2();

        var slide = new m_2(slideEdge);
        slide.setDuration(duration);
        slide.setInterpolator(ACCELERATE_CUBIC);

        // Fade out
        var fade = new d_2(2);
        // Unlike the enter case, this fade starts at once and lasts the full duration.
        fade.setDuration(duration);
        fade.setInterpolator(DECELERATE_CUBIC);

        set.addTransition(slide);
        set.addTransition(fade);
        set.setOrdering(0);

        return set;
    }

    /**
     * OPEN passes alpha 0 to 1 and CLOSE passes 1 to 0, both over ENTER_DURATION.
     */
    private Transition buildFade(float startAlpha, float endAlpha, long duration) {
        var fade = new FadeTransition(startAlpha, endAlpha);
        fade.setDuration(duration);
        fade.setInterpolator(DECELERATE_CUBIC);
        return fade;
    }

    public final Transition createAnimation() {
        Transition animation;

        switch (this) {
            case NONE:
                // Callers must accept null for NONE.
                animation = null;
                break;
            case OPEN:
                animation = this.buildFade(0.0f, 1.0f, ENTER_DURATION);
                break;
            case CLOSE:
                animation = this.buildFade(1.0f, 0.0f, ENTER_DURATION);
                break;
            case SLIDE_BOTTOM_ENTER:
                animation = this.buildSlideBottomEnter(80, ENTER_DURATION);
                break;
            case SLIDE_BOTTOM_EXIT:
                animation = this.buildSlideBottomExit(80, EXIT_DURATION);
                break;
            case SLIDE_RIGHT_ENTER:
                // No fade here: only the slide, lasting 300 ms with the steeper ease-out.
                animation = new m_2(5);
                animation.setDuration(ENTER_DURATION);
                animation.setInterpolator(DECELERATE_QUINT);
                break;
            default:
                // Unreachable for the six declared constants.
                throw new NoWhenBranchMatchedException();
        }

        return animation;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }
}
