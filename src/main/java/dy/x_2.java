// kotlin.jvm.internal.MutablePropertyReference1Impl
package dy;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class x_2 extends MutablePropertyReference1Impl implements ky.j_2 {

    /**
     * owner, name and signature identify the property, and flags passes unchanged to
     * MutablePropertyReference1Impl.
     */
    public x_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
