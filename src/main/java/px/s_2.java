// kotlin.ResultKt: a = createFailure.
package px;

import kotlin.ResultKt;

public final class s_2 {

    private s_2() {
    }

    /**
     * Returns a Result.Failure holding the exception, so r_2.h reports false for it.
     */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
