// kotlin.jvm.internal.Reflection: e = mutableProperty1.
package dy;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;

public final class l0_2 {

    private l0_2() {
    }

    /**
     * Hands the reference to Reflection.mutableProperty1 and casts its result to ky.j_2, so any
     * other result type throws ClassCastException.
     */
    public static ky.j_2 e(MutablePropertyReference1 property) {
        return (ky.j_2) Reflection.mutableProperty1(property);
    }
}
