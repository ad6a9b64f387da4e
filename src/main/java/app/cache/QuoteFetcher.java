/*
 * Declares fetch by id and flag; DefaultImpls supplies a default for the flag when callers leave
 * it out.
 */
package app.cache;

import app.reactive.b_2;

public interface QuoteFetcher {

    b_2 fetch(String idCache, boolean b);

    public static abstract class DefaultImpls {

        /**
         * Bit 2 of mask means forceSync was left out, so it becomes false before delegating; any
         * non-null o throws.
         */
        public static b_2 fetch(QuoteFetcher quotess, String symbol, boolean forceSync, int mask, Object o) {
            if (o == null) {
                if ((mask & 2) != 0) {
                    forceSync = false;
                }
                return quotess.fetch(symbol, forceSync);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
        }
    }

}
