/*
 * Holds one shared instance; the private constructor blocks creating others.
 */
package app.bottomsheet;

public final class DefaultLoginFlowHolder {
    public static final DefaultLoginFlowHolder instance = new DefaultLoginFlowHolder();

    private DefaultLoginFlowHolder() {
    }
}
