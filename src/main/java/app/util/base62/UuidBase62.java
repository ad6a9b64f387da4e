/*
 * Encodes a UUID as base62 text by reading it as an unsigned 128-bit number through
 * UuidToBigInteger and passing that number to Base62Encoder.
 */
package app.util.base62;

import java.math.BigInteger;
import java.util.UUID;

public final class UuidBase62 {
    public static final UuidBase62 INSTANCE = new UuidBase62();

    private UuidBase62() {}

    public static String encodeUuid(UUID uuid) {
        BigInteger bigInt = UuidToBigInteger.INSTANCE.toBigInteger(uuid);
        return Base62Encoder.INSTANCE.encode(bigInt);
    }
}
