// k1.ViewBindings stands for androidx.viewbinding.ViewBindings.
package k1;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Looks for id among rootView's direct children and returns null when rootView is not a
     * ViewGroup or no child matches.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
