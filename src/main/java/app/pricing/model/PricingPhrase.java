/*
 * Immutable title and price text pair. Each argument is passed to s_2.g with its name before it is
 * stored. The constructor takes title first, though price is declared first among the fields.
 */
package app.pricing.model;

import dy.s_2;

public final class PricingPhrase {
    private final String price;
    private final String title;

    public PricingPhrase(String title, String price) {
        s_2.g(title, "title");
        s_2.g(price, "price");
        this.title = title;
        this.price = price;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PricingPhrase)) {
            return false;
        }
        PricingPhrase pricingPhrase = (PricingPhrase) other;
        // title is checked through s_2.b before price, and the method returns false at the first
        // field that fails.
        if (!s_2.b(this.title, pricingPhrase.title)) {
            return false;
        }
        return s_2.b(this.price, pricingPhrase.price);
    }

    public int hashCode() {
        // Hash is title hash * 31 + price hash, the same pattern ChartRangeInterval uses.
        return (this.title.hashCode() * 31) + this.price.hashCode();
    }

    public String toString() {
        return "PricingPhrase(title=" + this.title + ", price=" + this.price + ")";
    }
}
