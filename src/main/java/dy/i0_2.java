// kotlin.jvm.internal.Ref.IntRef (a final class): the same mutable box, a = element.
package dy;

public final class i0_2 {

    public int a;
}
