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
    public void a(String value) throws IOException {
        appender.appendField(value);
    }

    /** endLine */
    public void c() throws IOException {
        appender.endLine();
    }

    @Override
    public void flush() throws IOException {
        appender.flush();
    }

    @Override
    public void close() throws IOException {
        appender.close();
    }
}
