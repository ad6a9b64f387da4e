package app.payment;

/**
 * Stateless marker; the private constructor leaves INSTANCE as the only instance.
 */
public final class ResultAction {

    public static final ResultAction INSTANCE = new ResultAction();

    private ResultAction() {
        super();
    }

}
