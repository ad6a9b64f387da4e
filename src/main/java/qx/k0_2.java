// kotlin.collections.MapsKt: i = emptyMap, s = toMap(pairs), w = toMutableMap.
package qx;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class k0_2 {

    protected k0_2() {
    }

    public static <K, V> Map<K, V> i() {
        return MapsKt.emptyMap();
    }

    /**
     * A key seen again replaces its earlier value but keeps its first position:
     * [(a,1),(b,2),(a,3)] gives {a=3, b=2}.
     */
    public static <K, V> Map<K, V> s(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /**
     * Returns a new LinkedHashMap, so changes to it leave the given map untouched.
     */
    public static <K, V> Map<K, V> w(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
