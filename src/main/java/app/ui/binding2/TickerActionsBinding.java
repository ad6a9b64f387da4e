/*
 * View binding for a ticker action row: an icon, a price label, and buy and sell buttons. inflate
 * attaches the layout to the given parent and binds against that parent, so the parent is the root
 * that getRoot returns. bind can also be called on any view tree that was built elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.ids2.ViewIds;
import app.ids2.ViewLayouts;

public final class TickerActionsBinding implements ViewBinding {
  private final @NonNull View rootView;

  public final @NonNull MaterialButton buyButton;

  public final @NonNull TextView priceText;

  public final @NonNull MaterialButton sellButton;

  public final @NonNull ImageView tickerIcon;

  /**
   * The constructor takes the views in lookup order rather than field declaration order, and bind
   * passes them in that same order.
   */
  private TickerActionsBinding(@NonNull View rootView, @NonNull ImageView tickerIcon,
      @NonNull MaterialButton buyButton, @NonNull TextView priceText,
      @NonNull MaterialButton sellButton) {
    this.rootView = rootView;
    this.tickerIcon = tickerIcon;
    this.buyButton = buyButton;
    this.priceText = priceText;
    this.sellButton = sellButton;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull TickerActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ViewLayouts.tickerActions, parent);
    return bind(parent);
  }

  public static @NonNull TickerActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break lands on the shared error path
    // holding the ID of the view that was not found. The order is icon, buy, price, sell.
    missingId: {
      id = ViewIds.tickerIcon;
      ImageView tickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickerIcon == null) {
        break missingId;
      }

      id = ViewIds.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.sellButton;
      MaterialButton sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      return new TickerActionsBinding((View) rootView, tickerIcon, buyButton, priceText,
          sellButton);
    }
    // getResourceName turns the numeric ID into its resource name for the message. A missing sell
    // button, for instance, is reported only after the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
