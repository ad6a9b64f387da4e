// retrofit2.converter.scalars.ScalarsConverterFactory: create, handed on.
package d30;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class k_2 {

    private k_2() {
    }

    /** create */
    public static ScalarsConverterFactory f() {
        // Returns Retrofit's scalars converter factory, which converts strings, primitives and
        // their boxed forms in request and response bodies.
        return ScalarsConverterFactory.create();
    }
}
