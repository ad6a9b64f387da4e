/*
 * Eight column identifiers for a security record, CUSIP through END_OF_DAY.
 */
package app.fenvotix;

public enum SecurityField {
    CUSIP,
    SECURITY_TYPE,
    RATE,
    MATURITY_DATE,
    CALL_DATE,
    BUY,
    SELL,
    END_OF_DAY
}
