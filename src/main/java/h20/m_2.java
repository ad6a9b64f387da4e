// okio.Okio: Okio.source(InputStream), handed on.
package h20;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public final class m_2 {

    private m_2() {
    }

    /** source */
    public static y_2 e(InputStream input) {
        // The okio source is made once per call and captured, so every member of the returned y_2
        // hands on to that same source.
        Source source = Okio.source(input);
        return new y_2() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // read returns -1 at the end of the stream, as the Source contract requires.
                return source.read(sink, byteCount);
            }

            @Override
            public Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws IOException {
                // Closing the returned source also closes input, so the caller must not close
                // input separately.
                source.close();
            }
        };
    }
}
