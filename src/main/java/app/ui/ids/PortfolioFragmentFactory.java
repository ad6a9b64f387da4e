/*
 * Stateless singleton that creates the Fragment for a portfolio id by delegating to
 * FieldsFragment's companion newInstance.
 */
package app.ui.ids;

import androidx.fragment.app.Fragment;

import app.di.modules3.FieldsFragment;

public final class PortfolioFragmentFactory {
    public static final PortfolioFragmentFactory INSTANCE = new PortfolioFragmentFactory();

    private PortfolioFragmentFactory() {}

    public Fragment create(String portfolioId) {
        return FieldsFragment.Companion.newInstance(portfolioId);
    }
}
