/*
 * Converts table beans, each a list of column names with rows of strings, into SecurityQuote
 * objects, and those into Ticker2 and TickerBrief models. toSecurityQuotes first indexes the
 * trading table by SECID through parseQuotes. It then walks the securities table, pairs each row
 * with its quote, picks a currency, and derives close, change and timestamp; for bonds it also
 * builds a Bond and rescales prices by the lot value. Securities without a trading row are left
 * out. The ticker builders share one API id scheme: the symbol with a currency suffix from
 * CurrencySymbolFormatter, passed with the exchange to Ticker2.Companion.buildTickerId.
 */
package moex;

import app.dateformat.DateFormats;
import app.market.Currency2;
import app.market.Exchange2;
import app.markets.moex.SecurityQuote;
import app.model3.Bond;
import app.model3.Coupon;
import app.model3.SearchItem;
import app.model3.Ticker2;
import app.model3.TickerBrief;
import app.ui.TextUtilsKt;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexDataBean;

import dividends.MoexCurrency;
import dividends.TradingBoard;

import dy.Intrinsics;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import qx.CollectionsKt;

import v00.NumberParser;

public final class MoexSecurityMapper {
    /**
     * Single shared mapper; the private constructor leaves this field as the only instance, and
     * the methods below call each other through it.
     */
    public static final MoexSecurityMapper instance = new MoexSecurityMapper();

    /**
     * The timestamp comes from the second argument, parsed with the date-time format of
     * DateFormats. A null parse result falls back to the current clock, while a parse failure
     * surfaces as the declared ParseException.
     */
    private final long parseTime(String dateStr, String timeStr) throws ParseException {
        Date date;
        long time;
        date = DateFormats.INSTANCE.getDateTime().getFormat().parse(timeStr);
        if (date != null) {
            time = date.getTime();
        } else {
            time = System.currentTimeMillis();
        }
        return time;
    }

    /**
     * Builds a map from SECID to MoexQuote for every row of the trading table. Each loop below
     * scans the header for the first column name for which NumberParser.w holds against the wanted
     * name, and leaves -1 when none does. Every one of these eight columns must therefore exist
     * for the row reads to succeed.
     */
    private final Map parseQuotes(MoexDataBean data) throws ParseException {
        float open;
        float last;
        float high;
        float low;
        long volume;
        // Sized to the row count, since each row adds at most one entry.
        Map map = new HashMap(data.getData().size());
        Iterator it = data.getColumns().iterator();
        int secIdColumn = -1;
        for (int pos = 0; it.hasNext(); pos++) {
            Object obj = it.next();
            if (NumberParser.w("SECID", (String) obj, true)) {
                secIdColumn = pos;
                break;
            }
        }
        Iterator it2 = data.getColumns().iterator();
        int openColumn = -1;
        for (int pos = 0; it2.hasNext(); pos++) {
            Object obj = it2.next();
            if (NumberParser.w("OPEN", (String) obj, true)) {
                openColumn = pos;
                break;
            }
        }
        Iterator it3 = data.getColumns().iterator();
        int lastColumn = -1;
        for (int pos = 0; it3.hasNext(); pos++) {
            Object obj = it3.next();
            if (NumberParser.w("LAST", (String) obj, true)) {
                lastColumn = pos;
                break;
            }
        }
        Iterator it4 = data.getColumns().iterator();
        int highColumn = -1;
        for (int pos = 0; it4.hasNext(); pos++) {
            Object obj = it4.next();
            if (NumberParser.w("HIGH", (String) obj, true)) {
                highColumn = pos;
                break;
            }
        }
        Iterator it5 = data.getColumns().iterator();
        int lowColumn = -1;
        for (int pos = 0; it5.hasNext(); pos++) {
            Object obj = it5.next();
            if (NumberParser.w("LOW", (String) obj, true)) {
                lowColumn = pos;
                break;
            }
        }
        Iterator it6 = data.getColumns().iterator();
        int volumeColumn = -1;
        for (int pos = 0; it6.hasNext(); pos++) {
            Object obj = it6.next();
            if (NumberParser.w("VOLTODAY", (String) obj, true)) {
                volumeColumn = pos;
                break;
            }
        }
        Iterator it7 = data.getColumns().iterator();
        int timeColumn = -1;
        for (int pos = 0; it7.hasNext(); pos++) {
            Object obj = it7.next();
            if (NumberParser.w("TIME", (String) obj, true)) {
                timeColumn = pos;
                break;
            }
        }
        Iterator it8 = data.getColumns().iterator();
        int systimeColumn = -1;
        for (int pos = 0; it8.hasNext(); pos++) {
            Object obj = it8.next();
            if (NumberParser.w("SYSTIME", (String) obj, true)) {
                systimeColumn = pos;
                break;
            }
        }
        // Empty price and volume cells become 0. A non-empty cell must be a valid float, or
        // Float.parseFloat throws NumberFormatException and the whole mapping fails.
        Iterator it9 = data.getData().iterator();
        while (it9.hasNext()) {
            Object obj = it9.next();
            String ot = (String) ((List) obj).get(openColumn);
            if (ot != null) {
                open = Float.parseFloat(ot);
            } else {
                open = 0.f;
            }
            String lastStr = (String) ((List) obj).get(lastColumn);
            if (lastStr != null) {
                last = Float.parseFloat(lastStr);
            } else {
                last = 0.f;
            }
            String ht = (String) ((List) obj).get(highColumn);
            if (ht != null) {
                high = Float.parseFloat(ht);
            } else {
                high = 0.f;
            }
            String lt = (String) ((List) obj).get(lowColumn);
            if (lt != null) {
                low = Float.parseFloat(lt);
            } else {
                low = 0.f;
            }
            String vt = (String) ((List) obj).get(volumeColumn);
            if (vt != null) {
                // Volume is parsed as a float and then truncated, so a cell of "1234.0" gives
                // 1234.
                volume = (long) Float.parseFloat(vt);
            } else {
                volume = 0;
            }
            MoexSecurityMapper moexSecurityMapper = instance;
            Object dt = ((List) obj).get(timeColumn);
            Intrinsics.d(dt);
            String st = (String) dt;
            Object sysTime = ((List) obj).get(systimeColumn);
            Intrinsics.d(sysTime);
            // The quote time comes from the SYSTIME cell.
            long time = moexSecurityMapper.parseTime(st, (String) sysTime);
            MoexQuote quote = new MoexQuote(open, last, high, low, volume, time);
            Object secId = ((List) obj).get(secIdColumn);
            Intrinsics.d(secId);
            // A SECID seen twice keeps the quote from its later row, since put replaces the
            // earlier value.
            map.put((String) secId, quote);
        }
        return map;
    }

    /**
     * Derives the id from the quote's own symbol and currency. toTicker and toTickerBriefs both
     * use it, so a ticker and a brief built from the same quote and exchange share an id.
     */
    private final String tickerApiId(SecurityQuote ticker, Exchange2 exchange) {
        return buildApiId(ticker.getSymbol(), ticker.getCurrency(), exchange);
    }

    /**
     * For example, symbol "ABC" in RUB stays "ABC", while in a currency named EUR it becomes
     * "ABC.EUR" before Ticker2.Companion.buildTickerId combines it with the exchange.
     */
    private final String buildApiId(String str, Currency2 currency, Exchange2 exchange) {
        String ticker;
        ticker = CurrencySymbolFormatter.instance.withSymbolSuffix(currency, str);
        return Ticker2.Companion.buildTickerId(ticker, exchange);
    }

    /**
     * Produces one SecurityQuote for each securities row that has a matching trading row, in the
     * order of the securities table. The security table supplies identity, name, previous price,
     * currency, decimals and bond fields. The trading table supplies open, last, high, low, volume
     * and time.
     */
    public final List toSecurityQuotes(Market market, TradingBoard board, MoexDataBean securityData, MoexDataBean tradingData) {
        Intrinsics.g(market, "market");
        Intrinsics.g(board, "board");
        Intrinsics.g(securityData, "securities");
        Intrinsics.g(tradingData, "markets");
        // Every throwable, including parse exceptions from the date formats, is rethrown unchanged
        // through sneakyThrow, so the method declares no checked exceptions.
        try {
            // Trading quotes are indexed first so that each security row can find its quote by
            // SECID with a single map lookup.
            Map map = parseQuotes(tradingData);
            List securities = new ArrayList(securityData.getData().size());
            // These columns are required: as in parseQuotes, a name that is not found leaves -1
            // and makes the row reads below fail.
            Iterator it = securityData.getColumns().iterator();
            int secIdColumn = -1;
            for (int pos = 0; it.hasNext(); pos++) {
                Object obj = it.next();
                if (NumberParser.w("SECID", (String) obj, true)) {
                    secIdColumn = pos;
                    break;
                }
            }
            Iterator it2 = securityData.getColumns().iterator();
            int shortNameColumn = -1;
            for (int pos = 0; it2.hasNext(); pos++) {
                Object obj = it2.next();
                if (NumberParser.w("SHORTNAME", (String) obj, true)) {
                    shortNameColumn = pos;
                    break;
                }
            }
            Iterator it3 = securityData.getColumns().iterator();
            int prevPriceColumn = -1;
            for (int pos = 0; it3.hasNext(); pos++) {
                Object obj = it3.next();
                if (NumberParser.w("PREVPRICE", (String) obj, true)) {
                    prevPriceColumn = pos;
                    break;
                }
            }
            Iterator it4 = securityData.getColumns().iterator();
            int prevDateColumn = -1;
            for (int pos = 0; it4.hasNext(); pos++) {
                Object obj = it4.next();
                if (NumberParser.w("PREVDATE", (String) obj, true)) {
                    prevDateColumn = pos;
                    break;
                }
            }
            Iterator it5 = securityData.getColumns().iterator();
            int decimalsColumn = -1;
            for (int pos = 0; it5.hasNext(); pos++) {
                Object obj = it5.next();
                if (NumberParser.w("DECIMALS", (String) obj, true)) {
                    decimalsColumn = pos;
                    break;
                }
            }
            Iterator it6 = securityData.getColumns().iterator();
            int secNameColumn = -1;
            for (int pos = 0; it6.hasNext(); pos++) {
                Object obj = it6.next();
                if (NumberParser.w("SECNAME", (String) obj, true)) {
                    secNameColumn = pos;
                    break;
                }
            }
            Iterator it7 = securityData.getColumns().iterator();
            int currencyColumn = -1;
            for (int pos = 0; it7.hasNext(); pos++) {
                Object obj = it7.next();
                if (NumberParser.w("CURRENCYID", (String) obj, true)) {
                    currencyColumn = pos;
                    break;
                }
            }
            Iterator it8 = securityData.getColumns().iterator();
            int faceUnitColumn = -1;
            for (int pos = 0; it8.hasNext(); pos++) {
                Object obj = it8.next();
                if (NumberParser.w("FACEUNIT", (String) obj, true)) {
                    faceUnitColumn = pos;
                    break;
                }
            }
            // The bond-only columns from LOTVALUE to ACCRUEDINT are turned into null when absent,
            // so the bond branch can tell whether all of them are available.
            Iterator it9 = securityData.getColumns().iterator();
            int val = -1;
            for (int pos = 0; it9.hasNext(); pos++) {
                Object obj = it9.next();
                if (NumberParser.w("LOTVALUE", (String) obj, true)) {
                    val = pos;
                    break;
                }
            }
            Integer lotValueColumn = val;
            if (lotValueColumn < 0) {
                lotValueColumn = null;
            }
            Iterator it10 = securityData.getColumns().iterator();
            int val2 = -1;
            for (int pos = 0; it10.hasNext(); pos++) {
                Object obj = it10.next();
                if (NumberParser.w("COUPONVALUE", (String) obj, true)) {
                    val2 = pos;
                    break;
                }
            }
            Integer couponValueColumn = val2;
            if (couponValueColumn < 0) {
                couponValueColumn = null;
            }
            Iterator it11 = securityData.getColumns().iterator();
            int val3 = -1;
            for (int pos = 0; it11.hasNext(); pos++) {
                Object obj = it11.next();
                if (NumberParser.w("NEXTCOUPON", (String) obj, true)) {
                    val3 = pos;
                    break;
                }
            }
            Integer nextCouponColumn = val3;
            if (nextCouponColumn < 0) {
                nextCouponColumn = null;
            }
            Iterator it12 = securityData.getColumns().iterator();
            int val4 = -1;
            for (int pos = 0; it12.hasNext(); pos++) {
                Object obj = it12.next();
                if (NumberParser.w("MATDATE", (String) obj, true)) {
                    val4 = pos;
                    break;
                }
            }
            Integer maturityDateColumn = val4;
            if (maturityDateColumn < 0) {
                maturityDateColumn = null;
            }
            Iterator it13 = securityData.getColumns().iterator();
            int val5 = -1;
            for (int pos = 0; it13.hasNext(); pos++) {
                Object obj = it13.next();
                if (NumberParser.w("ACCRUEDINT", (String) obj, true)) {
                    val5 = pos;
                    break;
                }
            }
            Integer accruedInterestColumn = val5;
            if (accruedInterestColumn < 0) {
                accruedInterestColumn = null;
            }
            // Only ETFs and bonds use the full security name.
            switch (market) {
                case ETF:
                case BOND:
                    break;
                default:
                    secNameColumn = shortNameColumn;
                    break;
            }
            Iterator it14 = securityData.getData().iterator();
            while (it14.hasNext()) {
                Object obj = it14.next();
                // SECID is the join key into the quote map built above.
                String secId = (String) ((List) obj).get(secIdColumn);
                Intrinsics.d(secId);
                String ticker = (String) ((List) obj).get(secNameColumn);
                Intrinsics.d(ticker);
                // A null PREVPRICE stays null so that the open price can stand in for it later.
                String pricePrevious = (String) ((List) obj).get(prevPriceColumn);
                Float pricePreviousFloat;
                if (pricePrevious != null) {
                    pricePreviousFloat = Float.parseFloat(pricePrevious);
                } else {
                    pricePreviousFloat = null;
                }
                // A security with no trading row gets null here and is skipped at the quote check
                // below.
                MoexQuote quote = (MoexQuote) map.get(secId);
                Currency2 currency;
                // Bonds take their currency from FACEUNIT and fall back to CURRENCYID through
                // parseOrUndefined when parseOrNull gives null; all other markets read CURRENCYID
                // directly.
                switch (market) {
                    case BOND: {
                        MoexCurrency.CurrencyParser companion = MoexCurrency.Companion;
                        currency = companion.parseOrNull((String) ((List) obj).get(faceUnitColumn));
                        if (currency == null) {
                            currency = companion.parseOrUndefined((String) ((List) obj).get(currencyColumn));
                        }
                        break;
                    }
                    default:
                        currency = MoexCurrency.Companion.parseOrUndefined((String) ((List) obj).get(currencyColumn));
                        break;
                }
                // A null DECIMALS cell leaves decimals null; otherwise the value comes from
                // NumberParser.n.
                String str = (String) ((List) obj).get(decimalsColumn);
                Integer decimals;
                if (str != null) {
                    decimals = NumberParser.n(str);
                } else {
                    decimals = null;
                }
                if (quote != null) {
                    // The previous price falls back to the open when PREVPRICE is empty.
                    float valuePrevious = pricePreviousFloat != null ? pricePreviousFloat : quote.getOpen();
                    // A last price of exactly 0 makes the close fall back to the previous price.
                    // With PREVPRICE 101.5 and LAST 0, the close is 101.5 and the change works out
                    // to 0.
                    float valueClose = quote.getLast() != 0.f ? quote.getLast() : valuePrevious;
                    long timeMillis;
                    // The timestamp follows the same choice. With no last price it is PREVDATE
                    // parsed as an ISO date, or the current clock when that cell is null or parses
                    // to null; otherwise it is the quote's SYSTIME-based time.
                    if (quote.getLast() == 0.f) {
                        String prevDate = (String) ((List) obj).get(prevDateColumn);
                        if (prevDate != null) {
                            Date parsedDate = DateFormats.INSTANCE.getIsoDate().getFormat().parse(prevDate);
                            Long l = parsedDate != null ? Long.valueOf(parsedDate.getTime()) : null;
                            timeMillis = l != null ? l : System.currentTimeMillis();
                        } else {
                            timeMillis = System.currentTimeMillis();
                        }
                    } else {
                        timeMillis = quote.getTime();
                    }
                    Bond bond;
                    float scale;
                    // Bond details are built only for the BOND market when all five bond-only
                    // columns exist; otherwise bond stays null and prices are left unscaled.
                    if (market == Market.BOND && couponValueColumn != null && lotValueColumn != null && nextCouponColumn != null && maturityDateColumn != null && accruedInterestColumn != null) {
                        Date date;
                        String str2 = (String) ((List) obj).get(couponValueColumn);
                        Coupon coupon = null;
                        Float couponValue;
                        if (str2 != null) {
                            couponValue = TextUtilsKt.parseFloatOrNull(str2);
                        } else {
                            couponValue = null;
                        }
                        String str3 = (String) ((List) obj).get(maturityDateColumn);
                        String str4 = (String) ((List) obj).get(accruedInterestColumn);
                        // Numeric bond cells go through parseFloatOrNull, and a null cell gives a
                        // null field; the two date cells are parsed with the ISO date format and
                        // can throw.
                        Float accruedInterest = str4 != null ? TextUtilsKt.parseFloatOrNull(str4) : null;
                        Long parsedMaturityDate;
                        if (str3 != null) {
                            date = DateFormats.INSTANCE.getIsoDate().getFormat().parse(str3);
                            parsedMaturityDate = date != null ? Long.valueOf(date.getTime()) : null;
                        } else {
                            parsedMaturityDate = null;
                        }
                        String str5 = (String) ((List) obj).get(nextCouponColumn);
                        Long parsedNextCouponDate;
                        if (str5 != null && (date = DateFormats.INSTANCE.getIsoDate().getFormat().parse(str5)) != null) {
                            parsedNextCouponDate = date.getTime();
                        } else {
                            parsedNextCouponDate = null;
                        }
                        String str6 = (String) ((List) obj).get(lotValueColumn);
                        Float lotValue;
                        if (str6 != null) {
                            lotValue = TextUtilsKt.parseFloatOrNull(str6);
                        } else {
                            lotValue = null;
                        }
                        // A Coupon is attached only when both the coupon value and the next coupon
                        // date are known; otherwise the Bond carries a null coupon.
                        if (couponValue != null && parsedNextCouponDate != null) {
                            coupon = new Coupon(couponValue, parsedNextCouponDate);
                        }
                        bond = new Bond(coupon, parsedMaturityDate, null, null, lotValue, accruedInterest);
                        // Bond prices are scaled by a hundredth of the lot value.
                        if (lotValue != null) {
                            // With a lot value of 1000 the scale is 10, so a price of 98.5 becomes
                            // 985; a null lot value keeps prices as they are.
                            scale = lotValue.floatValue() * 0.01f;
                        } else {
                            scale = 1.f;
                        }
                    } else {
                        bond = null;
                        scale = 1.f;
                    }
                    // Open, high, low, close and the change (close minus previous) are all
                    // multiplied by scale, while volume is not. For example, previous 100, close
                    // 101 and scale 10 give a change of 10.
                    securities.add(new SecurityQuote(secId, ticker, timeMillis, currency, quote.getOpen() * scale, quote.getHigh() * scale, quote.getLow() * scale, valueClose * scale, (valueClose - valuePrevious) * scale, decimals, quote.getVolume(), market, board, bond));
                    Unit unit = Unit.INSTANCE;
                }
            }
            return securities;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Converts each quote with toTicker and keeps the input order; every element must be a
     * SecurityQuote or the cast throws ClassCastException.
     */
    public final List toTickers(Exchange2 marketRegion, List moexSecurities) {
        Exchange2 exchange = marketRegion;
        Intrinsics.g(exchange, "marketRegion");
        Intrinsics.g(moexSecurities, "moexTickers");
        Iterable iterable = moexSecurities;
        Collection destination = new ArrayList(CollectionsKt.v(iterable, 10));
        Iterator it = ((Iterable) iterable).iterator();
        while (it.hasNext()) {
            Object item = it.next();
            destination.add(instance.toTicker(exchange, (SecurityQuote) item));
        }
        return (List) destination;
    }

    /**
     * Copies symbol, name, currency, last price, time, volume, market, lot size and extra from the
     * quote and adds the exchange and its API id. It also passes the current clock as a separate
     * timestamp beside the quote's own time.
     */
    public final Ticker2 toTicker(Exchange2 marketRegion, SecurityQuote moexTicker) {
        SecurityQuote securityQuote = moexTicker;
        Intrinsics.g(marketRegion, "marketRegion");
        Intrinsics.g(securityQuote, "moexTicker");
        String apiId = tickerApiId(securityQuote, marketRegion);
        return new Ticker2(securityQuote.getSymbol(), securityQuote.getCompanyName(), marketRegion, securityQuote.getCurrency(), securityQuote.getLast(), securityQuote.getTime(), securityQuote.getVolume(), securityQuote.getMarket(), securityQuote.getLotSize(), securityQuote.getExtra(), System.currentTimeMillis(), null, apiId, 2048, null);
    }

    /**
     * Search results carry no quote, so price, time and volume are zero. A missing currency is
     * treated as RUB, which keeps the API id free of a currency suffix.
     */
    public final Ticker2 toTickerFromSearch(Exchange2 marketRegion, SearchItem searchItem) {
        Intrinsics.g(marketRegion, "marketRegion");
        Intrinsics.g(searchItem, "searchItem");
        Currency2 currency = searchItem.getCurrency();
        if (currency == null) {
            currency = Currency2.RUB;
        }
        String apiId = buildApiId(searchItem.getSymbol(), currency, marketRegion);
        return new Ticker2(searchItem.getSymbol(), searchItem.getName(), marketRegion, currency, 0.0F, 0L, 0.0F, searchItem.getMarket(), null, null, 0L, null, apiId, 2048, null);
    }

    /**
     * Builds a TickerBrief for each quote in input order, using the same API id that toTicker
     * would compute and carrying last price, time, volume, lot size and extra.
     */
    public final List toTickerBriefs(Exchange2 marketRegion, List moexSecurities) {
        Exchange2 exchange = marketRegion;
        Intrinsics.g(exchange, "marketRegion");
        Intrinsics.g(moexSecurities, "moexTickers");
        Iterable iterable = moexSecurities;
        Collection destination = new ArrayList(CollectionsKt.v(iterable, 10));
        Iterator it = ((Iterable) iterable).iterator();
        while (it.hasNext()) {
            SecurityQuote securityQuote = (SecurityQuote) it.next();
            String apiId = instance.tickerApiId(securityQuote, exchange);
            destination.add(new TickerBrief(apiId, securityQuote.getLast(), securityQuote.getTime(), securityQuote.getVolume(), securityQuote.getLotSize(), securityQuote.getExtra(), 0L, 64, null));
        }
        return (List) destination;
    }

    private MoexSecurityMapper() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; callers write throw sneakyThrow(...) so the compiler treats the
        // path as ending there.
        throw (T) thrown;
    }
}
