/*
 * Dagger factory that takes a PortfolioListLoader from the given provider on each get and builds a
 * new PortfolioFieldsViewModel from it; newInstance bypasses the provider. The provider's value is
 * cast, so a value of another type fails there.
 */
package portfolio.ui;

import dagger.internal.Factory;

import mx.a_2;

import portfolio.PortfolioListLoader;

public final class PortfolioFieldsViewModelProvider implements Factory<PortfolioFieldsViewModel> {
  private final a_2 useCaseProvider;

  public PortfolioFieldsViewModelProvider(a_2 useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PortfolioFieldsViewModel get() {
    return newInstance((PortfolioListLoader) useCaseProvider.get());
  }

  public static PortfolioFieldsViewModelProvider create(
      a_2 useCaseProvider) {
    return new PortfolioFieldsViewModelProvider(useCaseProvider);
  }

  public static PortfolioFieldsViewModel newInstance(PortfolioListLoader useCase) {
    return new PortfolioFieldsViewModel(useCase);
  }
}
