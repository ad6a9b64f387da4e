/*
 * Stateless singleton that turns a subscription into a list item, or into nothing, and supplies
 * the click delegate for such items.
 */
package app.adapters;

import app.chips.DiffableItem;
import app.item.Labeled;
import payment.YookassaProduct;
import app.subscription.adapter.SubscriptionAdapters;
import app.subscription.adapter.YookassaSubscriptionField;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class SubscriptionMapper {
  public static final SubscriptionMapper INSTANCE = new SubscriptionMapper();

  private SubscriptionMapper() {}

  /**
   * Any Labeled that is not a YookassaProduct throws ClassCastException at the cast. For example,
   * isHighlighted true with showHighlighted false returns null, so callers must handle null. Every
   * other combination returns a YookassaSubscriptionField.
   */
  public final DiffableItem toSubscriptionItem(Labeled subscription, boolean showHighlighted) {
    Intrinsics.g(subscription, "subscription");
    var yookassaProduct = (YookassaProduct) subscription;
    // Highlighted products are only mapped when explicitly requested
    return (!yookassaProduct.isHighlighted() || showHighlighted) ?
        new YookassaSubscriptionField(yookassaProduct) : null;
  }

  public final ku.b_2 toActionDelegate(Function1 actionListener) {
    Intrinsics.g(actionListener, "actionListener");
    return SubscriptionAdapters.subscriptionDelegate(actionListener);
  }
}
