// kotlin.jvm.internal.Lambda
package dy;

import kotlin.jvm.internal.Lambda;

public abstract class u_2<R> extends Lambda<R> {

    /**
     * arity is the number of parameters that the lambda's invoke takes.
     */
    public u_2(int arity) {
        super(arity);
    }
}
