// kotlin.jvm.internal.Intrinsics, under the short member names of dy.s_2 (g, f, b, d).
package jvm;

public final class Intrinsics extends dy.s_2 {

    private Intrinsics() {
    }
}
