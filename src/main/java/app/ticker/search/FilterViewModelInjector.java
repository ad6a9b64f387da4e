/*
 * Writes dependencies straight into three fields of a SearchTickerFragment, one static method per
 * field. injectNavigator sets the view model factory field and injectListener sets the router
 * field. No null checks are made, so each method must run before the fragment reads that field.
 */
package app.ticker.search;

import com.velleto.investgeros.screens.search.ui.viewmodel.FilterViewModel;

import app.viewmodel.ViewModelFactory;

public abstract class FilterViewModelInjector {

    public static void injectViewModel(SearchTickerFragment injectedSearchTickerFragment,
                                       FilterViewModel filterViewModel) {

        injectedSearchTickerFragment.filterViewModel = filterViewModel;
    }

    public static void injectListener(SearchTickerFragment injectedSearchTickerFragment,
                                      FilterListener searchRouter) {

        injectedSearchTickerFragment.searchRouter = searchRouter;
    }

    public static void injectNavigator(SearchTickerFragment injectedSearchTickerFragment,
                                       ViewModelFactory searchTickerViewModelFactory) {

        injectedSearchTickerFragment.searchTickerViewModelFactory = searchTickerViewModelFactory;
    }
}
