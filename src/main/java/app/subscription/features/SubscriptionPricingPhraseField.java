/*
 * Wraps one PricingPhrase as a list item and defines identity, content sameness, equality and hash
 * purely by that phrase. Two fields with equal phrases are therefore the same item with the same
 * content.
 */
package app.subscription.features;

import app.chips.DiffableItem;
import app.pricing.model.PricingPhrase;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPricingPhraseField extends DiffableItem {
    private final PricingPhrase phrase;

    public SubscriptionPricingPhraseField(PricingPhrase phrase) {
        super();
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        this.phrase = phrase;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (newItem instanceof SubscriptionPricingPhraseField) && Intrinsics.areEqual(((SubscriptionPricingPhraseField) newItem).phrase, phrase);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses the same test as isContentSame, so a changed phrase makes the old and new fields
        // different items rather than one item with new content. Any other item type gives false.
        return (newItem instanceof SubscriptionPricingPhraseField) && Intrinsics.areEqual(((SubscriptionPricingPhraseField) newItem).phrase, phrase);
    }

    public final PricingPhrase getPhrase() {
        return phrase;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionPricingPhraseField)) {
            return false;
        }
        SubscriptionPricingPhraseField other = (SubscriptionPricingPhraseField) o;
        if (!Intrinsics.areEqual(phrase, other.phrase)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only phrase, and phrase is never null after the
        // constructor check.
        return phrase.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionPricingPhraseField(phrase=" + phrase + ")";
    }
}
