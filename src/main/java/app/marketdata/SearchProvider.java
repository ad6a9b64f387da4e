/*
 * Contract for one search source. In CompositeSearchProvider, getStage decides which pass a
 * provider joins, getPriority its subscription order within that pass, and search2 streams its
 * result lists. lookupItem resolves one chosen item.
 */
package app.marketdata;

import com.velleto.investgeros.markets.data.type.Market;

import java.util.Set;

import app.model3.SearchItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface SearchProvider {
    int getPriority();

    Single lookupItem(SearchItem searchItem);

    Stage getStage();

    Flowable search2(String query, Set preferredMarkets);

    abstract class SearchProviderDefaults {
        public static int getDefaultPriority(SearchProvider provider) {
            // Every provider that uses this default has priority 0, so providers that tie keep
            // their relative order from the stable sort.
            return 0;
        }

        /**
         * False when no market set is given, else whether [market] is missing from it.
         */
        public static boolean isMarketNotExcluded(SearchProvider provider, Set markets, Market market) {
            if (markets == null) {
                return false;
            }
            return !markets.contains(market);
        }
    }

    /**
     * Declaration order matters: StageComparator sorts by ordinal, so PRIMARY is searched before
     * SECONDARY, and reordering these constants reverses the passes.
     */
    enum Stage {
        PRIMARY,
        SECONDARY
    }
}
