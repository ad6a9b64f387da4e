// i1.q0_2 stands for androidx.transition.Visibility.
package i1;

import androidx.transition.Visibility;

public abstract class q0_2 extends Visibility {
}
