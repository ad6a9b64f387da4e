// k1.b_2 stands for androidx.viewbinding.ViewBindings: a(rootView, id) is findChildViewById(rootView, id).
package k1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
