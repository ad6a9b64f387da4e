// i1.c_2 stands for androidx.transition.ChangeBounds.
package i1;

import androidx.transition.ChangeBounds;

public class c_2 extends ChangeBounds {
    public c_2() {
        super();
    }
}
