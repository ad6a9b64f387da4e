// i1.r_2 stands for androidx.transition.TransitionSet.
package i1;

import androidx.transition.TransitionSet;

public class r_2 extends TransitionSet {
    public r_2() {
        super();
    }
}
