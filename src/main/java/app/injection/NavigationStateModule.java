/*
 * Supplies ActivityCallbacks for injection by returning the ones the given NavigationActivity
 * holds; a null activity fails the parameter check.
 */
package app.injection;

import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import kotlin.jvm.internal.Intrinsics;

import app.flow.ActivityCallbacks;

public final class NavigationStateModule {
    public final ActivityCallbacks provideNavigationState(NavigationActivity provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.getActivityCallbacks();
    }
}
