/*
 * Immutable holder for one message string, set in the constructor and read through getMessage.
 */
package app.settings2;

import dy.s_2;

public final class StatusMessage {
    private final String message;

    public StatusMessage(String message) {
        s_2.g(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
