/*
 * Holds two lookups keyed by String, one to transaction types and one to ticker Strings, with
 * equals and hashCode computed over both maps. A default instance is held in DEFAULT_LAZY, which
 * l_2.a builds from DefaultMappingFactory, and MappingCompanion.getDefault reads it through
 * getValue.
 */
package app.importing.model;

import dy.s_2;

import java.util.Map;

import px.k_2;
import px.l_2;

public final class Mapping {

    public static final MappingCompanion COMPANION = new MappingCompanion((dy.k_2)null);
    private static final k_2 DEFAULT_LAZY = l_2.a(DefaultMappingFactory.instance);

    private final Map<String, app.csv2.TransactionType> transactionTypes;

    private final Map<String, String> tickers;

    public final Map<String, app.csv2.TransactionType> getTransactionTypes() {
        return this.transactionTypes;
    }

    public final Map<String, String> getTickers() {
        return this.tickers;
    }

    public Mapping(Map<String, app.csv2.TransactionType> transactionTypes, Map<String, String> tickers) {
        super();
        this.transactionTypes = transactionTypes;
        this.tickers = tickers;
    }

    public static final k_2 getDefaultLazy()
    {
        return DEFAULT_LAZY;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference returns true at once; another Mapping must match on
        // transactionTypes and then on tickers through s_2.b.
        if (this != o) {
            if (o instanceof Mapping) {
                Mapping other = (Mapping)o;
                if (!s_2.b(this.transactionTypes, other.transactionTypes)) {
                    return false;
                }

                if (!s_2.b(this.tickers, other.tickers)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "Mapping(transactionTypes=" + this.transactionTypes + ", tickers=" + this.tickers + ")";
    }

    @Override
    public int hashCode() {
        Map types = this.transactionTypes;

        // The hash is typesHash*31 + tickersHash, so hashes of 2 and 5 give 67. Both maps must be
        // non-null, or hashing throws NullPointerException.
        int result = types.hashCode();

        result = result * 31 + this.tickers.hashCode();
        return result;
    }

    public static final class MappingCompanion {

        public final Mapping getDefault() {
            // The cast holds because DEFAULT_LAZY was built from DefaultMappingFactory, whose
            // invoke returns a Mapping.
            return (Mapping)Mapping.getDefaultLazy().getValue();
        }

        private MappingCompanion() {
        }

        /**
         * The marker parameter is unused.
         */
        public MappingCompanion(dy.k_2 marker) {
            this();
        }
    }

}
