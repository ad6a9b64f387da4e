/*
 * Supplies a new SearchTickerLauncher on every get() through one shared factory instance. That
 * instance is kept in a nested holder class, which is initialized on the first getInstance call.
 */
package app.ticker.search;

import dagger.internal.Factory;

public final class FilterFactory implements Factory {


    public static FilterFactory getInstance() {
        return FilterFactory.InstanceHolder.getInstance();
    }

    public static SearchTickerBottomSheet.SearchTickerLauncher newBuilder() {

        return new SearchTickerBottomSheet.SearchTickerLauncher();

    }

    @Override
    public SearchTickerBottomSheet.SearchTickerLauncher get() {

        return newBuilder();

    }

    private abstract static class InstanceHolder {

        private static final FilterFactory instance = new FilterFactory();

        static FilterFactory getInstance() {
            return InstanceHolder.instance;
        }
    }
}
