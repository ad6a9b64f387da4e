/*
 * Produces a random identifier by encoding a fresh UUID.randomUUID as base62. The result has at
 * most 22 characters, since 2^128 is below 62^22, and can be shorter because no padding is added.
 */
package app.util.base62;

import java.util.UUID;

public final class RandomUuidGenerator {
    public static final RandomUuidGenerator INSTANCE = new RandomUuidGenerator();

    private RandomUuidGenerator() {}

    /**
     * Generate base62 ID from random UUID
     */
    public String randomId() {
        return UuidBase62.encodeUuid(UUID.randomUUID());
    }
}
