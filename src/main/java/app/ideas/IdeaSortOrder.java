/*
 * The two orders ideas can be listed by, RECENT and TREND.
 */
package app.ideas;

public enum IdeaSortOrder {
    RECENT,
    TREND
}
