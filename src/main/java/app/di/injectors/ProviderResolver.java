/*
 * Resolves the ActivityCallbacks that a TransactionHostFragment exposes, passing the fragment to
 * s_2.g before reading its flow listener.
 */
package app.di.injectors;

import dy.s_2;

import app.controls.TransactionHostFragment;
import app.flow.ActivityCallbacks;

public final class ProviderResolver {

    public final ActivityCallbacks resolve(final TransactionHostFragment provider) {
        s_2.g(provider, "provider");
        return provider.getFlowListener();
    }

}
