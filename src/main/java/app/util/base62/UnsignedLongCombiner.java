/*
 * Joins two signed 64-bit halves into one unsigned BigInteger, equal to hi times 2^64 plus lo.
 */
package app.util.base62;

import java.math.BigInteger;

public final class UnsignedLongCombiner {
    public static final UnsignedLongCombiner INSTANCE = new UnsignedLongCombiner();
    private static final BigInteger TWO_POW_64 = BigInteger.ONE.shiftLeft(64);
    private static final BigInteger MAX_LONG = BigInteger.valueOf(Long.MAX_VALUE);

    private UnsignedLongCombiner() {}

    public BigInteger combine(BigInteger hi, BigInteger lo) {
        // Negative inputs are read as unsigned by adding 2^64. For example, hi 0 and lo -1 give
        // 2^64 - 1, and hi 1 with lo 0 gives 2^64.
        BigInteger unsignedLo = lo.signum() < 0 ? lo.add(TWO_POW_64) : lo;
        BigInteger unsignedHi = hi.signum() < 0 ? hi.add(TWO_POW_64) : hi;
        return unsignedLo.add(unsignedHi.multiply(TWO_POW_64));
    }
}
