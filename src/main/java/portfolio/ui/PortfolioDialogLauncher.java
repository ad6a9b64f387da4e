/*
 * Opens the bottom sheet through PortfoliosBottomSheet.Launcher.show with the given
 * FragmentManager; a null manager fails the Kotlin parameter check before anything is shown.
 */
package portfolio.ui;

import androidx.fragment.app.FragmentManager;

import app.navigation4.ScreenNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioDialogLauncher implements ScreenNavigator {
  @Override
  public void showScreen(FragmentManager fragmentManager) {
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

    PortfoliosBottomSheet.Launcher.show(fragmentManager);
  }
}
