// com.google.gson.Gson (final, so this holds one and hands each called member on to it).
package bt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Each one-letter method passes its arguments straight to the same-named Gson method in its doc
 * comment, with no added checks or defaults.
 */
public class d_2 {

    /**
     * Public so that c30.a_2.f can hand this Gson to the Retrofit converter; calls made through
     * this class and by the converter then share its adapters and settings.
     */
    public final Gson gson;

    /**
     * Builds a Gson with Gson's defaults, with no custom type adapters.
     */
    public d_2() {
        this(new Gson());
    }

    public d_2(Gson gson) {
        this.gson = gson;
    }

    /** fromJson */
    public <T> T i(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** fromJson */
    public <T> T j(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** getAdapter */
    public <T> n_2<T> l(TypeToken<T> type) {
        // The adapter Gson returns is wrapped in n_2, whose read and write pass straight through
        // to it.
        return new n_2<>(gson.getAdapter(type));
    }

    /** newJsonReader */
    public jt.a_2 p(Reader reader) {
        return new jt.a_2(gson.newJsonReader(reader));
    }

    /** newJsonWriter */
    public jt.c_2 q(Writer writer) throws java.io.IOException {
        return new jt.c_2(gson.newJsonWriter(writer));
    }

    /** toJson */
    public String s(Object src) {
        // A null src gives the JSON text null, as Gson's toJson does.
        return gson.toJson(src);
    }
}
