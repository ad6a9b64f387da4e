/*
 * Singleton whose createJson returns the Json that n_2.b yields when given the JsonSettings
 * lambda.
 */
package app.banners;

import kotlinx.serialization.json.Json;

import p10.n_2;

/**
 * Json factory
 */
public final class JsonProvider {

    public static final JsonProvider instance = new JsonProvider();

    private JsonProvider() {
    }

    public final Json createJson() {
        return n_2.b(null, JsonSettings.instance, 1, null);
    }
}
