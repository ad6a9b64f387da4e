// i1.m_2 stands for androidx.transition.Slide.
package i1;

import androidx.transition.Slide;

public class m_2 extends Slide {
    public m_2(int slideEdge) {
        super(slideEdge);
    }
}
