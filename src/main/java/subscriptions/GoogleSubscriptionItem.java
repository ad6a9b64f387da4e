/*
 * Wraps one subscription offer and a discount flag as a list item that a diffing adapter can
 * compare. isItemSame decides whether an old and a new item stand for the same row, by product id
 * and discount flag. isContentSame falls back to full equality, which compares the whole
 * SubscriptionData as well as the flag. equals and hashCode use the same two fields, so equal
 * items always hash alike.
 */
package subscriptions;

import chartperiod.SubscriptionData;

import app.chips.DiffableItem;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSubscriptionItem extends DiffableItem {
    private final boolean discount;
    private final SubscriptionData subscription;

    public GoogleSubscriptionItem(SubscriptionData subscription, boolean discount) {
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
        // An item of any other type, GoogleSubscriptionWithPhrasesItem included, is never the same
        // row, even with an equal product id.
        if (newItem instanceof GoogleSubscriptionItem) {
            GoogleSubscriptionItem item = (GoogleSubscriptionItem) newItem;
            // Two offers of one product with different discount flags are separate rows. Other
            // changes inside SubscriptionData keep the row and are reported as content changes by
            // isContentSame.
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
        if (!(other instanceof GoogleSubscriptionItem)) {
            return false;
        }
        GoogleSubscriptionItem googleSubscriptionItem = (GoogleSubscriptionItem) other;
        return Intrinsics.areEqual(this.subscription, googleSubscriptionItem.subscription) && this.discount == googleSubscriptionItem.discount;
    }

    public int hashCode() {
        // The subscription hash is multiplied by 31 and the flag adds 0 or 1. For example, a
        // subscription hash of 10 with discount true gives 311.
        return (this.subscription.hashCode() * 31) + (this.discount ? 1 : 0);
    }

    public String toString() {
        return "GoogleSubscriptionField(subscription=" + this.subscription + ", isDiscount=" + this.discount + ")";
    }
}
