/*
 * retrofitBuilderExt returns the very builder it receives, after passing it to s_2.g.
 */
package app.util2;

import dy.s_2;

import s10.z_2;

public abstract class RetrofitBuilderExtKt {

    public static final z_2.a_2 retrofitBuilderExt(z_2.a_2 builder) {
        s_2.g(builder, "<this>");
        return builder;
    }
}
