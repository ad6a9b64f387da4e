/*
 * Wraps a Labeled subscription in a ClickEvent subtype. The constructor rejects a null
 * subscription through Intrinsics, and getSubscription returns the stored reference.
 */
package app.subscription;

import app.chips.ClickEvent;
import app.item.Labeled;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewModel extends ClickEvent {
    private final Labeled subscription;

    public SubscriptionViewModel(Labeled subscription) {
        super(0, null, 3, null);
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription = subscription;
    }

    public final Labeled getSubscription() {
        return this.subscription;
    }
}
