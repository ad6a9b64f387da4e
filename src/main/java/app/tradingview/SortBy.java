/*
 * Sort fields for scan queries; the alias is the field name written into the request.
 */
package app.tradingview;

public enum SortBy {
    NAME("name"),
    VALUE_TRADED("Value.Traded");

    private final String alias;

    SortBy(String alias) {
        this.alias = alias;
    }

    public final String getAlias() {
        return alias;
    }
}
