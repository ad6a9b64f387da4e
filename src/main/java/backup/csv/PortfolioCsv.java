/*
 * Converts one Portfolio to and from CSV text, each as a single that runs on subscription. Parsing
 * builds its column map inline and lets app.csvio.PortfolioCsv report each parsed portfolio
 * through a PortfolioHolderSetter callback into a shared holder. It then returns the holder's
 * value, or fails with RestoreParseException when nothing was reported. Writing mirrors NoteCsv,
 * appending one portfolio to a StringWriter.
 */
package backup.csv;

import app.csv3.CsvConfigProvider;
import app.transaction2.Portfolio;
import com.velleto.investgeros.backup.exception.RestoreParseException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.reactive.x_2;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class PortfolioCsv {
    public final x_2 parse(String csv) {
        Intrinsics.checkNotNullParameter(csv, "csv");
        x_2 fromCallable = x_2.x(() -> parsePortfolio(csv));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         …portfolio csv\")\n        }");
        return fromCallable;
    }

    private static final Portfolio parsePortfolio(String str) {
        Intrinsics.checkNotNullParameter(str, "$csv");
        fv.a_2 createParser = CsvConfigProvider.instance.createCsvWriterConfig()
                .a(new StringReader(str));
        // The leading ';' gives an empty name at index 0, so name maps to 1, portfolioId to 2 and
        // currency to 8. The map is rebuilt on every parse.
        Iterable<String> columnNames = StringsKt.split(
                ";name;portfolioId;created;incomeTax;transactionFeePercent;transactionFeeAbsolute;"
                        + "securityFeeAbsolute;currency",
                new char[] {';'}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(columnNames, 10));
        int i = 0;
        for (String str2 : columnNames) {
            int i2 = i + 1;
            // This is reached only if the counter overflows, which this nine-entry list cannot do.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(TuplesKt.to(str2, Integer.valueOf(i)));
            i = i2;
        }
        Map mapOf = MapsKt.toMap((Iterable) arrayList);
        // Mutable holder shared with the callback; it stays null unless the parser reports a
        // portfolio.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        app.csvio.PortfolioCsv portfolioCsv = app.csvio.PortfolioCsv.instance;
        Intrinsics.checkNotNullExpressionValue(createParser, "parser");
        // Each reported portfolio overwrites the holder, so if several rows parse, the last one is
        // returned.
        portfolioCsv.parsePortfolios(createParser, mapOf, new PortfolioHolderSetter(objectRef));
        Object parsed = objectRef.element;
        // Null means the callback never ran, and that case is reported as a parse failure instead
        // of returning null.
        if (parsed != null) {
            return (Portfolio) parsed;
        }
        throw new RestoreParseException("cannot parse portfolio csv");
    }

    public final x_2 toCsv(Portfolio portfolio) {
        Intrinsics.checkNotNullParameter(portfolio, "portfolio");
        x_2 fromCallable = x_2.x(() -> writePortfolio(portfolio));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         …iter.toString()\n        }");
        return fromCallable;
    }

    private static final String writePortfolio(Portfolio portfolio) {
        Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
        StringWriter stringWriter = new StringWriter();
        gv.a_2 createAppender = CsvConfigProvider.instance.createCsvReaderConfig()
                .a(stringWriter);
        Throwable th = null;
        try {
            gv.a_2 csvAppender = createAppender;
            app.csvio.PortfolioCsv portfolioCsv = app.csvio.PortfolioCsv.instance;
            Intrinsics.checkNotNullExpressionValue(csvAppender, "appender");
            portfolioCsv.writePortfolio(csvAppender, portfolio);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            // Closes the appender even on failure, passing the thrown error so a failing close
            // does not hide it. The text is read afterwards.
            CloseableKt.closeFinally(createAppender, th);
        }
        String stringWriter2 = stringWriter.toString();
        return stringWriter2;
    }
}
