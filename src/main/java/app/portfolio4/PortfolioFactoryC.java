/*
 * Dagger factory that builds a new BriefSummaryService around a CalculateBriefItemsService taken
 * from its single provider on every get().
 */
package app.portfolio4;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PortfolioFactoryC implements Factory {
    private final Provider provider;

    public PortfolioFactoryC(Provider provider) {
        this.provider = provider;
    }

    public static PortfolioFactoryC create(Provider provider) {
        return new PortfolioFactoryC(provider);
    }

    /**
     * Static variant of get(); the name says repository but a BriefSummaryService is returned.
     */
    public static BriefSummaryService createRepository(CalculateBriefItemsService calculateBriefItemsService) {
        return new BriefSummaryService(calculateBriefItemsService);
    }

    @Override
    public BriefSummaryService get() {
        return createRepository((CalculateBriefItemsService)this.provider.get());
    }
}
