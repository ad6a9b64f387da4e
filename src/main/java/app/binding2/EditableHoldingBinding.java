/*
 * Binds an inflated holding-editing layout rooted in a FrameLayout. It exposes a name and a ticker
 * symbol, each as an input layout, a suffix-capable text field and a static text view, plus an
 * expand icon, a static container and an expandable ticker container. bind fetches the nine
 * children in declaration order through b_2.a, stops at the first null and throws with that id's
 * resource name, and otherwise builds the immutable binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.textfield.TextInputLayout;

import k1.a_2;
import k1.b_2;

public final class EditableHoldingBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Input layout for the name. Its edit field nameValue and the plain text view nameStatic are
   * fetched by their own ids, not reached through this object.
   */
  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextView nameStatic;

  @NonNull
  public final TextInputEditTextWithSuffix nameValue;

  @NonNull
  public final RelativeLayout staticContainer;

  @NonNull
  public final ExpandableLinearLayout tickerContainer;

  @NonNull
  public final TextInputLayout tickerSymbol;

  @NonNull
  public final TextView tickerSymbolStatic;

  @NonNull
  public final TextInputEditTextWithSuffix tickerSymbolValue;

  private EditableHoldingBinding(@NonNull FrameLayout rootView, @NonNull ImageView expandIcon,
      @NonNull TextInputLayout name, @NonNull TextView nameStatic,
      @NonNull TextInputEditTextWithSuffix nameValue,
      @NonNull RelativeLayout staticContainer, @NonNull ExpandableLinearLayout tickerContainer,
      @NonNull TextInputLayout tickerSymbol, @NonNull TextView tickerSymbolStatic,
      @NonNull TextInputEditTextWithSuffix tickerSymbolValue) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.name = name;
    this.nameStatic = nameStatic;
    this.nameValue = nameValue;
    this.staticContainer = staticContainer;
    this.tickerContainer = tickerContainer;
    this.tickerSymbol = tickerSymbol;
    this.tickerSymbolStatic = tickerSymbolStatic;
    this.tickerSymbolValue = tickerSymbolValue;
  }

  /**
   * The root is cast to FrameLayout only at the constructor call, after all lookups. A wrongly
   * typed root therefore surfaces as ClassCastException only once every child was found.
   */
  @NonNull
  public static EditableHoldingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides the reported id. If both the expand icon and the ticker value are
      // absent, the exception names the expand icon's id.
      id = R.id.fragmentEditableHoldingPortfolioExpandIcon;
      ImageView expandIcon = (ImageView) b_2.a(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingPortfolioName;
      TextInputLayout name = (TextInputLayout) b_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingPortfolioNameStatic;
      TextView nameStatic = (TextView) b_2.a(rootView, id);
      if (nameStatic == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingPortfolioNameValue;
      TextInputEditTextWithSuffix nameValue = (TextInputEditTextWithSuffix) b_2.a(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingPortfolioStaticContainer;
      RelativeLayout staticContainer = (RelativeLayout) b_2.a(rootView, id);
      if (staticContainer == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingPortfolioTickerContainer;
      ExpandableLinearLayout tickerContainer = (ExpandableLinearLayout) b_2.a(rootView, id);
      if (tickerContainer == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingTickerSymbol;
      TextInputLayout tickerSymbol = (TextInputLayout) b_2.a(rootView, id);
      if (tickerSymbol == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingTickerSymbolStatic;
      TextView tickerSymbolStatic = (TextView) b_2.a(rootView, id);
      if (tickerSymbolStatic == null) {
        break missingId;
      }

      id = R.id.fragmentEditableHoldingTickerSymbolValue;
      // A view of another type under this id fails the cast with ClassCastException instead of
      // producing the missing-view message.
      TextInputEditTextWithSuffix tickerSymbolValue =
          (TextInputEditTextWithSuffix) b_2.a(rootView, id);
      if (tickerSymbolValue == null) {
        break missingId;
      }

      return new EditableHoldingBinding((FrameLayout) rootView, expandIcon, name, nameStatic,
          nameValue, staticContainer, tickerContainer, tickerSymbol, tickerSymbolStatic,
          tickerSymbolValue);
    }
    // id still holds the value assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the FrameLayout passed to bind, the same object on every call.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
