package bradazo;

import dv.d_2;

import mx.a_2;

/**
 * Each get builds a new BradazoDataSource from the BradazoApi the provider returns; no instance is
 * cached.
 */
public final class BradazoDataSourceFactory implements d_2 {
    private final a_2 provider;

    public BradazoDataSourceFactory(a_2 provider) {
        this.provider = provider;
    }

    @Override
    public BradazoDataSource get() {
        return newBradazoSource((BradazoApi) provider.get());
    }

    public static BradazoDataSourceFactory create(a_2 provider) {
        return new BradazoDataSourceFactory(provider);
    }

    public static BradazoDataSource newBradazoSource(BradazoApi bradazoApi) {
        return new BradazoDataSource(bradazoApi);
    }
}
