// kotlin.jvm.internal.Intrinsics: g = checkNotNullParameter, f = checkNotNullExpressionValue, b and a = areEqual,
// d = checkNotNull, x = throwUninitializedPropertyAccessException.
package dy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each static method hands its arguments unchanged to the Intrinsics member named in the header
 * and adds no checks of its own.
 */
public class s_2 {

    protected s_2() {
    }

    /**
     * g throws when value is null and names paramName in the message; otherwise it returns
     * normally.
     */
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * a compares a boxed Float with a primitive float, so a null first argument gives false rather
     * than throwing.
     */
    public static boolean a(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * x always throws; it stands where a lateinit property is read before it is assigned.
     */
    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
