// de.siegmar.fastcsv.reader.CsvReader (final, so this holds one and hands each called member on).
package fv;

import de.siegmar.fastcsv.reader.CsvReader;
import java.io.IOException;
import java.io.Reader;

public final class b_2 {

    private final CsvReader reader = new CsvReader();

    /** parse */
    public a_2 a(Reader data) {
        try {
            return new a_2(reader.parse(data));
        } catch (IOException e) {
            throw a_2.rethrow(e);
        }
    }

    /** setFieldSeparator */
    public void b(char separator) {
        reader.setFieldSeparator(separator);
    }

    /** setSkipEmptyRows: the backup reader needs the empty rows that end each table */
    public void c(boolean skipEmptyRows) {
        reader.setSkipEmptyRows(skipEmptyRows);
    }

}
