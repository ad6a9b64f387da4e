// retrofit2.Retrofit (final, so this holds one); e0_2.b_2 is retrofit2.Retrofit.Builder (final
// too, held the same way). Each called member hands on to the member named beside it.
package a30;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class e0_2 {

    public final Retrofit retrofit;

    public e0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {

        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** addCallAdapterFactory */
        public b_2 a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        /** addConverterFactory */
        public b_2 b(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        /** baseUrl */
        public b_2 c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** build */
        public e0_2 e() {
            return new e0_2(builder.build());
        }

        /** client */
        public b_2 g(OkHttpClient client) {
            builder.client(client);
            return this;
        }
    }
}
