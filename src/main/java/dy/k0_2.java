// kotlin.jvm.internal.Ref.ObjectRef (a final class): the same mutable box, a = element.
package dy;

public final class k0_2 {

    public Object a;
}
