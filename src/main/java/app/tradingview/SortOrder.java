/*
 * Sort directions; buildQuery writes the lowercased constant name into the query.
 */
package app.tradingview;

public enum SortOrder {
    ASC,
    DESC
}
