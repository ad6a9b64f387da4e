/*
 * Scanner security types; response type strings are uppercased and matched to these names.
 */
package app.tradingview;

public enum SecurityType {
    STOCK,
    DR,
    FUND,

    CFD,
}
