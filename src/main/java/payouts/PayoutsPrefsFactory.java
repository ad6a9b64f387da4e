/*
 * Dagger factory that makes a new PayoutsPrefs on each get() from the Context its provider
 * supplies. newInstance builds one from a Context directly, and the raw provider result is cast,
 * so it must supply a Context.
 */
package payouts;

import android.content.Context;

import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayoutsPrefsFactory implements Factory {
    private final Provider contextProvider;

    public PayoutsPrefsFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PayoutsPrefsFactory create(Provider provider) {
        return new PayoutsPrefsFactory(provider);
    }

    public static PayoutsPrefs newInstance(Context context) {
        return new PayoutsPrefs(context);
    }

    @Override
    public PayoutsPrefs get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
