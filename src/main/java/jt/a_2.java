// com.google.gson.stream.JsonReader (held as Gson made it, with each called member handed on).
package jt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.Closeable;
import java.io.IOException;

public final class a_2 implements Closeable {

    public final JsonReader reader;

    public a_2(JsonReader reader) {
        this.reader = reader;
    }

    /** peek */
    public JsonToken r0() throws IOException {
        return reader.peek();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
