// de.siegmar.fastcsv.reader.CsvParser (final, so this holds one and hands each called member on).
package fv;

import de.siegmar.fastcsv.reader.CsvParser;
import de.siegmar.fastcsv.reader.CsvRow;
import java.io.Closeable;
import java.io.IOException;

public final class a_2 implements Closeable {

    private final CsvParser parser;

    a_2(CsvParser parser) {
        this.parser = parser;
    }

    /** nextRow */
    public c_2 b() {
        try {
            CsvRow row = parser.nextRow();
            return row == null ? null : new c_2(row);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void close() throws IOException {
        parser.close();
    }

    /** Hands an IOException on unchanged without declaring it, as the Kotlin callers expect. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
