/*
 * Builds PriceHistoryWriter instances for injection. It asks the wrapped provider for the
 * scheduler on every get call, so each writer gets whatever scheduler that provider returns at
 * that moment.
 */
package app.history;

import app.reactive.w_2;

import mx.a_2;

import dv.d_2;

public final class PriceHistoryWriterFactory implements d_2 {
    private final a_2 provider;

    public PriceHistoryWriterFactory(a_2 provider) {
        this.provider = provider;
    }

    public static PriceHistoryWriterFactory create(a_2 provider) {
        return new PriceHistoryWriterFactory(provider);
    }

    public static PriceHistoryWriter newWriter(w_2 scheduler) {
        return new PriceHistoryWriter(scheduler);
    }

    @Override
    public PriceHistoryWriter get() {
        return newWriter((w_2) provider.get());
    }
}
