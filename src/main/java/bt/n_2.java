// com.google.gson.TypeAdapter: a TypeAdapter that hands each call on to the one it holds; b(..)
// and d(..) are read and write under their short names.
package bt;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class n_2<T> extends TypeAdapter<T> {

    private final TypeAdapter<T> adapter;

    n_2(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return adapter.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        adapter.write(out, value);
    }

    /** read */
    public T b(jt.a_2 in) throws IOException {
        return adapter.read(in.reader);
    }

    /** write */
    public void d(jt.c_2 out, T value) throws IOException {
        adapter.write(out.writer, value);
    }
}
