/*
 * Singleton factory that turns a portfolio into the fragment that shows it, a ProfitLossFragment
 * built through its companion's newInstance.
 */
package portfolio.fragments;

import androidx.fragment.app.Fragment;

import app.transaction2.Portfolio;

import kotlin.jvm.internal.Intrinsics;

import portfolio.performance.ProfitLossFragment;

public final class PortfolioFragmentFactory {
    public static final PortfolioFragmentFactory INSTANCE = new PortfolioFragmentFactory();

    private PortfolioFragmentFactory() {
    }

    public final Fragment createFragment(Portfolio portfolio) {
        Intrinsics.checkNotNullParameter(portfolio, "portfolio");

        return ProfitLossFragment.Companion.newInstance(portfolio);
    }
}
