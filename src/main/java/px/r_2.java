// kotlin.Result (an inline class; its members are not callable from Java by name): b(value) = constructor-impl,
// which keeps the value as it is, h = isSuccess-impl, b = Companion (a_2).
package px;

import kotlin.Result;

public final class r_2 {

    public static final a_2 b = new a_2();

    private r_2() {
    }

    public static Object b(Object value) {
        return value;
    }

    public static boolean h(Object result) {
        return !(result instanceof Result.Failure);
    }

    // kotlin.Result.Companion
    public static final class a_2 {

        private a_2() {
        }
    }
}
