/*
 * Implements NavigationEvents by replacing the content of a NavigationActivity set through
 * setActivity. showError opens the details fragment for a portfolio id, showMessage opens the form
 * for an existing portfolio, and onBack opens an empty form; the two form paths share one tag.
 * Every method is a no-op while no activity is set.
 */
package app.portfolio;

import com.velleto.investgeros.R;
import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import app.navigation3.FragmentNavigationKt;
import app.ui.fragments.PortfolioFormFragment;
import portfolio.inject.PortfolioDetailsFragment;
import navigation4.NavigationEvents;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioNavigator implements NavigationEvents {
    /**
     * Null until setActivity runs. setActivity also accepts null, which makes every navigation
     * call do nothing.
     */
    private NavigationActivity activity;

    @Override
    public void showError(String portfolioId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        NavigationActivity activity2 = this.activity;
        if (activity2 != null) {
            // Uses explicit enter and exit transitions, unlike the two form paths.
            FragmentNavigationKt.replaceWithAnimation(activity2, PortfolioDetailsFragment.Companion.newInstance(portfolioId), "PortfolioFlowFragment", R.transition.screen_enter, R.transition.main_screen_exit);
        }
    }

    @Override
    public void showMessage(String portfolioId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        NavigationActivity activity2 = this.activity;
        if (activity2 != null) {
            FragmentNavigationKt.replaceWithOpenTransition(activity2, PortfolioFormFragment.Companion.newInstanceForPortfolio(portfolioId), "EditablePortfolioWrapperHostFragment", true);
        }
    }

    @Override
    public void onBack() {
        NavigationActivity activity2 = this.activity;
        if (activity2 != null) {
            FragmentNavigationKt.replaceWithOpenTransition(activity2, PortfolioFormFragment.Companion.newInstance(), "EditablePortfolioWrapperHostFragment", true);
        }
    }

    public final void setActivity(NavigationActivity activity2) {
        this.activity = activity2;
    }
}
