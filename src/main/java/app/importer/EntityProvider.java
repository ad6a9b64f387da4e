/*
 * Builds a HoldingSync from a holding repository, a transaction repository and a portfolio store,
 * each pulled from its own provider on every get().
 */
package app.importer;

import app.aggregate.PortfolioStore;
import calculations.HoldingRepository;
import calculations.TransactionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntityProvider implements Factory {
    private final Provider first;
    private final Provider second;
    private final Provider third;

    /**
     * The providers are positional: first must supply a HoldingRepository, second a
     * TransactionRepository and third a PortfolioStore, or the casts in get() throw
     * ClassCastException.
     */
    public EntityProvider(Provider first, Provider second, Provider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static EntityProvider create(Provider first, Provider second, Provider third) {
        return new EntityProvider(first, second, third);
    }

    public static HoldingSync create(HoldingRepository holdingRepository, TransactionRepository transactionRepository, PortfolioStore portfolioStore) {
        return new HoldingSync(holdingRepository, transactionRepository, portfolioStore);
    }

    @Override
    public HoldingSync get() {
        return create((HoldingRepository) first.get(), (TransactionRepository) second.get(), (PortfolioStore) third.get());
    }

}
