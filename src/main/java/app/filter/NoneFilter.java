/*
 * A Filter whose matches always returns false, shared as one static instance. getFactory returns a
 * FilterProvider that ignores its arguments and always hands back that same instance.
 */
package app.filter;

import u2.Presenter;

public class NoneFilter implements Filter {

    static final NoneFilter INSTANCE = new NoneFilter();

    private static final FilterProvider FACTORY = new FilterFactory();

    @Override
    public boolean matches(Object candidate, Listener notifier) {
        return false;
    }

    public static FilterProvider getFactory() {
        return FACTORY;
    }

    public static class FilterFactory implements FilterProvider {
        @Override
        public Filter createFilter(Presenter target, boolean isReload) {
            return NoneFilter.INSTANCE;
        }
    }
}
