// okio.BufferedSink (holds one and hands each called member on to it).
package h20;

import java.io.IOException;
import okio.BufferedSink;
import okio.Source;

public final class c_2 {

    public final BufferedSink sink;

    public c_2(BufferedSink sink) {
        this.sink = sink;
    }

    /** writeAll */
    public long S0(Source source) throws IOException {
        return sink.writeAll(source);
    }
}
