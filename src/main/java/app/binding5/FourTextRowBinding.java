/*
 * View binding for a LinearLayout row with name, quantity, price and total TextViews. bind fetches
 * them in that order and returns a binding only when all four exist. PortfolioBriefBinding also
 * binds its summary child with this class, so a missing id here makes that binding fail too.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class FourTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  private FourTextRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView nameText, @NonNull final TextView quantityText,
      @NonNull final TextView priceText, @NonNull final TextView totalText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTextRowBinding bind(@NonNull final View rootView) {
    // i names the lookup in progress; with name_text and quantity_text present and price_text
    // absent, the throw reports price_text.
    int i = R.id.name_text;
    final TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (nameText != null) {
      i = R.id.quantity_text;
      final TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (quantityText != null) {
        i = R.id.price_text;
        final TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (priceText != null) {
          i = R.id.total_text;
          final TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (totalText != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FourTextRowBinding((LinearLayout) rootView, nameText, quantityText, priceText, totalText);
          }
        }
      }
    }
    // The exception carries the full resource name so the missing view can be found in the layout.
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
