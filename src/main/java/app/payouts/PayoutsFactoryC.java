/*
 * Dagger factory that builds a new PayoutsBriefFactory on each get() from an Android context, a
 * dividend yield calculator, payout preferences and an ad controller.
 */
package app.payouts;

import android.content.Context;
import app.ads2.AdController;
import app.portfolio.dividends.DividendYieldCalculator;
import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayoutsFactoryC implements Factory {
    /**
     * Field names do not match what they carry: clientProvider yields the DividendYieldCalculator
     * and schedulerProvider the AdController, as the casts in get() show.
     */
    private final Provider contextProvider;
    private final Provider clientProvider;
    private final Provider prefsProvider;
    private final Provider schedulerProvider;

    public PayoutsFactoryC(Provider contextProvider, Provider clientProvider, Provider prefsProvider, Provider schedulerProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PayoutsFactoryC create(Provider contextProvider, Provider clientProvider, Provider prefsProvider, Provider schedulerProvider) {
        return new PayoutsFactoryC(contextProvider, clientProvider, prefsProvider, schedulerProvider);
    }

    /**
     * Despite its name this returns a PayoutsBriefFactory, not a view model; the four arguments go
     * to its constructor in the same order.
     */
    public static PayoutsBriefFactory createPayoutsViewModel(Context context, DividendYieldCalculator dividendYieldCalculator, PayoutsPrefs prefs, AdController adController) {
        return new PayoutsBriefFactory(context, dividendYieldCalculator, prefs, adController);
    }

    @Override
    public PayoutsBriefFactory get() {
        // Each provider is read once per call, left to right, so four lookups happen for every
        // object built.
        return createPayoutsViewModel((Context)this.contextProvider.get(), (DividendYieldCalculator)this.clientProvider.get(), (PayoutsPrefs)this.prefsProvider.get(), (AdController)this.schedulerProvider.get());
    }
}
