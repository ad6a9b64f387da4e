// kotlin.jvm.internal.FunctionReferenceImpl: b = the bound receiver.
package dy;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class p_2 extends FunctionReferenceImpl {

    /**
     * b holds the same receiver given to the superclass constructor, so subclasses can read it
     * directly without a getter.
     */
    protected final Object b;

    public p_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
