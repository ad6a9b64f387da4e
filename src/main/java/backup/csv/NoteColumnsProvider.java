/*
 * Builds the column-name-to-index map for note CSV rows. NoteCsv hands INSTANCE to LazyKt.lazy, so
 * the map is computed at most once per NoteCsv.
 */
package backup.csv;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

final class NoteColumnsProvider extends Lambda<Map<String, ? extends Integer>> implements Function0<Map<String, ? extends Integer>> {
    public static final NoteColumnsProvider INSTANCE = new NoteColumnsProvider();

    NoteColumnsProvider() {
        super(0);
    }

    public final Map<String, Integer> invoke() {
        int i;
        // The leading ';' yields an empty first name at index 0, so noteId maps to 1, text to 2
        // and transactions to 6.
        Iterable<String> columnNames = StringsKt.split(";noteId;text;created;portfolios;tickers;transactions", new char[]{';'}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(columnNames, 10));
        i = 0;
        for (String str : columnNames) {
            int i2 = i + 1;
            // This guards against index overflow and cannot trigger for this seven-entry list.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(TuplesKt.to(str, Integer.valueOf(i)));
            i = i2;
        }
        return MapsKt.toMap((Iterable) arrayList);
    }
}
