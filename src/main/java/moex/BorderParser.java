/*
 * Turns a MoexDataBean table into a map from integer interval to end time in epoch milliseconds.
 * parseBorders first takes the index of the first column for which m_2.w is true against "end",
 * then against "interval", and then reads every data row through those two indexes. The
 * LinkedHashMap keeps keys in first-seen order, and an empty result raises
 * MarketDataNotAvailableNowException. Every failure, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package moex;

import app.dateformat.DateFormats;
import app.market.Exchange;

import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexDataBean;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import v00.m_2;

public final class BorderParser {
    public static final BorderParser INSTANCE = new BorderParser();

    private BorderParser() {
    }

    public final Map parseBorders(MoexDataBean moexDataBean) {
        try {
            Intrinsics.checkNotNullParameter(moexDataBean, "bean");
            Iterator<String> endIterator = moexDataBean.getColumns().iterator();
            // A column with no match leaves its index at -1, so row.get throws on the first row.
            int intervalIndex = 0;
            int endIndex = 0;
            while (true) {
                if (!endIterator.hasNext()) {
                    endIndex = -1;
                    break;
                }
                if (m_2.w(endIterator.next(), "end", true)) {
                    break;
                }
                endIndex++;
            }
            Iterator<String> intervalIterator = moexDataBean.getColumns().iterator();
            while (true) {
                if (!intervalIterator.hasNext()) {
                    intervalIndex = -1;
                    break;
                }
                if (m_2.w(intervalIterator.next(), "interval", true)) {
                    break;
                }
                intervalIndex++;
            }
            Map map = new LinkedHashMap();
            Iterator<List<String>> rowIterator = moexDataBean.getData().iterator();
            while (rowIterator.hasNext()) {
                List<String> row = rowIterator.next();
                String intervalValue = row.get(intervalIndex);
                // A null interval cell fails here with NullPointerException before reaching
                // parseInt; a non-numeric cell fails inside parseInt.
                Intrinsics.checkNotNull(intervalValue);
                int interval = Integer.parseInt(intervalValue);
                // String.valueOf turns a null end cell into the text "null" before it is parsed.
                Date date = DateFormats.INSTANCE.getDateTime().getFormat().parse(String.valueOf(row.get(endIndex)));
                // A null parse result falls back to the current time. If two rows both carry
                // interval 60, the later row's time is stored at the first row's position.
                map.put(Integer.valueOf(interval), Long.valueOf(date != null ? date.getTime() : System.currentTimeMillis()));
            }
            // Each row adds or overwrites a key, so the map can only be empty here when there are
            // no data rows.
            if (map.isEmpty()) {
                throw new MarketDataNotAvailableNowException(Exchange.MOEX, "candle borders is empty");
            }
            return map;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked parse exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
