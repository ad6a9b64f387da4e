// kotlin.jvm.internal.Intrinsics, under the short member names of s_2 (g, f, b, d), plus compare.
package dy;

public final class Intrinsics extends s_2 {

    private Intrinsics() {
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
