/*
 * Dagger factory that returns a new ForexTickerSource on every get call. The factory itself is a
 * single instance kept in a nested holder class.
 */
package app.forex2;

import dagger.internal.Factory;

public final class ForexTickerProvider implements Factory {

   public static ForexTickerProvider getInstance() {
      return SingletonHolder.getInstance();
   }

   public static ForexTickerSource newInstance() {
      return new ForexTickerSource();
   }

   @Override
   public ForexTickerSource get() {
      return newInstance();
   }

   /**
    * The holder is only initialised when getInstance first reads INSTANCE, so the factory is
    * created on demand.
    */
   private abstract static class SingletonHolder {
      private static final ForexTickerProvider INSTANCE = new ForexTickerProvider();

      static ForexTickerProvider getInstance() {
         return INSTANCE;
      }
   }
}
