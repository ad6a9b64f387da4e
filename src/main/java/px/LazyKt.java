// kotlin.LazyKt, under the short member name of l_2 (a = lazy).
package px;

public final class LazyKt extends l_2 {

    private LazyKt() {
    }
}
