// okhttp3.Interceptor: a(..) is intercept under its short name, and w_2.a_2 is
// okhttp3.Interceptor.Chain (held, with each called member handed on).
package s10;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public interface w_2 extends Interceptor {

    /** intercept */
    d0_2 a(a_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new a_2(chain)).response;
    }

    final class a_2 {

        private final Interceptor.Chain chain;

        a_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        /** proceed */
        public d0_2 a(b0_2 request) throws IOException {
            return new d0_2(chain.proceed(request.request));
        }

        /** request */
        public b0_2 d() {
            return new b0_2(chain.request());
        }
    }
}
