// kotlin.jvm.internal.SpreadBuilder: a = add, b = addSpread, c = size, d = toArray.
package dy;

import kotlin.jvm.internal.SpreadBuilder;

public class p0_2 extends SpreadBuilder {

    /**
     * size is the starting capacity of the builder, not a limit, so adding more elements still
     * works.
     */
    public p0_2(int size) {
        super(size);
    }

    public void a(Object element) {
        add(element);
    }

    /**
     * b appends each element of container in order, rather than container itself as a single
     * element.
     */
    public void b(Object container) {
        addSpread(container);
    }

    public int c() {
        return size();
    }

    /**
     * d returns the collected elements, placed in array when it has room for them.
     */
    public Object[] d(Object[] array) {
        return toArray(array);
    }
}
