/*
 * Enumerates the two time spans, ALL_TIME and DAILY.
 */
package calculations;

public enum TimePeriod {
    ALL_TIME,
    DAILY,
}
