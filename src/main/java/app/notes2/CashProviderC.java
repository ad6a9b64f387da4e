/*
 * Dagger factory whose get() returns a new TransactionSync on every call; create() always hands
 * out one shared factory kept in the nested holder class.
 */
package app.notes2;

import dagger.internal.Factory;

public final class CashProviderC implements Factory {
   @Override
   public TransactionSync get() {
      return providesCashTransactionsRepository();
   }

   public static CashProviderC create() {
      return InstanceHolder.INSTANCE;
   }

   public static TransactionSync providesCashTransactionsRepository() {
      return new TransactionSync();
   }

   private static abstract class InstanceHolder {
      private final static CashProviderC INSTANCE = new CashProviderC();
   }
}
