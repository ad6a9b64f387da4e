/*
 * Two sort directions, ascending and descending.
 */
package dividends;

public enum SortOrder {
    ASC,
    DESC
}
