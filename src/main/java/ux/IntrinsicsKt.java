// kotlin.coroutines.intrinsics.IntrinsicsKt, under the short member name of b_2 (d = getCOROUTINE_SUSPENDED).
package ux;

public final class IntrinsicsKt extends b_2 {

    private IntrinsicsKt() {
    }
}
