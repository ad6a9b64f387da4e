/*
 * Builds a PieChartDataBuilder from an Android Context. get reads the Context from the held
 * provider on each call and returns a new builder through newInstance.
 */
package app.portfolio3;

import android.content.Context;

import dv.d_2;
import mx.a_2;

public final class ContextFactory implements d_2<PieChartDataBuilder> {
  private final a_2<Context> provider;
  public ContextFactory(a_2<Context> provider) {
    this.provider = provider;
  }
  public static ContextFactory create(a_2<Context> provider) {
    return new ContextFactory(provider);
  }
  public static PieChartDataBuilder newInstance(Context context) {
    return new PieChartDataBuilder(context);
  }
  public PieChartDataBuilder get() {
    return newInstance(provider.get());
  }
}
