/*
 * Turns a StringReader over transaction CSV into a Publisher of parsed transactions. It builds a
 * parser over the reader and a column-name-to-index map, then delegates row reading to
 * app.csvio.TransactionCsv. TransactionCsv.parse calls the shared INSTANCE once for each reader it
 * creates.
 */
package backup.csv;

import app.csv3.CsvConfigProvider;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.reactivestreams.Publisher;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

final class TransactionParser extends Lambda<Publisher> implements Function1<StringReader, Publisher> {
    public static final TransactionParser INSTANCE = new TransactionParser();

    TransactionParser() {
        super(1);
    }

    public final Publisher invoke(StringReader stringReader) {
        Intrinsics.checkNotNullParameter(stringReader, "stringReader");
        fv.a_2 createParser = CsvConfigProvider.instance
                .createCsvWriterConfig().a(stringReader);
        // The leading ';' puts an empty name at index 0, so transactionId maps to 1, type to 15
        // and currency to 19. The map is rebuilt on each call.
        Iterable<String> columnNames = StringsKt.split(
                ";transactionId;prefix;symbol;portfolioId;amount;openPrice;openDate;closePrice;closeDate;"
                        + "created;incomeTax;transactionFeePercent;transactionFeeAbsolute;securityFeeAbsolute"
                        + ";type;closedFeePercent;closedFeeAbsolute;closedSecurityFeeAbsolute;currency",
                new char[] {';'}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(columnNames, 10));
        int i = 0;
        for (String str : columnNames) {
            int i2 = i + 1;
            // Guard for index overflow, which this twenty-entry list cannot reach.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(TuplesKt.to(str, Integer.valueOf(i)));
            i = i2;
        }
        Map mapOf = MapsKt.toMap((Iterable) arrayList);
        app.csvio.TransactionCsv transactionCsv = app.csvio.TransactionCsv.instance;
        Intrinsics.checkNotNullExpressionValue(createParser, "parser");
        return transactionCsv.parseTransactions(createParser, mapOf);
    }
}
