// androidx.appcompat.widget.r0_2 stands for androidx.appcompat.widget.LinearLayoutCompat.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class r0_2 extends LinearLayoutCompat {
    /**
     * Only this three-argument constructor exists, so the context, attribute set and default style
     * attribute all pass straight to LinearLayoutCompat.
     */
    public r0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
