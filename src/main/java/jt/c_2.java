// com.google.gson.stream.JsonWriter (held as Gson made it, with each called member handed on).
package jt;

import com.google.gson.stream.JsonWriter;
import java.io.Closeable;
import java.io.IOException;

public final class c_2 implements Closeable {

    public final JsonWriter writer;

    public c_2(JsonWriter writer) {
        this.writer = writer;
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
