/*
 * Scan regions passed to the scan API; each also sets ticker currency handling.
 */
package app.tradingview;

public enum Location {
    UK,
    AMERICA,
    GERMANY,
    JAPAN,
    CFD,
}
