/*
 * Maps a subscription to the list item that presents it and supplies the two list delegates that
 * draw those items. Callers use the shared INSTANCE. resolveAction picks the item type from the
 * number of entries, and createDelegates wires the delegates to a single action listener.
 */
package app.subscriptions.delegates;

import app.chips.DiffableItem;
import app.item.Labeled;

import chartperiod.SubscriptionData;

import kotlin.jvm.functions.Function1;

import dy.s_2;

import subscriptions.GoogleSubscriptionItem;
import subscriptions.GoogleSubscriptionWithPhrasesItem;
import subscriptions.PhrasesDelegate;
import subscriptions.SubscriptionDelegate;

public final class SubscriptionActionFactory {
    public static final SubscriptionActionFactory INSTANCE = new SubscriptionActionFactory();

    private SubscriptionActionFactory() {}

    /**
     * The subscription is cast to SubscriptionData, so any other Labeled type throws
     * ClassCastException. A null return means the item is not shown.
     */
    public final DiffableItem resolveAction(Labeled subscription, boolean allowDiscount) {
        s_2.g(subscription, "subscription");
        SubscriptionData data = (SubscriptionData) subscription;
        boolean isDiscount = data.isDiscount();

        // Discounted subscriptions are only offered when the caller allows it.
        if (isDiscount && !allowDiscount)
            return null;

        // Exactly one entry gives a GoogleSubscriptionItem flagged by isDiscount. Zero or several
        // entries give the phrases item, flagged when either isDiscount or hasDiscount is true.
        // For example, two entries with a non-discount plan that hasDiscount is still flagged.
        return data.getEntries().size() == 1 ? (new GoogleSubscriptionItem(data, isDiscount)) : new GoogleSubscriptionWithPhrasesItem(data, (isDiscount || data.hasDiscount()));
    }

    /**
     * Returns the subscription delegate first and the phrases delegate second, both with the same
     * listener.
     */
    public final ku.b_2[] createDelegates(Function1 actionListener) {
        s_2.g(actionListener, "actionListener");
        return new ku.b_2[]{
                SubscriptionDelegate.createSubscriptionDelegate(actionListener),
                PhrasesDelegate.createPhrasesDelegate(actionListener)
        };
    }
}
