/*
 * Configures itself in the constructor with ordering 0, a 250 ms duration and a decelerating
 * interpolator, then adds two child transitions, the second built from the stored gravity.
 */
package transitions;

import android.view.animation.DecelerateInterpolator;

import i1.c_2;
import i1.m_2;
import i1.r_2;

public final class DecelerateTransition extends r_2 {
    private final int gravity;

    public DecelerateTransition(int gravity) {
        this.gravity = gravity;
        // gravity must be assigned before setup runs, because setup passes it to the second child
        // transition.
        setup();
    }

    private final void setup() {
        setOrdering(0);
        setDuration(250L);
        setInterpolator(new DecelerateInterpolator());
        addTransition(new c_2()).addTransition(new m_2(this.gravity));
    }
}
