/*
 * Specializes MarketScreenPresenter for ETFs by forwarding every injected dependency to the
 * superclass together with Market.ETF. It adds no state or methods of its own, so all screen
 * behavior comes from the superclass; the market type is the only thing this class fixes.
 */
package app.ui.markets;

import app.ads2.AdController;

import app.analytics.AdEventListener;

import app.market.tabs.MarketScreenPresenter;

import app.marketdata.ProviderByCountry;

import navigation.MainNavigator;

import app.prefs.etf.EtfPrefs;

import dagger.Lazy;

import com.velleto.investgeros.markets.data.type.Market;

import kotlin.jvm.internal.Intrinsics;

import etf.EtfMarketUseCase;

public final class EtfMarketViewModel extends MarketScreenPresenter {

    public EtfMarketViewModel(
            AdEventListener analytics,
            ProviderByCountry marketProviderByCountry,
            MainNavigator marketTabCoordinator,
            Lazy clearCachedTickersUseCase,
            EtfMarketUseCase getTabFieldsUseCase,
            EtfPrefs prefs,
            AdController adController
    ) {
        super(
                analytics,
                marketProviderByCountry,
                marketTabCoordinator,
                clearCachedTickersUseCase,
                getTabFieldsUseCase,
                prefs,
                Market.ETF,
                adController
        );
        // Java requires super() to run first, so these null checks only happen after the
        // superclass constructor has already received the arguments. A null therefore reaches that
        // constructor before this check throws.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(marketProviderByCountry, "marketProviderByCountry");
        Intrinsics.checkNotNullParameter(marketTabCoordinator, "marketTabCoordinator");
        Intrinsics.checkNotNullParameter(clearCachedTickersUseCase, "clearCachedTickersUseCase");
        Intrinsics.checkNotNullParameter(getTabFieldsUseCase, "getTabFieldsUseCase");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(adController, "adController");
    }
}
