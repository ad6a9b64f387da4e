/*
 * Supplies PortfolioPrefs for injection, creating a new instance on every get call from the
 * Context that the wrapped provider returns. The static create and newInstance methods let callers
 * build the provider or the prefs object without going through get.
 */
package app.prefs;

import android.content.Context;

import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs;

import dv.d_2;

import mx.a_2;

public final class PortfolioPrefsProvider implements d_2 {
    private final a_2 contextProvider;

    public PortfolioPrefsProvider(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PortfolioPrefsProvider create(a_2 contextProvider) {
        return new PortfolioPrefsProvider(contextProvider);
    }

    public static PortfolioPrefs newInstance(Context context) {
        return new PortfolioPrefs(context);
    }

    @Override
    public PortfolioPrefs get() {
        return newInstance((Context) contextProvider.get());
    }
}
