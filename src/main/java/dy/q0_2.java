// kotlin.jvm.internal.StringCompanionObject: a = INSTANCE.
package dy;

import kotlin.jvm.internal.StringCompanionObject;

public final class q0_2 {

    /**
     * Holds the single StringCompanionObject instance, read once when this class is initialized.
     */
    public static final StringCompanionObject a = StringCompanionObject.INSTANCE;

    private q0_2() {
    }
}
