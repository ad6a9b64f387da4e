/*
 * Reads one value from a response body with a type adapter and closes the body whether reading
 * succeeds or throws. Any content left after that first value is rejected with JsonIOException.
 */
package app.json;

import a30.i_2;

import bt.d_2;
import bt.n_2;

import com.google.gson.JsonIOException;

import java.io.IOException;

import s10.e0_2;

final class GsonResponseBodyConverter implements i_2 {

    private final d_2 gson;
    private final n_2 adapter;

    GsonResponseBodyConverter(d_2 gson, n_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(Object value) throws IOException {
        // The argument is cast to e0_2, so any other type throws ClassCastException.
        return read((e0_2) value);
    }

    public Object read(e0_2 value) throws IOException {
        jt.a_2 jsonReader = gson.p(value.a());
        try {
            Object result = adapter.b(jsonReader);
            // Any token other than END_DOCUMENT after the value, such as a second object in the
            // same body, throws, so trailing data is never silently ignored.
            if (jsonReader.r0() != jt.b_2.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs after a successful read and after any exception, so the body is closed once per
            // read.
            value.close();
        }
    }
}
