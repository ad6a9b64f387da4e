/*
 * Stateless class with a private constructor and one shared instance.
 */
package app.bottomsheet;

public final class DefaultCapustaHolder {
    public static final DefaultCapustaHolder instance = new DefaultCapustaHolder();

    private DefaultCapustaHolder() {
    }
}
