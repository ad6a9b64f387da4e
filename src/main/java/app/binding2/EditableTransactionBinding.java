/*
 * Holds typed references to eight views of a layout rooted at a ConstraintLayout: a LinearLayout
 * container, a delete Button, a plain View spacer, a note TextInputLayout, and three
 * MaterialButtons for buy, dividend and sell together with a MaterialButtonToggleGroup. Instances
 * come only from the static bind method. bind resolves each view from the given root in field
 * order and throws a NullPointerException naming the first id whose lookup returns null. The root
 * is reachable through both getRoot and getRootView, which return the same object.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velleto.investgeros.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class EditableTransactionBinding implements k1.a_2 {

    /**
     * Only the container itself is bound; this class holds no references to any of its children.
     */
    public final LinearLayout transactionContainer;

    public final Button transactionDelete;

    /**
     * Declared as a plain View, so bind stores the lookup result without a cast, and a view of any
     * class at this id satisfies the binding.
     */
    public final View transactionFabSpace;

    public final TextInputLayout transactionNote;

    /**
     * typeBuy, typeDividend and typeSell are bound as individual buttons in addition to
     * typeToggle, so callers can reach one button without going through the group.
     */
    public final MaterialButton typeBuy;

    public final MaterialButton typeDividend;

    public final MaterialButton typeSell;

    /**
     * Bound last in bind, so a missing toggle group is reported only after all seven earlier views
     * were found.
     */
    public final MaterialButtonToggleGroup typeToggle;

    /**
     * The root passed to bind, cast to ConstraintLayout and exposed through both getRootView and
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already null-checked every view
     * argument.
     */
    private EditableTransactionBinding(ConstraintLayout rootView, LinearLayout transactionContainer, Button transactionDelete, View transactionFabSpace, TextInputLayout transactionNote, MaterialButton typeBuy, MaterialButton typeDividend, MaterialButton typeSell, MaterialButtonToggleGroup typeToggle) {
        super();
        this.rootView = rootView;
        this.transactionContainer = transactionContainer;
        this.transactionDelete = transactionDelete;
        this.transactionFabSpace = transactionFabSpace;
        this.transactionNote = transactionNote;
        this.typeBuy = typeBuy;
        this.typeDividend = typeDividend;
        this.typeSell = typeSell;
        this.typeToggle = typeToggle;
    }

    /**
     * Returns the same stored root as getRoot; either can be used.
     */
    public ConstraintLayout getRootView() {
        return (this.rootView);
    }

    /**
     * Lookups run in field order, and id is set before each one so the thrown message names the
     * view that failed. If typeSell is missing, id holds fragmentEditableTransactionTypeSell and
     * typeToggle is never looked up.
     */
    public static EditableTransactionBinding bind(View rootView) {
        int id = R.id.fragmentEditableTransactionContainer;
        LinearLayout transactionContainer = (LinearLayout) k1.b_2.a(rootView, R.id.fragmentEditableTransactionContainer);
        if ((transactionContainer == null)) {
            String missingId = (rootView.getResources().getResourceName(id));
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.fragmentEditableTransactionDelete;
            Button transactionDelete = (Button) k1.b_2.a(rootView, R.id.fragmentEditableTransactionDelete);
            if ((transactionDelete == null)) {
                String missingId = (rootView.getResources().getResourceName(id));
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.fragmentEditableTransactionFabSpace;
                // Unlike the other lookups, this result is stored without a cast because the field
                // is declared as View.
                View transactionFabSpace = k1.b_2.a(rootView, R.id.fragmentEditableTransactionFabSpace);
                if ((transactionFabSpace == null)) {
                    String missingId = (rootView.getResources().getResourceName(id));
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.fragmentEditableTransactionNote;
                    TextInputLayout transactionNote = (TextInputLayout) k1.b_2.a(rootView, R.id.fragmentEditableTransactionNote);
                    if ((transactionNote == null)) {
                        String missingId = (rootView.getResources().getResourceName(id));
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.fragmentEditableTransactionTypeBuy;
                        MaterialButton typeBuy = (MaterialButton) k1.b_2.a(rootView, R.id.fragmentEditableTransactionTypeBuy);
                        if ((typeBuy == null)) {
                            String missingId = (rootView.getResources().getResourceName(id));
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.fragmentEditableTransactionTypeDividend;
                            MaterialButton typeDividend = (MaterialButton) k1.b_2.a(rootView, R.id.fragmentEditableTransactionTypeDividend);
                            if ((typeDividend == null)) {
                                String missingId = (rootView.getResources().getResourceName(id));
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                id = R.id.fragmentEditableTransactionTypeSell;
                                MaterialButton typeSell = (MaterialButton) k1.b_2.a(rootView, R.id.fragmentEditableTransactionTypeSell);
                                if ((typeSell == null)) {
                                    String missingId = (rootView.getResources().getResourceName(id));
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                } else {
                                    id = R.id.fragmentEditableTransactionTypeToggle;
                                    MaterialButtonToggleGroup typeToggle = (MaterialButtonToggleGroup) k1.b_2.a(rootView, R.id.fragmentEditableTransactionTypeToggle);
                                    if ((typeToggle == null)) {
                                        String missingId = (rootView.getResources().getResourceName(id));
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    } else {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all eight views were resolved, so a root of another type
                                        // throws ClassCastException at this point.
                                        return new EditableTransactionBinding((ConstraintLayout) rootView, transactionContainer, transactionDelete, transactionFabSpace, transactionNote, typeBuy, typeDividend, typeSell, typeToggle);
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
     * Same object as getRootView, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
