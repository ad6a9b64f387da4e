/*
 * Holds the twelve-hour pair refresh window in milliseconds, 43,200,000, read through
 * getCacheDuration.
 */
package app.marketdata2;

import java.util.concurrent.TimeUnit;

public abstract class CacheDuration {
  private static final long cacheDuration = TimeUnit.HOURS.toMillis(12L);

  public static final long getCacheDuration() {
    return cacheDuration;
  }
}
