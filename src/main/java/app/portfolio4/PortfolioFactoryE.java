/*
 * Dagger factory that wraps a CalculateBriefItemsService from its provider in a new
 * BriefItemsMapper on every get(), wired the same way as PortfolioFactoryC but yielding a mapper.
 */
package app.portfolio4;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PortfolioFactoryE implements Factory {
    private final Provider provider;

    public PortfolioFactoryE(Provider provider) {
        this.provider = provider;
    }

    public static PortfolioFactoryE create(Provider provider) {
        return new PortfolioFactoryE(provider);
    }

    public static BriefItemsMapper createRepository(CalculateBriefItemsService calculateBriefItemsService) {
        return new BriefItemsMapper(calculateBriefItemsService);
    }

    @Override
    public BriefItemsMapper get() {
        return createRepository((CalculateBriefItemsService)this.provider.get());
    }
}
