// Stand-in for com.github.aakira:expandable-layout's ExpandableLinearLayout (not served on Maven Central): a
// vertical LinearLayout that starts collapsed and shows its children at full height once expanded, without the
// library's animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(View.GONE);
    }

    public void expand() {
        setVisibility(View.VISIBLE);
        requestLayout();
    }
}
