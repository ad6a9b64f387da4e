// org.joda.time.base.AbstractDateTime
package m20;

import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadableDateTime;

public interface a_2 extends ReadableDateTime {

    /** getYear */
    default int m() {
        // Reads the year via get, so the implementer's chronology and zone decide it.
        return get(DateTimeFieldType.year());
    }
}
