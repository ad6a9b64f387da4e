/*
 * Stateless marker with a single instance, INSTANCE, since the constructor is private.
 */
package app.payment;

public final class DismissAction {

    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
        super();
    }

}
