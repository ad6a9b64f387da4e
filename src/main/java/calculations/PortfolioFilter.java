/*
 * Enumerates the two portfolio filter choices, ALL and OPENED.
 */
package calculations;

public enum PortfolioFilter {
    ALL,
    OPENED;
}
