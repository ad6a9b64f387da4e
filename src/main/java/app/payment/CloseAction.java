/*
 * Stateless marker with a single instance, INSTANCE, since the constructor is private.
 */
package app.payment;

public final class CloseAction {

    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
        super();
    }

}
