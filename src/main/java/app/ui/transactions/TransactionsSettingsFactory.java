/*
 * Creates a new TransactionsSettingsItems on every get(), using the Resources the stored provider
 * returns at that moment; newInstance builds one directly from Resources, skipping the provider.
 */
package app.ui.transactions;

import android.content.res.Resources;

import dv.d_2;

import mx.a_2;

public final class TransactionsSettingsFactory implements d_2 {

    private final a_2 resourcesProvider;

    public TransactionsSettingsFactory(a_2 provider) {
        this.resourcesProvider = provider;
    }

    public static TransactionsSettingsFactory create(a_2 provider) {
        return new TransactionsSettingsFactory(provider);
    }

    public static TransactionsSettingsItems newInstance(Resources resources) {
        return new TransactionsSettingsItems(resources);
    }

    @Override
    public TransactionsSettingsItems get() {
        return newInstance((Resources) resourcesProvider.get());
    }
}
