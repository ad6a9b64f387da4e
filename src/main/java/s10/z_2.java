// okhttp3.OkHttpClient; z_2.a_2 is okhttp3.OkHttpClient.Builder (final, so it holds one and hands
// each call on to it).
package s10;

import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * An OkHttpClient built from a held OkHttpClient.Builder whose setters appear under short names.
 * Configuration flows through a_2: each setter hands its value to the held builder and returns the
 * same a_2 so calls chain, and b() builds a z_2 from that builder. F() goes the other way,
 * starting a new a_2 from this client's settings so that a changed copy can be built.
 */
public class z_2 extends OkHttpClient {

    z_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** newBuilder */
    public a_2 F() {
        // newBuilder() copies this client's configuration, so changes made through the returned
        // a_2 leave this client as it is.
        return new a_2(newBuilder());
    }

    public static final class a_2 {

        private final OkHttpClient.Builder builder;

        public a_2() {
            // Starts from OkHttp's default settings.
            this(new OkHttpClient.Builder());
        }

        public a_2(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        /** followRedirects */
        public a_2 h(boolean followRedirects) {
            builder.followRedirects(followRedirects);
            return this;
        }

        /** followSslRedirects */
        public a_2 i(boolean followSslRedirects) {
            builder.followSslRedirects(followSslRedirects);
            return this;
        }

        /** retryOnConnectionFailure */
        public a_2 R(boolean retryOnConnectionFailure) {
            builder.retryOnConnectionFailure(retryOnConnectionFailure);
            return this;
        }

        /** addInterceptor */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** build */
        public z_2 b() {
            // Each call builds a new client from the builder's settings at that moment.
            return new z_2(builder);
        }

        /** callTimeout */
        public a_2 c(long timeout, TimeUnit unit) {
            builder.callTimeout(timeout, unit);
            return this;
        }

        /** connectTimeout */
        public a_2 d(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** cookieJar */
        public a_2 e(CookieJar cookieJar) {
            builder.cookieJar(cookieJar);
            return this;
        }

        /** interceptors */
        public List<Interceptor> N() {
            // Returns the builder's own interceptor list rather than a copy, so adding to it
            // affects the next b(), just as a(..) does.
            return builder.interceptors();
        }

        /** readTimeout */
        public a_2 Q(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public a_2 f0(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
