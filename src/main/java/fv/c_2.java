// de.siegmar.fastcsv.reader.CsvRow (final, so this holds one and hands each called member on).
package fv;

import de.siegmar.fastcsv.reader.CsvRow;
import java.util.List;

public final class c_2 {

    private final CsvRow row;

    c_2(CsvRow row) {
        this.row = row;
    }

    /** getField */
    public String a(int index) {
        return row.getField(index);
    }

    /** getField, under its own name */
    public String getField(int index) {
        return row.getField(index);
    }

    /** getFieldCount */
    public int b() {
        return row.getFieldCount();
    }

    public List<String> getFields() {
        return row.getFields();
    }
}
