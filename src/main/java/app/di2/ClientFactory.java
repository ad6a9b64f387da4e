/*
 * Wraps a NetworkModule so that each get() call goes through provideClient, which takes the bt.d_2
 * returned by the module's provideClientFactory and returns it after h_2.e.
 */
package app.di2;

import dv.d_2;
import dv.h_2;

public final class ClientFactory implements d_2 {

    private final NetworkModule module;

    public ClientFactory(NetworkModule module) {
        this.module = module;
    }

    public static ClientFactory create(NetworkModule networkModule) {
        return new ClientFactory(networkModule);
    }

    public static bt.d_2 provideClient(NetworkModule networkModule) {
        return (bt.d_2) h_2.e(networkModule.provideClientFactory());
    }

    @Override
    public bt.d_2 get() {
        return provideClient(module);
    }
}
