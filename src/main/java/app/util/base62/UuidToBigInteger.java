/*
 * Turns a UUID into a non-negative BigInteger from 0 to 2^128 - 1, using the most significant 64
 * bits as the high half.
 */
package app.util.base62;

import java.math.BigInteger;
import java.util.UUID;

public final class UuidToBigInteger {
    public static final UuidToBigInteger INSTANCE = new UuidToBigInteger();

    private UuidToBigInteger() {}

    public BigInteger toBigInteger(UUID uuid) {
        return UnsignedLongCombiner.INSTANCE.combine(
            BigInteger.valueOf(uuid.getMostSignificantBits()),
            BigInteger.valueOf(uuid.getLeastSignificantBits())
        );
    }
}
