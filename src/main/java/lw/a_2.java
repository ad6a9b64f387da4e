// lw.a_2 stands for io.ktor.websocket.CloseReason (final, so it holds one); a_2.a_3 for CloseReason.Codes.
package lw;

import io.ktor.websocket.CloseReason;

public final class a_2 {
    private final CloseReason reason;

    public a_2(a_3 code, String message) {
        this.reason = new CloseReason(CloseReason.Codes.valueOf(code.name()), message);
    }

    /** getCode */
    public short a() {
        return reason.getCode();
    }

    public enum a_3 {
        NORMAL, GOING_AWAY, PROTOCOL_ERROR, CANNOT_ACCEPT, CLOSED_ABNORMALLY, NOT_CONSISTENT, VIOLATED_POLICY,
        TOO_BIG, NO_EXTENSION, INTERNAL_ERROR, SERVICE_RESTART, TRY_AGAIN_LATER, UNEXPECTED_CONDITION;

        public static final a_4 Companion = new a_4();
    }

    public static final class a_4 {
        private a_4() {
        }

        /** byCode: null for a code that has no name */
        public a_3 a(short code) {
            CloseReason.Codes known = CloseReason.Codes.Companion.byCode(code);
            return known == null ? null : a_3.valueOf(known.name());
        }
    }
}
