/*
 * One shared factory whose every get() returns a new TickerSummarizer.
 */
package app.importer;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
    public static SingletonProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TickerSummarizer create() {
        return new TickerSummarizer();
    }

    @Override
    public TickerSummarizer get() {
        return create();
    }

    private abstract static class SingletonHolder {
        /**
         * The JVM initializes this class once, on the first getInstance() call, so every caller
         * sees the same instance without locking.
         */
        private static final SingletonProvider instance = new SingletonProvider();

        static SingletonProvider getInstance() {
            return instance;
        }
    }

}
