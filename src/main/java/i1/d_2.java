// i1.d_2 stands for androidx.transition.Fade.
package i1;

import androidx.transition.Fade;

public class d_2 extends Fade {
    public d_2(int mode) {
        super(mode);
    }
}
