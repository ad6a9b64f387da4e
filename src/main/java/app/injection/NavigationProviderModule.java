/*
 * Supplies the ActionListener for injection by asking the given NavigationActivity for its own
 * listener; a null activity fails the parameter check.
 */
package app.injection;

import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import kotlin.jvm.internal.Intrinsics;

import fragmenthost.ActionListener;

public final class NavigationProviderModule {
    public final ActionListener provideNavigationView(NavigationActivity provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.getActionListener();
    }
}
