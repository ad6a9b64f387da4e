/*
 * Turns a value into a JSON request body. The type adapter writes the value as UTF-8 text into a
 * new h20.b_2 buffer on each call. The buffer's bytes then become a body labelled
 * "application/json; charset=UTF-8".
 */
package app.json;

import a30.i_2;

import bt.d_2;
import bt.n_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import s10.c0_2;
import s10.x_2;

final class GsonRequestBodyConverter implements i_2 {

    /**
     * The charset declared here matches the UTF_8 charset used by the writer, so the declared
     * encoding agrees with the bytes.
     */
    private static final x_2 MEDIA_TYPE = x_2.e("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final d_2 gson;
    private final n_2 adapter;

    GsonRequestBodyConverter(d_2 gson, n_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public c0_2 a(Object value) throws IOException {
        h20.b_2 buffer = new h20.b_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.Q(), UTF_8);
        jt.c_2 jsonWriter = gson.q(writer);
        adapter.d(jsonWriter, value);
        // The JSON writer is closed before u0 reads the buffer, so the body is taken only after
        // writing has ended.
        jsonWriter.close();
        return c0_2.c(MEDIA_TYPE, buffer.u0());
    }
}
