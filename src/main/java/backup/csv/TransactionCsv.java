/*
 * Converts transaction lists to and from CSV text. Parsing returns a reactive stream that, on
 * subscription, wraps the text in a StringReader and lets TransactionParser produce the
 * transactions as a Publisher. Writing appends the whole list to a StringWriter through
 * app.csvio.TransactionCsv and returns the text from a single.
 */
package backup.csv;

import app.csv3.CsvConfigProvider;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.reactive.h_2;
import app.reactive.x_2;
import org.reactivestreams.Publisher;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

public final class TransactionCsv {
    public final h_2 parse(String csv) {
        Intrinsics.checkNotNullParameter(csv, "csv");
        // The reader is created per subscription, so each subscriber parses the text from the
        // start. The Publisher that TransactionParser returns supplies the emitted items.
        h_2 map = h_2.M(() -> newReader(csv))
                .E(o -> invokeMapper(TransactionParser.INSTANCE, o));
        Intrinsics.checkNotNullExpressionValue(map, "fromCallable { StringRea…eaders)\n                }");
        return map;
    }

    private static final StringReader newReader(String str) {
        Intrinsics.checkNotNullParameter(str, "$csv");
        return new StringReader(str);
    }

    private static final Publisher invokeMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Publisher) function1.invoke(obj);
    }

    public final x_2 toCsv(List transactions) {
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        // Nothing is written until the returned single is subscribed.
        x_2 fromCallable = x_2.x(() -> writeTransactions(transactions));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         …iter.toString()\n        }");
        return fromCallable;
    }

    /**
     * The appender is closed in finally together with any thrown error, and the text is taken only
     * after closing.
     */
    private static final String writeTransactions(List list) {
        Intrinsics.checkNotNullParameter(list, "$transactions");
        StringWriter stringWriter = new StringWriter();
        gv.a_2 createAppender = CsvConfigProvider.instance.createCsvReaderConfig().a(stringWriter);
        Throwable th = null;
        try {
            gv.a_2 csvAppender = createAppender;
            app.csvio.TransactionCsv transactionCsv = app.csvio.TransactionCsv.instance;
            Intrinsics.checkNotNullExpressionValue(csvAppender, "appender");
            transactionCsv.writeTransactions(csvAppender, list);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            CloseableKt.closeFinally(createAppender, th);
        }
        String stringWriter2 = stringWriter.toString();
        return stringWriter2;
    }
}
