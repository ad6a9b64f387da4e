/*
 * Lists eleven summary metrics, from HOLDINGS through PAYOUTS_HEAD.
 */
package app.summary;

public enum SummaryMetric {
    HOLDINGS,
    SUMMARY,
    MARKET_CAP,
    PE,
    PS,
    EPS,
    ENTERPRISE_TO_REVENUE,
    ENTERPRISE_TO_EBITDA,
    EBITDA,
    BETA,
    PAYOUTS_HEAD
}
