// Stand-in for the code-scanner library's CodeScannerView (com.budiyev.android:code-scanner is not
// served): the camera preview's place in a layout, a plain view with no camera behind it.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
