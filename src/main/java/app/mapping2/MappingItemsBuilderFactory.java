/*
 * Provider-style factory that builds a new MappingItemsBuilder on each get call, pulling Resources
 * from the wrapped provider at that moment; newInstance builds one directly from the given
 * Resources.
 */
package app.mapping2;

import android.content.res.Resources;

import dv.d_2;

import mx.a_2;

public final class MappingItemsBuilderFactory implements d_2 {

    private final a_2 resourcesProvider;

    public MappingItemsBuilderFactory(a_2 provider) {
        this.resourcesProvider = provider;
    }

    public static MappingItemsBuilderFactory create(a_2 provider) {
        return new MappingItemsBuilderFactory(provider);
    }

    public static MappingItemsBuilder newInstance(Resources resources) {
        return new MappingItemsBuilder(resources);
    }

    @Override
    public MappingItemsBuilder get() {
        return newInstance((Resources) this.resourcesProvider.get());
    }
}
