/*
 * Pairs a list of transaction-type Strings with a list of MissingTicker entries. Unlike Mapping,
 * it defines no equals or hashCode, so two instances compare by identity. A default instance comes
 * from DEFAULT_LAZY, which l_2.a builds from DefaultListFactory, and
 * MappingListsCompanion.getDefault reads it.
 */
package app.importing.model;

import java.util.List;

import px.k_2;
import px.l_2;

public final class MappingLists {

    public static final MappingListsCompanion COMPANION = new MappingListsCompanion((dy.k_2)null);

    private final List<String> transactionTypes;

    private final List<MissingTicker> tickers;
    private static final k_2 DEFAULT_LAZY = l_2.a(DefaultListFactory.instance);

    public final List<String> getTransactionTypes() {
        return this.transactionTypes;
    }

    public final List<MissingTicker> getTickers() {
        return this.tickers;
    }

    public MappingLists(List<String> transactionTypes, List<MissingTicker> tickers) {
        super();
        this.transactionTypes = transactionTypes;
        this.tickers = tickers;
    }

    public static final k_2 getDefaultLazy() {
        return DEFAULT_LAZY;
    }

   public static final class MappingListsCompanion {

        public final MappingLists getDefault() {
            // The cast holds because DefaultListFactory.invoke returns a MappingLists.
            return (MappingLists)MappingLists.getDefaultLazy().getValue();
        }

        private MappingListsCompanion() {
        }

        public MappingListsCompanion(dy.k_2 marker) {
            this();
        }
    }

}
