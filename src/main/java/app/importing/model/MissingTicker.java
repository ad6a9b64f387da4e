/*
 * A value type for a ticker String and its description, with equals, hashCode and toString all
 * derived from both fields.
 */
package app.importing.model;

import dy.s_2;

public final class MissingTicker {

    private final String ticker;

    private final String description;

    public final String getTicker() {
        return this.ticker;
    }

    public final String getDescription() {
        return this.description;
    }

    public MissingTicker(String ticker, String description) {
        super();
        this.ticker = ticker;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference is equal and any other type is not; otherwise the ticker and then
        // the description are compared through s_2.b.
        if (this != o) {
            if (o instanceof MissingTicker) {
                MissingTicker other = (MissingTicker)o;
                if (!s_2.b(this.ticker, other.ticker)) {
                    return false;
                }

                if (!s_2.b(this.description, other.description)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "MissingTicker(ticker=" + this.ticker + ", description=" + this.description + ")";
    }

    @Override
    public int hashCode() {
        String tickerValue = this.ticker;

        // The hash is tickerHash*31 + descriptionHash, so hashes of 1 and 1 give 32. A null ticker
        // or description makes this throw NullPointerException, even though equals would still
        // compare such an instance.
        int result = tickerValue.hashCode();

        result = result * 31 + this.description.hashCode();
        return result;
    }
}
