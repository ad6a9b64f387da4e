// com.github.doyaaaaaken.kotlincsv.dsl.CsvReaderDslKt
package zk;

import com.github.doyaaaaaken.kotlincsv.client.CsvReader;
import com.github.doyaaaaaken.kotlincsv.dsl.CsvReaderDslKt;
import com.github.doyaaaaaken.kotlincsv.dsl.context.CsvReaderContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** csvReader { ... } */
    public static CsvReader a(Function1<? super CsvReaderContext, Unit> init) {
        // kotlin-csv's csvReader applies the configuring lambda to a new CsvReaderContext and
        // returns a reader built with those settings.
        return CsvReaderDslKt.csvReader(init);
    }
}
