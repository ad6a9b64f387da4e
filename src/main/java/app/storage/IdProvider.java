/*
 * Produces string ids. getId returns RandomUuidGenerator's randomId, and if that throws any
 * Exception it returns a fresh java.util.UUID in its standard 36-character hyphenated text form
 * instead.
 */
package app.storage;

import app.util.base62.RandomUuidGenerator;

import dy.s_2;

import java.util.UUID;

public final class IdProvider {
    public static final IdProvider INSTANCE = new IdProvider();

    private IdProvider() {
    }

    public final String getId() {
        try {
            return RandomUuidGenerator.INSTANCE.randomId();
        } catch (Exception e) {
            String uuid = UUID.randomUUID().toString();
            s_2.f(uuid, "{\n        UUID.randomUUID().toString()\n    }");
            return uuid;
        }
    }
}
