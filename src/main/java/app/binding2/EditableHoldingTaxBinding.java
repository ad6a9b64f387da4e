/*
 * Holds typed references to six child views of a layout whose root is a FrameLayout: a text input
 * layout wrapping a suffixed edit field, a relative layout, an expandable container with its
 * expand icon, and a static text view. The static bind method is the only path to an instance. It
 * resolves all six views in a fixed order and either returns a binding with every field set or
 * throws. The fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class EditableHoldingTaxBinding implements ViewBinding {
  /**
   * Kept so getRoot can hand back the root with its concrete FrameLayout type rather than plain
   * View.
   */
  private final FrameLayout rootView;

  public final TextInputLayout fragmentEditableHoldingIncomeTax;

  public final TextInputEditTextWithSuffix fragmentEditableHoldingIncomeTaxValue;

  public final RelativeLayout fragmentEditableHoldingTax;

  public final ExpandableLinearLayout fragmentEditableHoldingTaxContainer;

  public final ImageView fragmentEditableHoldingTaxExpandIcon;

  public final TextView fragmentEditableHoldingTaxStatic;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private EditableHoldingTaxBinding(FrameLayout rootView,
                                    TextInputLayout fragmentEditableHoldingIncomeTax,
                                    TextInputEditTextWithSuffix fragmentEditableHoldingIncomeTaxValue,
                                    RelativeLayout fragmentEditableHoldingTax,
                                    ExpandableLinearLayout fragmentEditableHoldingTaxContainer,
                                    ImageView fragmentEditableHoldingTaxExpandIcon,
                                    TextView fragmentEditableHoldingTaxStatic) {
    this.rootView = rootView;
    this.fragmentEditableHoldingIncomeTax = fragmentEditableHoldingIncomeTax;
    this.fragmentEditableHoldingIncomeTaxValue = fragmentEditableHoldingIncomeTaxValue;
    this.fragmentEditableHoldingTax = fragmentEditableHoldingTax;
    this.fragmentEditableHoldingTaxContainer = fragmentEditableHoldingTaxContainer;
    this.fragmentEditableHoldingTaxExpandIcon = fragmentEditableHoldingTaxExpandIcon;
    this.fragmentEditableHoldingTaxStatic = fragmentEditableHoldingTaxStatic;
  }

  /**
   * Each step stores the ID in id before searching, so a null result breaks out of the labelled
   * block with id still naming the view that was not found.
   */
  public static EditableHoldingTaxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentEditableHoldingIncomeTax;
      // The lookup is generic, so its result is cast to the declared type on assignment; a view of
      // another class under this ID throws ClassCastException rather than the missing-view error.
      TextInputLayout fragmentEditableHoldingIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditableHoldingIncomeTax == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingIncomeTaxValue;
      TextInputEditTextWithSuffix fragmentEditableHoldingIncomeTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditableHoldingIncomeTaxValue == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingTax;
      RelativeLayout fragmentEditableHoldingTax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditableHoldingTax == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingTaxContainer;
      ExpandableLinearLayout fragmentEditableHoldingTaxContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditableHoldingTaxContainer == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingTaxExpandIcon;
      ImageView fragmentEditableHoldingTaxExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditableHoldingTaxExpandIcon == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingTaxStatic;
      TextView fragmentEditableHoldingTaxStatic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditableHoldingTaxStatic == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new EditableHoldingTaxBinding((FrameLayout) rootView, fragmentEditableHoldingIncomeTax,
          fragmentEditableHoldingIncomeTaxValue, fragmentEditableHoldingTax,
          fragmentEditableHoldingTaxContainer, fragmentEditableHoldingTaxExpandIcon,
          fragmentEditableHoldingTaxStatic);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
