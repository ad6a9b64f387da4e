// kotlin.jvm.internal.DefaultConstructorMarker: the marker type of synthetic constructors; only null is passed.
package dy;

public final class k_2 {

    private k_2() {
    }
}
