/*
 * Hands out a new fv.b_2 and a new gv.b_2 on each call, both set to ';' through b; only the first
 * is also given c(false).
 */
package app.csv3;

import fv.b_2;

public final class CsvConfigProvider {
    public static final CsvConfigProvider instance = new CsvConfigProvider();

    private CsvConfigProvider() {
    }

    public final b_2 createCsvWriterConfig() {
        b_2 builder = new b_2();
        builder.b(';');
        builder.c(false);
        return builder;
    }

    public final gv.b_2 createCsvReaderConfig() {
        gv.b_2 builder = new gv.b_2();
        builder.b(';');
        return builder;
    }
}
