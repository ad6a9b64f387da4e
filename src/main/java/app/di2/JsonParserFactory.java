/*
 * Wraps a NetworkModule so that each get() call runs provideJsonParser, which takes the g_2 built
 * by the module's provideJsonParser (g_2.d()) and returns it after h_2.e.
 */
package app.di2;

import b30.g_2;

import dv.d_2;
import dv.h_2;

public final class JsonParserFactory implements d_2 {

    private final NetworkModule module;

    public JsonParserFactory(NetworkModule module) {
        this.module = module;
    }

    public static JsonParserFactory create(NetworkModule networkModule) {
        return new JsonParserFactory(networkModule);
    }

    public static g_2 provideJsonParser(NetworkModule networkModule) {
        return (g_2) h_2.e(networkModule.provideJsonParser());
    }

    @Override
    public g_2 get() {
        return provideJsonParser(module);
    }
}
