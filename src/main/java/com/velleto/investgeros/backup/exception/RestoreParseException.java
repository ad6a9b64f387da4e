package com.velleto.investgeros.backup.exception;

/**
 * A backup or a CSV text that cannot be read back: an unknown table header, a missing column or a
 * value that does not parse.
 */
public final class RestoreParseException extends RuntimeException {

    public RestoreParseException(String message) {
        super(message);
    }

    public RestoreParseException(Throwable cause) {
        super(cause);
    }
}
