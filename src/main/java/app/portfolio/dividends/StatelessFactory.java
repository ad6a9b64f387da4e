/*
 * Dagger factory for CashflowGrouper, which needs no dependencies. create always returns one
 * shared factory, held in a nested holder class that the JVM initialises on first access, while
 * each get still makes a new CashflowGrouper.
 */
package app.portfolio.dividends;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<CashflowGrouper> {

    @Override
    public CashflowGrouper get() {
        return createInstance();
    }

    private abstract static class SingletonHolder {
        private static final StatelessFactory INSTANCE = new StatelessFactory();

        static StatelessFactory getInstance() {
            return INSTANCE;
        }
    }

    public static StatelessFactory create() {
        return SingletonHolder.getInstance();
    }

    public static CashflowGrouper createInstance() {
        return new CashflowGrouper();
    }
}
