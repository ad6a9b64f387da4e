/*
 * Holds three TextView references, for company, symbol and value, from a layout rooted at a
 * ConstraintLayout. The static bind method resolves them in that order. A missing view stops
 * binding with a NullPointerException that names its id, and getRoot returns the root that was
 * passed in.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velleto.investgeros.R;

public final class HoldingItemBinding implements k1.a_2 {

    public final TextView holdingCompany;

    public final TextView holdingSymbol;

    public final TextView holdingValue;

    private final ConstraintLayout rootView;

    private HoldingItemBinding(ConstraintLayout rootView, TextView holdingCompany, TextView holdingSymbol, TextView holdingValue) {
        super();
        this.rootView = rootView;
        this.holdingCompany = holdingCompany;
        this.holdingSymbol = holdingSymbol;
        this.holdingValue = holdingValue;
    }

    /**
     * Each id is stored in id before its lookup so the message names the view that failed. If
     * listItemHoldingSymbol is missing, holdingValue is never looked up.
     */
    public static HoldingItemBinding bind(View rootView) {
        int id = R.id.listItemHoldingCompany;
        TextView holdingCompany = (TextView) k1.b_2.a(rootView, R.id.listItemHoldingCompany);
        if ((holdingCompany == null)) {
            String missingId = (rootView.getResources().getResourceName(id));
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.listItemHoldingSymbol;
            TextView holdingSymbol = (TextView) k1.b_2.a(rootView, R.id.listItemHoldingSymbol);
            if ((holdingSymbol == null)) {
                String missingId = (rootView.getResources().getResourceName(id));
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.listItemHoldingValue;
                TextView holdingValue = (TextView) k1.b_2.a(rootView, R.id.listItemHoldingValue);
                if ((holdingValue == null)) {
                    String missingId = (rootView.getResources().getResourceName(id));
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    // The root is cast to ConstraintLayout only after all three TextViews are
                    // found, so a root of another type fails here with ClassCastException.
                    return new HoldingItemBinding((ConstraintLayout) rootView, holdingCompany, holdingSymbol, holdingValue);
                }
            }
        }
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
