// de.siegmar.fastcsv.writer.CsvWriter (final, so this holds one and hands each called member on).
package gv;

import de.siegmar.fastcsv.writer.CsvWriter;
import java.io.Writer;

public final class b_2 {

    private final CsvWriter writer = new CsvWriter();

    /** append */
    public a_2 a(Writer out) {
        return new a_2(writer.append(out));
    }

    /** setFieldSeparator */
    public void b(char separator) {
        writer.setFieldSeparator(separator);
    }
}
