// de.siegmar.fastcsv.writer.CsvAppender (final, so this holds one and hands each called member on).
package gv;

import de.siegmar.fastcsv.writer.CsvAppender;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class a_2 implements Closeable, Flushable {

    private final CsvAppender appender;

    a_2(CsvAppender appender) {
        this.appender = appender;
    }

    /** appendField */
    public void a(String value) {
        try {
            appender.appendField(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** appendLine, under its own name */
    public void appendLine(String... values) {
        try {
            appender.appendLine(values);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** endLine */
    public void c() {
        try {
            appender.endLine();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void flush() throws IOException {
        appender.flush();
    }

    @Override
    public void close() throws IOException {
        appender.close();
    }

    /** Hands an IOException on unchanged without declaring it, as the Kotlin callers expect. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
