/*
 * Holds one shared internal-error reason and decides from a reason's code whether it counts as
 * abnormal.
 */
package app.http;

public abstract class CloseReasons {
    private static final lw.a_2 CLIENT_FAILURE = new lw.a_2(lw.a_2.a_3.INTERNAL_ERROR, "Client failure");

    public static final lw.a_2 getClientFailure() {
        return CLIENT_FAILURE;
    }

    public static final boolean isAbnormal(lw.a_2 reason) {
        return isAbnormalCode(reason);
    }

    private static final boolean isAbnormalCode(lw.a_2 reason) {
        lw.a_2.a_3 code = lw.a_2.a_3.Companion.a(reason.a());
        // A code that resolves to null counts as abnormal, just like CLOSED_ABNORMALLY.
        return code == null || code == lw.a_2.a_3.CLOSED_ABNORMALLY;
    }
}
