/*
 * Dagger factory for PortfolioHoldingUpdater, combining a HoldingRepository and a PortfolioStore.
 * get takes one value from each Provider, repository first, and passes them to the static provide,
 * which constructs a new updater on every call.
 */
package app.cache;

import calculations.HoldingRepository;
import app.aggregate.PortfolioStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReturnsProvider implements Factory<PortfolioHoldingUpdater> {
    
    private final Provider<HoldingRepository> firstProvider;

    private final Provider<PortfolioStore> secondProvider;

    public ReturnsProvider(Provider<HoldingRepository> firstProvider, Provider<PortfolioStore> secondProvider) {
        
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ReturnsProvider create(Provider<HoldingRepository> firstProvider, Provider<PortfolioStore> secondProvider) {
        return new ReturnsProvider(firstProvider, secondProvider);
    }

    @Override
    public PortfolioHoldingUpdater get() {
        return provide(
            firstProvider.get(), secondProvider.get()
        );
    }

    /**
     * Callable without providers when both collaborators are already at hand; the arguments reach
     * the constructor in the same order.
     */
    public static PortfolioHoldingUpdater provide(HoldingRepository firstParameter, PortfolioStore secondParameter) {
        
        return new PortfolioHoldingUpdater(
            firstParameter, secondParameter
        );
    }
}
