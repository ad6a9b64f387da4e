// okio.Buffer (final, so this holds one and hands each called member on to it).
package h20;

import java.io.OutputStream;
import okio.Buffer;
import okio.ByteString;

public final class b_2 {

    private final Buffer buffer = new Buffer();

    /** outputStream */
    public OutputStream Q() {
        return buffer.outputStream();
    }

    /** readByteString */
    public ByteString u0() {
        return buffer.readByteString();
    }
}
