// kotlin.collections.MapsKt, under the short member names of k0_2.
package qx;

public final class MapsKt extends k0_2 {

    private MapsKt() {
    }
}
