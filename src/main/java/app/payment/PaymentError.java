/*
 * Immutable value holding a numeric error code and a message. The message goes through s_2.g, with
 * its name, before it is stored; the code takes any int.
 */
package app.payment;

import dy.s_2;

public final class PaymentError {

    private final int code;
    private final String message;

    public PaymentError(int code, String message) {
        super();
        s_2.g(message, "message");
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
