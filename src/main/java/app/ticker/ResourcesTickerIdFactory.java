/*
 * Supplies a MarketTickersProvider built from the Resources given by resourcesProvider,
 * constructing a new one on every get call.
 */
package app.ticker;

import android.content.res.Resources;

public final class ResourcesTickerIdFactory implements dv.d_2 {
	private final mx.a_2 resourcesProvider;

	public ResourcesTickerIdFactory(mx.a_2 resourcesProvider) {
		this.resourcesProvider = resourcesProvider;
	}

	public static ResourcesTickerIdFactory create(mx.a_2 resourcesProvider) {
		return new ResourcesTickerIdFactory(resourcesProvider);
	}

	public static MarketTickersProvider provideMissingTicker(Resources resources) {
		return new MarketTickersProvider(resources);
	}

	@Override
	public MarketTickersProvider get() {
		// The provider's value is cast to Resources, so it must supply that type.
		return provideMissingTicker((Resources) resourcesProvider.get());
	}
}
