/*
 * Immutable value pairing an integer code with a message string. The constructor rejects a null
 * message, so getMessage never returns null.
 */
package app.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {
    private final int code;
    private final String message;

    public ErrorMessage(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.code = i;
        this.message = str;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
