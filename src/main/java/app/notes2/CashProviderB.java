/*
 * Dagger factory whose get() returns a new PortfolioSync on every call; create() always hands out
 * one shared factory kept in the nested holder class.
 */
package app.notes2;

import dagger.internal.Factory;

public final class CashProviderB implements Factory {
   @Override
   public PortfolioSync get() {
      return providesCashTransactionsRepository();
   }

   public static CashProviderB create() {
      return InstanceHolder.INSTANCE;
   }

   public static PortfolioSync providesCashTransactionsRepository() {
      return new PortfolioSync();
   }

   private static abstract class InstanceHolder {
      private final static CashProviderB INSTANCE = new CashProviderB();
   }
}
