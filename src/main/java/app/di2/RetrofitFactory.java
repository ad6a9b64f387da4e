/*
 * Wraps a NetworkModule so that each get() call goes through provideRetrofit, and the module
 * builds a whole new z_2 client with its timeouts, cookie jar and redirect every time.
 */
package app.di2;

import s10.z_2;

import dv.d_2;
import dv.h_2;

public final class RetrofitFactory implements d_2 {

    private final NetworkModule module;

    public RetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    public static RetrofitFactory create(NetworkModule networkModule) {
        return new RetrofitFactory(networkModule);
    }

    public static z_2 provideRetrofit(NetworkModule networkModule) {
        return (z_2) h_2.e(networkModule.provideRetrofit());
    }

    @Override
    public z_2 get() {
        return provideRetrofit(module);
    }
}
