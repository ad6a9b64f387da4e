/*
 * Holds references to twelve views of a layout rooted at a ConstraintLayout: five TextInputLayout
 * fields, each paired with an edit-text field (currency, incomeTax, initialBalance, order, title),
 * plus a delete MaterialButton and a SwitchCompat. The currency and title edit texts are typed as
 * plain TextInputEditText, while the incomeTax, initialBalance and order ones are
 * TextInputEditTextWithSuffix. A view of the wrong class at one of those ids fails its cast in
 * bind. The static bind method resolves all twelve in alphabetical field order and throws on the
 * first missing one, and getRoot returns the root passed to bind.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PortfolioEditableBinding implements k1.a_2 {

    /**
     * Bound separately from currencyValue; the two have distinct ids, so bind can fail on either
     * one on its own.
     */
    public final TextInputLayout currency;

    /**
     * Typed as plain TextInputEditText; titleValue is the only other value field of this type.
     */
    public final TextInputEditText currencyValue;

    /**
     * The only MaterialButton here; bind resolves it third, between the currency pair and the
     * incomeTax pair.
     */
    public final MaterialButton delete;

    public final TextInputLayout incomeTax;

    /**
     * incomeTaxValue, initialBalanceValue and orderValue are all cast to
     * TextInputEditTextWithSuffix in bind, so a plain TextInputEditText at one of those ids throws
     * ClassCastException.
     */
    public final TextInputEditTextWithSuffix incomeTaxValue;

    public final TextInputLayout initialBalance;

    public final TextInputEditTextWithSuffix initialBalanceValue;

    /**
     * Resolved by fragmentPortfolioEditableOrder and paired with orderValue; both must be present
     * for bind to go on to showOnDashboard.
     */
    public final TextInputLayout order;

    public final TextInputEditTextWithSuffix orderValue;

    /**
     * The only field with no paired layout, and the only SwitchCompat; it is the tenth lookup in
     * bind.
     */
    public final SwitchCompat showOnDashboard;

    public final TextInputLayout title;

    public final TextInputEditText titleValue;

    /**
     * The root passed to bind, cast to ConstraintLayout; it is private and reached only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Takes the root first and then the twelve views in field order. It is private, so only bind,
     * which has null-checked every view, creates instances.
     */
    private PortfolioEditableBinding(ConstraintLayout rootView, TextInputLayout currency, TextInputEditText currencyValue, MaterialButton delete, TextInputLayout incomeTax, TextInputEditTextWithSuffix incomeTaxValue, TextInputLayout initialBalance, TextInputEditTextWithSuffix initialBalanceValue, TextInputLayout order, TextInputEditTextWithSuffix orderValue, SwitchCompat showOnDashboard, TextInputLayout title, TextInputEditText titleValue) {
        super();
        this.rootView = rootView;
        this.currency = currency;
        this.currencyValue = currencyValue;
        this.delete = delete;
        this.incomeTax = incomeTax;
        this.incomeTaxValue = incomeTaxValue;
        this.initialBalance = initialBalance;
        this.initialBalanceValue = initialBalanceValue;
        this.order = order;
        this.orderValue = orderValue;
        this.showOnDashboard = showOnDashboard;
        this.title = title;
        this.titleValue = titleValue;
    }

    /**
     * id is set before each of the twelve lookups so the exception names the failing view. A null
     * orderValue, for example, leaves id at fragmentPortfolioEditableOrderValue, and the
     * showOnDashboard, title and titleValue lookups never run.
     */
    public static PortfolioEditableBinding bind(View rootView) {
        int id = R.id.fragmentPortfolioEditableCurrency;
        TextInputLayout currency = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableCurrency);
        if ((currency == null)) {
            String missingId = (rootView.getResources().getResourceName(id));
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.fragmentPortfolioEditableCurrencyValue;
            TextInputEditText currencyValue = (TextInputEditText) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableCurrencyValue);
            if ((currencyValue == null)) {
                String missingId = (rootView.getResources().getResourceName(id));
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.fragmentPortfolioEditableDelete;
                MaterialButton delete = (MaterialButton) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableDelete);
                if ((delete == null)) {
                    String missingId = (rootView.getResources().getResourceName(id));
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.fragmentPortfolioEditableIncomeTax;
                    TextInputLayout incomeTax = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableIncomeTax);
                    if ((incomeTax == null)) {
                        String missingId = (rootView.getResources().getResourceName(id));
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.fragmentPortfolioEditableIncomeTaxValue;
                        TextInputEditTextWithSuffix incomeTaxValue = (TextInputEditTextWithSuffix) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableIncomeTaxValue);
                        if ((incomeTaxValue == null)) {
                            String missingId = (rootView.getResources().getResourceName(id));
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.fragmentPortfolioEditableInitialBalance;
                            TextInputLayout initialBalance = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableInitialBalance);
                            if ((initialBalance == null)) {
                                String missingId = (rootView.getResources().getResourceName(id));
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                id = R.id.fragmentPortfolioEditableInitialBalanceValue;
                                TextInputEditTextWithSuffix initialBalanceValue = (TextInputEditTextWithSuffix) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableInitialBalanceValue);
                                if ((initialBalanceValue == null)) {
                                    String missingId = (rootView.getResources().getResourceName(id));
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                } else {
                                    id = R.id.fragmentPortfolioEditableOrder;
                                    TextInputLayout order = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableOrder);
                                    if ((order == null)) {
                                        String missingId = (rootView.getResources().getResourceName(id));
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    } else {
                                        id = R.id.fragmentPortfolioEditableOrderValue;
                                        TextInputEditTextWithSuffix orderValue = (TextInputEditTextWithSuffix) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableOrderValue);
                                        if ((orderValue == null)) {
                                            String missingId = (rootView.getResources().getResourceName(id));
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                        } else {
                                            id = R.id.fragmentPortfolioEditableShowOnDashboard;
                                            // A view at this id that is not a SwitchCompat throws
                                            // ClassCastException here, before the null check runs.
                                            SwitchCompat showOnDashboard = (SwitchCompat) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableShowOnDashboard);
                                            if ((showOnDashboard == null)) {
                                                String missingId = (rootView.getResources().getResourceName(id));
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                            } else {
                                                id = R.id.fragmentPortfolioEditableTitle;
                                                TextInputLayout title = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableTitle);
                                                if ((title == null)) {
                                                    String missingId = (rootView.getResources().getResourceName(id));
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                } else {
                                                    id = R.id.fragmentPortfolioEditableTitleValue;
                                                    // Resolved last, so every earlier view must be
                                                    // present before a missing titleValue can be
                                                    // reported.
                                                    TextInputEditText titleValue = (TextInputEditText) k1.b_2.a(rootView, R.id.fragmentPortfolioEditableTitleValue);
                                                    if ((titleValue == null)) {
                                                        String missingId = (rootView.getResources().getResourceName(id));
                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                    } else {
                                                        // The root is cast to ConstraintLayout only after
                                                        // all twelve views are found, so a root of another
                                                        // type throws ClassCastException here.
                                                        return new PortfolioEditableBinding((ConstraintLayout) rootView, currency, currencyValue, delete, incomeTax, incomeTaxValue, initialBalance, initialBalanceValue, order, orderValue, showOnDashboard, title, titleValue);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
