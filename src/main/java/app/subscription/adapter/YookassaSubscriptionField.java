/*
 * Wraps a YookassaProduct as a diffable list item so subscription cards can be compared across
 * list updates. Equality, hash code and string form all come from the wrapped product.
 */
package app.subscription.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.chips.DiffableItem;

import payment.YookassaProduct;

public final class YookassaSubscriptionField extends DiffableItem {

    private final YookassaProduct subscription;

    public YookassaSubscriptionField(YookassaProduct subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription = subscription;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        // Content counts as the same only when the whole wrapped product is equal, as decided by
        // equals below.
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        // Two fields are the same item only when both the product id and the highlighted flag
        // match. For example, the same id with highlighting toggled is reported as a different
        // item rather than as a content change.
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (newItem instanceof YookassaSubscriptionField) {
            YookassaSubscriptionField other = (YookassaSubscriptionField) newItem;
            return Intrinsics.areEqual(other.subscription.getId(), subscription.getId())
                    && other.subscription.isHighlighted() ==  subscription.isHighlighted();
        }
        return false;
    }

    public final YookassaProduct subscription() {
        return this.subscription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof YookassaSubscriptionField))
            return false;
        YookassaSubscriptionField other = (YookassaSubscriptionField) o;
        if (!Intrinsics.areEqual(this.subscription, other.subscription))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.subscription.hashCode();
    }

    @Override
    public String toString() {
        return "YookassaSubscriptionField(subscription=" + this.subscription + ")";
    }
}
