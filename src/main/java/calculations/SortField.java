/*
 * Enumerates the three sort keys: ADDED, TICKER and VALUE.
 */
package calculations;

public enum SortField {
	ADDED, TICKER, VALUE
}
