package app.json;

import a30.e0_2;
import a30.i_2;

import bt.d_2;
import bt.n_2;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Converter factory that serializes and deserializes with Gson. */
public final class GsonConverterFactory extends i_2.a_2 {

    private final d_2 gson;

    private GsonConverterFactory(d_2 gson) {
        this.gson = gson;
    }

    /**
     * Creates a new factory that uses the given Gson instance.
     *
     * @param gson the Gson instance, must not be null
     */
    public static GsonConverterFactory create(d_2 gson) {
        // Rejects null here so a missing instance fails at setup, not on the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public i_2 c(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            e0_2 retrofit
    ) {
        // The adapter is looked up from the declared type on every call. The annotation and
        // retrofit arguments are ignored.
        n_2 adapter = gson.l(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public i_2 d(Type type, Annotation[] annotations, e0_2 retrofit) {
        // Same type-based lookup as for request bodies. The annotations are ignored.
        n_2 adapter = gson.l(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
