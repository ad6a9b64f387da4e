/*
 * Fans one search query out to every provider in the injected map and streams back a growing,
 * de-duplicated result list. search2 groups providers by their stage and runs the stages one after
 * another in enum order. Within a stage, all providers are subscribed together, in descending
 * priority. All stages of one call share a per-market symbol set and an ordered result set. Each
 * emission is therefore the cumulative list of everything accepted so far. lookupItem skips the
 * fan-out and goes straight to the provider keyed by the item's provider value.
 */
package app.marketdata;

import com.velleto.investgeros.markets.data.type.Market;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model3.SearchItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.comparisons.ComparisonsKt;

import org.reactivestreams.Publisher;

public final class CompositeSearchProvider implements SearchProvider {
    /**
     * Its values are the providers searched. Its keys are matched against SearchItem.getProvider()
     * in lookupItem, where MapsKt.getValue throws NoSuchElementException for an unknown key.
     */
    private final Map providers;
    private final SearchProvider.Stage stage;

    public CompositeSearchProvider(Map providers) {
        this.providers = providers;
        // Fixed, so if this composite is itself grouped by stage, it always falls in PRIMARY.
        stage = SearchProvider.Stage.PRIMARY;
    }

    /**
     * One empty symbol set per market, used to drop duplicate search results.
     */
    private final Map buildMarketSetMap() {
        Market[] markets = Market.values();
        Collection collection = new ArrayList<>(markets.length);
        for (Market market : markets) {
            // Every Market constant gets a key, so the deduplicator's getValue lookup finds a set
            // for any item whose market is a Market value.
            collection.add(TuplesKt.to(market, new HashSet<>()));
        }
        return MapsKt.toMap(collection);
    }

    /**
     * Merges the results of all providers of one stage, highest priority first.
     */
    private static final Publisher search2$lambda$8(Map groups, SearchProvider.Stage stage, String query,
            Set preferredMarkets, Map filterMarketSymbolMap, Set resultSet) {
        // The stage key always exists here, because search2 only builds stages from
        // groups.keySet().
        Iterable stageProviders = (Iterable) CollectionsKt.sortedWith((Iterable) MapsKt.getValue(groups, stage),
                new PriorityComparator());
        List<Flowable> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stageProviders, 10));
        for (SearchProvider provider : (Iterable<SearchProvider>) stageProviders) {
            results.add(provider.search2(query, preferredMarkets));
        }
        // Merging subscribes to the providers in priority order, but their lists interleave as
        // they arrive. With mergeDelayError, a failing provider does not stop the others; its
        // error is delivered after they finish.
        Flowable merged = Flowable.mergeDelayError((List) results);
        // A new deduplicator per stage, but built on the same two collections, so a symbol seen in
        // PRIMARY is dropped when SECONDARY returns it again.
        Function1 deduplicator = new SearchResultDeduplicator(filterMarketSymbolMap, resultSet);
        // Every list a provider emits becomes the full accumulated result list, not just that
        // provider's new items.
        return merged.map(items -> search2$lambda$8$lambda$7(deduplicator, items));
    }

    /**
     * Adapter that casts the Function1 result to a List for the Rx map operator.
     */
    private static final List search2$lambda$8$lambda$7(Function1 tmp0, Object p0) {
        return (List) tmp0.invoke(p0);
    }

    @Override
    public int getPriority() {
        return SearchProvider.SearchProviderDefaults.getDefaultPriority(this);
    }

    @Override
    public Single lookupItem(SearchItem searchItem) {
        return ((SearchProvider) MapsKt.getValue(providers, searchItem.getProvider())).lookupItem(searchItem);
    }

    @Override
    public SearchProvider.Stage getStage() {
        return stage;
    }

    /**
     * Runs the stages one after another; within a stage all providers are queried together.
     */
    @Override
    public Flowable search2(String query, Set preferredMarkets) {
        // A LinkedHashMap from stage to its providers; only stages that at least one provider
        // reports get an entry.
        Map<SearchProvider.Stage, List> groups = new LinkedHashMap<>();
        for (Object provider : providers.values()) {
            SearchProvider.Stage providerStage = ((SearchProvider) provider).getStage();
            List group = groups.get(providerStage);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(providerStage, group);
            }
            group.add(provider);
        }
        // Sorted by enum ordinal, so PRIMARY always runs before SECONDARY, whatever the map's
        // iteration order.
        List stages = CollectionsKt.sortedWith(groups.keySet(), new StageComparator());
        // Created per call, so separate searches never share seen symbols or results.
        Map filterMarketSymbolMap = buildMarketSetMap();
        Set resultSet = new LinkedHashSet<>();
        List<Flowable> stagedObservables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
        for (SearchProvider.Stage currentStage : (Iterable<SearchProvider.Stage>) stages) {
            // Defer postpones calling search2 on a stage's providers until concat subscribes to
            // that stage, which happens only after the previous stage completes.
            stagedObservables.add(Flowable.defer(() -> search2$lambda$8(groups, currentStage, query, preferredMarkets,
                    filterMarketSymbolMap, resultSet)));
        }
        // concatDelayError lets later stages still run when an earlier one fails; the error is
        // emitted after the last stage.
        return Flowable.concatDelayError((List) stagedObservables);
    }

    public static final class StageComparator implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            // Ascending ordinal, matching the enum's declaration order.
            return ComparisonsKt.compareValues(((SearchProvider.Stage) o).ordinal(),
                    ((SearchProvider.Stage) o1).ordinal());
        }
    }

    /**
     * Orders providers by descending priority.
     */
    public static final class PriorityComparator implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            // The arguments are swapped to give descending order: priorities 5 and 0 compare as
            // compareValues(0, 5) < 0, so the provider with priority 5 comes first.
            return ComparisonsKt.compareValues(((SearchProvider) o1).getPriority(), ((SearchProvider) o).getPriority());
        }
    }

    /**
     * Adds the items whose symbol was not seen yet for their market and returns all results so far.
     */
    static final class SearchResultDeduplicator extends Lambda implements Function1 {
        final Map $filterMarketSymbolMap;
        final Set $resultSet;

        SearchResultDeduplicator(Map $filterMarketSymbolMap, Set $resultSet) {
            super(1);
            this.$filterMarketSymbolMap = $filterMarketSymbolMap;
            this.$resultSet = $resultSet;
        }

        public final List invoke(List items) {
            List newItems = new ArrayList<>();
            Map symbolsByMarket = $filterMarketSymbolMap;
            // Locked because merged providers may emit on different threads, and both the check
            // and the add must happen as one step.
            synchronized (symbolsByMarket) {
                for (SearchItem item : (List<SearchItem>) items) {
                    Set symbols = (Set) MapsKt.getValue(symbolsByMarket, item.getMarket());
                    // Symbol and exchange are joined with no separator, for example "ABC" + "X"
                    // gives "ABCX". The key is checked only inside the set for the item's own
                    // market.
                    String key = item.getSymbol() + item.getExchange();
                    // The first item to arrive with a key wins; later copies from any provider or
                    // stage are skipped.
                    if (!symbols.contains(key)) {
                        symbols.add(key);
                        newItems.add(item);
                    }
                }
            }
            Set results = $resultSet;
            List allResults;
            synchronized (results) {
                // The LinkedHashSet keeps acceptance order. For example, a first emission [A, B]
                // followed by [B, C] returns [A, B, C] the second time.
                results.addAll(newItems);
                // A copy is taken under the lock, so later additions do not change a list already
                // handed downstream.
                allResults = CollectionsKt.toList(results);
            }
            return allResults;
        }

        @Override
        public Object invoke(Object o) {
            // Untyped Function1 entry point used by the map operator; it forwards to the List
            // overload.
            return invoke((List) o);
        }
    }
}
