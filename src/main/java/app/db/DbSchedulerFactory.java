/*
 * Dagger factory for a w_2 value; get and the static provideScheduler both delegate to the held
 * module, asking it anew on each call.
 */
package app.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.reactive.w_2;

public final class DbSchedulerFactory implements Factory<w_2> {
  private final DbSchedulerProvider module;

  public DbSchedulerFactory(DbSchedulerProvider module) {
    this.module = module;
  }

  public static DbSchedulerFactory create(DbSchedulerProvider module) {
    return new DbSchedulerFactory(module);
  }

  public static w_2 provideScheduler(DbSchedulerProvider instance) {
    // Rejects a null module result at once.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }

  @Override
  public w_2 get() {
    return provideScheduler(module);
  }
}
