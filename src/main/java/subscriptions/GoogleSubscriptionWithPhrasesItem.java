/*
 * Holds a subscription offer and a discount flag for the row that lists every pricing phrase of
 * the offer. Row identity is the product id plus the flag (isItemSame). Content equality is full
 * equals over SubscriptionData and the flag (isContentSame). The identity rules match
 * GoogleSubscriptionItem but are checked only against this type, so the diffing adapter never
 * treats the two kinds of row as the same one.
 */
package subscriptions;

import chartperiod.SubscriptionData;

import app.chips.DiffableItem;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSubscriptionWithPhrasesItem extends DiffableItem {
    private final boolean discount;
    private final SubscriptionData subscription;

    public GoogleSubscriptionWithPhrasesItem(SubscriptionData subscription, boolean discount) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription = subscription;
        this.discount = discount;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(this, newItem);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A GoogleSubscriptionItem with the same product id still returns false here, because the
        // type check comes first.
        if (newItem instanceof GoogleSubscriptionWithPhrasesItem) {
            GoogleSubscriptionWithPhrasesItem item = (GoogleSubscriptionWithPhrasesItem) newItem;
            // The product id is read through getProductDetails on both items. Identity ignores the
            // offer details, so a changed pricing phase list counts as a content change.
            return Intrinsics.areEqual(item.subscription.getProductDetails().getProductId(), this.subscription.getProductDetails().getProductId()) && item.discount == this.discount;
        }
        return false;
    }

    public final SubscriptionData getSubscription() {
        return this.subscription;
    }

    public final boolean isDiscount() {
        return this.discount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleSubscriptionWithPhrasesItem)) {
            return false;
        }
        GoogleSubscriptionWithPhrasesItem googleSubscriptionWithPhrasesItem = (GoogleSubscriptionWithPhrasesItem) other;
        return Intrinsics.areEqual(this.subscription, googleSubscriptionWithPhrasesItem.subscription) && this.discount == googleSubscriptionWithPhrasesItem.discount;
    }

    public int hashCode() {
        // Uses the same fields as equals: the subscription hash times 31, plus 1 when discounted.
        // For example, a hash of 7 gives 218 with a discount and 217 without.
        return (this.subscription.hashCode() * 31) + (this.discount ? 1 : 0);
    }

    public String toString() {
        return "GoogleSubscriptionWithPhrasesField(subscription=" + this.subscription + ", isDiscount=" + this.discount + ")";
    }
}
