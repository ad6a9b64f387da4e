// kotlin.jvm.functions.Function3: n = invoke. An implementation overrides one of the two.
package cy;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {

    default R n(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return n(p1, p2, p3);
    }
}
