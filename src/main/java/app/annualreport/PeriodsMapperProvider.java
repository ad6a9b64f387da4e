/*
 * Supplies a new PeriodItemsBuilder on every get() call, casting the value of contextProvider to
 * an Android Context and passing it through the static provideInstance; newInstance only wraps the
 * source.
 */
package app.annualreport;

import android.content.Context;

public final class PeriodsMapperProvider implements dv.d_2 {
  private final mx.a_2 contextProvider;

  public PeriodsMapperProvider(mx.a_2  context) {
    this.contextProvider = context;
  }

  public static PeriodsMapperProvider newInstance(mx.a_2  context) {
    return new PeriodsMapperProvider(context);
  }

  public static PeriodItemsBuilder provideInstance(Context context) {
    return new PeriodItemsBuilder(context);
  }

  @Override
  public PeriodItemsBuilder get() {
    return provideInstance(
        (Context) this.contextProvider.get()
    );
  }
}
