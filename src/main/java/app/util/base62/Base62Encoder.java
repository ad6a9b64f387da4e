/*
 * Converts a non-negative BigInteger to base 62 text with the digits 0-9, then A-Z, then a-z, so
 * 10 maps to A and 61 to z. The most significant digit comes first, and no padding is added.
 */
package app.util.base62;

import java.math.BigInteger;

public final class Base62Encoder {
    public static final Base62Encoder INSTANCE = new Base62Encoder();
    private static final String DICT = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(62L);

    private Base62Encoder() {}

    private BigInteger fail(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    /**
     * Encode a non-negative {@link BigInteger} to a base62 {@link String}
     *
     * @param n
     * {@code BigInteger >= 0}
     */
    public String encode(BigInteger n) {
        // A negative value throws IllegalArgumentException through fail, and a null n throws
        // NullPointerException at compareTo.
        if (n.compareTo(BigInteger.ZERO) < 0) {
            fail("number must not be negative");
        }
        StringBuilder result = new StringBuilder();
        // Example: 125 divides to 2 remainder 1, then 0 remainder 2, and inserting each digit at
        // the front gives 21. Zero skips the loop and returns 0.
        while (n.compareTo(BigInteger.ZERO) > 0) {
            BigInteger[] divmod = n.divideAndRemainder(BASE);
            n = divmod[0];
            BigInteger rem = divmod[1];
            result.insert(0, DICT.charAt(rem.intValue()));
        }
        return result.length() == 0 ? "0" : result.toString();
    }
}
