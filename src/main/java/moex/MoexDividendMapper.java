/*
 * Maps a dividends response bean into DIVIDEND Payout objects, one for each row that has a
 * parsable value, a currency id and a registry close date. Column positions are found by name in
 * the header and then read from each row. The result keeps the row order of the response and is
 * not sorted here.
 */
package moex;

import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseDividendsBean;

import app.dateformat.DateFormats;
import app.model3.Payout;
import app.ui.TextUtilsKt;

import dividends.MoexCurrency;

import dy.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class MoexDividendMapper {
    public static final MoexDividendMapper instance = new MoexDividendMapper();

    /**
     * Null input or a null parse result gives null; an exception from the ISO date parser
     * propagates unchanged and stops the mapping.
     */
    private final Long parseDate(String date) {
        Long l;
        Date d = null;

        if (date != null) {
            try {
                d = DateFormats.INSTANCE.getIsoDate().getFormat().parse(date);
                l = d != null ? Long.valueOf(d.getTime()) : null;
            } catch (Throwable th2) {
                throw sneakyThrow(th2);
            }
        } else l = null;
        return l;
    }

    public final List toPayouts(MoexResponseDividendsBean bean) {
        Intrinsics.g(bean, "bean");

        // A missing column name gives -1 from indexOf, so the row reads below rely on all three
        // columns being present.
        int valuePosition = bean.getDividends().getColumns().indexOf("value");
        int currencyPosition = bean.getDividends().getColumns().indexOf("currencyid");
        int datePosition = bean.getDividends().getColumns().indexOf("registryclosedate");

        Iterable iterable = (Iterable) bean.getDividends().getData();
        Collection out = new ArrayList<Payout>();
        for (Object o : iterable) {
            List payout = (List) o;
            Payout value;
            String valueStr = (String) payout.get(valuePosition);
            Float valueFloat = valueStr != null ? TextUtilsKt.parseFloatOrNull(valueStr) : null;
            if (valueFloat != null) {
                float floatValue = valueFloat.floatValue();
                String currencyStr = (String) payout.get(currencyPosition);
                if (currencyStr != null) {
                    Long p = instance.parseDate((String) payout.get(datePosition));
                    // The registry close date fills the first date argument and the second is left
                    // null, unlike coupon payouts, which pass two dates.
                    if (p != null) value = new Payout(floatValue, MoexCurrency.Companion.parseOrUndefined(currencyStr), Long.valueOf(p.longValue()), null, Payout.PayoutType.DIVIDEND, null, false, 96, null);
                    else value = null;
                } else value = null;
            } else value = null;

            if (value != null) out.add(value);
        }
        return (List) out;
    }

    private MoexDividendMapper() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
