/*
 * Provider-style factory that creates a new ChartDataBuilder on each get(). It takes Resources
 * from the injected resourcesProvider at the moment of the call.
 */
package app.charts;

import android.content.res.Resources;

public final class ChartDataBuilderFactory implements dv.d_2 {
   private final mx.a_2 resourcesProvider;

   public ChartDataBuilderFactory(mx.a_2 resourcesProvider) {
      this.resourcesProvider = resourcesProvider;
   }

   public static ChartDataBuilderFactory create(mx.a_2 resourcesProvider) {
      return new ChartDataBuilderFactory(resourcesProvider);
   }

   public static ChartDataBuilder newInstance(Resources resources) {
      return new ChartDataBuilder(resources);
   }

   @Override
   public ChartDataBuilder get() {
      return newInstance((Resources) this.resourcesProvider.get());
   }
}
