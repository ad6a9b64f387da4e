/*
 * Dagger factory for IndexFieldsViewModel. The constructor and create only keep three providers.
 * Every get reads them in navigator, index use case, ad controller order and builds a new view
 * model.
 */
package app.indices;

import app.ads2.AdController;

import dagger.internal.Factory;

import indexes.IndexesFetchUseCase;

import javax.inject.Provider;

import navigation.MainNavigator;

public final class IndexFieldsViewModelFactory implements Factory<IndexFieldsViewModel> {
    private final Provider<AdController> adControllerProvider;
    private final Provider<MainNavigator> coordinatorProvider;
    private final Provider<IndexesFetchUseCase> indexUseCaseProvider;

    public IndexFieldsViewModelFactory(Provider<MainNavigator> coordinator, Provider<IndexesFetchUseCase> indexUseCase, Provider<AdController> adControllerProvider) {
        this.coordinatorProvider = coordinator;
        this.indexUseCaseProvider = indexUseCase;
        this.adControllerProvider = adControllerProvider;
    }

    public static IndexFieldsViewModelFactory create(Provider<MainNavigator> coordinator, Provider<IndexesFetchUseCase> indexUseCase, Provider<AdController> adControllerProvider) {
        return new IndexFieldsViewModelFactory(coordinator, indexUseCase, adControllerProvider);
    }

    public static IndexFieldsViewModel newInstance(MainNavigator coordinator, IndexesFetchUseCase indexUseCase, AdController adController) {
        return new IndexFieldsViewModel(coordinator, indexUseCase, adController);
    }

    /**
     * Nothing is cached between calls, so calling get twice yields two distinct view models.
     * Whether they share dependencies is left to the Providers supplied at creation.
     */
    @Override
    public IndexFieldsViewModel get() {
        return newInstance(this.coordinatorProvider.get(), this.indexUseCaseProvider.get(), this.adControllerProvider.get());
    }
}
