// i1.b_2 stands for androidx.transition.AutoTransition.
package i1;

import androidx.transition.AutoTransition;

public class b_2 extends AutoTransition {
    public b_2() {
        super();
    }
}
