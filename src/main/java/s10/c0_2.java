// okhttp3.RequestBody: a(), b() and i(..) are contentLength, contentType and writeTo under their
// short names; the RequestBody members hand on to them.
package s10;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

/**
 * An OkHttp request body whose length, media type and writing come only from a(), b() and i(..),
 * because the RequestBody overrides are final and call them. Media types travel as x_2 and are
 * unwrapped to MediaType on the way out, with null kept as null. The factory c(..) builds a body
 * over fixed bytes by handing each call on to a plain OkHttp body.
 */
public abstract class c0_2 extends RequestBody {

    /** create */
    public static c0_2 c(x_2 contentType, ByteString content) {
        // A null content type gives an OkHttp body with no media type, and b() returns that same
        // null.
        RequestBody body = RequestBody.create(contentType == null ? null : contentType.mediaType, content);
        return new c0_2() {
            @Override
            public long a() throws IOException {
                return body.contentLength();
            }

            @Override
            public x_2 b() {
                return contentType;
            }

            @Override
            public void i(h20.c_2 sink) throws IOException {
                body.writeTo(sink.sink);
            }
        };
    }

    /** contentLength */
    public long a() throws IOException {
        // -1 is OkHttp's value for an unknown length, kept unless a subclass overrides a().
        return -1L;
    }

    /** contentType */
    public abstract x_2 b();

    /** writeTo */
    public abstract void i(h20.c_2 sink) throws IOException;

    @Override
    public final long contentLength() throws IOException {
        return a();
    }

    @Override
    public final MediaType contentType() {
        x_2 contentType = b();
        return contentType == null ? null : contentType.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // The sink is wrapped before i(..) sees it, so subclasses never handle a BufferedSink
        // directly.
        i(new h20.c_2(sink));
    }
}
