/*
 * Holds helpers over z_2.a_2. addRetryInterceptor registers, through builder.a, an anonymous w_2
 * that runs each request through the chain. If that throws IOException, it runs the same request
 * once more. setLogLevel and withDefaults return the builder they receive.
 */
package app.ui;

import dy.Intrinsics;

import java.io.IOException;

import s10.b0_2;
import s10.d0_2;
import s10.w_2;
import s10.z_2;

public abstract class OkHttpKt {

    public static final z_2.a_2 setLogLevel(z_2.a_2 builder, g20.a_2 level) {
        Intrinsics.g(builder, "<this>");
        Intrinsics.g(level, "level");
        return builder;
    }

    public static final z_2.a_2 withDefaults(z_2.a_2 builder) {
        Intrinsics.g(builder, "<this>");
        return builder;
    }

    public static final z_2.a_2 addRetryInterceptor(z_2.a_2 builder) {
        Intrinsics.g(builder, "<this>");
        return builder.a(new w_2() {
            @Override
            public final d0_2 a(w_2.a_2 chain) throws IOException {
                Intrinsics.g(chain, "chain");
                // The same request object is reused for the second attempt. If that attempt also
                // throws IOException, the exception leaves a().
                b0_2 request = chain.d();
                d0_2 response;
                try {
                    response = chain.a(request);
                } catch (IOException e) {
                    // Retry the request once after an I/O failure
                    response = chain.a(request);
                }
                return response;
            }
        });
    }
}
