/*
 * Builds TopPortfoliosService instances from a PortfolioStore, a SubscriptionBilling and a
 * LocaleDetector as a Dagger factory. get pulls one value from each held Provider, in the order
 * store, billing, locale detector, and hands them to the static provide. provide calls the service
 * constructor, so each get call constructs a fresh service.
 */
package app.cache;

import app.aggregate.PortfolioStore;
import account2.SubscriptionBilling;
import locale.LocaleDetector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChartProvider implements Factory<TopPortfoliosService> {

    private final Provider<PortfolioStore> firstProvider;

    private final Provider<SubscriptionBilling> secondProvider;

    private final Provider<LocaleDetector> thirdProvider;

    public ChartProvider(Provider<PortfolioStore> firstProvider, Provider<SubscriptionBilling> secondProvider, Provider<LocaleDetector> thirdProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ChartProvider create(Provider<PortfolioStore> firstProvider, Provider<SubscriptionBilling> secondProvider, Provider<LocaleDetector> thirdProvider) {
        return new ChartProvider(firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public TopPortfoliosService get() {
        return provide(
            firstProvider.get(), secondProvider.get(), thirdProvider.get()
        );
    }

    /**
     * Static, so the service can be built straight from ready values with no Provider wrappers;
     * the argument order matches the constructor.
     */
    public static TopPortfoliosService provide(PortfolioStore firstParameter, SubscriptionBilling secondParameter, LocaleDetector thirdParameter) {

        return new TopPortfoliosService(
            firstParameter, secondParameter, thirdParameter
        );
    }
}
