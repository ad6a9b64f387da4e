/*
 * Inflates a list row layout into a View for a given parent and layout resource id. The shared
 * INSTANCE is passed as the inflater when the holdings list delegate is built.
 */
package app.holdings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cy.p_2;

import dy.s_2;
import dy.u_2;

public final class HoldingItemInflater extends u_2 implements p_2 {
    public static final HoldingItemInflater INSTANCE = new HoldingItemInflater();

    public HoldingItemInflater() {
        super(2);
    }

    /**
     * Inflating with attachToRoot false uses the parent's layout params but returns the row
     * unattached, so the list can add it itself.
     */
    public final View inflateItem(ViewGroup parent, int layoutResId) {
        s_2.g(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        s_2.f(view, "from(parent.context).inf\u2026          false\n        )");
        return view;
    }

    @Override
    public Object invoke(Object parent, Object layoutResId) {
        return inflateItem((ViewGroup) parent, ((Number) layoutResId).intValue());
    }

}
