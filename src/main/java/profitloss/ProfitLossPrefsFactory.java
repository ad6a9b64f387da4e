/*
 * Dagger factory that makes a new ProfitLossPrefs on every get() from the Context its provider
 * supplies. newInstance builds one directly, and the raw provider result is cast, so it must be a
 * Context.
 */
package profitloss;

import android.content.Context;

import com.velleto.investgeros.portfolio.brief.data.ProfitLossPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfitLossPrefsFactory implements Factory {
    private final Provider contextProvider;

    public ProfitLossPrefsFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static ProfitLossPrefsFactory create(Provider provider) {
        return new ProfitLossPrefsFactory(provider);
    }

    public static ProfitLossPrefs newInstance(Context context) {
        return new ProfitLossPrefs(context);
    }

    @Override
    public ProfitLossPrefs get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
