/*
 * Creates a row view for a given layout id inside a parent, acting as the inflater for content
 * edge rows.
 */
package app.chips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cy.p_2;

import dy.s_2;
import dy.u_2;

public final class ContentEdgeInflater extends u_2 implements p_2 {
    public static final ContentEdgeInflater INSTANCE = new ContentEdgeInflater();

    public ContentEdgeInflater() {
        super(2);
    }

    public final View inflateView(ViewGroup parent, int layoutId) {
        s_2.g(parent, "parent");
        // attachToRoot is false: the parent supplies context and layout params, but the view is
        // returned unattached for the caller to add.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        s_2.f(inflate, "from(parent.context).inf…          false\n        )");
        return inflate;
    }

    @Override
    public Object invoke(Object parent, Object layoutId) {
        return inflateView((ViewGroup) parent, ((Number) layoutId).intValue());
    }
}
