// retrofit2.Converter: a(..) is convert under its short name. i_2.a_2 is
// retrofit2.Converter.Factory, whose c(..) and d(..) are requestBodyConverter and
// responseBodyConverter under their short names.
package a30;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface i_2<F, T> extends Converter<F, T> {

    /** convert */
    T a(F value) throws IOException;

    /** A response body reaches a(..) as an s10.e0_2. */
    @Override
    @SuppressWarnings("unchecked")
    default T convert(F value) throws IOException {
        Object given = value instanceof ResponseBody ? s10.e0_2.wrap((ResponseBody) value) : value;
        return a((F) given);
    }

    abstract class a_2 extends Converter.Factory {

        /** requestBodyConverter */
        public i_2 c(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, e0_2 retrofit) {
            return null;
        }

        /** responseBodyConverter */
        public i_2 d(Type type, Annotation[] annotations, e0_2 retrofit) {
            return null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return c(type, parameterAnnotations, methodAnnotations, new e0_2(retrofit));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return d(type, annotations, new e0_2(retrofit));
        }
    }
}
