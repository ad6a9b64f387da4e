// okhttp3.ResponseBody: a ResponseBody that hands each call on to the one it wraps.
package s10;

import java.io.Reader;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public abstract class e0_2 extends ResponseBody {

    /** The given body as an e0_2, wrapped unless it is one already. */
    public static e0_2 wrap(ResponseBody body) {
        if (body instanceof e0_2) {
            return (e0_2) body;
        }
        return new e0_2() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                return body.source();
            }

            @Override
            public void close() {
                body.close();
            }
        };
    }

    /** charStream */
    public final Reader a() {
        return charStream();
    }
}
