/*
 * Names twenty-seven security data fields as enum constants, with no fields or methods beyond the
 * constants themselves.
 */
package dividends;

public enum SecurityField {
    SECID,
    SHORTNAME,
    SECNAME,
    PREVPRICE,
    PREVDATE,
    TRADEDATE,
    END,
    OPEN,
    CLOSE,
    LOW,
    HIGH,
    LAST,
    TIME,
    UPDATETIME,
    SYSTIME,
    VOLUME,
    VOLTODAY,
    VALTODAY_RUR,
    CURRENCYID,
    LOTVALUE,
    COUPONVALUE,
    NEXTCOUPON,
    MATDATE,
    ACCRUEDINT,
    ISSUECAPITALIZATION,
    DECIMALS,
    FACEUNIT
}
