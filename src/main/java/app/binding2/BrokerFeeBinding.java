/*
 * Holds typed references to six views of a layout whose root is a LinearLayout: three
 * TextInputLayout fields and three TextInputEditTextWithSuffix fields, one pair each for a
 * per-security absolute fee, a per-transaction absolute fee and a per-transaction percent fee. The
 * constructor is private, so the static bind method is the only way to get an instance. bind
 * resolves each view from the given root in a fixed order and stops at the first one that comes
 * back null. Callers then read the public final fields, and getRoot hands back the root that bind
 * received.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.textfield.TextInputLayout;

public final class BrokerFeeBinding implements k1.a_2 {

    /**
     * Paired with feeSecurityAbsoluteValue, but each has its own id, so bind can fail on either
     * one on its own.
     */
    public final TextInputLayout feeSecurityAbsolute;

    public final TextInputEditTextWithSuffix feeSecurityAbsoluteValue;

    public final TextInputLayout feeTransactionAbsolute;

    public final TextInputEditTextWithSuffix feeTransactionAbsoluteValue;

    public final TextInputLayout feeTransactionPercent;

    public final TextInputEditTextWithSuffix feeTransactionPercentValue;

    /**
     * The root passed to bind, cast to LinearLayout; it is private and reached only through
     * getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already null-checked every view
     * argument.
     */
    private BrokerFeeBinding(LinearLayout rootView, TextInputLayout feeSecurityAbsolute, TextInputEditTextWithSuffix feeSecurityAbsoluteValue, TextInputLayout feeTransactionAbsolute, TextInputEditTextWithSuffix feeTransactionAbsoluteValue, TextInputLayout feeTransactionPercent, TextInputEditTextWithSuffix feeTransactionPercentValue) {
        super();
        this.rootView = rootView;
        this.feeSecurityAbsolute = feeSecurityAbsolute;
        this.feeSecurityAbsoluteValue = feeSecurityAbsoluteValue;
        this.feeTransactionAbsolute = feeTransactionAbsolute;
        this.feeTransactionAbsoluteValue = feeTransactionAbsoluteValue;
        this.feeTransactionPercent = feeTransactionPercent;
        this.feeTransactionPercentValue = feeTransactionPercentValue;
    }

    /**
     * Resolves each child in field order by passing the root and an R.id to k1.b_2.a, then casts
     * the result to the field's type. A view of a different class at one of these ids throws
     * ClassCastException.
     */
    public static BrokerFeeBinding bind(View rootView) {
        // id is updated before each lookup so that the message names the id that failed. For
        // example, a null third lookup leaves id at fragmentBrokerFeeTransactionAbsolute, and the
        // last three lookups never run.
        int id = R.id.fragmentBrokerFeeSecurityAbsolute;
        TextInputLayout feeSecurityAbsolute = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentBrokerFeeSecurityAbsolute);
        if ((feeSecurityAbsolute == null)) {
            String missingId = (rootView.getResources().getResourceName(id));
            // getResourceName returns the full package:type/entry name, so the message identifies
            // the missing view exactly.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.fragmentBrokerFeeSecurityAbsoluteValue;
            TextInputEditTextWithSuffix feeSecurityAbsoluteValue = (TextInputEditTextWithSuffix) k1.b_2.a(rootView, R.id.fragmentBrokerFeeSecurityAbsoluteValue);
            if ((feeSecurityAbsoluteValue == null)) {
                String missingId = (rootView.getResources().getResourceName(id));
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.fragmentBrokerFeeTransactionAbsolute;
                TextInputLayout feeTransactionAbsolute = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentBrokerFeeTransactionAbsolute);
                if ((feeTransactionAbsolute == null)) {
                    String missingId = (rootView.getResources().getResourceName(id));
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.fragmentBrokerFeeTransactionAbsoluteValue;
                    TextInputEditTextWithSuffix feeTransactionAbsoluteValue = (TextInputEditTextWithSuffix) k1.b_2.a(rootView, R.id.fragmentBrokerFeeTransactionAbsoluteValue);
                    if ((feeTransactionAbsoluteValue == null)) {
                        String missingId = (rootView.getResources().getResourceName(id));
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.fragmentBrokerFeeTransactionPercent;
                        TextInputLayout feeTransactionPercent = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentBrokerFeeTransactionPercent);
                        if ((feeTransactionPercent == null)) {
                            String missingId = (rootView.getResources().getResourceName(id));
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.fragmentBrokerFeeTransactionPercentValue;
                            TextInputEditTextWithSuffix feeTransactionPercentValue = (TextInputEditTextWithSuffix) k1.b_2.a(rootView, R.id.fragmentBrokerFeeTransactionPercentValue);
                            if ((feeTransactionPercentValue == null)) {
                                String missingId = (rootView.getResources().getResourceName(id));
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                // The root is cast to LinearLayout only after all six views are
                                // found, so a root of another type throws ClassCastException here
                                // rather than earlier.
                                return new BrokerFeeBinding((LinearLayout) rootView, feeSecurityAbsolute, feeSecurityAbsoluteValue, feeTransactionAbsolute, feeTransactionAbsoluteValue, feeTransactionPercent, feeTransactionPercentValue);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same object that was passed to bind, typed narrowly as LinearLayout rather than
     * View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
