// androidx.core.view.m0_2 stands for androidx.core.view.ViewCompat: U(view) is isLaidOut(view).
package androidx.core.view;

import android.view.View;

public final class m0_2 {
    private m0_2() {
    }

    public static boolean U(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
