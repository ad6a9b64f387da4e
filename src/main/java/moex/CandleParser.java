/*
 * Converts a MoexDataBean table into a list of Candle objects for one ticker. parseCandles takes
 * the index of the first column for which m_2.w is true when called with each of OPEN, CLOSE,
 * HIGH, LOW, VOLUME and END. It then builds one Candle per data row, in row order. parseTime turns
 * the END cell into epoch milliseconds, giving 0 for a blank cell. Only parseTime's failures pass
 * through sneakyThrow; number-parsing errors in parseCandles propagate directly.
 */
package moex;

import app.dateformat.DateFormats;
import app.model3.Candle;

import com.velleto.investgeros.markets.providers.moex.data.bean.MoexDataBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v00.m_2;

public final class CandleParser {
    public static final CandleParser INSTANCE = new CandleParser();

    private CandleParser() {
    }

    /**
     * Null or empty input returns 0 without parsing; a null parse result gives the current time
     * instead.
     */
    private final long parseTime(String str) {
        try {
            long time = 0;
            if (str != null && str.length() != 0) {
                Date parse = DateFormats.INSTANCE.getDateTime().getFormat().parse(str);
                if (parse != null) {
                    time = parse.getTime();
                } else {
                    time = System.currentTimeMillis();
                }
            }
            return time;
        } catch (Throwable thrown) {
            // Rethrows parse failures unchanged, so callers of parseCandles may see a checked
            // exception that it does not declare.
            throw sneakyThrow(thrown);
        }
    }

    public final List parseCandles(String tickerId, MoexDataBean moexDataBean) {
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        Intrinsics.checkNotNullParameter(moexDataBean, "candles");
        Iterator<String> openIterator = moexDataBean.getColumns().iterator();
        int endIndex = 0;
        // Each column index stays -1 when no name matches, and row.get(-1) then throws on every
        // row.
        int openIndex = 0;
        while (true) {
            if (!openIterator.hasNext()) {
                openIndex = -1;
                break;
            }
            if (m_2.w("OPEN", openIterator.next(), true)) {
                break;
            }
            openIndex++;
        }
        Iterator<String> closeIterator = moexDataBean.getColumns().iterator();
        int closeIndex = 0;
        while (true) {
            if (!closeIterator.hasNext()) {
                closeIndex = -1;
                break;
            }
            if (m_2.w("CLOSE", closeIterator.next(), true)) {
                break;
            }
            closeIndex++;
        }
        Iterator<String> highIterator = moexDataBean.getColumns().iterator();
        int highIndex = 0;
        while (true) {
            if (!highIterator.hasNext()) {
                highIndex = -1;
                break;
            }
            if (m_2.w("HIGH", highIterator.next(), true)) {
                break;
            }
            highIndex++;
        }
        Iterator<String> lowIterator = moexDataBean.getColumns().iterator();
        int lowIndex = 0;
        while (true) {
            if (!lowIterator.hasNext()) {
                lowIndex = -1;
                break;
            }
            if (m_2.w("LOW", lowIterator.next(), true)) {
                break;
            }
            lowIndex++;
        }
        Iterator<String> volumeIterator = moexDataBean.getColumns().iterator();
        int volumeIndex = 0;
        while (true) {
            if (!volumeIterator.hasNext()) {
                volumeIndex = -1;
                break;
            }
            if (m_2.w("VOLUME", volumeIterator.next(), true)) {
                break;
            }
            volumeIndex++;
        }
        Iterator<String> endIterator = moexDataBean.getColumns().iterator();
        while (true) {
            if (!endIterator.hasNext()) {
                endIndex = -1;
                break;
            }
            if (m_2.w("END", endIterator.next(), true)) {
                break;
            }
            endIndex++;
        }
        // Sized to the row count because exactly one Candle is added per row.
        ArrayList arrayList = new ArrayList(moexDataBean.getData().size());
        Iterator<List<String>> rowIterator = moexDataBean.getData().iterator();
        while (rowIterator.hasNext()) {
            List<String> row = rowIterator.next();
            // Arguments are passed as tickerId, open, close, low, high, volume, time, with low
            // before high. A null cell becomes 0: a null VOLUME gives 0L, while "10.5" in OPEN
            // gives 10.5f. A non-numeric cell throws NumberFormatException.
            arrayList.add(new Candle(tickerId, row.get(openIndex) != null ? Float.parseFloat(row.get(openIndex)) : 0.0f, row.get(closeIndex) != null ? Float.parseFloat(row.get(closeIndex)) : 0.0f, row.get(lowIndex) != null ? Float.parseFloat(row.get(lowIndex)) : 0.0f, row.get(highIndex) != null ? Float.parseFloat(row.get(highIndex)) : 0.0f, row.get(volumeIndex) != null ? Long.parseLong(row.get(volumeIndex)) : 0L, INSTANCE.parseTime(row.get(endIndex))));
        }
        return arrayList;
    }

    // Rethrows the checked parse exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable propagates as is.
        throw (T) thrown;
    }
}
