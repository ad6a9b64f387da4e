/*
 * Dagger factory for PortfolioDialogLauncher: create hands out one shared factory, built lazily by
 * InstanceHolder, while each get builds a fresh launcher.
 */
package portfolio.ui;

import dagger.internal.Factory;

public final class DialogLauncherProvider implements Factory<PortfolioDialogLauncher> {
  @Override
  public PortfolioDialogLauncher get() {
    return newLauncher();
  }

  public static DialogLauncherProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static PortfolioDialogLauncher newLauncher() {
    return new PortfolioDialogLauncher();
  }

  private static final class InstanceHolder {
    private static final DialogLauncherProvider INSTANCE = new DialogLauncherProvider();
  }
}
