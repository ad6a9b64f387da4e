/*
 * Creates the networking objects used by the factories in this package: a bt.d_2 from
 * DefaultInstanceProvider, a g_2 JSON parser from g_2.d(), and a z_2 client. Nothing is cached in
 * this class, and every call goes back to its source.
 */
package app.di2;

import app.ui.OkHttpKt;
import app.util.DefaultInstanceProvider;
import app.util2.RetrofitBuilderExtKt;

import b30.g_2;

import com.velleto.investgeros.core.data.net.BaseCookieJar;

import dy.s_2;

import java.util.concurrent.TimeUnit;

import s10.z_2;

import stubserver.ApiHostRedirect;

public final class NetworkModule {

    public final bt.d_2 provideClientFactory() {
        return DefaultInstanceProvider.instance.createDefault();
    }

    /**
     * Each call starts a new z_2.a_2 builder, gives it 30 seconds in three settings and log level
     * BODY, and wraps it with OkHttpKt.withDefaults and retrofitBuilderExt. It then adds a
     * BaseCookieJar and an ApiHostRedirect before b() finishes it.
     */
    public final z_2 provideRetrofit() {
        return RetrofitBuilderExtKt.retrofitBuilderExt(OkHttpKt.withDefaults(OkHttpKt.setLogLevel(new z_2.a_2()
                        .Q(30, TimeUnit.SECONDS)
                        .d(30, TimeUnit.SECONDS)
                        .f0(30, TimeUnit.SECONDS),
                g20.a_2.BODY)))
                .e(new BaseCookieJar())
                // sends requests to the stand-in server while its setting is set (stubs/stubserver)
                .a(new ApiHostRedirect())
                .b();
    }

    public final g_2 provideJsonParser() {
        g_2 create = g_2.d();
        s_2.f(create, "create()");
        return create;
    }
}
