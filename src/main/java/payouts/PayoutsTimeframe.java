/*
 * Two-value timeframe for payouts: future or past.
 */
package payouts;

public enum PayoutsTimeframe {
    FUTURE,
    PAST;
}
