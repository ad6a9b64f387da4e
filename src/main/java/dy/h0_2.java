// kotlin.jvm.internal.Ref.BooleanRef (a final class): the same mutable box, a = element.
package dy;

public final class h0_2 {

    public boolean a;
}
