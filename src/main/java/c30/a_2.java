// retrofit2.converter.gson.GsonConverterFactory: create, handed on.
package c30;

import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {

    private a_2() {
    }

    /** create */
    public static GsonConverterFactory f(bt.d_2 gson) {
        // Reads the Gson held by the given d_2, so request and response bodies use its adapters
        // and settings.
        return GsonConverterFactory.create(gson.gson);
    }
}
