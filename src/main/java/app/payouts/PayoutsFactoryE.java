/*
 * Dagger factory that builds a new PayoutsDetailsBuilder on each get() from a context, a cashflow
 * grouper, payout preferences, subscription billing and transaction sync.
 */
package app.payouts;

import android.content.Context;
import account2.SubscriptionBilling;
import app.portfolio.dividends.CashflowGrouper;
import app.portfolio.di.TransactionSync;
import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayoutsFactoryE implements Factory {
    /**
     * Provider fields are named after other roles: clientProvider supplies the CashflowGrouper,
     * accountProvider the SubscriptionBilling and tickerProvider the TransactionSync.
     */
    private final Provider contextProvider;
    private final Provider clientProvider;
    private final Provider prefsProvider;
    private final Provider accountProvider;
    private final Provider tickerProvider;

    public PayoutsFactoryE(Provider contextProvider, Provider clientProvider, Provider prefsProvider, Provider accountProvider, Provider tickerProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
        this.accountProvider = accountProvider;
        this.tickerProvider = tickerProvider;
    }

    public static PayoutsFactoryE create(Provider contextProvider, Provider clientProvider, Provider prefsProvider, Provider accountProvider, Provider tickerProvider) {
        return new PayoutsFactoryE(contextProvider, clientProvider, prefsProvider, accountProvider, tickerProvider);
    }

    /**
     * Named as if it made a presenter, it constructs a PayoutsDetailsBuilder; callers that already
     * hold the five dependencies can call it directly and skip the providers.
     */
    public static PayoutsDetailsBuilder createPayoutsPresenter(Context context, CashflowGrouper cashflowGrouper, PayoutsPrefs prefs, SubscriptionBilling subscriptionBilling, TransactionSync transactionSync) {
        return new PayoutsDetailsBuilder(context, cashflowGrouper, prefs, subscriptionBilling, transactionSync);
    }

    @Override
    public PayoutsDetailsBuilder get() {
        // Providers are queried left to right, and a provider that returns an object of the wrong
        // type makes the matching cast throw ClassCastException.
        return createPayoutsPresenter((Context)this.contextProvider.get(), (CashflowGrouper)this.clientProvider.get(), (PayoutsPrefs)this.prefsProvider.get(), (SubscriptionBilling)this.accountProvider.get(), (TransactionSync)this.tickerProvider.get());
    }
}
